/*
 * Root of the checked exception chain here; extending Exception forces callers to declare or catch
 * it and its subclasses.
 */
package br.ufrn.imd.springcrud.exception;

public class GenericException extends Exception {

	public GenericException(String message) {
		super(message);
	}

}
