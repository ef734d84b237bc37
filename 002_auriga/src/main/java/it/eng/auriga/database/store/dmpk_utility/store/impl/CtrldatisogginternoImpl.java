/*
 * Runs the database function DMPK_UTILITY.CTRLDATISOGGINTERNO over JDBC for a
 * DmpkUtilityCtrldatisogginternoBean. The caller sets the bean and then calls execute with an open
 * Connection. Inputs are a connection token, a VARCHAR flag and two INTEGER flags; the subject XML
 * at index 4 is an in-out CLOB read back into the same bean property. The error context, code and
 * message return at indexes 5 to 7.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityCtrldatisogginternoBean;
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

public class CtrldatisogginternoImpl {
	
	private DmpkUtilityCtrldatisogginternoBean bean;
	
	public void setBean(DmpkUtilityCtrldatisogginternoBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException {
    	CallableStatement call = null;
    	try {
    		// Nine placeholders: index 1 is the result, inputs are at 2, 3, 8 and 9, index 4 is
    		// in-out, and 5 to 7 are outputs, so the last two flags come after the outputs.
    		call = connection.prepareCall("{? = call DMPK_UTILITY.CTRLDATISOGGINTERNO(?,?,?,?,?,?,?,?)}");
	        SubjectBean subject  = SubjectUtil.subject.get();
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
	        	HibernateUtil.addStatement(subject.getUuidtransaction(),  call);
	        // register del parametro di ritorno
	        call.registerOutParameter(1,Types.INTEGER);
	        // register dei parametri out
			call.registerOutParameter(4,Types.CLOB);
	        // Indexes 5-7 are output only and are not bound as inputs.
	        call.registerOutParameter(5,Types.VARCHAR);
	        call.registerOutParameter(6,Types.INTEGER);
	        call.registerOutParameter(7,Types.VARCHAR);
	        HibernateStoreUtil util = new HibernateStoreUtil();
	        BeanWrapperImpl wrapperbean = BeanPropertyUtility.getBeanWrapper(bean);
	        // setting dei parametri di ingresso
		    util.settingParameterOnStore(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"codidconnectiontokenin",2,Types.VARCHAR,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"flgsoggperin",3,Types.VARCHAR,connection);
		    // Index 4 was registered as a CLOB output; binding it here as well makes datisoggxmlio
		    // an in-out argument.
		    util.settingParameterOnStore(call,bean,wrapperbean,"datisoggxmlio",4,java.sql.Types.CLOB,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"flgnodecodificasoggin",8,Types.INTEGER,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"flgcallbyguiin",9,Types.INTEGER,connection);
		    // esecuzione della store
	        call.execute();
		    // This runs only after a successful execute, and only for a non-empty transaction id;
		    // on failure, the catch block does not unregister.
		    if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
		    	HibernateUtil.removeStatement(subject.getUuidtransaction());
	        // setting dei parametri di uscita
		    util.settinParameterOnBean(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER);
		    // The CLOB read back from index 4 goes into the same datisoggxmlio property that
		    // supplied the input.
		    util.settinParameterOnBean(call,bean,wrapperbean,"datisoggxmlio",4,java.sql.Types.CLOB);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errcontextout",5,Types.VARCHAR);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errcodeout",6,Types.INTEGER);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errmsgout",7,Types.VARCHAR);
		    }catch (Exception e) 	{
		    	if (e instanceof SQLException) {
		    		SQLException pSqlException = (SQLException)e;
		    		if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
		    			throw new SQLException("Chiusura forzata");
		    		}
		    	}
		    	// Any other Exception, checked or runtime, is wrapped as the cause of a new
		    	// SQLException.
		    	throw new SQLException(e);
		    } finally {
		    	try {
		    		// If prepareCall threw, call is null and close throws; the empty catch absorbs
		    		// that so the first exception propagates.
		    		call.close();
		    	} catch (Exception e) {
		    	}
		   }
		}
}
