/*
 * Runnable demo of a FilterService implementation. main parses key=value arguments into a map,
 * starts a Spring context from MapperConfig and AccountFilterService, and prints the service name
 * followed by each result of filterTemplate. The service checks minBalance in validate. In filter
 * it keeps the fixed in-memory accounts whose balance is at least that value and turns each map
 * into an AccountDto with the injected ModelMapper. A ValidationException ends the run with its
 * message printed in place of results.
 */
package br.ufrn.imd.springcrud.example;

import br.ufrn.imd.springcrud.config.MapperConfig;
import br.ufrn.imd.springcrud.exception.ValidationException;
import br.ufrn.imd.springcrud.service.FilterService;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.modelmapper.ModelMapper;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Example of a caller of the library: filters accounts by a minimum balance given as minBalance=V.
 */
public class AccountFilterExample {

    public static class AccountDto {

        private String number;

        private Double balance;

        public String getNumber() {
            return this.number;
        }

        public void setNumber(final String number) {
            this.number = number;
        }

        public Double getBalance() {
            return this.balance;
        }

        public void setBalance(final Double balance) {
            this.balance = balance;
        }

        @Override
        public String toString() {
            // Number 0002 with balance 500.0 prints as "0002: R$ 500.00", because %.2f rounds to
            // two decimals.
            return String.format("%s: R$ %.2f", this.number, this.balance);
        }

    }

    public static class AccountFilterService implements FilterService<AccountDto> {

        /**
         * Balances are stored as Double values, which is the type filter casts them back to before
         * comparing.
         */
        private static final List<Map<String, Object>> ACCOUNTS = List.of(
                Map.of("number", "0001", "balance", 1000.0),
                Map.of("number", "0002", "balance", 500.0),
                Map.of("number", "0003", "balance", 250.0));

        private final ModelMapper modelMapper;

        public AccountFilterService(final ModelMapper modelMapper) {
            this.modelMapper = modelMapper;
        }

        @Override
        public String getName() {
            return "Accounts by minimum balance";
        }

        @Override
        public void validate(final Map<String, String> parameters) throws ValidationException {
            // Only presence and parseability are checked, so "-5", "1e3" and "NaN" all pass; NaN
            // then matches no account because >= with NaN is false.
            final String minBalance = parameters.get("minBalance");
            if (minBalance == null) {
                throw new ValidationException("Missing parameter minBalance");
            }
            try {
                Double.parseDouble(minBalance);
            } catch (final NumberFormatException e) {
                throw new ValidationException("minBalance must be a number: " + minBalance);
            }
        }

        @Override
        public Collection<AccountDto> filter(final Map<String, String> parameters) {
            // The value is parsed again without a guard, relying on validate having thrown first
            // when the call comes through filterTemplate.
            final double minBalance = Double.parseDouble(parameters.get("minBalance"));
            // For example, minBalance=300 keeps 0001 (1000.0) and 0002 (500.0) and drops 0003
            // (250.0).
            return ACCOUNTS.stream()
                    .filter(account -> (Double) account.get("balance") >= minBalance)
                    .map(account -> this.modelMapper.map(account, AccountDto.class))
                    .toList();
        }

    }

    public static void main(final String[] args) {
        // Each argument splits at its first '=' only, so "a=b=c" gives key a and value "b=c". An
        // argument without '=' maps to an empty string, which validate rejects as not a number. A
        // repeated key keeps its last value.
        final Map<String, String> parameters = new HashMap<>();
        for (final String arg : args) {
            final String[] pair = arg.split("=", 2);
            parameters.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        // The ModelMapper that AccountFilterService's constructor needs must come from
        // MapperConfig, the only other registered class. try-with-resources closes the context on
        // normal exit and on a ValidationException.
        try (AnnotationConfigApplicationContext context =
                     new AnnotationConfigApplicationContext(MapperConfig.class, AccountFilterService.class)) {
            final FilterService<AccountDto> service = context.getBean(AccountFilterService.class);
            System.out.println(service.getName() + ":");
            service.filterTemplate(parameters).forEach(System.out::println);
        } catch (final ValidationException e) {
            System.out.println(e.getMessage());
        }
    }

}
