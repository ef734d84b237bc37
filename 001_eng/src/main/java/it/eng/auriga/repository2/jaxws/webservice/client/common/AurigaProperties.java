/*
 * Loads client settings from the auriga_client_WS.properties resource on the thread's context
 * class loader when built; any loading exception is only printed, so the instance may hold no
 * entries.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.common;

import java.util.Properties;

public class AurigaProperties extends Properties{
	
	public AurigaProperties () {
		try {
			ClassLoader aClassLoader = Thread.currentThread().getContextClassLoader();
			load(aClassLoader.getResourceAsStream("auriga_client_WS.properties"));		
		}
		catch (Exception e) {
			System.out.println("Problemi durante il caricamento del file");
			e.printStackTrace();
		}
	}
	
	public static void main(String[] args) {
		AurigaProperties aPropertiesLoader = new AurigaProperties();
	}

}
