/*
 * Provides one default-configured ModelMapper as a Spring bean for injection elsewhere.
 */
package br.ufrn.imd.springcrud.config;

import org.modelmapper.ModelMapper;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class MapperConfig {

    @Bean
    public ModelMapper modelMapper() {
        return new ModelMapper();
    }

}
