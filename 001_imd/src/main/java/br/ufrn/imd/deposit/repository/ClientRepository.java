/*
 * Gives JPA access to Client rows keyed by Integer id.
 */
package br.ufrn.imd.deposit.repository;

import br.ufrn.imd.deposit.domain.Client;

import jakarta.persistence.LockModeType;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Lock;
import org.springframework.data.jpa.repository.Query;
import org.springframework.stereotype.Repository;

@Repository
public interface ClientRepository extends JpaRepository<Client, Integer> {

    /**
     * Each lookup by id takes a pessimistic write lock on the row until the transaction ends, so
     * concurrent deposits to one client run one at a time.
     */
    @Override
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    @Query("SELECT c from Client c where c.id = ?1")
    Optional<Client> findById(Integer id);

}
