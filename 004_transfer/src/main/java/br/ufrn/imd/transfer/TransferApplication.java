package br.ufrn.imd.transfer;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Contains the main method for the Spring Boot application.
 */
@SpringBootApplication
public class TransferApplication {

    /**
     * Boots the Spring context, scanning this package and its subpackages for components.
     */
    public static void main(final String[] args) {
        SpringApplication.run(TransferApplication.class, args);
    }

}
