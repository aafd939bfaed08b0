package br.ufrn.imd.springcrud.service;

import br.ufrn.imd.springcrud.exception.ValidationException;

import java.util.Collection;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public interface FilterService<Dto> {

    String getName();

    /**
     * Valida se os parâmetros de validação estão corretos de acordo com o filtro a ser efetivado
     */
    @Transactional
    void validate(Map<String, String> parameters) throws ValidationException;

    @Transactional
    Collection<Dto> filter(Map<String, String> parameters);

    /**
     * Always validates before filtering. A ValidationException from validate ends the call, so
     * filter never runs on rejected parameters.
     */
    default Collection<Dto> filterTemplate(
            final Map<String, String> parameters) throws ValidationException {
        this.validate(parameters);
        return this.filter(parameters);
    }
}
