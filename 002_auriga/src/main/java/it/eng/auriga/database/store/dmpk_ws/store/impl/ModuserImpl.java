/*
 * Invokes the DMPK_WS.MODUSER database function. Inputs come from a bean and the return value and
 * error details are written back to it; apart from the error fields, the call yields no data
 * output. execute prepares the call, ties the statement to the subject's transaction UUID when
 * there is one, and binds the token, XML and two flags. It then runs the call and copies the
 * outputs back. Exceptions leave as SQLException.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsModuserBean;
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

public class ModuserImpl {

	/**
	 * setBean must provide this before execute; the same object receives errcontextout, errcodeout
	 * and errmsgout.
	 */
	private DmpkWsModuserBean bean;
	
	public void setBean(DmpkWsModuserBean bean){
		this.bean = bean;
	}
	
	public void execute(Connection conn) throws SQLException {
		
		CallableStatement stmt = null;
	    try {
			// Nine placeholders: 1 is the return value, 2 to 5 are inputs and 6 to 8 are the three
			// error outputs.
			String query = "{? = call DMPK_WS.MODUSER(?,?,?,?,?,?,?)}";
			stmt = (CallableStatement)conn.prepareCall(query);
			
			// A null subject throws here, and the catch wraps that as an SQLException.
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);				
			}
			
			stmt.registerOutParameter(1, OracleTypes.INTEGER);
			stmt.registerOutParameter(6, OracleTypes.VARCHAR);
			stmt.registerOutParameter(7, OracleTypes.INTEGER);
			stmt.registerOutParameter(8, OracleTypes.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Each property value is taken through the wrapper and bound at the given index with
			// the given Oracle type.
			util.settingParameterOnStore(stmt, bean, bw, "parametro_1", 1, OracleTypes.INTEGER, conn);
			util.settingParameterOnStore(stmt, bean, bw, "codidconnectiontokenin", 2, OracleTypes.VARCHAR, conn);
			util.settingParameterOnStore(stmt, bean, bw, "xmlin", 3, OracleTypes.CLOB, conn);
			util.settingParameterOnStore(stmt, bean, bw, "flgrollbckfullin", 4, OracleTypes.INTEGER, conn);
			util.settingParameterOnStore(stmt, bean, bw, "flgautocommitin", 5, OracleTypes.INTEGER, conn);
			
			stmt.execute();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());			
			} 
			// Reading back requires execute to have completed, because the out values do not exist
			// before then.
			util.settinParameterOnBean(stmt, bean, bw, "parametro_1", 1, OracleTypes.INTEGER);
			util.settinParameterOnBean(stmt, bean, bw, "errcontextout", 6, OracleTypes.VARCHAR);
			util.settinParameterOnBean(stmt, bean, bw, "errcodeout", 7, OracleTypes.INTEGER);
			util.settinParameterOnBean(stmt, bean, bw, "errmsgout", 8, OracleTypes.VARCHAR);
			
			} catch (Exception e) {
				if (e instanceof SQLException) {
					SQLException pSqlException = (SQLException) e;
					if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
						// The rethrown exception carries only this message; the original error is
						// not attached.
						throw new SQLException("Chiusura forzata");
					}
				}
				// All other exceptions, checked or not, become the cause of a new SQLException.
				throw new SQLException(e);
			} finally {
				try {
					stmt.close();
				} catch (Exception e) {
					
				}
			}
	}
}
