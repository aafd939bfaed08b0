/*
 * Integration test that boots the Spring context and issues a GET through MockMvc, checking the
 * JSON body's client id and its nested account number and balance. The class-level transaction
 * rolls back anything the request writes.
 */
package br.ufrn.imd.balance.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class BalanceControllerTest {

	@Autowired
	private MockMvc mvc;

	@Test
	void balanceShowsTheClientsAccount() throws Exception {
		// Relies on preloaded data in which client 2 owns account 0002 with a balance of 500.
		mvc.perform(get("/banking/client/2"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.id").value(2))
				.andExpect(jsonPath("$.account.number").value("0002"))
				.andExpect(jsonPath("$.account.balance").value(500.0));
	}

}
