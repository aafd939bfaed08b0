/*
 * Boots the Spring application that serves client balance lookups over HTTP.
 */
package br.ufrn.imd.balance;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class BalanceApplication {
	public static void main(String[] args) {
		SpringApplication.run(BalanceApplication.class, args);
	}
}
