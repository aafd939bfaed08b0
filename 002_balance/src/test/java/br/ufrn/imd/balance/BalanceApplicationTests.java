/*
 * Passes only if the Spring Boot context loads, because the test body is empty.
 */
package br.ufrn.imd.balance;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class BalanceApplicationTests {

	@Test
	void contextLoads() {
	}

}
