package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactTrovareportfatturazmailpdfBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

/**
 * ---------------------------------------------------------------------- STORE FUNCTION
 * DMPK_EFACT.TROVAREPORTFATTURAZMAILPDF ----------------------------------------------------------------------
 * 
 */
public class TrovareportfatturazmailpdfImpl {

	/**
	 * Serves as both the input source and the output target of execute. setBean must be called
	 * beforehand, and one instance holds one bean at a time.
	 */
	private DmpkEfactTrovareportfatturazmailpdfBean bean;

	/**
	 * Setta il java bean con i valori dei parametri necessari per la chiamata alla store
	 * dmpk_efact.trovareportfatturazmailpdf.
	 * 
	 * @param bean
	 *            java bean contenente i valori dei parametri necessari per la chiamata. NOTA: il java bean deve
	 *            contiene tutti i parametri della chiamata, ad esclusione dell'output implicito contenente il codice di
	 *            ritorno, che viene valorizzato successivamente.
	 */
	public void setBean(DmpkEfactTrovareportfatturazmailpdfBean bean) {
		// The bean is stored by reference, so the outputs of execute are read from the same object
		// the caller passed.
		this.bean = bean;
	}

	/**
	 * Invokes the stored function and copies its outputs into the bean. Any failure comes out as
	 * SQLException.
	 */
	public void execute(Connection connection) throws SQLException {
		CallableStatement call = null;
		try {
			// One return slot plus 18 arguments gives positions 1 to 19. Each index below must lie
			// in that range and follow the function's parameter order.
			call = connection
					.prepareCall("{? = call DMPK_EFACT.TROVAREPORTFATTURAZMAILPDF(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			// If the subject is null, the NullPointerException thrown here is caught and rewrapped
			// as SQLException.
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				// The statement is registered under the transaction id only when that id is not
				// empty.
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), call);
			}
			//
			// inizio: registrazione parametri di output della store procedure.
			call.registerOutParameter(1, Types.INTEGER); // RETURN tipo: number (PLS_INTEGER)

			// Positions 4, 5, 6, 8 and 9 are registered here and also set below, so they carry
			// values in both directions.
			call.registerOutParameter(4, Types.CLOB); // FILTRIIO

			call.registerOutParameter(5, Types.VARCHAR); // COLORDERBYIO

			call.registerOutParameter(6, Types.VARCHAR); // FLGDESCORDERBYIO

			call.registerOutParameter(8, Types.INTEGER); // NROPAGINAIO tipo: number

			call.registerOutParameter(9, Types.INTEGER); // BACHSIZEIO tipo: number

			// Positions 12, 13 and 16 to 19 are output only and get no input value.
			call.registerOutParameter(12, Types.INTEGER); // NROTOTRECOUT tipo: number

			call.registerOutParameter(13, Types.INTEGER); // NRORECINPAGINAOUT tipo: number

			call.registerOutParameter(16, Types.CLOB); // RESULTOUT

			call.registerOutParameter(17, Types.VARCHAR); // ERRCONTEXTOUT

			call.registerOutParameter(18, Types.INTEGER); // ERRCODEOUT tipo: OUT INTEGER)

			call.registerOutParameter(19, Types.VARCHAR); // ERRMSGOUT tipo: OUT VARCHAR2)

			//
			// fine: registrazione parametri di output della store procedure.
			//
			// inizio: impostazione parametri di input nell'oggetto CallableStatement che verrà eseguito dal
			// database.
			HibernateStoreUtil hibInstance = new HibernateStoreUtil();
			
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Position 1 is the function result, but it also passes through the input helper.
			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "parametro_1", 1, Types.INTEGER, connection); // RETURN

			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "codidconnectiontokenin", 2, Types.VARCHAR,
					connection); // CODIDCONNECTIONTOKENIN

			// This is the only parameter bound as DECIMAL rather than INTEGER or VARCHAR.
			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "iduserlavoroin", 3, Types.DECIMAL, connection); // IDUSERLAVOROIN

			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "filtriio", 4, Types.CLOB, connection); // FILTRIIO

			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "colorderbyio", 5, Types.VARCHAR, connection); // COLORDERBYIO

			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "flgdescorderbyio", 6, Types.VARCHAR,
					connection); // FLGDESCORDERBYIO

			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "flgsenzapaginazionein", 7, Types.INTEGER,
					connection); // FLGSENZAPAGINAZIONEIN

			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "nropaginaio", 8, Types.INTEGER, connection); // NROPAGINAIO

			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "bachsizeio", 9, Types.INTEGER, connection); // BACHSIZEIO

			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "overflowlimitin", 10, Types.INTEGER,
					connection); // OVERFLOWLIMITIN

			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "flgsenzatotin", 11, Types.INTEGER, connection); // FLGSENZATOTIN

			
			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "flgbatchsearchin", 14, Types.INTEGER, connection); // FLGBATCHSEARCHIN
			
			hibInstance.settingParameterOnStore(call, bean , beanWrapper , "coltoreturnin", 15, Types.VARCHAR, connection); // COLTORETURNIN
			//
			// fine: impostazione parametri di input nell'oggetto CallableStatement che verrà eseguito dal database.
			call.execute();
			// Reached only after a normal execute. After an exception, the statement added above
			// is left registered.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}
			//
			// inizio: recupero informazioni sui parametri impostati nel java bean.
			hibInstance.settinParameterOnBean(call, bean , beanWrapper , "parametro_1", 1, Types.INTEGER); // RETURN
			// Only registered output positions can be read back. A new read here needs a matching
			// registerOutParameter.
			hibInstance.settinParameterOnBean(call, bean , beanWrapper , "filtriio", 4, Types.CLOB); // FILTRIIO
			hibInstance.settinParameterOnBean(call, bean , beanWrapper , "colorderbyio", 5, Types.VARCHAR); // COLORDERBYIO
			hibInstance.settinParameterOnBean(call, bean , beanWrapper , "flgdescorderbyio", 6, Types.VARCHAR); // FLGDESCORDERBYIO
			hibInstance.settinParameterOnBean(call, bean , beanWrapper , "nropaginaio", 8, Types.INTEGER); // NROPAGINAIO
			hibInstance.settinParameterOnBean(call, bean , beanWrapper , "bachsizeio", 9, Types.INTEGER); // BACHSIZEIO
			hibInstance.settinParameterOnBean(call, bean , beanWrapper , "nrototrecout", 12, Types.INTEGER); // NROTOTRECOUT
			hibInstance.settinParameterOnBean(call, bean , beanWrapper , "nrorecinpaginaout", 13, Types.INTEGER); // NRORECINPAGINAOUT
			hibInstance.settinParameterOnBean(call, bean , beanWrapper , "resultout", 16, Types.CLOB); // RESULTOUT
			hibInstance.settinParameterOnBean(call, bean , beanWrapper , "errcontextout", 17, Types.VARCHAR); // ERRCONTEXTOUT
			hibInstance.settinParameterOnBean(call, bean , beanWrapper , "errcodeout", 18, Types.INTEGER); // ERRCODEOUT
			hibInstance.settinParameterOnBean(call, bean , beanWrapper , "errmsgout", 19, Types.VARCHAR); // ERRMSGOUT
			//
			// fine: recupero informazioni sui parametri impostati nel java bean.
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only this error code and SQL state pair becomes a plain "Chiusura forzata"
				// exception without the original as cause. All others, SQLException included, are
				// wrapped below.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			} // end if
			throw new SQLException(e);
		} finally {
			try {
				// When prepareCall failed, call is still null. The resulting NullPointerException
				// and any close failure are swallowed by the empty catch.
				call.close();
			} catch (Exception e) {
			}
		}
	}
}
