/*
 * Passes only if the Spring Boot context loads, because the test body is empty.
 */
package br.ufrn.imd.transfer;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class TransferApplicationTests {

	@Test
	void contextLoads() {
	}

}
