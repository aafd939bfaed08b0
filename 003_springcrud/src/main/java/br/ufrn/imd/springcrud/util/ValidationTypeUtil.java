package br.ufrn.imd.springcrud.util;

/**
 * Selects how far validation goes: UPDATE_ALL checks every parameter of an update, unlike UPDATE.
 */
public enum ValidationTypeUtil {

	/**
	 * Indica que os parâmetros devem ser validados para a criação de um objeto
	 */
	CREATE, 
	
	/**
	 * Indica que os parâmetros devem ser validados para a atualização de um objeto
	 */
	UPDATE,
	
	/**
	 * Indica que todos os parâmetros devem ser validados para a atualização de um objeto
	 */
	UPDATE_ALL

}
