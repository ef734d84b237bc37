/*
 * Calls DMPK_UTILITY.DSEZIONALE with the inputs found on the bean given to setBean, then writes
 * the function result, a warning message and three error outputs back into that bean. setBean has
 * to run first, because execute reads and writes the bean through a wrapper. The steps run in a
 * fixed order: prepare, register outputs, bind inputs, execute, read outputs. The statement is
 * kept under the current subject's transaction id only while the call is in progress. All failures
 * are rethrown as SQLException.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityDsezionaleBean;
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

public class DsezionaleImpl {

   private DmpkUtilityDsezionaleBean bean;

    public void setBean(DmpkUtilityDsezionaleBean  bean) { 
      this.bean = bean;
    }
/**
*  	Esegue la DSEZIONALE
*  DSEZIONALE 	INT 
(
 	 parametro_1 INT ,
 	codidconnectiontokenin VARCHAR2 ,
 	iduserlavoroin NUMBER ,
 	idsezionalein INT ,
 	flgcancfisicain INT ,
 	motiviin VARCHAR2,
 	flgignorewarningin INT ,
 	flgrollbckfullin INT ,
 	flgautocommitin INT ,
 	warningmsgout IN OUT VARCHAR2 ,
 	errcontextout IN OUT VARCHAR2,
 	errcodeout IN OUT INT,
 	errmsgout IN OUT VARCHAR2
) 
RETURN INT
*/
	public void execute(Connection aconnection)  throws java.sql.SQLException {
		CallableStatement stmtStore = null;
		try {
			// The call uses thirteen indices. Index 1 holds the result, and indices 2 to 13 hold
			// the twelve declared arguments in order, from codidconnectiontokenin up to errmsgout.
			stmtStore = aconnection.prepareCall("{? = call DMPK_UTILITY.DSEZIONALE(?,?,?,?,?,?,?,?,?,?,?,?)}");
		
		    SubjectBean subject = SubjectUtil.subject.get();
			// Registration happens only when the subject carries a non-empty transaction id. The
			// matching removal runs only after execute returns normally.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmtStore);
			}
            // Indices 10 to 13 (warningmsgout, errcontextout, errcodeout, errmsgout) are
            // registered as outputs and never bound as inputs.
            stmtStore.registerOutParameter(1,java.sql.Types.INTEGER); 
            stmtStore.registerOutParameter(10,java.sql.Types.VARCHAR); 
            stmtStore.registerOutParameter(11,java.sql.Types.VARCHAR); 
            stmtStore.registerOutParameter(12,java.sql.Types.INTEGER); 
            stmtStore.registerOutParameter(13,java.sql.Types.VARCHAR); 
		
		    HibernateStoreUtil storeUtil = new HibernateStoreUtil();
		    BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
            // Property names must match the bean's properties exactly, because the wrapper looks
            // them up by name. Compared with DMODELLOOGGETTO, flgignorewarningin at index 7 shifts
            // the two flags after it to indices 8 and 9.
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.INTEGER,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"codidconnectiontokenin",2,java.sql.Types.VARCHAR,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"iduserlavoroin",3,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"idsezionalein",4,java.sql.Types.DECIMAL,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"flgcancfisicain",5,java.sql.Types.INTEGER,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"motiviin",6,java.sql.Types.VARCHAR,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"flgignorewarningin",7,java.sql.Types.INTEGER,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"flgrollbckfullin",8,java.sql.Types.INTEGER,aconnection);
            storeUtil.settingParameterOnStore(stmtStore,bean,beanWrapper,"flgautocommitin",9,java.sql.Types.INTEGER,aconnection);
			
		    stmtStore.execute();
		    
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// Reading begins with the result slot and then covers the warning and error outputs.
			// Nothing here branches on errcodeout or warningmsgout.
			storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"parametro_1",1,java.sql.Types.INTEGER);
            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"warningmsgout",10,java.sql.Types.VARCHAR);
            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"errcontextout",11,java.sql.Types.VARCHAR);
            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"errcodeout",12,java.sql.Types.INTEGER);
            storeUtil.settinParameterOnBean(stmtStore,bean,beanWrapper,"errmsgout",13,java.sql.Types.VARCHAR);
		} catch (Exception e) {
    		if(e instanceof SQLException) {
    	    	SQLException pSqlException = (SQLException) e;
    			// Only the combination of error code 1013 and SQL state 72000 becomes the plain
    			// Chiusura forzata exception. Every other Exception, including any other
    			// SQLException, is wrapped so its cause is kept.
    			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
    			  throw new SQLException("Chiusura forzata");
    			}
    		throw new SQLException(e);
		} finally {
			 try {
			 	// Closing is attempted even when prepareCall failed and left stmtStore null. Any
			 	// resulting exception is discarded.
			 	stmtStore.close();
			 } catch (Exception e) {
			 }
		}
	}
}
