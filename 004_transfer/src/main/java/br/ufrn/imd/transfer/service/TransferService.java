package br.ufrn.imd.transfer.service;

import br.ufrn.imd.transfer.domain.Account;
import br.ufrn.imd.transfer.domain.Client;
import br.ufrn.imd.transfer.repository.ClientRepository;

import java.util.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds the transfer logic operating over the RDBMS.
 */
@Service
public class TransferService {

    private static final Logger log = Logger.getLogger(TransferService.class.getName());

    @Autowired
    private final ClientRepository clientRepository;

    /**
     * Performs transfer logic, validating inputs, and persisting data.
     *
     * @param value amount to transfer
     * @param fromClient client sending the amount (only its id is used)
     * @param toAccount account receiving the amount (only its number is used)
     * @return Client reconstructed from the RDBMS data.
     */
    @Transactional
    public Client transfer(final Double value, Client fromClient, Account toAccount) {

        // Locks the sender's row until the transaction ends, so concurrent transfers from it check
        // and update the balance one at a time.
        fromClient = this.clientRepository.findById(fromClient.getId())
                .orElseThrow(() -> new RuntimeException("Invalid user!"));

        // Copy for the lambda below, since toAccount is reassigned later and lambdas need
        // effectively final variables.
        Account finalToAccount = toAccount;
        final Client toClient = this.clientRepository.findByAccountNumber(toAccount.getNumber()).orElseThrow(() ->
                new RuntimeException(String.format("Customer not found with account number %s", finalToAccount.getNumber())));

        if (fromClient.getId().equals(toClient.getId())) {
            throw new RuntimeException("Invalid account");
        }

        final Account fromAccount = fromClient.getAccount();
        if (value < 0) {
            throw new RuntimeException("Invalid value");
        }
        // A value equal to the balance passes, e.g. 100.00 sent from 100.00 leaves 0.00; a zero
        // value also passes the check above.
        if (value > fromAccount.getBalance()) {
            throw new RuntimeException("Insufficient balance");
        }

        fromAccount.setBalance(fromAccount.getBalance() - value);
        toAccount = toClient.getAccount();
        toAccount.setBalance(toAccount.getBalance() + value);

        this.clientRepository.save(toClient);
        fromClient = this.clientRepository.save(fromClient);

        TransferService.log.info("Transfer concluded!");
        TransferService.log.info(String.format("Account balance: R$ %.2f", fromClient.getAccount().getBalance()));

        return fromClient;
    }

    public TransferService(final ClientRepository clientRepository) {
        this.clientRepository = clientRepository;
    }

}
