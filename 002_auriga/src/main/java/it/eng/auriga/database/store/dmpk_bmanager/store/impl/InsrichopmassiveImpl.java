/*
 * Calls the database function DMPK_BMANAGER.INSRICHOPMASSIVE through a JDBC callable statement. It
 * passes the values of a DmpkBmanagerInsrichopmassiveBean (working user, operation type, object
 * type, the tsdecorrenzain text, a detail XML CLOB, the motivazionein and notein values, and two
 * flags). It then writes idrichiestaopmassivaout, the error fields and the function result into
 * the same bean. setBean must precede execute. execute registers the out parameters, binds the
 * inputs by bean property name, runs the call, deregisters the statement from HibernateUtil and
 * copies the outputs. Any failure is rethrown as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_bmanager.store.impl;

import it.eng.auriga.database.store.dmpk_bmanager.bean.DmpkBmanagerInsrichopmassiveBean;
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

public class InsrichopmassiveImpl {
	
	/**
	 * Read for inputs and written for outputs by execute; it must be set before the call.
	 */
	private DmpkBmanagerInsrichopmassiveBean bean;
	
	public void setBean(DmpkBmanagerInsrichopmassiveBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException { 
		CallableStatement oracleCStmt = null;
	  	
	  	try {
	  		// Fourteen arguments follow the result marker, so they take JDBC indices 2 to 15;
	  		// argument 9, for example, is index 10.
	  		oracleCStmt = connection.prepareCall("{? = call DMPK_BMANAGER.INSRICHOPMASSIVE(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
	  		
	  		SubjectBean subject = SubjectUtil.subject.get();
	  		// The statement is registered with HibernateUtil only when the current subject has a
	  		// non-empty transaction UUID.
	  		if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	  			HibernateUtil.addStatement(subject.getUuidtransaction(), oracleCStmt);
	  		}
	  	
		  	// The INTEGER result at index 1 and the outputs below must be registered before
		  	// execute runs.
		  	oracleCStmt.registerOutParameter(1, java.sql.Types.INTEGER);
		  	
		  	// Output field
		  	oracleCStmt.registerOutParameter(10, java.sql.Types.VARCHAR);
		  	// Index 10 is the single non-error output and sits between inputs; indices 13 to 15
		  	// hold the error context, code and message.
		  	oracleCStmt.registerOutParameter(13, java.sql.Types.VARCHAR);
		  	oracleCStmt.registerOutParameter(14, java.sql.Types.INTEGER);
		  	oracleCStmt.registerOutParameter(15, java.sql.Types.VARCHAR);
		  	
		  	HibernateStoreUtil storeUtil = new HibernateStoreUtil();
	  		BeanWrapperImpl beanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
	  		
	  		// INPUT FIELD			
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "iduserlavoroin", 3, java.sql.Types.DECIMAL, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "tipooperazionein", 4, java.sql.Types.VARCHAR, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "tipoobjoperonin", 5, java.sql.Types.VARCHAR, connection);
	  		// This value is bound as VARCHAR, so the procedure receives it as text, not as a JDBC
	  		// timestamp.
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "tsdecorrenzain", 6, java.sql.Types.VARCHAR, connection);
	  		// The detail data goes in as a CLOB, unlike the other inputs, which are VARCHAR,
	  		// DECIMAL or INTEGER.
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "xmldatidettrichiestain", 7, java.sql.Types.CLOB, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "motivazionein", 8, java.sql.Types.VARCHAR, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "notein", 9, java.sql.Types.VARCHAR, connection);
	  		// The input bindings jump from 9 to 11 to leave index 10 to the output.
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "flgrollbckfullin", 11, java.sql.Types.INTEGER, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "flgautocommitin", 12, java.sql.Types.INTEGER, connection);
		  	
		  	oracleCStmt.execute();
		  	
		  	if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	  			// The UUID entry is removed right after execute returns and before outputs are
	  			// read.
	  			HibernateUtil.removeStatement(subject.getUuidtransaction());
	  		}
		  	
		  	// OUTPUT FIELD
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER);
	  		// idrichiestaopmassivaout is read as VARCHAR. The three error properties are stored
	  		// but not evaluated here, so the caller decides whether the call succeeded.
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "idrichiestaopmassivaout", 10, java.sql.Types.VARCHAR);
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "errcontextout", 13, java.sql.Types.VARCHAR);
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "errcodeout", 14, java.sql.Types.INTEGER);
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "errmsgout", 15, java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Vendor code 1013 paired with SQL state "72000" is turned into an SQLException
				// whose only content is the message "Chiusura forzata". Every other exception is
				// wrapped with its cause.
				if (pSqlException.getErrorCode() == 1013
						&& pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}	
			throw new SQLException(e);
		} finally {
			try {
				// Errors from close are swallowed so the exception from the try block, if any, is
				// the one that propagates.
				oracleCStmt.close();
			} catch(Exception e) {
				
			}
		}
	}
}
