/*
 * Checks that LoginService logs in with one call of the credential vault's GETCONNTOKEN. The login
 * bean's five fields are bound at indexes 2 to 6, and the token is read from output 7. When
 * outputs 11 and 12 are answered with an error code and text, the login throws an exception
 * carrying that text.
 */
package it.eng.auriga.module.business.login.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import it.eng.auriga.module.business.beans.AurigaLoginBean;
import standin.oracle.OracleStandIn;

class LoginServiceTest {

	private static final String GETCONNTOKEN = "DMPK_CREDENTIAL_VAULT.GETCONNTOKEN";

	private final AurigaLoginBean login = new AurigaLoginBean();

	@BeforeEach
	void fill() {
		OracleStandIn.reset();
		login.setUsername("mrossi");
		login.setPassword("secret");
		login.setIdDominio(new BigDecimal(5));
		login.setCodApplicazione("AURIGA");
		login.setCodIdIstanzaApplicazione("3:2");
	}

	@Test
	void returnsTheTokenOfGetconntoken() throws Exception {
		String token = new LoginService().login(login);

		OracleStandIn.Call call = OracleStandIn.calls().get(0);
		assertEquals(GETCONNTOKEN, call.procedure);
		assertEquals(call.outputs.get(7), token);
		assertTrue(token.contains("mrossi"), token);
		Map<Integer, Object> in = call.inputs;
		assertEquals("mrossi", in.get(2));
		assertEquals("secret", in.get(3));
		assertEquals(new BigDecimal(5), in.get(4));
		assertEquals("AURIGA", in.get(5));
		assertEquals("3:2", in.get(6));
	}

	@Test
	void throwsTheStoreMessageOnError() {
		// A non-null code at output 11 makes the login fail with the message answered at 12.
		OracleStandIn.answer(GETCONNTOKEN, 11, 1001);
		OracleStandIn.answer(GETCONNTOKEN, 12, "Utente o password errati");
		Exception e = assertThrows(Exception.class, () -> new LoginService().login(login));
		assertEquals("Utente o password errati", e.getMessage());
	}
}
