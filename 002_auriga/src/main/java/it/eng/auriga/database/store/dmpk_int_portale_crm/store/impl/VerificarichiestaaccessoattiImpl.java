/*
 * Calls DMPK_INT_PORTALE_CRM.VERIFICARICHIESTAACCESSOATTI over JDBC. It takes a connection token
 * plus a protocol year and number from a bean, and fills the bean with seven outputs: a request
 * id, a subject text, two CLOB lists and the error fields. Call setBean before execute. execute
 * registers the outputs, binds the three inputs and the value at index 1, runs the call and copies
 * each output back by property name. The statement is tracked under the subject's transaction id
 * while the call runs.
 */
package it.eng.auriga.database.store.dmpk_int_portale_crm.store.impl;

import it.eng.auriga.database.store.dmpk_int_portale_crm.bean.DmpkIntPortaleCrmVerificarichiestaaccessoattiBean;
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

public class VerificarichiestaaccessoattiImpl {
	
	private DmpkIntPortaleCrmVerificarichiestaaccessoattiBean bean;

	public void setBean(DmpkIntPortaleCrmVerificarichiestaaccessoattiBean bean) {
		this.bean = bean;
	}

	/**
	 * Call this after setBean. When it returns, the output properties of that bean hold the values
	 * read back from the statement.
	 */
	public void execute(final Connection con) throws SQLException {		
		
		CallableStatement stmt = null;
				
		try {
			StringBuilder call = new StringBuilder();
			// Index 1 is the return value, so the ten arguments are indexes 2 to 11. Inputs stop
			// at 4, and everything after that is output.
			call.append("{? = call DMPK_INT_PORTALE_CRM.VERIFICARICHIESTAACCESSOATTI(?,?,?,?,?,?,?,?,?,?)}");			
			stmt = con.prepareCall(call.toString());
			
			SubjectBean subject = SubjectUtil.subject.get();
			
			// The statement is added under the transaction id only when that id is non-empty.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);

			stmt.registerOutParameter(1, Types.INTEGER);			
			// Index 5 is an integer request id and index 6 is a string.
			stmt.registerOutParameter(5, Types.INTEGER);
			stmt.registerOutParameter(6, Types.VARCHAR);
			// Indexes 7 and 8 are CLOB outputs for the requested acts list and the appointment
			// locations.
			stmt.registerOutParameter(7, Types.CLOB);				
			stmt.registerOutParameter(8, Types.CLOB);
			stmt.registerOutParameter(9, Types.VARCHAR);				
			// Indexes 9 to 11 hold the error context, code and message.
			stmt.registerOutParameter(10, Types.INTEGER);
			stmt.registerOutParameter(11, Types.VARCHAR);
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrBean = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Setto più parametri
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "parametro_1", 1, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "codidconnectiontokenin", 2, Types.VARCHAR, con);			
			// The protocol year and number are bound as INTEGER at indexes 3 and 4. The call has
			// no rollback or autocommit flags.
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "annoprotgenin", 3, Types.INTEGER, con);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, wrBean, "nroprotgenin", 4, Types.INTEGER, con);
			
			stmt.execute();
			
			// The statement is untracked only after a normal return from execute.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) HibernateUtil.removeStatement(subject.getUuidtransaction());
			
			
			// Setto più parametri
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "parametro_1", 1, Types.INTEGER);
			// Each read must use the index and type of its registration above, or the bean
			// receives the wrong value.
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "idrichiestaout", 5, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "oggettorichiestaout", 6, Types.VARCHAR);
			// Both CLOB outputs are copied into bean properties by the helper.
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "attirichiestilistaout", 7, Types.CLOB);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "sediappuntamentoout", 8, Types.CLOB);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errcontextout", 9, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errcodeout", 10, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, wrBean, "errmsgout", 11, Types.VARCHAR);
			
		} catch (Exception pEx) {
			if(pEx instanceof SQLException) {
				SQLException pSqlException = (SQLException) pEx;	
				// Error code 1013 with SQL state 72000 becomes a fresh SQLException with the
				// message 'Chiusura forzata', dropping the original.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Every other exception is wrapped as the cause.
			throw new SQLException(pEx);
		}finally {
			try {
				// Close failures are swallowed.
				stmt.close();
			}catch(Exception pEx) {}
		}
		
	}
}
