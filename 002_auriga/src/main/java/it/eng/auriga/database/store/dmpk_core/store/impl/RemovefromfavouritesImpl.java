/*
 * Calls the database function DMPK_CORE.REMOVEFROMFAVOURITES over JDBC, using inputs read from a
 * bean supplied by setBean and writing results back into that same bean. execute registers the
 * result and error slots, fills the eight input slots from bean properties, runs the call, and
 * then copies the return value and the error context, code and message into the bean. When the
 * current subject has a non-empty transaction id, the statement is passed to HibernateUtil for the
 * length of the call.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreRemovefromfavouritesBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("unused")
	public class RemovefromfavouritesImpl {
	
/**
 * Holds whatever bean was last set. execute both reads it and mutates it, so one instance should
 * not serve two calls at once.
 */
private DmpkCoreRemovefromfavouritesBean bean;

public void setBean(DmpkCoreRemovefromfavouritesBean abean){
this.bean = abean;
}

public void execute(Connection aconnection) throws SQLException{
	
CallableStatement st = null;
try{
// The ten placeholders plus the result give JDBC indices 1 to 11. Argument k maps to index k+1, so
// idobjin at index 5 is the fourth argument.
st = aconnection.prepareCall("{? = call DMPK_CORE.REMOVEFROMFAVOURITES(?,?,?,?,?,?,?,?,?,?)}");
// Aggiunta statement alla mappa
SubjectBean subject = (SubjectUtil.subject.get());
if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
	HibernateUtil.addStatement(subject.getUuidtransaction(), st);			
}

// Only the error slots 9 to 11 and the result at index 1 are outputs. Indices 2 to 8 are all
// inputs, and there is no URI output here.
st.registerOutParameter(1, Types.INTEGER);
st.registerOutParameter(9, Types.VARCHAR);
st.registerOutParameter(10, Types.INTEGER);
st.registerOutParameter(11, Types.VARCHAR);


it.eng.storeutil.HibernateStoreUtil 
	hsu = new it.eng.storeutil.HibernateStoreUtil();
org.springframework.beans.BeanWrapperImpl wb = 
	it.eng.utility.springBeanWrapper.BeanPropertyUtility.getBeanWrapper(bean);

// Every input index from 1 to 8 is filled, so no slot between them is left unset before execute.
hsu.settingParameterOnStore(st, bean, wb, "parametro_1", 1, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "codidconnectiontokenin", 2, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "iduserlavoroin", 3, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgtipoobjin", 4, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "idobjin", 5, Types.DECIMAL, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "motiviin", 6, Types.VARCHAR, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgrollbckfullin", 7, Types.INTEGER, aconnection);
hsu.settingParameterOnStore(st, bean, wb, "flgautocommitin", 8, Types.INTEGER, aconnection);
st.execute();
// Rimozione statement dalla mappa
if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
	// The statement is removed before the outputs are copied; this removal uses the same
	// transaction id test as the registration.
	HibernateUtil.removeStatement(subject.getUuidtransaction());			
}

// parametro_1 is read back from index 1, so after the call it holds the function's return value.
hsu.settinParameterOnBean(st, bean, wb, "parametro_1", 1, Types.INTEGER);
hsu.settinParameterOnBean(st, bean, wb, "errcontextout", 9, Types.VARCHAR);
hsu.settinParameterOnBean(st, bean, wb, "errcodeout", 10, Types.INTEGER);
hsu.settinParameterOnBean(st, bean, wb, "errmsgout", 11, Types.VARCHAR);




} catch(Exception e){
	if(e instanceof SQLException){
		SQLException pSqlException = (SQLException)e;
		// This one combination of error code 1013 and SQL state 72000 becomes a plain SQLException
		// with the message "Chiusura forzata". All other exceptions are wrapped, keeping the
		// original as cause.
		if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
			throw new SQLException("Chiusura forzata"); 
		}
	}
	throw new SQLException(e);
} finally { try {st.close();} catch (Exception ex){} }

}


}
