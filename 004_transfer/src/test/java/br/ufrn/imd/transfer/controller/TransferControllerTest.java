/*
 * Integration tests for transfers sent as PATCH /banking/client/{id} with value and toAccount
 * parameters. The class-level transaction rolls back the first two tests. The concurrency test
 * opts out of it, so its updates really commit and its finally block writes the balances back.
 * Failures reach the test as a ServletException from MockMvc, and assertTransferFails compares the
 * message on its cause with the expected text.
 */
package br.ufrn.imd.transfer.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.patch;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import br.ufrn.imd.transfer.repository.ClientRepository;

import jakarta.servlet.ServletException;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class TransferControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private ClientRepository clientRepository;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void transferMovesTheValueToTheOtherAccount() throws Exception {
        this.mvc.perform(patch("/banking/client/1").param("value", "100").param("toAccount", "0002"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.id").value(1))
                .andExpect(jsonPath("$.account.balance").value(900.0));
        // Reading through the repository inside the same transaction sees the credit: 500 + 100 =
        // 600.
        assertEquals(600.0, this.clientRepository.findByAccountNumber("0002").orElseThrow().getAccount().getBalance());
    }

    @Test
    void transferFailsWithTheServiceMessage() {
        // The cases are, in order: unknown client 9, unknown destination 9999, client 1 sending to
        // its own account 0001, client 3 sending 250.01, which must exceed its balance, and a
        // negative value.
        this.assertTransferFails(9, "0002", "1", "Invalid user!");
        this.assertTransferFails(1, "9999", "1", "Customer not found with account number 9999");
        this.assertTransferFails(1, "0001", "1", "Invalid account");
        this.assertTransferFails(3, "0001", "250.01", "Insufficient balance");
        this.assertTransferFails(1, "0002", "-100", "Invalid value");
    }

    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    void concurrentTransfersLoseNoUpdate() throws Exception {
        final ExecutorService pool = Executors.newFixedThreadPool(10);
        try {
            // Ten identical tasks each move 1 from client 1 to account 0002 at the same time;
            // get() rethrows any task's failure as an ExecutionException.
            for (final Future<?> transfer : pool.invokeAll(Collections.nCopies(10, () -> this.mvc.perform(
                    patch("/banking/client/1").param("value", "1").param("toAccount", "0002"))))) {
                transfer.get();
            }
            // With no lost update the totals are 500 + 10 × 1 = 510 and 1000 − 10 × 1 = 990;
            // JdbcTemplate reads the committed rows directly.
            assertEquals(510.0, this.jdbc.queryForObject("SELECT balance FROM account WHERE number = '0002'", Double.class));
            assertEquals(990.0, this.jdbc.queryForObject("SELECT balance FROM account WHERE number = '0001'", Double.class));
        } finally {
            pool.shutdown();
            // Restores 1000 and 500, because these committed writes are never rolled back and
            // would otherwise break the 900 and 600 that the other tests expect.
            this.jdbc.update("UPDATE account SET balance = CASE number WHEN '0001' THEN 1000 ELSE 500 END WHERE number IN ('0001', '0002')");
        }
    }

    private void assertTransferFails(final Integer id, final String toAccount, final String value, final String message) {
        final ServletException failure = assertThrows(ServletException.class, () -> this.mvc.perform(
                patch("/banking/client/" + id).param("value", value).param("toAccount", toAccount)));
        assertEquals(message, failure.getCause().getMessage());
    }

}
