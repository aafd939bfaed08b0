package br.ufrn.imd.transfer.domain;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToOne;

/**
 * Bank client, owner of one account.
 */
@Entity
public class Client {

    @Id
    private Integer id;

    /**
     * No setter exists, and the id-only constructor leaves the account null.
     */
    @OneToOne
    private Account account;

    public Integer getId() {
        return this.id;
    }

    public Account getAccount() {
        return this.account;
    }

    /**
     * Required by JPA.
     */
    protected Client() {
    }

    /**
     * @param id client id
     */
    public Client(final Integer id) {
        this.id = id;
    }

}
