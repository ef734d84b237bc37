/*
 * Calls the database function DMPK_INT_PORTALE_CRM.AGGIORNARICHIESTAACCESSOATTI over JDBC and uses
 * one bean for both its inputs and its outputs. The caller sets the bean with setBean and then
 * calls execute with an open connection. execute reads bean properties by name, binds them by
 * position, runs the call and writes the result and the error fields back into the same bean.
 * While the call runs, the statement is tracked under the current subject's transaction id.
 */
package it.eng.auriga.database.store.dmpk_int_portale_crm.store.impl;

import it.eng.auriga.database.store.dmpk_int_portale_crm.bean.DmpkIntPortaleCrmAggiornarichiestaaccessoattiBean;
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

public class AggiornarichiestaaccessoattiImpl {
	
	private DmpkIntPortaleCrmAggiornarichiestaaccessoattiBean bean;

	public void setBean(DmpkIntPortaleCrmAggiornarichiestaaccessoattiBean bean) {
		this.bean = bean;
	}

	/**
	 * Call setBean first. When this returns, the bean's output properties hold the function
	 * result, the error context, the error code and the message.
	 */
	public void execute(final Connection con) throws SQLException {		
		
		CallableStatement stmt = null;
				
		try {
			StringBuilder call = new StringBuilder();
			// Placeholder 1 is the return value, so the nine argument placeholders are indexes 2
			// to 10. Every index below must fall in 1..10 and follow the function's argument
			// order.
			call.append("{? = call DMPK_INT_PORTALE_CRM.AGGIORNARICHIESTAACCESSOATTI(?,?,?,?,?,?,?,?,?)}");			
			stmt = con.prepareCall(call.toString());
			
			SubjectBean subject = SubjectUtil.subject.get();
			
			// The statement is not tracked when the thread's subject has a null or empty
			// transaction id.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);

			// Outputs are registered before execute: index 1 is the integer result, and indexes 8
			// to 10 are the error context, code and message.
			stmt.registerOutParameter(1, Types.INTEGER);			
			stmt.registerOutParameter(8, Types.VARCHAR);
			stmt.registerOutParameter(9, Types.INTEGER);
			stmt.registerOutParameter(10, Types.VARCHAR);	
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			// The wrapper lets the helper read and write bean properties by the lowercase names
			// used below.
			BeanWrapperImpl wrBean = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Setto più parametri
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "parametro_1", 1, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "codidconnectiontokenin", 2, Types.VARCHAR, con);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "annoprotgenin", 3, Types.INTEGER, con);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "nroprotgenin", 4, Types.INTEGER, con);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "datiappuntamentoxmlin", 5, Types.CLOB, con);					
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "flgrollbckfullin", 6, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "flgautocommitin", 7, Types.INTEGER, con);
			
			// The outputs can be read only after this returns.
			stmt.execute();
			
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) HibernateUtil.removeStatement(subject.getUuidtransaction());
			
			
			// Setto più parametri
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "parametro_1", 1, Types.INTEGER);
			// These indexes must match the registrations above, or the wrong value is read.
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errcontextout", 8, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errcodeout", 9, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errmsgout", 10, Types.VARCHAR);
			
		} catch (Exception pEx) {
			if(pEx instanceof SQLException) {
				SQLException pSqlException = (SQLException) pEx;	
				// Error code 1013 with SQL state 72000 becomes a bare SQLException with the
				// message 'Chiusura forzata' and no cause.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Any other exception, checked or unchecked, becomes the cause of a new SQLException.
			throw new SQLException(pEx);
		}finally {
			try {
				// Errors from close are swallowed so they never replace an exception thrown in the
				// try.
				stmt.close();
			}catch(Exception pEx) {}
		}
		
	}
}
