/*
 * Calls the database function DMPK_PROCESS_TYPES.ADDRELEVTTY_PROCTY over JDBC, reading its inputs
 * from one bean and writing its outputs back into that same bean. setBean must come before
 * execute. execute passes nine bean properties as inputs, runs the call on the caller's
 * connection, then copies the return value and four out parameters into the bean.
 */
package it.eng.auriga.database.store.dmpk_process_types.store.impl;

import it.eng.auriga.database.store.dmpk_process_types.bean.DmpkProcessTypesAddrelevtty_proctyBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class Addrelevtty_proctyImpl  {
	
	/**
	 * Serves as both input source and output target; it is still null if execute runs before
	 * setBean.
	 */
	private DmpkProcessTypesAddrelevtty_proctyBean bean;

	public void setBean(DmpkProcessTypesAddrelevtty_proctyBean bean){
		
		this.bean = bean;
	}
	
	
	public void execute(Connection connection) throws SQLException {
		
		CallableStatement statement = null;
		
		try {

			// In this escape syntax index 1 is the function result and indices 2 to 14 are its
			// thirteen arguments.
			statement = connection
					.prepareCall("{? = call DMPK_PROCESS_TYPES.ADDRELEVTTY_PROCTY(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			// When the current subject has a non-empty transaction id, the statement is registered
			// under that id before any binding; a null or empty id skips registration.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), statement);

			}

			// Registering 1 and 11–14 as outputs leaves indices 2–10 for the nine inputs below.
			statement.registerOutParameter(1, java.sql.Types.INTEGER);
		   	statement.registerOutParameter(11, java.sql.Types.VARCHAR);
		   	statement.registerOutParameter(12, java.sql.Types.VARCHAR);
		   	statement.registerOutParameter(13, java.sql.Types.INTEGER);
		   	statement.registerOutParameter(14, java.sql.Types.VARCHAR);

		   	HibernateStoreUtil hsu = new HibernateStoreUtil();
		   	BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
		   	// Index 1 also goes through the input helper as parametro_1; processtypesxmlin is the
		   	// only CLOB among the inputs.
		   	hsu.settingParameterOnStore(statement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "iduserlavoroin", 3, java.sql.Types.DECIMAL, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "ideventtypein", 4, java.sql.Types.DECIMAL, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "deseventtypein", 5, java.sql.Types.VARCHAR, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "processtypesxmlin", 6, java.sql.Types.CLOB, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "flglockedin", 7, java.sql.Types.INTEGER, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "flgignorewarningin", 8, java.sql.Types.INTEGER, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "flgrollbckfullin", 9, java.sql.Types.INTEGER, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "flgautocommitin", 10, java.sql.Types.INTEGER, connection);

			statement.execute();
			// The statement is deregistered only when execute returns normally.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {

				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());

			}
				
		    hsu.settinParameterOnBean(statement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);
		   	hsu.settinParameterOnBean(statement, bean, bw, "warningmsgout", 11, java.sql.Types.VARCHAR);
		   	hsu.settinParameterOnBean(statement, bean, bw, "errcontextout", 12, java.sql.Types.VARCHAR);
		   	hsu.settinParameterOnBean(statement, bean, bw, "errcodeout", 13, java.sql.Types.INTEGER);
		   	hsu.settinParameterOnBean(statement, bean, bw, "errmsgout", 14, java.sql.Types.VARCHAR);

			
			
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
					
				SQLException pSqlException = (SQLException)e;
					
				// Error code 1013 with SQL state 72000 becomes a new SQLException with only the
				// message "Chiusura forzata", dropping the original; any other exception is
				// wrapped as the cause.
				if (pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")) {
						throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
			
		} finally {
			
			try  {
				
				// Close failures are ignored, including a null statement after prepareCall threw,
				// so the exception from the try block is the one that propagates.
				statement.close();
				
				
			} catch (Exception ex) {
					
			}	
				
		}

		
	}
}
