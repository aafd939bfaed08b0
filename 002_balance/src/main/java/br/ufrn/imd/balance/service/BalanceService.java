/*
 * Loads a client by the id of the Client passed in, logs its account balance and returns the
 * loaded entity.
 */
package br.ufrn.imd.balance.service;

import br.ufrn.imd.balance.domain.Account;
import br.ufrn.imd.balance.domain.Client;
import br.ufrn.imd.balance.repository.ClientRepository;

import java.util.logging.Logger;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class BalanceService {
    private static final Logger log = Logger.getLogger(BalanceService.class.getName());
    @Autowired
    private final ClientRepository clientRepository;

    public Client balance(Client client){

        // Replaces the argument with the stored entity; an unknown id throws a RuntimeException
        // instead of returning an empty result.
        client = clientRepository.findById(client.getId())
                .orElseThrow(() -> new RuntimeException("Invalid user!"));

        Account account = client.getAccount();

        // Formats the balance to two decimal places, e.g. 1234.5 logs as "Account Balance: R$
        // 1234.50".
        log.info(String.format("Account Balance: R$ %.2f", account.getBalance()));
        return client;
    }


}
