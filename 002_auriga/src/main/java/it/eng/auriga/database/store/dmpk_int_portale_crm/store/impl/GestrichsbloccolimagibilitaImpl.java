/*
 * Calls DMPK_INT_PORTALE_CRM.GESTRICHSBLOCCOLIMAGIBILITA over JDBC, taking its inputs from a bean
 * and copying its outputs back into that bean. setBean must come before execute. execute binds
 * nine inputs, including two DECIMAL values, around a CLOB output that sits in the middle of the
 * argument list. It then runs the call and reads the result, the email-reply CLOB and the error
 * fields. The statement is tracked under the subject's transaction id while the call runs.
 */
package it.eng.auriga.database.store.dmpk_int_portale_crm.store.impl;

import it.eng.auriga.database.store.dmpk_int_portale_crm.bean.DmpkIntPortaleCrmGestrichsbloccolimagibilitaBean;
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

public class GestrichsbloccolimagibilitaImpl {
	
	private DmpkIntPortaleCrmGestrichsbloccolimagibilitaBean bean;

	public void setBean(DmpkIntPortaleCrmGestrichsbloccolimagibilitaBean bean) {
		this.bean = bean;
	}

	/**
	 * The bean set earlier is filled in place. Nothing is returned, and failures come out as
	 * SQLException.
	 */
	public void execute(final Connection con) throws SQLException {		
		
		CallableStatement stmt = null;
				
		try {
			StringBuilder call = new StringBuilder();
			// With the return value at index 1, the twelve arguments occupy indexes 2 to 13.
			call.append("{? = call DMPK_INT_PORTALE_CRM.GESTRICHSBLOCCOLIMAGIBILITA(?,?,?,?,?,?,?,?,?,?,?,?)}");			
			stmt = con.prepareCall(call.toString());
			
			SubjectBean subject = SubjectUtil.subject.get();
			
			// The statement is added only when the current thread's subject has a non-empty
			// transaction id.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);

			stmt.registerOutParameter(1, Types.INTEGER);			
			// Index 8 is output only, so the inputs jump from 7 to 9. Binding an input at 8 would
			// collide with this CLOB output.
			stmt.registerOutParameter(8, Types.CLOB);
			// Indexes 11 to 13 carry the error context, the numeric error code and the message.
			stmt.registerOutParameter(11, Types.VARCHAR);
			stmt.registerOutParameter(12, Types.INTEGER);			
			stmt.registerOutParameter(13, Types.VARCHAR);	
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrBean = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Setto più parametri
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "parametro_1", 1, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "codidconnectiontokenin", 2, Types.VARCHAR, con);			
			// The user id and the new limit (index 7) are bound as DECIMAL, not INTEGER.
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "iduserlavoroin", 3, Types.DECIMAL, con);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "idrichiestain", 4, Types.VARCHAR, con);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "esitogestionein", 5, Types.VARCHAR, con);	
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "motivorespingimentoin", 6, Types.VARCHAR, con);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "nuovolimitein", 7, Types.DECIMAL, con);	
			// The rollback and autocommit flags follow the output slot at index 8.
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "flgrollbckfullin", 9, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "flgautocommitin", 10, Types.INTEGER, con);
			
			stmt.execute();
			
			// Tracking ends only after the call completes normally.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) HibernateUtil.removeStatement(subject.getUuidtransaction());
			
			
			// Setto più parametri
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "parametro_1", 1, Types.INTEGER);
			// The email reply data is read from the CLOB at index 8, the same index registered
			// above.
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "datiemailrispostaout", 8, Types.CLOB);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errcontextout", 11, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errcodeout", 12, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errmsgout", 13, Types.VARCHAR);
			
		} catch (Exception pEx) {
			if(pEx instanceof SQLException) {
				SQLException pSqlException = (SQLException) pEx;	
				// A failure with error code 1013 and SQL state 72000 is replaced by an
				// SQLException whose only content is the message 'Chiusura forzata'.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Every other exception is wrapped, so callers only need to handle SQLException.
			throw new SQLException(pEx);
		}finally {
			try {
				// An exception from close is swallowed.
				stmt.close();
			}catch(Exception pEx) {}
		}
		
	}
}
