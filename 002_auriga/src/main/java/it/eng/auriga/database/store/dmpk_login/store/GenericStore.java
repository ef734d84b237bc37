/*
 * Declares an empty public class with no fields or methods.
 */
package it.eng.auriga.database.store.dmpk_login.store;

public class GenericStore {

		
}
