/*
 * Calls the database function DMPK_BMANAGER.FSUPLAOD_VERIFYFOLDER through a JDBC callable
 * statement. It reads the inputs from a DmpkBmanagerFsuplaod_verifyfolderBean and writes the
 * return value and outputs back into that same bean. setBean must be called before execute, which
 * binds parameters by property name, runs the call and then copies the results. Any failure leaves
 * execute as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_bmanager.store.impl;

import it.eng.auriga.database.store.dmpk_bmanager.bean.DmpkBmanagerFsuplaod_verifyfolderBean;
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

public class Fsuplaod_verifyfolderImpl {
	
	/**
	 * Supplies the input properties and is filled with the output properties in place by execute.
	 */
	private DmpkBmanagerFsuplaod_verifyfolderBean bean;
	
	public void setBean(DmpkBmanagerFsuplaod_verifyfolderBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException { 
		CallableStatement oracleCStmt = null;
	  	
	  	try {
	  		// The leading ? is the function result at index 1, so the procedure's seven arguments
	  		// sit at JDBC indices 2 to 8: argument k is index k+1.
	  		oracleCStmt = connection.prepareCall("{? = call DMPK_BMANAGER.FSUPLAOD_VERIFYFOLDER(?,?,?,?,?,?,?)}");
	  		
	  		SubjectBean subject = SubjectUtil.subject.get();
	  		// The statement is linked to HibernateUtil only when the subject's transaction UUID is
	  		// non-empty; with a null or empty UUID the call runs unregistered.
	  		if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	  			HibernateUtil.addStatement(subject.getUuidtransaction(), oracleCStmt);
	  		}
	  	
		  	// JDBC needs out parameters registered before execute; index 1 receives the INTEGER
		  	// function result.
		  	oracleCStmt.registerOutParameter(1, java.sql.Types.INTEGER);
		  	
		  	// Output field
		  	oracleCStmt.registerOutParameter(5, java.sql.Types.DECIMAL);
		  	// Indices 5 to 8 are outputs only and get no input binding below.
		  	oracleCStmt.registerOutParameter(6, java.sql.Types.VARCHAR);
		  	oracleCStmt.registerOutParameter(7, java.sql.Types.INTEGER);
		  	oracleCStmt.registerOutParameter(8, java.sql.Types.VARCHAR);
		  	
		  	HibernateStoreUtil storeUtil = new HibernateStoreUtil();
	  		BeanWrapperImpl beanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
	  		
	  		// INPUT FIELD			
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "idjobin", 3, java.sql.Types.DECIMAL, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "xmlmetadatispecin", 4, java.sql.Types.CLOB, connection);
		  	
		  	oracleCStmt.execute();
		  	
		  	if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	  			HibernateUtil.removeStatement(subject.getUuidtransaction());
	  		}
		  	
		  	// OUTPUT FIELD
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER);
	  		// Results are copied back only after execute returns; the error code and message are
	  		// stored on the bean without being checked here, so the caller must inspect them.
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "idfolderout", 5, java.sql.Types.DECIMAL);
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "errcontextout", 6, java.sql.Types.VARCHAR);
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "errcodeout", 7, java.sql.Types.INTEGER);
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "errmsgout", 8, java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Vendor code 1013 together with SQL state "72000" becomes a new SQLException
				// carrying only the message "Chiusura forzata". Any other exception is wrapped
				// with its cause.
				if (pSqlException.getErrorCode() == 1013
						&& pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}	
			throw new SQLException(e);
		} finally {
			try {
				// Close failures are swallowed so they never replace the exception thrown from the
				// try block, including when prepareCall failed and the reference is still null.
				oracleCStmt.close();
			} catch(Exception e) {
				
			}
		}
	}
}
