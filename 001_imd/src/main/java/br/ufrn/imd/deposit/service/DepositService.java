/*
 * Applies one deposit in a transaction: it loads the client under a row lock, rejects a negative
 * amount, adds the amount to the account balance, saves it and logs the new total.
 */
package br.ufrn.imd.deposit.service;

import br.ufrn.imd.deposit.domain.Account;
import br.ufrn.imd.deposit.domain.Client;
import br.ufrn.imd.deposit.repository.ClientRepository;

import java.util.logging.Logger;

import lombok.AllArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@AllArgsConstructor
public class DepositService {

    private static final Logger log = Logger.getLogger(DepositService.class.getName());

    @Autowired
    private final ClientRepository clientRepository;

    /**
     * The locked read and the save share this transaction, so no other deposit can read the
     * balance between them.
     */
    @Transactional
    public Client deposit(Double value, Client client){

        // Throws when no client has this id, and the passed client is replaced by the loaded one.
        client = clientRepository.findById(client.getId())
                .orElseThrow(() -> new RuntimeException("Invalid user!"));

        // Zero passes this check and leaves the balance unchanged.
        if (value < 0) {
            throw new RuntimeException("Invalid value");
        }
        Account account = client.getAccount();
        // For example, a balance of 100.0 with a value of 25.5 gives 125.5.
        account.setBalance(account.getBalance() + value);

        client = clientRepository.save(client);
        log.info("Deposit concluded!");
        log.info(String.format("Total: %.2f",client.getAccount().getBalance()));
        return client;
    }

}
