/*
 * Calls the database function DMPK_BMANAGER.GETBATCHWITHLOCK through a JDBC callable statement. It
 * takes the batch container, domain, job type, job states and job count from a
 * DmpkBmanagerGetbatchwithlockBean, and stores the returned CLOB listajobout, the error fields and
 * the function result in that bean. setBean must come first. execute then registers the out
 * parameters, binds the inputs by property name, runs the call and copies the outputs. While the
 * call runs, the statement is registered with HibernateUtil under the current subject's
 * transaction UUID when one exists.
 */
package it.eng.auriga.database.store.dmpk_bmanager.store.impl;

import it.eng.auriga.database.store.dmpk_bmanager.bean.DmpkBmanagerGetbatchwithlockBean;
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

public class GetbatchwithlockImpl {
	
	/**
	 * Input source and output target for execute; its output properties are overwritten on each
	 * successful call.
	 */
	private DmpkBmanagerGetbatchwithlockBean bean;
	
	public void setBean(DmpkBmanagerGetbatchwithlockBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException { 
		CallableStatement oracleCStmt = null;
	  	
	  	try {
	  		// Eleven arguments follow the result marker, so they occupy JDBC indices 2 to 12, one
	  		// above their position in the procedure's list.
	  		oracleCStmt = connection.prepareCall("{? = call DMPK_BMANAGER.GETBATCHWITHLOCK(?,?,?,?,?,?,?,?,?,?,?)}");
	  		
	  		SubjectBean subject = SubjectUtil.subject.get();
	  		// Registration happens only for a non-empty transaction UUID; a null or empty one
	  		// skips it, and the matching removal below is skipped too.
	  		if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	  			HibernateUtil.addStatement(subject.getUuidtransaction(), oracleCStmt);
	  		}
	  	
		  	// Out parameters must be registered before execute; index 1 is the INTEGER function
		  	// result.
		  	oracleCStmt.registerOutParameter(1, java.sql.Types.INTEGER);
		  	
		  	// Output field
		  	oracleCStmt.registerOutParameter(7, java.sql.Types.CLOB);
		  	// Index 7, registered above as a CLOB, is an output between input positions. This is
		  	// why the input bindings jump from 6 to 8 and 9, and 10 to 12 carry the error context,
		  	// code and message.
		  	oracleCStmt.registerOutParameter(10, java.sql.Types.VARCHAR);
		  	oracleCStmt.registerOutParameter(11, java.sql.Types.INTEGER);
		  	oracleCStmt.registerOutParameter(12, java.sql.Types.VARCHAR);
		  	
		  	HibernateStoreUtil storeUtil = new HibernateStoreUtil();
	  		BeanWrapperImpl beanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
	  		
	  		// INPUT FIELD			
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "batchcontaineridin", 2, java.sql.Types.VARCHAR, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "iddominioin", 3, java.sql.Types.DECIMAL, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "tipojobin", 4, java.sql.Types.VARCHAR, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "statijobin", 5, java.sql.Types.VARCHAR, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "nrojobtoextractin", 6, java.sql.Types.INTEGER, connection);
	  		// The bindings here skip index 7; binding it as an input would collide with the
	  		// listajobout output.
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "flgrollbckfullin", 8, java.sql.Types.INTEGER, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "flgautocommitin", 9, java.sql.Types.INTEGER, connection);
		  	
		  	oracleCStmt.execute();
		  	
		  	if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	  			// Deregisters the statement once the call has returned, before any output is read.
	  			HibernateUtil.removeStatement(subject.getUuidtransaction());
	  		}
		  	
		  	// OUTPUT FIELD
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER);
	  		// The CLOB at index 7 is handed to HibernateStoreUtil, which stores it under
	  		// listajobout. The error properties are filled but not checked here.
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "listajobout", 7, java.sql.Types.CLOB);
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "errcontextout", 10, java.sql.Types.VARCHAR);
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "errcodeout", 11, java.sql.Types.INTEGER);
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "errmsgout", 12, java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Vendor code 1013 with SQL state "72000" is rethrown as an SQLException with only
				// the message "Chiusura forzata" and no cause. Every other exception, checked or
				// not, is wrapped in an SQLException.
				if (pSqlException.getErrorCode() == 1013
						&& pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}	
			throw new SQLException(e);
		} finally {
			try {
				// An exception from close is ignored so it cannot mask the one from the try block.
				oracleCStmt.close();
			} catch(Exception e) {
				
			}
		}
	}
}
