/*
 * Runs the database function DMPK_UTILITY.DMODELLOOGGETTO using values held on the bean passed to
 * setBean, so setBean must be called before execute. execute prepares the call on the caller's
 * connection and registers the result and the three error outputs. It then binds inputs from the
 * bean's properties by name, executes, and copies the result and outputs back onto the same bean.
 * The statement is tracked under the current subject's transaction id while it runs, and any
 * Exception leaves as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityDmodellooggettoBean;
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

public class DmodellooggettoImpl {

   private DmpkUtilityDmodellooggettoBean bean;

    public void setBean(DmpkUtilityDmodellooggettoBean  bean) { 
      this.bean = bean;
    }
/**
*  	Esegue la DMODELLOOGGETTO
*  DMODELLOOGGETTO 	INT 
(
 	 parametro_1 INT ,
 	codidconnectiontokenin VARCHAR2 ,
 	iduserlavoroin NUMBER ,
 	idmodoggettoin INT ,
 	flgcancfisicain INT ,
 	motiviin VARCHAR2,
 	flgrollbckfullin INT ,
 	flgautocommitin INT ,
 	errcontextout IN OUT VARCHAR2,
 	errcodeout IN OUT INT,
 	errmsgout IN OUT VARCHAR2
) 
RETURN INT
*/
	public void execute(Connection aconnection)  throws java.sql.SQLException {
		CallableStatement stmtStore = null;
		try {
			// Index 1 is the function result, and indices 2 to 11 follow the declared arguments,
			// so codidconnectiontokenin is 2 and errmsgout is 11.
			stmtStore = aconnection.prepareCall("{? = call DMPK_UTILITY.DMODELLOOGGETTO(?,?,?,?,?,?,?,?,?,?)}");
		
		    SubjectBean subject = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmtStore);
			}
            // Outputs must be registered before execute. Indices 9 to 11 are output-only and get
            // no input value.
            stmtStore.registerOutParameter(1,java.sql.Types.INTEGER); 
            stmtStore.registerOutParameter(9,java.sql.Types.VARCHAR); 
            stmtStore.registerOutParameter(10,java.sql.Types.INTEGER); 
            stmtStore.registerOutParameter(11,java.sql.Types.VARCHAR); 
		
		    HibernateStoreUtil storeUtil = new HibernateStoreUtil();
		    BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
            // Each call pairs a bean property with a parameter index and an SQL type. parametro_1
            // lands in the result slot, and the id and NUMBER arguments are passed as DECIMAL.
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.INTEGER,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"codidconnectiontokenin",2,java.sql.Types.VARCHAR,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"iduserlavoroin",3,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"idmodoggettoin",4,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"flgcancfisicain",5,java.sql.Types.INTEGER,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"motiviin",6,java.sql.Types.VARCHAR,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"flgrollbckfullin",7,java.sql.Types.INTEGER,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"flgautocommitin",8,java.sql.Types.INTEGER,aconnection);
			
		    stmtStore.execute();
		    
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// These values are read back only after execute has succeeded. The error code and
			// message are stored on the bean without being checked here, so callers must inspect
			// them.
			storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.INTEGER);
            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"errcontextout",9,java.sql.Types.VARCHAR);
            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"errcodeout",10,java.sql.Types.INTEGER);
            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"errmsgout",11,java.sql.Types.VARCHAR);
		} catch (Exception e) {
    		if(e instanceof SQLException) {
    	    	SQLException pSqlException = (SQLException) e;
    			// Error code 1013 together with SQL state 72000 is replaced by a new SQLException
    			// with the message Chiusura forzata, and the original exception is dropped. Any
    			// other Exception is wrapped as the cause.
    			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
    			  throw new SQLException("Chiusura forzata");
    			}
    		throw new SQLException(e);
		} finally {
			 try {
			 	// If prepareCall threw, stmtStore is still null. The exception from close in that
			 	// case, like any other close failure, is swallowed by the empty catch.
			 	stmtStore.close();
			 } catch (Exception e) {
			 }
		}
	}
}
