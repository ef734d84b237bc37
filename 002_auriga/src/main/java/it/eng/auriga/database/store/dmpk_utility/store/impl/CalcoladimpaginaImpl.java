/*
 * Runs the database function DMPK_UTILITY.CALCOLADIMPAGINA over JDBC and stores its results in a
 * DmpkUtilityCalcoladimpaginaBean. The caller sets the bean, then calls execute with an open
 * Connection. Three inputs are taken from the bean: a flag and two DECIMAL ids. After the call,
 * dimpaginaout and the error context, code and message are read back into the same bean. The
 * statement is listed under the subject's transaction id while it runs.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityCalcoladimpaginaBean;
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

public class CalcoladimpaginaImpl {
	
	private DmpkUtilityCalcoladimpaginaBean bean;
	
	public void setBean(DmpkUtilityCalcoladimpaginaBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException {
    	CallableStatement call = null;
    	try {
    		// Eight placeholders: index 1 is the result and 2 to 8 are seven arguments; inputs
    		// fill 2 to 4 and outputs fill 5 to 8, so each argument index is used exactly once.
    		call = connection.prepareCall("{? = call DMPK_UTILITY.CALCOLADIMPAGINA(?,?,?,?,?,?,?)}");
	        SubjectBean subject  = SubjectUtil.subject.get();
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
	        	HibernateUtil.addStatement(subject.getUuidtransaction(),  call);
	        // register del parametro di ritorno
	        call.registerOutParameter(1,Types.INTEGER);
	        // register dei parametri out
	        call.registerOutParameter(5,Types.INTEGER);
	        // Indexes 5-8 are pure outputs, and none of them is bound as an
	        // input.
	        call.registerOutParameter(6,Types.VARCHAR);
	        call.registerOutParameter(7,Types.INTEGER);
	        call.registerOutParameter(8,Types.VARCHAR);
	        HibernateStoreUtil util = new HibernateStoreUtil();
	        BeanWrapperImpl wrapperbean = BeanPropertyUtility.getBeanWrapper(bean);
	        // setting dei parametri di ingresso
		    util.settingParameterOnStore(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"flgtpdominioautin",2,Types.INTEGER,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"iddominioautin",3,Types.DECIMAL,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"iduserlavoroin",4,Types.DECIMAL,connection);
		    // esecuzione della store
	        call.execute();
		    if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
		    	HibernateUtil.removeStatement(subject.getUuidtransaction());
	        // setting dei parametri di uscita
		    util.settinParameterOnBean(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER);
		    // Outputs are read only after execute returns; dimpaginaout at index 5 is read as
		    // INTEGER, the same type used to register index 5.
		    util.settinParameterOnBean(call,bean,wrapperbean,"dimpaginaout",5,Types.INTEGER);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errcontextout",6,Types.VARCHAR);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errcodeout",7,Types.INTEGER);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errmsgout",8,Types.VARCHAR);
		    }catch (Exception e) 	{
		    	if (e instanceof SQLException) {
		    		SQLException pSqlException = (SQLException)e;
		    		// Vendor code 1013 together with SQLState 72000 is the one case turned into a
		    		// plain SQLException with the message Chiusura forzata; it has no cause
		    		// attached.
		    		if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
		    			throw new SQLException("Chiusura forzata");
		    		}
		    	}
		    	throw new SQLException(e);
		    } finally {
		    	try {
		    		call.close();
		    	} catch (Exception e) {
		    	}
		   }
		}
}
