package br.ufrn.imd.springcrud.exception;

/**
 * Classe para representar erros de requisição do lado do cliente.
 */

public class ClientException extends RuntimeException {

	/**
	 * Unchecked, unlike the GenericException family, so throwing it needs no throws clause.
	 */
	public ClientException(String message) {
        super(message);
    }

}
