/*
 * Calls the database function DMPK_DEF_SECURITY.PROFILA through a JDBC callable statement, using
 * the bean passed to setBean as both the source of inputs and the target of outputs. execute
 * prepares the call, binds the inputs from named bean properties and runs it. It then copies the
 * function result, a warning message and the error context, code and message back into that same
 * bean. setBean must therefore be called before execute, and the caller reads the results from its
 * own bean afterwards; every failure leaves execute as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityProfilaBean;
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

public class ProfilaImpl {
	 /**
	  * Shared between the two methods: setBean replaces it, and execute reads inputs from it and
	  * writes outputs into it, so one instance works on one bean at a time.
	  */
	 private DmpkDefSecurityProfilaBean bean;
	 
	 public void setBean (DmpkDefSecurityProfilaBean pBean) {
	    this.bean = pBean;
	 }
	 
	public void execute(Connection conn) throws SQLException {
		CallableStatement _statement = null;
		try {
			
			// Seventeen placeholders: position 1 is the function's return value and positions 2 to
			// 17 are its sixteen arguments, which is the numbering every index below uses.
			_statement = conn.prepareCall("{? = call DMPK_DEF_SECURITY.PROFILA(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean wsEnv = SubjectUtil.subject.get();
			// When the current subject carries a transaction id, the statement is recorded under
			// that id until the call has executed; with an empty id nothing is recorded or
			// removed.
			if(StringUtils.isNotEmpty(wsEnv.getUuidtransaction())) {
				HibernateUtil.addStatement(wsEnv.getUuidtransaction(), _statement);
			}
			
			// JDBC needs output slots registered before execute; positions 14 to 17 are output
			// only and receive no input binding below.
			_statement.registerOutParameter(1, java.sql.Types.INTEGER);
			_statement.registerOutParameter(14, java.sql.Types.VARCHAR);
			_statement.registerOutParameter(15, java.sql.Types.VARCHAR);
			_statement.registerOutParameter(16, java.sql.Types.INTEGER);
			_statement.registerOutParameter(17, java.sql.Types.VARCHAR);
			
			HibernateStoreUtil _hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapp = BeanPropertyUtility.getBeanWrapper(bean);
			
    	           				 
			// Each call pairs a bean property name with a call position and JDBC type, covering
			// positions 1 to 13; the XML data at 8 and 10 is sent as Oracle CLOB.
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "parametro_1", 1, java.sql.Types.INTEGER,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "iduserlavoroin", 3, java.sql.Types.DECIMAL,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "flgtpsoggdaprofilarein", 4, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "idsoggettodaprofilarein", 5, java.sql.Types.DECIMAL,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "idprofiloin", 6, java.sql.Types.DECIMAL,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "nomeprofiloin", 7, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "xmldatiprofiloin", 8, oracle.jdbc.OracleTypes.CLOB,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "flgmodgruppiprivin", 9, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "xmlgruppiprivin", 10, oracle.jdbc.OracleTypes.CLOB,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "flgignorewarningin", 11, java.sql.Types.INTEGER,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "flgrollbckfullin", 12, java.sql.Types.INTEGER,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "flgautocommitin", 13, java.sql.Types.INTEGER,conn);
			
						
			_statement.execute();
			if(StringUtils.isNotEmpty(wsEnv.getUuidtransaction())) {
				HibernateUtil.removeStatement(wsEnv.getUuidtransaction());
			}
			// Read back only after execute, into bean properties named after each output, so the
			// caller finds the result, warning and error details on the bean it supplied.
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "parametro_1", 1, java.sql.Types.INTEGER);
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "warningmsgout", 14, java.sql.Types.VARCHAR);
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "errcontextout", 15, java.sql.Types.VARCHAR);
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "errcodeout", 16, java.sql.Types.INTEGER);
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "errmsgout", 17, java.sql.Types.VARCHAR);
			
						
		} catch (Exception e) {
			{
				// Error code 1013 with SQL state 72000 is the case the code marks as a timeout and
				// becomes an SQLException with a fixed message and no cause; any other failure,
				// checked or unchecked, is wrapped as the cause of a new SQLException.
				if( e instanceof SQLException ) {
					SQLException pSqlException = (SQLException)e;
					if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
						/* Timeout */
						throw new SQLException("Chiusura forzata");
					}
				}
				throw new SQLException(e);
			}
		} finally {
			// Errors from close are swallowed so they cannot replace an exception already leaving
			// the method or turn a successful call into a failure.
			try {
				_statement.close();
			} catch (Exception e) {}
		}
	}
}
