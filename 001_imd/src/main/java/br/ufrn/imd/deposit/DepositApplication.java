/*
 * Starts the deposit service with Spring Boot, which scans this package and its subpackages for
 * beans.
 */
package br.ufrn.imd.deposit;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class DepositApplication {

	public static void main(String[] args) {
		SpringApplication.run(DepositApplication.class, args);
	}

}
