package it.eng.core.business;

import java.sql.Statement;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the statements running under each transaction id, so that they can be found while they
 * run.
 */
public class HibernateUtil {

	private static final Map<String, Statement> statements = new ConcurrentHashMap<String, Statement>();

	public static void addStatement(String uuidTransaction, Statement statement) {
		// Holds one statement per id, so a second put under the same id replaces the first.
		// ConcurrentHashMap throws on a null id or statement.
		statements.put(uuidTransaction, statement);
	}

	public static void removeStatement(String uuidTransaction) {
		statements.remove(uuidTransaction);
	}

	public static Statement getStatement(String uuidTransaction) {
		return statements.get(uuidTransaction);
	}

}
