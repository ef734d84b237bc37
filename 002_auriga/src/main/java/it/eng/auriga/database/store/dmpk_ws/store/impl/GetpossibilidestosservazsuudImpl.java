/*
 * Calls the DMPK_WS.GETPOSSIBILIDESTOSSERVAZSUUD database function over JDBC, with one bean acting
 * as both the source of inputs and the target of outputs. setBean must run before execute. execute
 * prepares the call and ties the statement to the current subject's transaction UUID when one is
 * set. It then binds inputs from bean properties, runs the call and copies the return value, the
 * XML CLOB and the error fields back into the bean. Any exception raised inside the try block
 * leaves as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsGetpossibilidestosservazsuudBean;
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

public class GetpossibilidestosservazsuudImpl {

	/**
	 * execute both reads from and writes into this object, so after a call it carries the
	 * function's results.
	 */
	private DmpkWsGetpossibilidestosservazsuudBean bean;
	
	public void setBean(DmpkWsGetpossibilidestosservazsuudBean bean){
		this.bean = bean;
	}
	
	public void execute(Connection conn) throws SQLException {
		
		CallableStatement stmt = null;
	    try {
			// Nine placeholders: index 1 receives the return value and indices 2 to 9 are the
			// eight arguments, where 4, 7, 8 and 9 are outputs and 2, 3, 5 and 6 are inputs.
			String query = "{? = call DMPK_WS.GETPOSSIBILIDESTOSSERVAZSUUD(?,?,?,?,?,?,?,?)}";
			stmt = (CallableStatement)conn.prepareCall(query);
			
			// A null subject makes the next line throw, and the catch wraps that as an
			// SQLException; a null or empty UUID simply skips registration.
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);				
			}
			
			stmt.registerOutParameter(1, OracleTypes.INTEGER);
			stmt.registerOutParameter(4, OracleTypes.CLOB);
			stmt.registerOutParameter(7, OracleTypes.VARCHAR);
			stmt.registerOutParameter(8, OracleTypes.INTEGER);
			stmt.registerOutParameter(9, OracleTypes.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			
			util.settingParameterOnStore(stmt, bean, bw, "parametro_1", 1, OracleTypes.INTEGER, conn);
			util.settingParameterOnStore(stmt, bean, bw, "codidconnectiontokenin", 2, OracleTypes.VARCHAR, conn);
			util.settingParameterOnStore(stmt, bean, bw, "xmlin", 3, OracleTypes.CLOB, conn);
			util.settingParameterOnStore(stmt, bean, bw, "flgrollbckfullin", 5, OracleTypes.INTEGER, conn);
			util.settingParameterOnStore(stmt, bean, bw, "flgautocommitin", 6, OracleTypes.INTEGER, conn);
			
			stmt.execute();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());			
			} 
			// Out values exist only once execute has returned, and every index read here must have
			// been registered above.
			util.settinParameterOnBean(stmt, bean, bw, "parametro_1", 1, OracleTypes.INTEGER);
			util.settinParameterOnBean(stmt, bean, bw, "xmlout", 4, OracleTypes.CLOB);
			util.settinParameterOnBean(stmt, bean, bw, "errcontextout", 7, OracleTypes.VARCHAR);
			util.settinParameterOnBean(stmt, bean, bw, "errcodeout", 8, OracleTypes.INTEGER);
			util.settinParameterOnBean(stmt, bean, bw, "errmsgout", 9, OracleTypes.VARCHAR);
			
			} catch (Exception e) {
				if (e instanceof SQLException) {
					SQLException pSqlException = (SQLException) e;
					// Only this exact pair of error code and SQL state is turned into a
					// message-only SQLException; anything else is wrapped as the cause below.
					if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
						throw new SQLException("Chiusura forzata");
					}
				}
				throw new SQLException(e);
			} finally {
				try {
					// When prepareCall failed, stmt is still null, and the resulting exception is
					// swallowed here like any close failure.
					stmt.close();
				} catch (Exception e) {
					
				}
			}
	}
}
