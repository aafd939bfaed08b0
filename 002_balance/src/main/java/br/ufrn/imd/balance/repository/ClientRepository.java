/*
 * Spring Data JPA repository that loads and saves Client entities keyed by an Integer id.
 */
package br.ufrn.imd.balance.repository;

import br.ufrn.imd.balance.domain.Client;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ClientRepository extends JpaRepository<Client,Integer> {

}
