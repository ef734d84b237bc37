/*
 * Invokes DMPK_UTILITY.FINDCLASSIFICAZIONE and stores its numeric result on the bean provided
 * through setBean, which must be set before execute. All ten positions except the result are
 * inputs taken from the bean's properties. No error outputs are registered, so the single returned
 * number is the only outcome written back. The statement is tracked under the subject's
 * transaction id during execution, and exceptions are converted to SQLException.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityFindclassificazioneBean;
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

public class FindclassificazioneImpl {

   private DmpkUtilityFindclassificazioneBean bean;

    public void setBean(DmpkUtilityFindclassificazioneBean  bean) { 
      this.bean = bean;
    }
/**
*  	Esegue la FINDCLASSIFICAZIONE
*  FINDCLASSIFICAZIONE 	INT 
(
 	 parametro_1 INT ,
 	idspaooin INT ,
 	idclassificazionein INT ,
 	livellistrin VARCHAR2 ,
 	desclassificazionein VARCHAR2 ,
 	flgsolovldin INT ,
 	tsrifin VARCHAR2 ,
 	livellogerarchicoin INT ,
 	flglivelliparzin INT ,
 	idpianoclassifin INT 
) 
RETURN INT
*/
	public void execute(Connection aconnection)  throws java.sql.SQLException {
		CallableStatement stmtStore = null;
		try {
			// Nine placeholders inside the parentheses plus the leading result slot give indices 1
			// to 10. idspaooin is therefore 2 and idpianoclassifin is 10.
			stmtStore = aconnection.prepareCall("{? = call DMPK_UTILITY.FINDCLASSIFICAZIONE(?,?,?,?,?,?,?,?,?)}");
		
		    SubjectBean subject = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmtStore);
			}
            // Only index 1 is an output, and it is typed DECIMAL even though the function is
            // declared to return INT.
            stmtStore.registerOutParameter(1,java.sql.Types.DECIMAL); 
		
		    HibernateStoreUtil storeUtil = new HibernateStoreUtil();
		    BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
            // parametro_1 is bound to index 1, the result slot, with the same DECIMAL type. The
            // remaining calls fill indices 2 to 10 with ids as DECIMAL, flags as INTEGER and
            // strings as VARCHAR.
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"idspaooin",2,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"idclassificazionein",3,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"livellistrin",4,java.sql.Types.VARCHAR,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"desclassificazionein",5,java.sql.Types.VARCHAR,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"flgsolovldin",6,java.sql.Types.INTEGER,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"tsrifin",7,java.sql.Types.VARCHAR,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"livellogerarchicoin",8,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"flglivelliparzin",9,java.sql.Types.INTEGER,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"idpianoclassifin",10,java.sql.Types.DECIMAL,aconnection);
			
		    stmtStore.execute();
		    
			// Removal happens only on the success path. If execute throws, control jumps to the
			// catch and this step is skipped.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// The bean's parametro_1 is overwritten with the value returned by the function.
			storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.DECIMAL);
		} catch (Exception e) {
    		if(e instanceof SQLException) {
    	    	SQLException pSqlException = (SQLException) e;
    			// Error code 1013 with SQL state 72000 becomes a Chiusura forzata SQLException
    			// without the original as its cause. Anything else is wrapped.
    			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
    			  throw new SQLException("Chiusura forzata");
    			}
    		throw new SQLException(e);
		} finally {
			 try {
			 	// Close failures, and the null stmtStore left when prepareCall fails, are ignored.
			 	stmtStore.close();
			 } catch (Exception e) {
			 }
		}
	}
}
