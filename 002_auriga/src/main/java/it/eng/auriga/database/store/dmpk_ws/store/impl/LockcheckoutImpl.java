/*
 * Executes the DMPK_WS.LOCKCHECKOUT database function, taking the token, web-service type flag,
 * XML and commit flags from a bean and writing back a document id, an XML CLOB and error fields.
 * execute follows a fixed sequence: prepare the call, register the statement with the current
 * transaction UUID if present, declare outputs, bind inputs, run, deregister, then copy out
 * values. Failures surface only as SQLException.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsLockcheckoutBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class LockcheckoutImpl {

	/**
	 * Input and output holder for execute; it has to be supplied through setBean first.
	 */
	private DmpkWsLockcheckoutBean bean;
	
	public void setBean(DmpkWsLockcheckoutBean bean){
		this.bean = bean;
	}
	
	public void execute(Connection conn) throws SQLException {
		
		CallableStatement stmt = null;
	    try {
			// Eleven placeholders: index 1 is the return value, indices 2 to 11 are the ten
			// arguments, with inputs at 2, 3, 4, 7 and 8 and outputs at 5, 6, 9, 10 and 11.
			String query = "{? = call DMPK_WS.LOCKCHECKOUT(?,?,?,?,?,?,?,?,?,?)}";
			stmt = (CallableStatement)conn.prepareCall(query);
			
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);				
			}
			
			// Each out index must be registered before execute, or it cannot be read afterwards.
			stmt.registerOutParameter(1, OracleTypes.INTEGER);
			stmt.registerOutParameter(5, OracleTypes.DECIMAL);
			stmt.registerOutParameter(6, OracleTypes.CLOB);
			stmt.registerOutParameter(9, OracleTypes.VARCHAR);
			stmt.registerOutParameter(10, OracleTypes.INTEGER);
			stmt.registerOutParameter(11, OracleTypes.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			
			util.settingParameterOnStore(stmt, bean, bw, "parametro_1", 1, OracleTypes.INTEGER, conn);
			util.settingParameterOnStore(stmt, bean, bw, "codidconnectiontokenin", 2, OracleTypes.VARCHAR, conn);
			// Unlike inputs 2 and 4, this flag is bound as VARCHAR, so the bean property is passed
			// as text.
			util.settingParameterOnStore(stmt, bean, bw, "flgtipowsin", 3, OracleTypes.VARCHAR, conn);
			util.settingParameterOnStore(stmt, bean, bw, "xmlin", 4, OracleTypes.CLOB, conn);
			util.settingParameterOnStore(stmt, bean, bw, "flgrollbckfullin", 7, OracleTypes.INTEGER, conn);
			util.settingParameterOnStore(stmt, bean, bw, "flgautocommitin", 8, OracleTypes.INTEGER, conn);
			
			stmt.execute();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());			
			} 
			util.settinParameterOnBean(stmt, bean, bw, "parametro_1", 1, OracleTypes.INTEGER);
			// The document id comes back as DECIMAL, and the XML output follows at index 6.
			util.settinParameterOnBean(stmt, bean, bw, "iddocout", 5, OracleTypes.DECIMAL);
			util.settinParameterOnBean(stmt, bean, bw, "xmlout", 6, OracleTypes.CLOB);
			util.settinParameterOnBean(stmt, bean, bw, "errcontextout", 9, OracleTypes.VARCHAR);
			util.settinParameterOnBean(stmt, bean, bw, "errcodeout", 10, OracleTypes.INTEGER);
			util.settinParameterOnBean(stmt, bean, bw, "errmsgout", 11, OracleTypes.VARCHAR);
			
			} catch (Exception e) {
				if (e instanceof SQLException) {
					SQLException pSqlException = (SQLException) e;
					// Only error code 1013 together with SQL state 72000 becomes a message-only
					// SQLException; every other exception is wrapped with the original as its
					// cause.
					if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
						throw new SQLException("Chiusura forzata");
					}
				}
				throw new SQLException(e);
			} finally {
				try {
					// A failed close is ignored so that it cannot hide the exception that may
					// already be propagating.
					stmt.close();
				} catch (Exception e) {
					
				}
			}
	}
}
