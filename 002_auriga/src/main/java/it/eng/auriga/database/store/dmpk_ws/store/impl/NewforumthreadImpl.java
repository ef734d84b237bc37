/*
 * Runs the DMPK_WS.NEWFORUMTHREAD database function. It binds the token, an XML CLOB and two flags
 * from a bean and returns three XML CLOBs for folder attributes, primary document attributes and
 * attachments, plus error fields, into the same bean. execute first registers the statement under
 * the current transaction UUID if one exists, declares outputs, binds inputs and runs the call. It
 * then deregisters the statement and copies outputs in index order. Exceptions come out as
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsNewforumthreadBean;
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

public class NewforumthreadImpl {

	/**
	 * One bean per call; execute fills its output properties after reading its input ones.
	 */
	private DmpkWsNewforumthreadBean bean;
	
	public void setBean(DmpkWsNewforumthreadBean bean){
		this.bean = bean;
	}
	
	public void execute(Connection conn) throws SQLException {
		
		CallableStatement stmt = null;
	    try {
			// Eleven placeholders: 1 is the return value, 2, 3, 7 and 8 are inputs, and 4, 5, 6,
			// 9, 10 and 11 are outputs.
			String query = "{? = call DMPK_WS.NEWFORUMTHREAD(?,?,?,?,?,?,?,?,?,?)}";
			stmt = (CallableStatement)conn.prepareCall(query);
			
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);				
			}
			
			stmt.registerOutParameter(1, OracleTypes.INTEGER);
			// Three consecutive CLOB outputs, at indices 4, 5 and 6, map to attrfolderxmlout,
			// attrdocprimarioxmlout and docattachxmlout below.
			stmt.registerOutParameter(4, OracleTypes.CLOB);
			stmt.registerOutParameter(5, OracleTypes.CLOB);
			stmt.registerOutParameter(6, OracleTypes.CLOB);
			stmt.registerOutParameter(9, OracleTypes.VARCHAR);
			stmt.registerOutParameter(10, OracleTypes.INTEGER);
			stmt.registerOutParameter(11, OracleTypes.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			
			util.settingParameterOnStore(stmt, bean, bw, "parametro_1", 1, OracleTypes.INTEGER, conn);
			util.settingParameterOnStore(stmt, bean, bw, "codidconnectiontokenin", 2, OracleTypes.VARCHAR, conn);
			util.settingParameterOnStore(stmt, bean, bw, "xmlin", 3, OracleTypes.CLOB, conn);
			// The flags sit at indices 7 and 8, after the three CLOB outputs, so the input indices
			// are not contiguous.
			util.settingParameterOnStore(stmt, bean, bw, "flgrollbckfullin", 7, OracleTypes.INTEGER, conn);
			util.settingParameterOnStore(stmt, bean, bw, "flgautocommitin", 8, OracleTypes.INTEGER, conn);
			
			stmt.execute();

			// Deregistration runs only after a normal return from execute, and only under the same
			// UUID check used for registration.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());			
			} 
			util.settinParameterOnBean(stmt, bean, bw, "parametro_1", 1, OracleTypes.INTEGER);
			util.settinParameterOnBean(stmt, bean, bw, "attrfolderxmlout", 4, OracleTypes.CLOB);
			util.settinParameterOnBean(stmt, bean, bw, "attrdocprimarioxmlout", 5, OracleTypes.CLOB);
			util.settinParameterOnBean(stmt, bean, bw, "docattachxmlout", 6, OracleTypes.CLOB);
			util.settinParameterOnBean(stmt, bean, bw, "errcontextout", 9, OracleTypes.VARCHAR);
			util.settinParameterOnBean(stmt, bean, bw, "errcodeout", 10, OracleTypes.INTEGER);
			util.settinParameterOnBean(stmt, bean, bw, "errmsgout", 11, OracleTypes.VARCHAR);
			
			} catch (Exception e) {
				if (e instanceof SQLException) {
					SQLException pSqlException = (SQLException) e;
					// A match with error code 1013 and SQL state 72000 yields a fixed-message
					// SQLException in place of the wrapped original.
					if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
						throw new SQLException("Chiusura forzata");
					}
				}
				throw new SQLException(e);
			} finally {
				try {
					// Exceptions from close are ignored, including the one raised when stmt is
					// still null.
					stmt.close();
				} catch (Exception e) {
					
				}
			}
	}
}
