/*
 * Exposes a PATCH endpoint that moves an amount from the client named in the path to the client
 * owning a given account number, leaving lookup, validation and persistence to TransferService and
 * returning the sender as saved.
 */
package br.ufrn.imd.transfer.controller;

import br.ufrn.imd.transfer.domain.Account;
import br.ufrn.imd.transfer.domain.Client;
import br.ufrn.imd.transfer.service.TransferService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/banking/client/{id}")
public class TransferController {

    @Autowired
    private final TransferService service;

    /**
     * Maps to the class path itself, so a call looks like PATCH
     * /banking/client/7?value=50.0&toAccount=123, with both query parameters required.
     */
    @PatchMapping
    @ResponseStatus(HttpStatus.OK)
    public Client transfer(@PathVariable final Integer id,
                            @RequestParam(name = "value") final Double value,
                            @RequestParam(name = "toAccount") final String toAccountNumber) {
        // Only the id and destination number are filled in, because the service reloads both
        // clients by these keys.
        return this.service.transfer(value, new Client(id), new Account(null, toAccountNumber, null));
    }

    public TransferController(final TransferService service) {
        this.service = service;
    }

}
