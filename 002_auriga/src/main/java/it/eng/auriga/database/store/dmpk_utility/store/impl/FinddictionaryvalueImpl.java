/*
 * Runs DMPK_UTILITY.FINDDICTIONARYVALUE with inputs from the bean given to setBean. codvalueio and
 * valueio travel both ways: they are bound from the bean before the call and overwritten from the
 * call afterwards. setBean must precede execute. The steps are: register the result, the two
 * in-out values and the three error outputs; bind the six inputs and tsrifin; execute; then copy
 * six values back. Transaction tracking and exception conversion follow the same pattern as the
 * other calls in this package.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityFinddictionaryvalueBean;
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

public class FinddictionaryvalueImpl {	
	
	   /**
	    * The bean is both the input source and the output target, so after execute its codvalueio
	    * and valueio no longer hold what the caller set.
	    */
	   private DmpkUtilityFinddictionaryvalueBean bean;

	    public void setBean(DmpkUtilityFinddictionaryvalueBean  bean) { 
	      this.bean = bean;
	    }
	/**
	*  	Esegue la FINDDICTIONARYVALUE
	*  FINDDICTIONARYVALUE 	INT 
	(
	    parametro_1 INT ,
	    codidconnectiontokenin VARCHAR2 ,
	    targettablenamein VARCHAR2 ,
	    targetcolnamein VARCHAR2 ,
	    codvalueio IN OUT VARCHAR2,
	    valueio IN OUT VARCHAR2,
	    errcontextout IN OUT VARCHAR2,
	    errcodeout IN OUT INT,
	    errmsgout IN OUT VARCHAR2,
	    tsrifin VARCHAR2 
	) 
	RETURN INT
	*/
		public void execute(Connection aconnection)  throws java.sql.SQLException {
			CallableStatement stmtStore = null;
			try {
				// Ten indices are used. The result is 1, the declared arguments are 2 to 10, and
				// tsrifin, declared last, sits at 10 after the three error outputs at 7 to 9.
				stmtStore = aconnection.prepareCall("{? = call DMPK_UTILITY.FINDDICTIONARYVALUE(?,?,?,?,?,?,?,?,?)}");
			
			    SubjectBean subject = SubjectUtil.subject.get();
				if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.addStatement(subject.getUuidtransaction(), stmtStore);
				}
	            stmtStore.registerOutParameter(1,java.sql.Types.INTEGER); 
	            // Indices 5 and 6 are registered as outputs and also bound as inputs below, which
	            // is how JDBC passes an IN OUT argument. Indices 7 to 9 are output-only.
	            stmtStore.registerOutParameter(5,java.sql.Types.VARCHAR); 
	            stmtStore.registerOutParameter(6,java.sql.Types.VARCHAR); 
	            stmtStore.registerOutParameter(7,java.sql.Types.VARCHAR); 
	            stmtStore.registerOutParameter(8,java.sql.Types.INTEGER); 
	            stmtStore.registerOutParameter(9,java.sql.Types.VARCHAR); 
			
			    HibernateStoreUtil storeUtil = new HibernateStoreUtil();
			    BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
	            // Binding order does not matter because each value goes to an explicit index,
	            // which is why tsrifin at 10 can be set right after valueio at 6.
	            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.INTEGER,aconnection);
	            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"codidconnectiontokenin",2,java.sql.Types.VARCHAR,aconnection);
	            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"targettablenamein",3,java.sql.Types.VARCHAR,aconnection);
	            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"targetcolnamein",4,java.sql.Types.VARCHAR,aconnection);
	            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"codvalueio",5,java.sql.Types.VARCHAR,aconnection);
	            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"valueio",6,java.sql.Types.VARCHAR,aconnection);
	            // Indices 7, 8 and 9 get no input value. Only tsrifin follows them.
	            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"tsrifin",10,java.sql.Types.VARCHAR,aconnection);
				
			    stmtStore.execute();
			    
				if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.removeStatement(subject.getUuidtransaction());
				}
				storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.INTEGER);
	            // The in-out values are read from the same indices they were bound to, 5 and 6, so
	            // the function's changes replace the caller's values on the bean.
	            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"codvalueio",5,java.sql.Types.VARCHAR);
	            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"valueio",6,java.sql.Types.VARCHAR);
	            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"errcontextout",7,java.sql.Types.VARCHAR);
	            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"errcodeout",8,java.sql.Types.INTEGER);
	            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"errmsgout",9,java.sql.Types.VARCHAR);
			} catch (Exception e) {
	    		if(e instanceof SQLException) {
	    	    	SQLException pSqlException = (SQLException) e;
	    			// When the SQLException has error code 1013 and SQL state 72000, it is
	    			// replaced by Chiusura forzata with no cause attached. Otherwise the exception
	    			// is wrapped.
	    			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
	    			  throw new SQLException("Chiusura forzata");
	    			}
	    		throw new SQLException(e);
			} finally {
				 try {
				 	// A null stmtStore after a failed prepareCall, or any error from close, is
				 	// silently ignored.
				 	stmtStore.close();
				 } catch (Exception e) {
				 }
			}
		}
}
