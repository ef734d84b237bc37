/*
 * Checks the annotation mappings of eight entities against an in-memory H2 database, whose schema
 * Hibernate creates from them. One instance of each entity is saved in one committed transaction,
 * and a second session then reads them back by key. The second session starts with an empty
 * first-level cache, so each read goes to the database. This proves that columns, composite keys,
 * associations, flags and timestamps survive the round trip.
 */
package it.eng.auriga.module.business.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Date;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.jupiter.api.Test;

class EntityMappingTest {

	@Test
	void eachEntityIsSavedAndReadBackInANewSession() {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive between sessions, so the second
		// session sees the first one's rows. NON_KEYWORDS=VALUE lets H2 accept a column named
		// VALUE.
		Configuration configuration = new Configuration()
				.setProperty("hibernate.connection.url", "jdbc:h2:mem:entities;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE")
				.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
				.setProperty("hibernate.hbm2ddl.auto", "create");
		for (Class<?> entity : new Class<?>[] { DmtDocLottiElabMassive.class, DmtOperDocLottiElabMass.class, DocDaRifirmare.class,
				TRichEmailToSend.class, TDocsRichEmailToSend.class, TNotificheSdI.class, TParameters.class, TUserPreferences.class }) {
			configuration.addAnnotatedClass(entity);
		}
		Date when = new Date(1700000000000L);
		BigDecimal job = new BigDecimal(10);
		BigDecimal pos = new BigDecimal(2);
		// The ids are built once and reused for the lookups in the second session.
		DmtOperDocLottiElabMassId operId = new DmtOperDocLottiElabMassId(job, pos, "FIRMA");
		DocDaRifirmareId rifirmaId = new DocDaRifirmareId(new BigDecimal(61), "mrossi");
		TUserPreferencesId prefId = new TUserPreferencesId("mrossi", "GUI", "lang");

		try (SessionFactory factory = configuration.buildSessionFactory()) {
			try (Session session = factory.openSession()) {
				session.beginTransaction();
				DmtDocLottiElabMassive doc = new DmtDocLottiElabMassive(job, pos);
				// The parent document is saved before the operation that refers to it, so the
				// reference points at a persistent instance.
				session.save(doc);
				session.save(new DmtOperDocLottiElabMass(operId, doc, "OK", when, "info", BigDecimal.ONE));
				session.save(new DocDaRifirmare(rifirmaId, BigDecimal.ONE, new BigDecimal(3), when));
				TRichEmailToSend richiesta = new TRichEmailToSend("RICH-1");
				session.save(richiesta);
				session.save(new TDocsRichEmailToSend("DOC-1", richiesta, "61", "Delibera", when, when, when));
				session.save(new TNotificheSdI(new BigDecimal(5), "RC", "n.xml", "ricevuta", when, when, new BigDecimal(61), true, when, null, null));
				session.save(new TParameters("MAX_ROWS", "100", when, new BigDecimal(100), when, when, "max rows"));
				session.save(new TUserPreferences(prefId, "it", when, new BigDecimal(9), Boolean.TRUE, Boolean.FALSE));
				session.getTransaction().commit();
			}
			try (Session session = factory.openSession()) {
				DmtOperDocLottiElabMass oper = session.get(DmtOperDocLottiElabMass.class, operId);
				assertEquals("OK", oper.getStato());
				// compareTo ignores scale, which BigDecimal.equals would not.
				assertEquals(0, pos.compareTo(oper.getDmtDocLottiElabMassive().getNroPosizDoc()));
				assertEquals(new BigDecimal(3), session.get(DocDaRifirmare.class, rifirmaId).getNroVerLast());
				TDocsRichEmailToSend docEmail = session.get(TDocsRichEmailToSend.class, "DOC-1");
				assertEquals("Delibera", docEmail.getTitle());
				assertEquals("RICH-1", docEmail.getTRichEmailToSend().getIdRichiesta());
				TNotificheSdI notifica = session.get(TNotificheSdI.class, new BigDecimal(5));
				assertEquals("ricevuta", notifica.getMessaggio());
				assertTrue(notifica.isFlgCarVerAuriga());
				assertEquals("100", session.get(TParameters.class, "MAX_ROWS").getStrValue());
				TUserPreferences pref = session.get(TUserPreferences.class, prefId);
				assertEquals("it", pref.getValue());
				// The value is compared as milliseconds, because the object read back may be a
				// Date subclass whose equals differs.
				assertEquals(when.getTime(), pref.getSettingTime().getTime());
			}
		}
	}
}
