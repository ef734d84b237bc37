/*
 * Calls the DMPK_WS.LOCKGETDATIFOLDER function with the same argument layout as the lock-checkout
 * call, returning a folder id instead of a document id. setBean supplies one bean that provides
 * the inputs by property name and later receives the return value, folder id, XML CLOB and error
 * fields. The statement is tracked under the subject's transaction UUID while it runs. Every
 * exception caught inside execute is converted to SQLException.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsLockgetdatifolderBean;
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

public class LockgetdatifolderImpl {

	/**
	 * Shared between input binding and output copying, so one bean instance represents one call.
	 */
	private DmpkWsLockgetdatifolderBean bean;
	
	public void setBean(DmpkWsLockgetdatifolderBean bean){
		this.bean = bean;
	}
	
	public void execute(Connection conn) throws SQLException {
		
		CallableStatement stmt = null;
	    try {
			// Index 1 is the function result; indices 2 to 11 are arguments, where 2, 3, 4, 7 and
			// 8 are inputs and 5, 6, 9, 10 and 11 are outputs.
			String query = "{? = call DMPK_WS.LOCKGETDATIFOLDER(?,?,?,?,?,?,?,?,?,?)}";
			stmt = (CallableStatement)conn.prepareCall(query);
			
			SubjectBean subject = SubjectUtil.subject.get();
			// With a non-empty UUID, the statement is added under that key; the same condition
			// later decides removal.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);				
			}
			
			stmt.registerOutParameter(1, OracleTypes.INTEGER);
			stmt.registerOutParameter(5, OracleTypes.DECIMAL);
			stmt.registerOutParameter(6, OracleTypes.CLOB);
			stmt.registerOutParameter(9, OracleTypes.VARCHAR);
			stmt.registerOutParameter(10, OracleTypes.INTEGER);
			stmt.registerOutParameter(11, OracleTypes.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Inputs are bound by property name through the bean wrapper, and each index here must
			// differ from the outputs registered above.
			util.settingParameterOnStore(stmt, bean, bw, "parametro_1", 1, OracleTypes.INTEGER, conn);
			util.settingParameterOnStore(stmt, bean, bw, "codidconnectiontokenin", 2, OracleTypes.VARCHAR, conn);
			util.settingParameterOnStore(stmt, bean, bw, "flgtipowsin", 3, OracleTypes.VARCHAR, conn);
			util.settingParameterOnStore(stmt, bean, bw, "xmlin", 4, OracleTypes.CLOB, conn);
			util.settingParameterOnStore(stmt, bean, bw, "flgrollbckfullin", 7, OracleTypes.INTEGER, conn);
			util.settingParameterOnStore(stmt, bean, bw, "flgautocommitin", 8, OracleTypes.INTEGER, conn);
			
			stmt.execute();

			// Removal happens only after execute returns, so a failing call skips it.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());			
			} 
			util.settinParameterOnBean(stmt, bean, bw, "parametro_1", 1, OracleTypes.INTEGER);
			// The folder id is read as DECIMAL from index 5, and the XML output from index 6.
			util.settinParameterOnBean(stmt, bean, bw, "idfolderout", 5, OracleTypes.DECIMAL);
			util.settinParameterOnBean(stmt, bean, bw, "xmlout", 6, OracleTypes.CLOB);
			util.settinParameterOnBean(stmt, bean, bw, "errcontextout", 9, OracleTypes.VARCHAR);
			util.settinParameterOnBean(stmt, bean, bw, "errcodeout", 10, OracleTypes.INTEGER);
			util.settinParameterOnBean(stmt, bean, bw, "errmsgout", 11, OracleTypes.VARCHAR);
			
			} catch (Exception e) {
				if (e instanceof SQLException) {
					SQLException pSqlException = (SQLException) e;
					// This comparison assumes getSQLState returns non-null, because a null value
					// would throw inside the catch block.
					if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
						throw new SQLException("Chiusura forzata");
					}
				}
				throw new SQLException(e);
			} finally {
				try {
					// A null stmt, left when prepareCall fails, throws here and is discarded by
					// the empty catch.
					stmt.close();
				} catch (Exception e) {
					
				}
			}
	}
}
