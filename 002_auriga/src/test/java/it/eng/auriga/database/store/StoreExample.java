package it.eng.auriga.database.store;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreLockdocBean;
import it.eng.auriga.database.store.dmpk_core.store.impl.LockdocImpl;
import it.eng.auriga.database.store.dmpk_toponomastica.bean.DmpkToponomasticaListaciviciBean;
import it.eng.auriga.database.store.dmpk_toponomastica.store.impl.ListaciviciImpl;
import it.eng.auriga.module.business.beans.AurigaLoginBean;
import it.eng.auriga.module.business.login.service.LoginService;
import standin.oracle.OracleStandIn;

/** Runs two store calls and a login against the Oracle stand-in, printing what comes back. */
public class StoreExample {

	public static void main(String[] args) throws Exception {
		// The connection is closed when this block ends, so the login below does not run on it.
		try (Connection connection = DriverManager.getConnection(OracleStandIn.URL)) {
			DmpkCoreLockdocBean lock = new DmpkCoreLockdocBean();
			lock.setCodidconnectiontokenin("TOKEN-1");
			lock.setIduserlavoroin(new BigDecimal(7));
			lock.setIddocin(new BigDecimal(61));
			lock.setFlgtipolockin("W");
			LockdocImpl lockdoc = new LockdocImpl();
			lockdoc.setBean(lock);
			lockdoc.execute(connection);
			System.out.println("LOCKDOC: result=" + lock.getParametro_1() + " nroprogrlastverout=" + lock.getNroprogrlastverout()
					+ " uriverout=" + lock.getUriverout() + " errcodeout=" + lock.getErrcodeout());

			DmpkToponomasticaListaciviciBean civici = new DmpkToponomasticaListaciviciBean();
			civici.setCodidconnectiontokenin("TOKEN-1");
			civici.setNometoponin("VIA ROMA");
			civici.setNropaginaio(2);
			civici.setBachsizeio(50);
			ListaciviciImpl listacivici = new ListaciviciImpl();
			listacivici.setBean(civici);
			listacivici.execute(connection);
			System.out.println("LISTACIVICI: result=" + civici.getParametro_1() + " nropaginaio=" + civici.getNropaginaio()
					+ " bachsizeio=" + civici.getBachsizeio() + " listaxmlout=" + civici.getListaxmlout());
		}

		AurigaLoginBean login = new AurigaLoginBean();
		login.setUsername("mrossi");
		login.setPassword("secret");
		login.setIdDominio(new BigDecimal(1));
		login.setCodApplicazione("AURIGA");
		login.setCodIdIstanzaApplicazione("3:2");
		System.out.println("login token: " + new LoginService().login(login));

		System.out.println("stand-in log:");
		// Nothing resets the log, so it lists both store calls and the login's call.
		for (OracleStandIn.Call call : OracleStandIn.calls()) {
			System.out.println("  " + call);
		}
	}
}
