/*
 * Executes DMPK_UTILITY.FINDDOCTYPE_J with inputs from the bean set through setBean, which is
 * required before execute. It retrieves two numbers: the function result and the iddoctypeout
 * output argument, both typed DECIMAL. Inputs are bound by property name to fixed indices, and
 * after execute both numbers are copied back onto the same bean. The statement is tied to the
 * subject's transaction id during the call, and failures surface as SQLException.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityFinddoctype_jBean;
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

public class Finddoctype_jImpl {

   private DmpkUtilityFinddoctype_jBean bean;

    public void setBean(DmpkUtilityFinddoctype_jBean  bean) { 
      this.bean = bean;
    }
/**
*  	Esegue la FINDDOCTYPE_J
*  FINDDOCTYPE_J 	INT 
(
 	 parametro_1 INT ,
 	idspaooin INT ,
 	iddoctypein INT ,
 	nomedoctypein VARCHAR2 ,
 	flgsolovldin INT ,
 	tsrifin VARCHAR2 ,
 	provcidoctypein VARCHAR2,
 	iddoctypeout INT 
) 
RETURN INT
*/
	public void execute(Connection aconnection)  throws java.sql.SQLException {
		CallableStatement stmtStore = null;
		try {
			// Seven placeholders plus the result slot give indices 1 to 8. Index 8 is
			// iddoctypeout, the last declared argument.
			stmtStore = aconnection.prepareCall("{? = call DMPK_UTILITY.FINDDOCTYPE_J(?,?,?,?,?,?,?)}");
		
		    SubjectBean subject = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmtStore);
			}
            // Both outputs must be registered before execute. Index 8 is output-only and receives
            // no input value.
            stmtStore.registerOutParameter(1,java.sql.Types.DECIMAL); 
            stmtStore.registerOutParameter(8,java.sql.Types.DECIMAL); 
		
		    HibernateStoreUtil storeUtil = new HibernateStoreUtil();
		    BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
            // Inputs run from idspaooin at 2 to provcidoctypein at 7. parametro_1 is also bound to
            // the result slot at index 1.
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"idspaooin",2,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"iddoctypein",3,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"nomedoctypein",4,java.sql.Types.VARCHAR,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"flgsolovldin",5,java.sql.Types.INTEGER,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"tsrifin",6,java.sql.Types.VARCHAR,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"provcidoctypein",7,java.sql.Types.VARCHAR,aconnection);
			
		    stmtStore.execute();
		    
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// Both outputs are read only after a successful execute, so the bean keeps its earlier
			// values when the call throws.
			storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.DECIMAL);
            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"iddoctypeout",8,java.sql.Types.DECIMAL);
		} catch (Exception e) {
    		if(e instanceof SQLException) {
    	    	SQLException pSqlException = (SQLException) e;
    			// Error code 1013 with SQL state 72000 becomes a bare Chiusura forzata exception.
    			// Other errors are wrapped with their cause.
    			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
    			  throw new SQLException("Chiusura forzata");
    			}
    		throw new SQLException(e);
		} finally {
			 try {
			 	// Errors while closing, including the null stmtStore left by a failed prepareCall,
			 	// are discarded.
			 	stmtStore.close();
			 } catch (Exception e) {
			 }
		}
	}
}
