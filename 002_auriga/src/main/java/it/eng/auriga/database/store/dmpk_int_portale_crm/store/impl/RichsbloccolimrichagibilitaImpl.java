/*
 * Calls DMPK_INT_PORTALE_CRM.RICHSBLOCCOLIMRICHAGIBILITA over JDBC. It sends a request XML CLOB
 * and two flags from a bean, and returns only the function result and the error fields into that
 * bean. Call setBean before execute. execute registers the outputs, binds the inputs by position
 * and runs the call, then copies the outputs back by property name. The statement is tracked under
 * the subject's transaction id while the call runs.
 */
package it.eng.auriga.database.store.dmpk_int_portale_crm.store.impl;

import it.eng.auriga.database.store.dmpk_int_portale_crm.bean.DmpkIntPortaleCrmRichsbloccolimrichagibilitaBean;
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

public class RichsbloccolimrichagibilitaImpl {
	
	private DmpkIntPortaleCrmRichsbloccolimrichagibilitaBean bean;

	public void setBean(DmpkIntPortaleCrmRichsbloccolimrichagibilitaBean bean) {
		this.bean = bean;
	}

	/**
	 * When this returns, the bean set earlier holds the result and the error fields.
	 */
	public void execute(final Connection con) throws SQLException {		
		
		CallableStatement stmt = null;
				
		try {
			StringBuilder call = new StringBuilder();
			// The return value takes index 1, so the six arguments are indexes 2 to 7.
			call.append("{? = call DMPK_INT_PORTALE_CRM.RICHSBLOCCOLIMRICHAGIBILITA(?,?,?,?,?,?)}");			
			stmt = con.prepareCall(call.toString());
			
			SubjectBean subject = SubjectUtil.subject.get();
			
			// The statement is tracked only for a subject whose transaction id is non-empty.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);

			stmt.registerOutParameter(1, Types.INTEGER);	
			// Indexes 5 to 7 are the error context, code and message, and they directly follow the
			// last input at 4.
			stmt.registerOutParameter(5, Types.VARCHAR);
			stmt.registerOutParameter(6, Types.INTEGER);			
			stmt.registerOutParameter(7, Types.VARCHAR);	
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrBean = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Setto più parametri
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "parametro_1", 1, Types.INTEGER, con);
			// The request XML is bound as a CLOB at index 2, the function's first argument.
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "datirichiestaxmlin", 2, Types.CLOB, con);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "flgrollbckfullin", 3, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "flgautocommitin", 4, Types.INTEGER, con);
			
			stmt.execute();
			
			// The statement leaves tracking after a normal return from execute.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) HibernateUtil.removeStatement(subject.getUuidtransaction());
			
			
			// Setto più parametri
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "parametro_1", 1, Types.INTEGER);
			// These reads use the same indexes as the output registrations above.
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errcontextout", 5, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errcodeout", 6, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errmsgout", 7, Types.VARCHAR);

		} catch (Exception pEx) {
			if(pEx instanceof SQLException) {
				SQLException pSqlException = (SQLException) pEx;	
				// Error code 1013 with SQL state 72000 is replaced by an SQLException with the
				// message 'Chiusura forzata' and no cause.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Other exceptions are wrapped, so only SQLException leaves this method.
			throw new SQLException(pEx);
		}finally {
			try {
				// Exceptions from close are swallowed.
				stmt.close();
			}catch(Exception pEx) {}
		}
		
	}
}
