/*
 * Calls DMPK_UTILITY.FINDEVENTTYPE with inputs from the bean given to setBean and stores the
 * numeric result back on that bean. setBean must come first. All seven declared arguments are
 * inputs, so the DECIMAL result at index 1 is the only output registered and read. The statement
 * stays registered under the current subject's transaction id while the call runs, and every
 * Exception is rethrown as SQLException.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityFindeventtypeBean;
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

public class FindeventtypeImpl {

   private DmpkUtilityFindeventtypeBean bean;

    public void setBean(DmpkUtilityFindeventtypeBean  bean) { 
      this.bean = bean;
    }
/**
*  	Esegue la FINDEVENTTYPE
*  FINDEVENTTYPE 	INT 
(
 	 parametro_1 INT ,
 	idspaooin INT ,
 	ideventtypein INT ,
 	deseventtypein VARCHAR2 ,
 	flgsolovldin INT ,
 	tsrifin VARCHAR2 ,
 	codapplesternain VARCHAR2 ,
 	codistanzaapplestin VARCHAR2 
) 
RETURN INT
*/
	public void execute(Connection aconnection)  throws java.sql.SQLException {
		CallableStatement stmtStore = null;
		try {
			// Index 1 takes the result, and indices 2 to 8 take the seven arguments, from
			// idspaooin to codistanzaapplestin.
			stmtStore = aconnection.prepareCall("{? = call DMPK_UTILITY.FINDEVENTTYPE(?,?,?,?,?,?,?)}");
		
		    SubjectBean subject = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmtStore);
			}
            // Registering the single output before execute is required for it to be readable
            // afterwards.
            stmtStore.registerOutParameter(1,java.sql.Types.DECIMAL); 
		
		    HibernateStoreUtil storeUtil = new HibernateStoreUtil();
		    BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
            // Property names are matched on the bean, and each value goes to its own index. The
            // two external-application codes at 7 and 8 are passed as VARCHAR.
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"idspaooin",2,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"ideventtypein",3,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"deseventtypein",4,java.sql.Types.VARCHAR,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"flgsolovldin",5,java.sql.Types.INTEGER,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"tsrifin",6,java.sql.Types.VARCHAR,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"codapplesternain",7,java.sql.Types.VARCHAR,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"codistanzaapplestin",8,java.sql.Types.VARCHAR,aconnection);
			
		    stmtStore.execute();
		    
			// This cleanup runs only when execute returns normally.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// Only parametro_1 changes on the bean, taking the function's return value.
			storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.DECIMAL);
		} catch (Exception e) {
    		if(e instanceof SQLException) {
    	    	SQLException pSqlException = (SQLException) e;
    			// Error code 1013 with SQL state 72000 is turned into Chiusura forzata without the
    			// original. Every other Exception is wrapped.
    			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
    			  throw new SQLException("Chiusura forzata");
    			}
    		throw new SQLException(e);
		} finally {
			 try {
			 	// Close errors, and the null stmtStore left when prepareCall fails, are swallowed.
			 	stmtStore.close();
			 } catch (Exception e) {
			 }
		}
	}
}
