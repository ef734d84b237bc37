/*
 * Calls the database function DMPK_CORE.SETACLUD over JDBC, reading inputs from a bean set through
 * setBean and writing the results into it. execute registers the return slot, a CLOB output and
 * four message slots, then binds thirteen inputs. These include the id of an object and the type
 * and id of the object it inherits from. It then runs the call and copies the six outputs back
 * into bean properties. For a non-empty transaction id on the current subject, HibernateUtil gets
 * the statement during the call.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreSetacludBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("unused")
	public class SetacludImpl {
	
/**
 * The bean is the only state: execute pulls every input from it and pushes every output into it.
 */
private DmpkCoreSetacludBean bean;

public void setBean(DmpkCoreSetacludBean abean){
this.bean = abean;
}

public void execute(Connection aconnection) throws SQLException{
	
CallableStatement st = null;
try{
// There are seventeen placeholders after the result, so indices run from 1 to 18. For instance,
// idoggereditadain at index 7 is the sixth argument and flgcallbyguiin at 18 is the seventeenth.
st = aconnection.prepareCall("{? = call DMPK_CORE.SETACLUD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
// Aggiunta statement alla mappa
SubjectBean subject = (SubjectUtil.subject.get());
if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
	HibernateUtil.addStatement(subject.getUuidtransaction(), st);			
}

// Index 10 is a CLOB output here, and the warning message and error triple follow at 14 to 17.
st.registerOutParameter(1, Types.INTEGER);
st.registerOutParameter(10, Types.CLOB);
st.registerOutParameter(14, Types.VARCHAR);
st.registerOutParameter(15, Types.VARCHAR);
st.registerOutParameter(16, Types.INTEGER);
st.registerOutParameter(17, Types.VARCHAR);


it.eng.storeutil.HibernateStoreUtil 
	hsu = new it.eng.storeutil.HibernateStoreUtil();
org.springframework.beans.BeanWrapperImpl wb = 
	it.eng.utility.springBeanWrapper.BeanPropertyUtility.getBeanWrapper(bean);

// Index 10 is omitted from the inputs because it is the urixmlout output. The inputs therefore
// jump from 9 to 11.
hsu.settingParameterOnStore(st, bean, wb, "parametro_1", 1, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "codidconnectiontokenin", 2, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "iduserlavoroin", 3, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "idudin", 4, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgereditarietaconsentitain", 5, Types.INTEGER, aconnection);
// The inheritance source is given as two inputs, a type string at 6 and a DECIMAL id at 7.
hsu.settingParameterOnStore(st, bean, wb, "flgtipooggereditadain", 6, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "idoggereditadain", 7, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgmodaclin", 8, Types.VARCHAR, aconnection);
// aclxmlin goes in as a CLOB at index 9.
hsu.settingParameterOnStore(st, bean, wb, "aclxmlin", 9, Types.CLOB, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgignorewarningin", 11, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgrollbckfullin", 12, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgautocommitin", 13, Types.INTEGER, aconnection);
// The final input at 18 lies past the output slots 14 to 17.
hsu.settingParameterOnStore(st, bean, wb, "flgcallbyguiin", 18, Types.INTEGER, aconnection);
st.execute();
// Rimozione statement dalla mappa
if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
	// The statement is unregistered once execute returns and before any output is copied.
	HibernateUtil.removeStatement(subject.getUuidtransaction());			
}

hsu.settinParameterOnBean(st, bean, wb, "parametro_1", 1, Types.INTEGER);
// urixmlout is read from index 10 as a CLOB, matching its registration.
hsu.settinParameterOnBean(st, bean, wb, "urixmlout", 10, Types.CLOB);
hsu.settinParameterOnBean(st, bean, wb, "warningmsgout", 14, Types.VARCHAR);
hsu.settinParameterOnBean(st, bean, wb, "errcontextout", 15, Types.VARCHAR);
hsu.settinParameterOnBean(st, bean, wb, "errcodeout", 16, Types.INTEGER);
hsu.settinParameterOnBean(st, bean, wb, "errmsgout", 17, Types.VARCHAR);




} catch(Exception e){
	if(e instanceof SQLException){
		SQLException pSqlException = (SQLException)e;
		// The case of code 1013 with state 72000 is replaced by an SQLException with the message
		// "Chiusura forzata" and no cause. Everything else is wrapped with its cause kept.
		if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
			throw new SQLException("Chiusura forzata"); 
		}
	}
	throw new SQLException(e);
} finally { try {st.close();} catch (Exception ex){} }

}


}
