/*
 * Runs the database function DMPK_ATTRIBUTI_DINAMICI.TROVAATTRIBUTIDEFINITI over JDBC, taking its
 * inputs from a bean and writing its outputs back into that same bean. The caller hands over the
 * bean with setBean and then calls execute with an open connection. execute prepares the call,
 * registers the output slots, binds inputs by bean property name, runs the call and copies the
 * results back by property name. While the current subject carries a transaction id, the statement
 * is registered with HibernateUtil under that id during the call. Any failure leaves execute as an
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_attributi_dinamici.store.impl;

import it.eng.auriga.database.store.dmpk_attributi_dinamici.bean.DmpkAttributiDinamiciTrovaattributidefinitiBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class TrovaattributidefinitiImpl {

	/**
	 * Supplies every input and receives every output; execute changes its properties in place, so
	 * the caller reads the results from the bean it passed in.
	 */
	private DmpkAttributiDinamiciTrovaattributidefinitiBean bean;

	public void setBean(DmpkAttributiDinamiciTrovaattributidefinitiBean bean){
		this.bean = bean;
	}

	/**
	 * setBean must come first, or a null bean is handed to BeanPropertyUtility. Only the statement
	 * is closed here; the connection stays open.
	 */
	public void execute(Connection conn) throws SQLException {

		CallableStatement stmt = null;
		try {
			// Position 1 is the return value, so procedure argument n is statement position n+1.
			// The 29 placeholders make 30 positions; for example nomeattrtoforcein at position 30
			// is the 29th argument.
			stmt = conn.prepareCall("{? = call DMPK_ATTRIBUTI_DINAMICI.TROVAATTRIBUTIDEFINITI(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?," +
					"?,?,?,?,?,?,?,?,?,?,?,?)}");
			// If the subject is null, the NullPointerException from the next line is caught below
			// and rethrown as SQLException.
			SubjectBean utente = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(utente.getUuidtransaction())) {
				HibernateUtil.addStatement(utente.getUuidtransaction(), stmt);
			}
			// Outputs must be registered before execute. Positions 5 to 12, 14 and 15 are also
			// bound as inputs below, so the values sent from the bean are replaced by the returned
			// ones.
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			stmt.registerOutParameter(5, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(8, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(9, java.sql.Types.DECIMAL);
			stmt.registerOutParameter(10, java.sql.Types.DECIMAL);
			stmt.registerOutParameter(11, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(12, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(14, java.sql.Types.INTEGER);
			stmt.registerOutParameter(15, java.sql.Types.INTEGER);
			// Positions 18 to 27 are outputs only, and no input is bound for them.
			stmt.registerOutParameter(18, java.sql.Types.INTEGER);
			stmt.registerOutParameter(19, java.sql.Types.INTEGER);
			stmt.registerOutParameter(20, java.sql.Types.CLOB);
			stmt.registerOutParameter(21, java.sql.Types.INTEGER);
			stmt.registerOutParameter(22, java.sql.Types.INTEGER);
			stmt.registerOutParameter(23, java.sql.Types.INTEGER);
			stmt.registerOutParameter(24, java.sql.Types.INTEGER);
			stmt.registerOutParameter(25, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(26, java.sql.Types.INTEGER);
			stmt.registerOutParameter(27, java.sql.Types.VARCHAR);

			HibernateStoreUtil hibUtil = new HibernateStoreUtil();

			BeanWrapperImpl pBeanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Each call pairs a bean property name with a position and a JDBC type, so the names
			// must match the bean's properties. parametro_1 is passed for position 1 even though
			// that slot is the registered return value. Positions 13, 16 and 17 are input only.
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "flgpreimpostafiltroin", 4, java.sql.Types.INTEGER, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "nomeattrio", 5, java.sql.Types.VARCHAR, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "labelattrio", 6, java.sql.Types.VARCHAR, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "tipoattrio", 7, java.sql.Types.VARCHAR, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "desattrio", 8, java.sql.Types.VARCHAR, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "flginclannullatiio", 9, java.sql.Types.DECIMAL, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "flgescludisottoattrio", 10, java.sql.Types.DECIMAL, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "colorderbyio", 11, java.sql.Types.VARCHAR, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "flgdescorderbyio", 12, java.sql.Types.VARCHAR, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "flgsenzapaginazionein", 13, java.sql.Types.INTEGER, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "nropaginaio", 14, java.sql.Types.INTEGER, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "bachsizeio", 15, java.sql.Types.INTEGER, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "overflowlimitin", 16, java.sql.Types.INTEGER, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "flgsenzatotin", 17, java.sql.Types.INTEGER, conn);
			// Positions 28 to 30 are inputs that come after the block of outputs, so they are
			// bound out of numeric order.
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "nomeattrsupin", 28, java.sql.Types.VARCHAR, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "idmodellonotin", 29, java.sql.Types.DECIMAL, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "nomeattrtoforcein", 30, java.sql.Types.VARCHAR, conn);

			// If execute fails, the removal below is skipped and control goes straight to the
			// catch.
			stmt.execute();
			if(StringUtils.isNotEmpty(utente.getUuidtransaction())) {
				HibernateUtil.removeStatement(utente.getUuidtransaction());
			}

			// Runs only after execute. Each call copies one position into the named property and
			// overwrites in-out values such as nropaginaio at 14.
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "nomeattrio", 5, java.sql.Types.VARCHAR);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "labelattrio", 6, java.sql.Types.VARCHAR);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "tipoattrio", 7, java.sql.Types.VARCHAR);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "desattrio", 8, java.sql.Types.VARCHAR);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "flginclannullatiio", 9, java.sql.Types.DECIMAL);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "flgescludisottoattrio", 10, java.sql.Types.DECIMAL);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "colorderbyio", 11, java.sql.Types.VARCHAR);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "flgdescorderbyio", 12, java.sql.Types.VARCHAR);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "nropaginaio", 14, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "bachsizeio", 15, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "nrototrecout", 18, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "nrorecinpaginaout", 19, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "listaxmlout", 20, java.sql.Types.CLOB);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "flgabilinsout", 21, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "flgabilupdout", 22, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "flgabildelout", 23, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "flgmostraaclout", 24, java.sql.Types.INTEGER);
			// The error context, code and message are stored in the bean and not checked here, so
			// any reaction to them is left to the caller.
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "errcontextout", 25, java.sql.Types.VARCHAR);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "errcodeout", 26, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "errmsgout", 27, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only error code 1013 together with SQL state 72000 becomes a new SQLException
				// with the message Chiusura forzata and no cause. Every other exception is wrapped
				// with the original as its cause.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");	
				} else {
					throw new SQLException(e);	
				}
			} else {
				throw new SQLException(e);	
			}
		} finally {
			// The close error is discarded, including the NullPointerException when prepareCall
			// failed and stmt is still null, so it cannot replace the exception from the catch.
			try {
				stmt.close();
			} catch (Exception e) {}
		}
	}

}
