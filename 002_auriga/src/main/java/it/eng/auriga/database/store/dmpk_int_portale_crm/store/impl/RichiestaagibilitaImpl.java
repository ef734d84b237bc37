/*
 * Calls DMPK_INT_PORTALE_CRM.RICHIESTAAGIBILITA over JDBC. Request XML and attachment CLOBs go in
 * from a bean, and a response XML CLOB plus the error fields come back into that bean. Call
 * setBean first, then execute with an open connection. execute binds inputs by index, runs the
 * call, then copies the outputs back by bean property name. The statement is tracked under the
 * subject's transaction id for the length of the call.
 */
package it.eng.auriga.database.store.dmpk_int_portale_crm.store.impl;

import it.eng.auriga.database.store.dmpk_int_portale_crm.bean.DmpkIntPortaleCrmRichiestaagibilitaBean;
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

public class RichiestaagibilitaImpl {
	
	private DmpkIntPortaleCrmRichiestaagibilitaBean bean;

	public void setBean(DmpkIntPortaleCrmRichiestaagibilitaBean bean) {
		this.bean = bean;
	}

	/**
	 * The outputs are written into the bean held by this object, so that bean must be set first.
	 */
	public void execute(final Connection con) throws SQLException {		
		
		CallableStatement stmt = null;
				
		try {
			StringBuilder call = new StringBuilder();
			// The return value is index 1, so the eight arguments occupy indexes 2 to 9.
			call.append("{? = call DMPK_INT_PORTALE_CRM.RICHIESTAAGIBILITA(?,?,?,?,?,?,?,?)}");			
			stmt = con.prepareCall(call.toString());
			
			SubjectBean subject = SubjectUtil.subject.get();
			
			// The statement is added only when the thread's subject has a non-empty transaction
			// id.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);

			stmt.registerOutParameter(1, Types.INTEGER);			
			// Index 4 is a CLOB output placed between the inputs, so the rollback and autocommit
			// inputs use indexes 5 and 6.
			stmt.registerOutParameter(4, Types.CLOB);
			// Indexes 7 to 9 hold the error context, code and message.
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.registerOutParameter(8, Types.INTEGER);			
			stmt.registerOutParameter(9, Types.VARCHAR);	
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrBean = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Setto più parametri
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "parametro_1", 1, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "datirichiestaxmlin", 2, Types.CLOB, con);			
			// The attachment data is bound as a CLOB, like the request XML at index 2.
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "fileallegatirichiestain", 3, Types.CLOB, con);				
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "flgrollbckfullin", 5, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "flgautocommitin", 6, Types.INTEGER, con);
			
			stmt.execute();
			
			// The statement is untracked only when execute returns without an exception.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) HibernateUtil.removeStatement(subject.getUuidtransaction());
			
			
			// Setto più parametri
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "parametro_1", 1, Types.INTEGER);
			// The response XML is read from the CLOB output registered at index 4.
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "datirispostaxmlout", 4, Types.CLOB);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errcontextout", 7, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errcodeout", 8, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errmsgout", 9, Types.VARCHAR);
			
		} catch (Exception pEx) {
			if(pEx instanceof SQLException) {
				SQLException pSqlException = (SQLException) pEx;	
				// Error code 1013 with SQL state 72000 is reported as 'Chiusura forzata', without
				// the original exception attached.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Any other exception is wrapped as the cause of an SQLException.
			throw new SQLException(pEx);
		}finally {
			try {
				// Close errors are ignored.
				stmt.close();
			}catch(Exception pEx) {}
		}
		
	}
}
