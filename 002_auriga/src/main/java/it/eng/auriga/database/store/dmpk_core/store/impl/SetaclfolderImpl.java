/*
 * Calls the database function DMPK_CORE.SETACLFOLDER over JDBC, reading its thirteen inputs, among
 * them an XML list carried as a CLOB, from a bean and writing six outputs back into it. setBean
 * must supply the bean before execute. execute registers the output slots, sets the inputs by
 * property name and index, runs the call, and then copies the return value, a URI, a warning
 * message and the error context, code and message into the bean. When the subject's transaction id
 * is non-empty, HibernateUtil holds the statement under that id during the call.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreSetaclfolderBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("unused")
	public class SetaclfolderImpl {
	
/**
 * Read for inputs and written for outputs by execute. Its properties must carry the names used
 * below.
 */
private DmpkCoreSetaclfolderBean bean;

public void setBean(DmpkCoreSetaclfolderBean abean){
this.bean = abean;
}

public void execute(Connection aconnection) throws SQLException{
	
CallableStatement st = null;
try{
// Seventeen placeholders plus the result give indices 1 to 18. Argument k is at index k+1, so
// idfolderin at index 4 is the third argument and flgcallbyguiin at index 18 is the last one.
st = aconnection.prepareCall("{? = call DMPK_CORE.SETACLFOLDER(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
// Aggiunta statement alla mappa
SubjectBean subject = (SubjectUtil.subject.get());
if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
	HibernateUtil.addStatement(subject.getUuidtransaction(), st);			
}

// The outputs are 10 and 14 to 17, and every other index from 2 to 18 is an input. The last input
// therefore comes after the error slots.
st.registerOutParameter(1, Types.INTEGER);
st.registerOutParameter(10, Types.VARCHAR);
st.registerOutParameter(14, Types.VARCHAR);
st.registerOutParameter(15, Types.VARCHAR);
st.registerOutParameter(16, Types.INTEGER);
st.registerOutParameter(17, Types.VARCHAR);


it.eng.storeutil.HibernateStoreUtil 
	hsu = new it.eng.storeutil.HibernateStoreUtil();
org.springframework.beans.BeanWrapperImpl wb = 
	it.eng.utility.springBeanWrapper.BeanPropertyUtility.getBeanWrapper(bean);

// The inputs run from 2 to 9, resume at 11 to 13 after the output at 10, and end at 18. Skipping
// an index here leaves that input unset.
hsu.settingParameterOnStore(st, bean, wb, "parametro_1", 1, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "codidconnectiontokenin", 2, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "iduserlavoroin", 3, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "idfolderin", 4, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgereditarietaconsentitain", 5, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "idfolderereditadain", 6, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgpropagazioneconsentitain", 7, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgmodaclin", 8, Types.VARCHAR, aconnection);
// The XML input goes at index 9 as a CLOB, while the flag right after it, at 11, is an INTEGER.
hsu.settingParameterOnStore(st, bean, wb, "aclxmlin", 9, Types.CLOB, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgignorewarningin", 11, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgrollbckfullin", 12, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgautocommitin", 13, Types.INTEGER, aconnection);
// flgcallbyguiin is bound to index 18, after the output slots 14 to 17, and is the only input
// beyond them.
hsu.settingParameterOnStore(st, bean, wb, "flgcallbyguiin", 18, Types.INTEGER, aconnection);
st.execute();
// Rimozione statement dalla mappa
if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
	// Unregistering happens immediately after execute, before the bean is updated.
	HibernateUtil.removeStatement(subject.getUuidtransaction());			
}

hsu.settinParameterOnBean(st, bean, wb, "parametro_1", 1, Types.INTEGER);
// urixaggcontainerout is read as VARCHAR from index 10. warningmsgout at 14 comes just before the
// error context, code and message.
hsu.settinParameterOnBean(st, bean, wb, "urixaggcontainerout", 10, Types.VARCHAR);
hsu.settinParameterOnBean(st, bean, wb, "warningmsgout", 14, Types.VARCHAR);
hsu.settinParameterOnBean(st, bean, wb, "errcontextout", 15, Types.VARCHAR);
hsu.settinParameterOnBean(st, bean, wb, "errcodeout", 16, Types.INTEGER);
hsu.settinParameterOnBean(st, bean, wb, "errmsgout", 17, Types.VARCHAR);




} catch(Exception e){
	if(e instanceof SQLException){
		SQLException pSqlException = (SQLException)e;
		// Error code 1013 paired with SQL state 72000 is turned into an SQLException with only the
		// message "Chiusura forzata". Any other exception is rethrown wrapped, with the original
		// as cause.
		if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
			throw new SQLException("Chiusura forzata"); 
		}
	}
	throw new SQLException(e);
} finally { try {st.close();} catch (Exception ex){} }

}


}
