/*
 * Runs the stored function DMPK_DIZIONARIO.DDICTIONARYVALUE over JDBC, reading its arguments from
 * a DmpkDizionarioDdictionaryvalueBean and writing its results back into that same bean. The
 * caller sets the bean with setBean, then calls execute with an open connection. Execute prepares
 * the call, links the statement to the current subject's transaction id when there is one, binds
 * inputs by bean property name through HibernateStoreUtil, executes, and copies the return value
 * and the warning and error outputs into the bean.
 */
package it.eng.auriga.database.store.dmpk_dizionario.store.impl;

import it.eng.auriga.database.store.dmpk_dizionario.bean.DmpkDizionarioDdictionaryvalueBean;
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

public class DdictionaryvalueImpl {
	/**
	 * Carries inputs and outputs alike: execute reads properties from it before the call and
	 * writes properties into it afterwards, so it must be set before execute.
	 */
	private DmpkDizionarioDdictionaryvalueBean bean;	
	
	public void setBean(DmpkDizionarioDdictionaryvalueBean bean) {
		this.bean = bean;
	}
	public void execute(Connection pConnection) throws SQLException {	
		CallableStatement lCallableStatement = null;
		try {		
 		  	// Thirteen markers: index 1 receives the function's return value and indexes 2 to 13
 		  	// are its twelve arguments, the numbering used by every register and bind call below.
 		  	lCallableStatement = pConnection.prepareCall("{? = call DMPK_DIZIONARIO.DDICTIONARYVALUE(?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// Only a non-empty transaction id ties the statement to HibernateUtil; with a null or
			// empty id the call runs without that link.
			if (StringUtils.isNotEmpty( subject.getUuidtransaction() )) {
				HibernateUtil.addStatement( subject.getUuidtransaction(),lCallableStatement );
			}

			//Registro le variabili di tipo Out
			lCallableStatement.registerOutParameter(1, Types.INTEGER);
			// Indexes 10 to 13 are output-only; JDBC needs them registered before execute, or
			// their values cannot be read afterwards.
			lCallableStatement.registerOutParameter(10, Types.VARCHAR);
			lCallableStatement.registerOutParameter(11, Types.VARCHAR);
			lCallableStatement.registerOutParameter(12, Types.INTEGER);
			lCallableStatement.registerOutParameter(13, Types.VARCHAR);
			HibernateStoreUtil lHibernateStorehUtil = new HibernateStoreUtil();					
			//get Beanwrapper
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			//Setting the parameter in
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER, pConnection); 
			// Each input is read from the bean by the quoted property name and bound at the given
			// index with the given SQL type, so names must match the bean's properties and indexes
			// the marker order above.
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "dictionaryentryin", 4, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "valuein", 5, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "codvaluein", 6, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "flgignorewarningin", 7, java.sql.Types.INTEGER, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "flgrollbckfullin", 8, java.sql.Types.INTEGER, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "flgautocommitin", 9, java.sql.Types.INTEGER, pConnection); 
			
			lCallableStatement.execute();
			if (StringUtils.isNotEmpty( subject.getUuidtransaction() )) {
				HibernateUtil.removeStatement(subject.getUuidtransaction() );
			}
	   
			//Setting the parameter out
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER); 
			// This method does not inspect these outputs itself, so callers read the warning and
			// error outcome from the bean.
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "warningmsgout", 10, java.sql.Types.VARCHAR); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcontextout", 11, java.sql.Types.VARCHAR); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcodeout", 12, java.sql.Types.INTEGER); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errmsgout", 13, java.sql.Types.VARCHAR); 
			
		} catch (Exception pE){	
			// An SQLException with error code 1013 and SQLState 72000 becomes a new SQLException
			// with a fixed message and no cause; anything else, checked or runtime, is wrapped as
			// the cause of a new SQLException.
			if ((pE instanceof SQLException) && ((((SQLException)pE).getErrorCode() == 1013) && (((SQLException)pE).getSQLState()).equals("72000"))) {
				throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(pE);			
		} finally {
			// Close runs on every path and its failures are ignored, including the
			// NullPointerException when prepareCall failed and the reference is still null, so the
			// exception already being thrown stays the one the caller sees.
			try {lCallableStatement.close();} catch (Exception pEx) {}					
		}				
	}		
}
