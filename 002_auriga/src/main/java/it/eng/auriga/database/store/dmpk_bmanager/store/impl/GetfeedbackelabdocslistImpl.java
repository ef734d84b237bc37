/*
 * Calls the database function DMPK_BMANAGER.GETFEEDBACKELABDOCSLIST through a JDBC callable
 * statement. It binds user id, password, request type and lot id from a
 * DmpkBmanagerGetfeedbackelabdocslistBean, and stores the CLOB xmlagglottiout, the error fields
 * and the function result back into the same bean. The bean must be supplied with setBean before
 * execute. The steps run in a fixed order: register outputs, bind inputs, execute, deregister from
 * HibernateUtil, then copy outputs.
 */
package it.eng.auriga.database.store.dmpk_bmanager.store.impl;

import it.eng.auriga.database.store.dmpk_bmanager.bean.DmpkBmanagerGetfeedbackelabdocslistBean;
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

public class GetfeedbackelabdocslistImpl {
	
	/**
	 * Carries both the inputs and, after execute, the outputs of one call.
	 */
	private DmpkBmanagerGetfeedbackelabdocslistBean bean;
	
	public void setBean(DmpkBmanagerGetfeedbackelabdocslistBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException { 
		CallableStatement oracleCStmt = null;
	  	
	  	try {
	  		// Ten arguments after the result marker map to JDBC indices 2 to 11.
	  		oracleCStmt = connection.prepareCall("{? = call DMPK_BMANAGER.GETFEEDBACKELABDOCSLIST(?,?,?,?,?,?,?,?,?,?)}");
	  		
	  		SubjectBean subject = SubjectUtil.subject.get();
	  		// A non-empty transaction UUID ties the statement to HibernateUtil for the duration of
	  		// the call; without one the statement is not registered.
	  		if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	  			HibernateUtil.addStatement(subject.getUuidtransaction(), oracleCStmt);
	  		}
	  	
		  	// Index 1 holds the INTEGER function result and must be registered before execute,
		  	// like every out parameter.
		  	oracleCStmt.registerOutParameter(1, java.sql.Types.INTEGER);
		  	
		  	// Output field
		  	oracleCStmt.registerOutParameter(6, java.sql.Types.CLOB);
		  	// Index 6 is a CLOB output placed between inputs. Indices 9 to 11 are the error
		  	// context, code and message.
		  	oracleCStmt.registerOutParameter(9, java.sql.Types.VARCHAR);
		  	oracleCStmt.registerOutParameter(10, java.sql.Types.INTEGER);
		  	oracleCStmt.registerOutParameter(11, java.sql.Types.VARCHAR);
		  	
		  	HibernateStoreUtil storeUtil = new HibernateStoreUtil();
	  		BeanWrapperImpl beanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
	  		
	  		// INPUT FIELD			
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "useridapplin", 2, java.sql.Types.VARCHAR, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "passwordappin", 3, java.sql.Types.VARCHAR, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "tiporichiestain", 4, java.sql.Types.VARCHAR, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "idlottoin", 5, java.sql.Types.VARCHAR, connection);
	  		// The bindings resume at 7 after skipping index 6, which is output only.
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "flgrollbckfullin", 7, java.sql.Types.INTEGER, connection);
	  		storeUtil.settingParameterOnStore(oracleCStmt, bean, beanWrapperImpl, "flgautocommitin", 8, java.sql.Types.INTEGER, connection);
		  	
		  	oracleCStmt.execute();
		  	
		  	if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	  			// Deregistration follows execute and precedes reading the outputs.
	  			HibernateUtil.removeStatement(subject.getUuidtransaction());
	  		}
		  	
		  	// OUTPUT FIELD
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER);
	  		// The error code and message are only copied into the bean; a failure reported by the
	  		// procedure reaches the caller through these properties and parametro_1, not as an
	  		// exception.
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "xmlagglottiout", 6, java.sql.Types.CLOB);
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "errcontextout", 9, java.sql.Types.VARCHAR);
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "errcodeout", 10, java.sql.Types.INTEGER);
	  		storeUtil.settinParameterOnBean(oracleCStmt, bean, beanWrapperImpl, "errmsgout", 11, java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Vendor code 1013 with SQL state "72000" yields a fresh SQLException with the
				// message "Chiusura forzata" and no cause. Other exceptions are wrapped with their
				// cause.
				if (pSqlException.getErrorCode() == 1013
						&& pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}	
			throw new SQLException(e);
		} finally {
			try {
				// Failures while closing are discarded, so the statement is always attempted to be
				// closed without hiding an earlier exception.
				oracleCStmt.close();
			} catch(Exception e) {
				
			}
		}
	}
}
