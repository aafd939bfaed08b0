/*
 * Checked exception declared by FilterService.validate; as a BusinessException subtype, handlers
 * for either parent also catch it.
 */
package br.ufrn.imd.springcrud.exception;

public class ValidationException extends BusinessException {

	public ValidationException(String message) {
		super(message);
	}
	
}
