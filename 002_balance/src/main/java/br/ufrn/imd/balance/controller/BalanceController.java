/*
 * Handles GET requests on /banking/client/{id} by passing the path id to BalanceService and
 * returning the loaded Client as the response body, with status 200.
 */
package br.ufrn.imd.balance.controller;

import br.ufrn.imd.balance.domain.Client;
import br.ufrn.imd.balance.service.BalanceService;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/banking/client/{id}")
@RequiredArgsConstructor
public class BalanceController {

    @Autowired
    private final BalanceService service;

    @GetMapping
    @ResponseStatus(HttpStatus.OK)
    public Client balance(
            @PathVariable Integer id
    ){
        // The new Client carries only the id; an unknown id raises a RuntimeException from the
        // service, which is not mapped to a specific status here.
        return service.balance(new Client(id));
    }

}
