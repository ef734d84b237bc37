/*
 * Gets a connection token from the DMPK_CREDENTIAL_VAULT.GETCONNTOKEN store by passing the login
 * bean's credentials and application identifiers. The JDBC settings are read from a classpath file
 * on every call. Each call opens its own connection and closes it.
 */
package it.eng.auriga.module.business.login.service;

import it.eng.auriga.database.store.dmpk_credential_vault.bean.DmpkCredentialVaultGetconntokenBean;
import it.eng.auriga.database.store.dmpk_credential_vault.store.impl.GetconntokenImpl;
import it.eng.auriga.module.business.beans.AurigaLoginBean;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

public class LoginService {

	/**
	 * Runs DMPK_CREDENTIAL_VAULT.GETCONNTOKEN on a connection opened from auriga_db.properties and
	 * returns the connection token; an error reported by the store is thrown with its message.
	 */
	public String login(AurigaLoginBean pLoginBean) throws Exception {
		Properties settings = new Properties();
		// If auriga_db.properties is not on the classpath, the stream is null and Properties.load
		// throws a NullPointerException.
		try (InputStream in = LoginService.class.getResourceAsStream("/auriga_db.properties")) {
			settings.load(in);
		}
		DmpkCredentialVaultGetconntokenBean bean = new DmpkCredentialVaultGetconntokenBean();
		bean.setUsernamein(pLoginBean.getUsername());
		bean.setPasswordin(pLoginBean.getPassword());
		bean.setIddominioautin(pLoginBean.getIdDominio());
		bean.setCodapplicazioneestin(pLoginBean.getCodApplicazione());
		bean.setCodistanzaapplestin(pLoginBean.getCodIdIstanzaApplicazione());
		// The connection is closed as soon as the store has run, and the outputs are read from the
		// bean after that.
		try (Connection connection = DriverManager.getConnection(settings.getProperty("jdbc.url"),
				settings.getProperty("jdbc.user"), settings.getProperty("jdbc.password"))) {
			GetconntokenImpl store = new GetconntokenImpl();
			store.setBean(bean);
			store.execute(connection);
		}
		// Any non-null error code counts as failure, whatever its value. On success the token is
		// returned as given, even if it is null.
		if (bean.getErrcodeout() != null) {
			throw new Exception(bean.getErrmsgout());
		}
		return bean.getCodidconnectiontokenout();
	}

}
