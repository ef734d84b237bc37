/*
 * Calls the database function DMPK_CORE.REMOVEFROMSEZAREALAV over JDBC, taking its inputs from a
 * bean given to setBean and storing its outputs back into that bean. execute registers five output
 * slots, including a CLOB, then fills nine input slots from bean properties, runs the call and
 * copies the outputs into the bean. While the call runs, the statement is registered with
 * HibernateUtil under the subject's transaction id when that id is present.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreRemovefromsezarealavBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("unused")
	public class RemovefromsezarealavImpl {
	
/**
 * Both the input source and the output target for execute, so it must be set before each call.
 */
private DmpkCoreRemovefromsezarealavBean bean;

public void setBean(DmpkCoreRemovefromsezarealavBean abean){
this.bean = abean;
}

public void execute(Connection aconnection) throws SQLException{
	
CallableStatement st = null;
try{
// Twelve placeholders plus the result make JDBC indices 1 to 13. With the result taking index 1,
// cisezionearealavin at index 4 is the third argument and motiviin at index 7 is the sixth.
st = aconnection.prepareCall("{? = call DMPK_CORE.REMOVEFROMSEZAREALAV(?,?,?,?,?,?,?,?,?,?,?,?)}");
// Aggiunta statement alla mappa
SubjectBean subject = (SubjectUtil.subject.get());
if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
	HibernateUtil.addStatement(subject.getUuidtransaction(), st);			
}

// Index 8 is a CLOB output that sits between the input runs 2 to 7 and 9 to 10. The error slots
// then follow at 11 to 13.
st.registerOutParameter(1, Types.INTEGER);
st.registerOutParameter(8, Types.CLOB);
st.registerOutParameter(11, Types.VARCHAR);
st.registerOutParameter(12, Types.INTEGER);
st.registerOutParameter(13, Types.VARCHAR);


it.eng.storeutil.HibernateStoreUtil 
	hsu = new it.eng.storeutil.HibernateStoreUtil();
org.springframework.beans.BeanWrapperImpl wb = 
	it.eng.utility.springBeanWrapper.BeanPropertyUtility.getBeanWrapper(bean);

// Index 8 is absent from the inputs because it is the urixmlout output slot. Skipping it keeps the
// flag inputs at 9 and 10.
hsu.settingParameterOnStore(st, bean, wb, "parametro_1", 1, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "codidconnectiontokenin", 2, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "iduserlavoroin", 3, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "cisezionearealavin", 4, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgtipoobjin", 5, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "idobjin", 6, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "motiviin", 7, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgrollbckfullin", 9, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgautocommitin", 10, Types.INTEGER, aconnection);
st.execute();
// Rimozione statement dalla mappa
if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
	// The statement is unregistered before results are read, so reading the outputs happens
	// outside the handed-over window.
	HibernateUtil.removeStatement(subject.getUuidtransaction());			
}

hsu.settinParameterOnBean(st, bean, wb, "parametro_1", 1, Types.INTEGER);
// The CLOB at index 8 is copied into urixmlout with the same type it was registered with above.
hsu.settinParameterOnBean(st, bean, wb, "urixmlout", 8, Types.CLOB);
hsu.settinParameterOnBean(st, bean, wb, "errcontextout", 11, Types.VARCHAR);
hsu.settinParameterOnBean(st, bean, wb, "errcodeout", 12, Types.INTEGER);
hsu.settinParameterOnBean(st, bean, wb, "errmsgout", 13, Types.VARCHAR);




} catch(Exception e){
	if(e instanceof SQLException){
		SQLException pSqlException = (SQLException)e;
		// Code 1013 with state 72000 yields a fresh SQLException whose message is "Chiusura
		// forzata" and which has no cause. Every other exception is wrapped in an SQLException.
		if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
			throw new SQLException("Chiusura forzata"); 
		}
	}
	throw new SQLException(e);
} finally { try {st.close();} catch (Exception ex){} }

}


}
