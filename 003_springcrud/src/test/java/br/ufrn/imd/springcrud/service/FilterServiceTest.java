/*
 * Unit test of FilterService's template method using a Mockito mock: filterTemplate runs its real
 * body while filter and validate are stubbed. Valid parameters must yield filter's stubbed result.
 * Invalid ones must propagate validate's ValidationException without filter ever being called.
 */
package br.ufrn.imd.springcrud.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import br.ufrn.imd.springcrud.exception.ValidationException;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class FilterServiceTest {

    @Test
    @SuppressWarnings("unchecked")
    void filterTemplateFiltersOnlyValidParameters() throws ValidationException {
        final FilterService<String> service = mock(FilterService.class);
        final Map<String, String> valid = Map.of("minBalance", "100");
        final Map<String, String> invalid = Map.of("minBalance", "much");
        // thenCallRealMethod requires filterTemplate to have a concrete body on the interface;
        // every other method stays a mock.
        when(service.filterTemplate(any())).thenCallRealMethod();
        when(service.filter(valid)).thenReturn(List.of("0001"));
        // The doThrow form is needed because validate returns void and cannot be wrapped in
        // when(...).
        doThrow(new ValidationException("minBalance must be a number")).when(service).validate(invalid);

        assertEquals(List.of("0001"), service.filterTemplate(valid));
        assertThrows(ValidationException.class, () -> service.filterTemplate(invalid));
        verify(service, never()).filter(invalid);
    }

}
