package br.ufrn.imd.transfer.repository;

import br.ufrn.imd.transfer.domain.Client;

import jakarta.persistence.LockModeType;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Lock;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

/**
 * Provides data access to RDBMS.
 */
@Repository
public interface ClientRepository extends JpaRepository<Client, Integer> {

    /**
     * Query for a Client by its id, locking it until the transaction ends.
     *
     * @param id client id
     * @return the matching client, if any
     */
    @Override
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    @Query("SELECT c from Client c where c.id = ?1")
    Optional<Client> findById(final Integer id);

    /**
     * Query for Clients by their account number.
     *
     * @param accountNumber number of the client's account
     * @return the matching client, if any
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    @Query("SELECT c from Client c where c.account.number = ?1")
    Optional<Client> findByAccountNumber(final String accountNumber);

}
