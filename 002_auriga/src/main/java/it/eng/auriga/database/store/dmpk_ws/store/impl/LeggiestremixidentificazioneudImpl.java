/*
 * Runs the DMPK_WS.LEGGIESTREMIXIDENTIFICAZIONEUD function through a JDBC callable statement and
 * returns a numeric id plus error details in the same bean that supplied the token and XML input.
 * The call follows a fixed order. Register outputs, bind inputs from bean properties, execute,
 * drop the transaction registration, and then copy the outputs into the bean. Errors are rethrown
 * as SQLException.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsLeggiestremixidentificazioneudBean;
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

public class LeggiestremixidentificazioneudImpl {

	/**
	 * Must be set through setBean before execute, which both reads from it and writes into it.
	 */
	private DmpkWsLeggiestremixidentificazioneudBean bean;
	
	public void setBean(DmpkWsLeggiestremixidentificazioneudBean bean){
		this.bean = bean;
	}
	
	public void execute(Connection conn) throws SQLException {
		
		CallableStatement stmt = null;
	    try {
			// Seven placeholders: 1 is the return value, 2 and 3 are inputs, and 4 to 7 are
			// outputs.
			String query = "{? = call DMPK_WS.LEGGIESTREMIXIDENTIFICAZIONEUD(?,?,?,?,?,?)}";
			stmt = (CallableStatement)conn.prepareCall(query);
			
			SubjectBean subject = SubjectUtil.subject.get();
			// The statement is registered under the subject's transaction UUID only when that UUID
			// is non-empty, and the same check gates removal after execute.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);				
			}
			
			stmt.registerOutParameter(1, OracleTypes.INTEGER);
			// The id comes back as DECIMAL and is copied into idudout further down.
			stmt.registerOutParameter(4, OracleTypes.DECIMAL);
			stmt.registerOutParameter(5, OracleTypes.VARCHAR);
			stmt.registerOutParameter(6, OracleTypes.INTEGER);
			stmt.registerOutParameter(7, OracleTypes.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			
			util.settingParameterOnStore(stmt, bean, bw, "parametro_1", 1, OracleTypes.INTEGER, conn);
			util.settingParameterOnStore(stmt, bean, bw, "codidconnectiontokenin", 2, OracleTypes.VARCHAR, conn);
			util.settingParameterOnStore(stmt, bean, bw, "xmlin", 3, OracleTypes.CLOB, conn);
			
			// The registration is removed only when this call returns normally.
			stmt.execute();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());			
			} 
			util.settinParameterOnBean(stmt, bean, bw, "parametro_1", 1, OracleTypes.INTEGER);
			util.settinParameterOnBean(stmt, bean, bw, "idudout", 4, OracleTypes.DECIMAL);
			util.settinParameterOnBean(stmt, bean, bw, "errcontextout", 5, OracleTypes.VARCHAR);
			util.settinParameterOnBean(stmt, bean, bw, "errcodeout", 6, OracleTypes.INTEGER);
			util.settinParameterOnBean(stmt, bean, bw, "errmsgout", 7, OracleTypes.VARCHAR);
			
			} catch (Exception e) {
				if (e instanceof SQLException) {
					SQLException pSqlException = (SQLException) e;
					// A matching code and state yields a new SQLException carrying only a fixed
					// message, with no cause attached.
					if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
						throw new SQLException("Chiusura forzata");
					}
				}
				throw new SQLException(e);
			} finally {
				try {
					// This also covers a null stmt, because the empty catch absorbs the exception
					// thrown by calling close on it.
					stmt.close();
				} catch (Exception e) {
					
				}
			}
	}
}
