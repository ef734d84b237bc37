/*
 * Runs the database function DMPK_CORE.RECOVERWORKSPACE over JDBC, with one bean serving as both
 * the source of inputs and the target of outputs. setBean stores the bean. execute then prepares
 * the call, registers the output slots, copies seven bean properties into the input slots, runs
 * the call and copies five output slots back into bean properties. While the call runs, the
 * statement is handed to HibernateUtil under the current subject's transaction id, but only when
 * that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreRecoverworkspaceBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("unused")
	public class RecoverworkspaceImpl {
	
/**
 * Shared by both methods: execute reads every input from this bean and writes every output into
 * it, so setBean has to be called first.
 */
private DmpkCoreRecoverworkspaceBean bean;

public void setBean(DmpkCoreRecoverworkspaceBean abean){
this.bean = abean;
}

public void execute(Connection aconnection) throws SQLException{
	
CallableStatement st = null;
try{
// The leading ? is the function result at JDBC index 1, so procedure argument k sits at index k+1.
// For example, idworkspacein at index 4 is the third argument, and the ten placeholders give
// indices 1 to 11.
st = aconnection.prepareCall("{? = call DMPK_CORE.RECOVERWORKSPACE(?,?,?,?,?,?,?,?,?,?)}");
// Aggiunta statement alla mappa
SubjectBean subject = (SubjectUtil.subject.get());
if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
	HibernateUtil.addStatement(subject.getUuidtransaction(), st);			
}

// Indices 6, 9, 10 and 11 never receive an input value, so they only carry results back. Index 1
// is registered here and is also filled from parametro_1 below.
st.registerOutParameter(1, Types.INTEGER);
st.registerOutParameter(6, Types.VARCHAR);
st.registerOutParameter(9, Types.VARCHAR);
st.registerOutParameter(10, Types.INTEGER);
st.registerOutParameter(11, Types.VARCHAR);


it.eng.storeutil.HibernateStoreUtil 
	hsu = new it.eng.storeutil.HibernateStoreUtil();
org.springframework.beans.BeanWrapperImpl wb = 
	it.eng.utility.springBeanWrapper.BeanPropertyUtility.getBeanWrapper(bean);

// Index 6 is skipped among the inputs because it is the uriout output slot.
hsu.settingParameterOnStore(st, bean, wb, "parametro_1", 1, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "codidconnectiontokenin", 2, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "iduserlavoroin", 3, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "idworkspacein", 4, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "nomeworkspacein", 5, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgrollbckfullin", 7, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgautocommitin", 8, Types.INTEGER, aconnection);
st.execute();
// Rimozione statement dalla mappa
if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
	// Removal happens right after execute and before any output is read, so the statement is
	// handed over only for the length of the database call.
	HibernateUtil.removeStatement(subject.getUuidtransaction());			
}

// Outputs can only be read after execute. uriout comes from index 6, and the error context, code
// and message come from 9 to 11.
hsu.settinParameterOnBean(st, bean, wb, "parametro_1", 1, Types.INTEGER);
hsu.settinParameterOnBean(st, bean, wb, "uriout", 6, Types.VARCHAR);
hsu.settinParameterOnBean(st, bean, wb, "errcontextout", 9, Types.VARCHAR);
hsu.settinParameterOnBean(st, bean, wb, "errcodeout", 10, Types.INTEGER);
hsu.settinParameterOnBean(st, bean, wb, "errmsgout", 11, Types.VARCHAR);




} catch(Exception e){
	if(e instanceof SQLException){
		SQLException pSqlException = (SQLException)e;
		// Error code 1013 together with SQL state 72000 is replaced by a new SQLException carrying
		// only the message "Chiusura forzata" and no cause. Any other failure, SQL or not, is
		// wrapped with the original as its cause.
		if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
			throw new SQLException("Chiusura forzata"); 
		}
	}
	throw new SQLException(e);
} finally { try {st.close();} catch (Exception ex){} }

}


}
