/*
 * JPA entity holding an account's integer key, number string and Double balance, with
 * Lombok-generated accessors.
 */
package br.ufrn.imd.balance.domain;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@NoArgsConstructor
public class Account {

    @Id
    private Integer id;

    private String number;

    private Double balance;

}
