/*
 * Calls the database function DMPK_CORE.SETACLWORKSPACE over JDBC, taking eleven inputs from a
 * bean, including an XML list as a CLOB, and writing six outputs back into it. setBean provides
 * the bean, and execute does the full cycle. That cycle registers outputs, binds inputs by bean
 * property and index, executes, and copies the return value, a URI, a warning message and the
 * error details back. The statement is passed to HibernateUtil under the subject's transaction id
 * while the call runs, when that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreSetaclworkspaceBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("unused")
	public class SetaclworkspaceImpl {
	
/**
 * Single source of inputs and target of outputs for execute, which overwrites the output
 * properties on each run.
 */
private DmpkCoreSetaclworkspaceBean bean;

public void setBean(DmpkCoreSetaclworkspaceBean abean){
this.bean = abean;
}

public void execute(Connection aconnection) throws SQLException{
	
CallableStatement st = null;
try{
// Fifteen placeholders plus the result give indices 1 to 16. idworkspacein at index 4 is the third
// argument, and flgcallbyguiin at 16 is the fifteenth and last.
st = aconnection.prepareCall("{? = call DMPK_CORE.SETACLWORKSPACE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
// Aggiunta statement alla mappa
SubjectBean subject = (SubjectUtil.subject.get());
if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
	HibernateUtil.addStatement(subject.getUuidtransaction(), st);			
}

// The outputs are 8 and 12 to 15. Unlike the folder variant, there is no inheritance input, so
// every later index sits two places lower.
st.registerOutParameter(1, Types.INTEGER);
st.registerOutParameter(8, Types.VARCHAR);
st.registerOutParameter(12, Types.VARCHAR);
st.registerOutParameter(13, Types.VARCHAR);
st.registerOutParameter(14, Types.INTEGER);
st.registerOutParameter(15, Types.VARCHAR);


it.eng.storeutil.HibernateStoreUtil 
	hsu = new it.eng.storeutil.HibernateStoreUtil();
org.springframework.beans.BeanWrapperImpl wb = 
	it.eng.utility.springBeanWrapper.BeanPropertyUtility.getBeanWrapper(bean);

// The inputs cover 2 to 7 and 9 to 11, with index 8 left to the urixaggcontainerout output.
hsu.settingParameterOnStore(st, bean, wb, "parametro_1", 1, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "codidconnectiontokenin", 2, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "iduserlavoroin", 3, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "idworkspacein", 4, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgpropagazioneconsentitain", 5, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgmodaclin", 6, Types.VARCHAR, aconnection);
// The XML input is bound at index 7 as a CLOB, just before the output slot at 8.
hsu.settingParameterOnStore(st, bean, wb, "aclxmlin", 7, Types.CLOB, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgignorewarningin", 9, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgrollbckfullin", 10, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgautocommitin", 11, Types.INTEGER, aconnection);
// The last input, at 16, follows the output slots 12 to 15.
hsu.settingParameterOnStore(st, bean, wb, "flgcallbyguiin", 16, Types.INTEGER, aconnection);
st.execute();
// Rimozione statement dalla mappa
if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
	// Removal follows execute directly, so the registration spans only the database call.
	HibernateUtil.removeStatement(subject.getUuidtransaction());			
}

hsu.settinParameterOnBean(st, bean, wb, "parametro_1", 1, Types.INTEGER);
// urixaggcontainerout comes from index 8 as VARCHAR. The warning at 12 and the error context, code
// and message at 13 to 15 follow.
hsu.settinParameterOnBean(st, bean, wb, "urixaggcontainerout", 8, Types.VARCHAR);
hsu.settinParameterOnBean(st, bean, wb, "warningmsgout", 12, Types.VARCHAR);
hsu.settinParameterOnBean(st, bean, wb, "errcontextout", 13, Types.VARCHAR);
hsu.settinParameterOnBean(st, bean, wb, "errcodeout", 14, Types.INTEGER);
hsu.settinParameterOnBean(st, bean, wb, "errmsgout", 15, Types.VARCHAR);




} catch(Exception e){
	if(e instanceof SQLException){
		SQLException pSqlException = (SQLException)e;
		if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
			// Error code 1013 with SQL state 72000 produces an SQLException with only the message
			// "Chiusura forzata". Other exceptions are wrapped with the original as cause.
			throw new SQLException("Chiusura forzata"); 
		}
	}
	throw new SQLException(e);
} finally { try {st.close();} catch (Exception ex){} }

}


}
