/*
 * Exposes a PATCH endpoint that deposits into a client's account by passing the path id and the
 * value query parameter to the deposit service, then returns the updated client with status 200.
 */
package br.ufrn.imd.deposit.controller;

import br.ufrn.imd.deposit.domain.Client;
import br.ufrn.imd.deposit.service.DepositService;

import lombok.AllArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/banking/client/{id}")
@AllArgsConstructor
public class DepositController {

    @Autowired
    private final DepositService service;

    @PatchMapping
    @ResponseStatus(HttpStatus.OK)
    public Client deposit(@PathVariable Integer id,
                          @RequestParam(name = "value") Double value){
        // Only the id is set on this Client, because the service reloads the full client by that
        // id before it reads the account.
        return service.deposit(value, new Client(id));
    }

}
