/*
 * Runs the database function DMPK_BMANAGER.CARICACONTFOGLIOXIMPORT over JDBC, reading inputs from
 * a bean set through setBean and writing the return value and error outputs back into it. execute
 * prepares the call, registers its outputs, binds the inputs by property name, executes, and
 * copies results into the bean. While the current subject has a transaction id, the statement is
 * registered with HibernateUtil during the call.
 */
package it.eng.auriga.database.store.dmpk_bmanager.store.impl;

import it.eng.auriga.database.store.dmpk_bmanager.bean.DmpkBmanagerCaricacontfoglioximportBean;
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

public class CaricacontfoglioximportImpl {

	private DmpkBmanagerCaricacontfoglioximportBean bean;

	public void setBean(DmpkBmanagerCaricacontfoglioximportBean bean){
		this.bean = bean;
	}

	public void execute(Connection conn) throws SQLException {

		CallableStatement stmt = null;
		try {
			// With the return value at position 1, the ten placeholders give 11 positions, and
			// procedure argument n is position n+1.
			stmt = conn.prepareCall("{? = call DMPK_BMANAGER.CARICACONTFOGLIOXIMPORT(?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean utente = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(utente.getUuidtransaction())) {
				HibernateUtil.addStatement(utente.getUuidtransaction(), stmt);
			}
			// Registered before execute; positions 9 to 11 are outputs only, and positions 2 to 8
			// are inputs only.
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(10, java.sql.Types.INTEGER);
			stmt.registerOutParameter(11, java.sql.Types.VARCHAR);

			HibernateStoreUtil hibUtil = new HibernateStoreUtil();

			BeanWrapperImpl pBeanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "idfoglioin", 4, java.sql.Types.VARCHAR, conn);
			// Positions 5 and 6 are bound as CLOB, so large column and content payloads go through
			// the same property-based binding.
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "xmldettcolonnein", 5, java.sql.Types.CLOB, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "xmlcontenutiin", 6, java.sql.Types.CLOB, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "flgrollbckfullin", 7, java.sql.Types.INTEGER, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "flgautocommitin", 8, java.sql.Types.INTEGER, conn);

			stmt.execute();
			if(StringUtils.isNotEmpty(utente.getUuidtransaction())) {
				HibernateUtil.removeStatement(utente.getUuidtransaction());
			}

			// Read only after a successful execute. The error outputs land in the bean unchecked,
			// so reacting to errcodeout is up to the caller.
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "errcontextout", 9, java.sql.Types.VARCHAR);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "errcodeout", 10, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "errmsgout", 11, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// This code and state pair becomes the message Chiusura forzata without a cause;
				// anything else is wrapped with its cause.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");	
				} else {
					throw new SQLException(e);	
				}
			} else {
				throw new SQLException(e);	
			}
		} finally {
			try {
				// An error on close, including a null stmt after a failed prepareCall, is
				// swallowed so it cannot replace the exception from the catch.
				stmt.close();
			} catch (Exception e) {}
		}
	}

}
