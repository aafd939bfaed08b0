package br.ufrn.imd.transfer.domain;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

/**
 * Bank account, identified by its number, holding a balance.
 */
@Entity
public class Account {

    @Id
    private Integer id;

    private String number;

    private Double balance;

    public Integer getId() {
        return this.id;
    }

    public String getNumber() {
        return this.number;
    }

    public Double getBalance() {
        return this.balance;
    }

    /**
     * The balance is the only mutable field; id and number are fixed by the constructor.
     */
    public void setBalance(final Double balance) {
        this.balance = balance;
    }

    /**
     * Required by JPA.
     */
    protected Account() {
    }

    /**
     * @param id account id
     * @param number account number
     * @param balance account balance
     */
    public Account(final Integer id, final String number, final Double balance) {
        this.id = id;
        this.number = number;
        this.balance = balance;
    }

}
