/*
 * Runs the database function DMPK_UTILITY.CTRLDATIINDIRIZZO over JDBC for a
 * DmpkUtilityCtrldatiindirizzoBean. The caller sets the bean and then calls execute with an open
 * Connection. The address XML travels as an in-out CLOB: it is bound from the bean before the call
 * and read back into the same property afterwards. A domain id, a validity timestamp string and
 * two flags are inputs only, and indexes 7 to 9 hold the error details.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityCtrldatiindirizzoBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class CtrldatiindirizzoImpl {
	
	private DmpkUtilityCtrldatiindirizzoBean bean;
	
	public void setBean(DmpkUtilityCtrldatiindirizzoBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException {
    	CallableStatement call = null;
    	try {
    		// Nine placeholders: index 1 is the result, 2 and 4 to 6 are inputs, 3 is in-out, and
    		// 7 to 9 are outputs, covering all eight arguments.
    		call = connection.prepareCall("{? = call DMPK_UTILITY.CTRLDATIINDIRIZZO(?,?,?,?,?,?,?,?)}");
	        SubjectBean subject  = SubjectUtil.subject.get();
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
	        	HibernateUtil.addStatement(subject.getUuidtransaction(),  call);
	        // register del parametro di ritorno
	        call.registerOutParameter(1,Types.INTEGER);
	        // register dei parametri out
			call.registerOutParameter(3,Types.CLOB);
	        // Indexes 7-9 return the error context, code and message.
	        call.registerOutParameter(7,Types.VARCHAR);
	        call.registerOutParameter(8,Types.INTEGER);
	        call.registerOutParameter(9,Types.VARCHAR);
	        HibernateStoreUtil util = new HibernateStoreUtil();
	        BeanWrapperImpl wrapperbean = BeanPropertyUtility.getBeanWrapper(bean);
	        // setting dei parametri di ingresso
		    util.settingParameterOnStore(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"iddominioin",2,Types.DECIMAL,connection);
		    // Binding index 3 after it was registered as a CLOB output is what makes
		    // datiindirizzoxmlio an in-out argument; both steps are needed for it to go in and
		    // come back.
		    util.settingParameterOnStore(call,bean,wrapperbean,"datiindirizzoxmlio",3,java.sql.Types.CLOB,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"tsvldin",4,Types.VARCHAR,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"flgindobbligin",5,Types.INTEGER,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"flgsoloindinviarioin",6,Types.INTEGER,connection);
		    // esecuzione della store
	        call.execute();
		    // Unregistering from the transaction only happens on success; if execute throws, the
		    // catch block does not unregister.
		    if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
		    	HibernateUtil.removeStatement(subject.getUuidtransaction());
	        // setting dei parametri di uscita
		    util.settinParameterOnBean(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER);
		    util.settinParameterOnBean(call,bean,wrapperbean,"datiindirizzoxmlio",3,java.sql.Types.CLOB);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errcontextout",7,Types.VARCHAR);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errcodeout",8,Types.INTEGER);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errmsgout",9,Types.VARCHAR);
		    }catch (Exception e) 	{
		    	if (e instanceof SQLException) {
		    		SQLException pSqlException = (SQLException)e;
		    		// The pair of vendor code 1013 and SQLState 72000 is rethrown as a new
		    		// SQLException with the message Chiusura forzata and no cause.
		    		if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
		    			throw new SQLException("Chiusura forzata");
		    		}
		    	}
		    	throw new SQLException(e);
		    } finally {
		    	try {
		    		// call is null if prepareCall failed, so close throws; the empty catch keeps
		    		// that from replacing the exception already thrown.
		    		call.close();
		    	} catch (Exception e) {
		    	}
		   }
		}
}
