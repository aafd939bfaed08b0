/*
 * JPA entity for a client keyed by integer id and linked one-to-one to an Account; the id-only
 * constructor leaves the account null.
 */
package br.ufrn.imd.deposit.domain;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToOne;

import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@NoArgsConstructor
public class Client {

    @Id
    private Integer id;

    @OneToOne
    private Account account;

    public Client(Integer id) {
        this.id = id;
    }

}
