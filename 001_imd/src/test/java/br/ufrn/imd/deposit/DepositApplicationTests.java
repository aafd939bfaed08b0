/*
 * Passes only if the Spring Boot context loads, because the test body is empty.
 */
package br.ufrn.imd.deposit;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class DepositApplicationTests {

	@Test
	void contextLoads() {
	}

}
