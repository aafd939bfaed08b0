/*
 * Integration tests that boot the full Spring context and send PATCH requests through MockMvc to
 * /banking/client/{id} with a value parameter. Each test runs in a transaction that Spring rolls
 * back afterwards, so a deposit made in one test does not change the balances another test sees.
 */
package br.ufrn.imd.deposit.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import jakarta.servlet.ServletException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class DepositControllerTest {

	@Autowired
	private MockMvc mvc;

	@Test
	void depositAddsTheValueToTheClientsBalance() throws Exception {
		// The expected 1050.0 after a 50 deposit means the preloaded data gives client 1 account
		// 0001 with a balance of 1000.
		mvc.perform(patch("/banking/client/1").param("value", "50"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.account.number").value("0001"))
				.andExpect(jsonPath("$.account.balance").value(1050.0));
	}

	@Test
	void depositFailsWithANegativeValue() {
		// MockMvc surfaces the handler's unhandled exception as a ServletException, so the test
		// checks the message on its cause rather than an HTTP status.
		ServletException failure = assertThrows(ServletException.class,
				() -> mvc.perform(patch("/banking/client/3").param("value", "-1000")));
		assertEquals("Invalid value", failure.getCause().getMessage());
	}

}
