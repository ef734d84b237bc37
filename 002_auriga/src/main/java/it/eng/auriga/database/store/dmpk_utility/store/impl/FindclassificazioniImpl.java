/*
 * Executes DMPK_UTILITY.FINDCLASSIFICAZIONI, a function returning text, with arguments read from
 * the bean passed to setBean. The bean must therefore be set before execute. The call takes the
 * same ten positions as FINDCLASSIFICAZIONE, but the result slot is registered, bound and read as
 * VARCHAR instead of DECIMAL. After execute, only that string is copied back into the bean. The
 * statement is registered under the current transaction id while it runs, and every Exception
 * reaches the caller as SQLException.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityFindclassificazioniBean;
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

public class FindclassificazioniImpl {

   private DmpkUtilityFindclassificazioniBean bean;

    public void setBean(DmpkUtilityFindclassificazioniBean  bean) { 
      this.bean = bean;
    }
/**
*  	Esegue la FINDCLASSIFICAZIONI
*  FINDCLASSIFICAZIONI 	VARCHAR2 
(
 	 parametro_1 VARCHAR2 ,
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
RETURN VARCHAR2
*/
	public void execute(Connection aconnection)  throws java.sql.SQLException {
		CallableStatement stmtStore = null;
		try {
			// Index 1 receives the returned VARCHAR, and indices 2 to 10 are the nine declared
			// inputs from idspaooin to idpianoclassifin.
			stmtStore = aconnection.prepareCall("{? = call DMPK_UTILITY.FINDCLASSIFICAZIONI(?,?,?,?,?,?,?,?,?)}");
		
		    SubjectBean subject = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmtStore);
			}
            // This is the only registered output. Because the result is a string, its type here
            // must stay VARCHAR to match the read at the end.
            stmtStore.registerOutParameter(1,java.sql.Types.VARCHAR); 
		
		    HibernateStoreUtil storeUtil = new HibernateStoreUtil();
		    BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
            // parametro_1 uses VARCHAR for both binding and reading, unlike the numeric result in
            // FINDCLASSIFICAZIONE. The other inputs keep the same types and positions as that
            // sibling class.
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.VARCHAR,aconnection);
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
		    
			// The transaction registration is undone only when execute returns without throwing.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// The function's string result replaces the bean's parametro_1. No other property is
			// written.
			storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.VARCHAR);
		} catch (Exception e) {
    		if(e instanceof SQLException) {
    	    	SQLException pSqlException = (SQLException) e;
    			// Error code 1013 with SQL state 72000 produces a new Chiusura forzata exception,
    			// and other failures are wrapped with their cause.
    			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
    			  throw new SQLException("Chiusura forzata");
    			}
    		throw new SQLException(e);
		} finally {
			 try {
			 	// The empty catch absorbs close errors, including the one caused by a null
			 	// stmtStore when prepareCall failed.
			 	stmtStore.close();
			 } catch (Exception e) {
			 }
		}
	}
}
