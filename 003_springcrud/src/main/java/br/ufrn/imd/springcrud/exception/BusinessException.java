/*
 * Checked exception that only forwards its message to GenericException, so any handler catching
 * GenericException also catches it.
 */
package br.ufrn.imd.springcrud.exception;

public class BusinessException extends GenericException {

    public BusinessException(String message) {
        super(message);
    }
}
