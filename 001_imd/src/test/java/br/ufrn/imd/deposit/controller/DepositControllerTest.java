package br.ufrn.imd.deposit.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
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
class DepositControllerTest {

	@Autowired
	private MockMvc mvc;

	@Test
	void depositAddsTheValueToTheClientsBalance() throws Exception {
		mvc.perform(patch("/banking/client/1").param("value", "50"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.account.number").value("0001"))
				.andExpect(jsonPath("$.account.balance").value(1050.0));
	}

}
