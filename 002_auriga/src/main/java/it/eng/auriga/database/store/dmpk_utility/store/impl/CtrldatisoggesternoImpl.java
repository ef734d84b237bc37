/*
 * Runs the database function DMPK_UTILITY.CTRLDATISOGGESTERNO over JDBC for a
 * DmpkUtilityCtrldatisoggesternoBean. The caller sets the bean and then calls execute with an open
 * Connection. The subject XML travels as an in-out CLOB at index 3, read back into the same bean
 * property once the call returns. A domain id and a flag are inputs, and the error context, code
 * and message come back at indexes 4 to 6.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityCtrldatisoggesternoBean;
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

public class CtrldatisoggesternoImpl {
	
	private DmpkUtilityCtrldatisoggesternoBean bean;
	
	public void setBean(DmpkUtilityCtrldatisoggesternoBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException {
    	CallableStatement call = null;
    	try {
    		// Seven placeholders: index 1 is the result and 2 to 7 are six arguments, so
    		// flgescludictrlsucfin at index 7 is the last argument and is bound after outputs 4 to
    		// 6.
    		call = connection.prepareCall("{? = call DMPK_UTILITY.CTRLDATISOGGESTERNO(?,?,?,?,?,?)}");
	        SubjectBean subject  = SubjectUtil.subject.get();
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
	        	HibernateUtil.addStatement(subject.getUuidtransaction(),  call);
	        // register del parametro di ritorno
	        call.registerOutParameter(1,Types.INTEGER);
	        // register dei parametri out
			call.registerOutParameter(3,Types.CLOB);
	        // Indexes 4-6 are output only and carry the error context, code
	        // and message.
	        call.registerOutParameter(4,Types.VARCHAR);
	        call.registerOutParameter(5,Types.INTEGER);
	        call.registerOutParameter(6,Types.VARCHAR);
	        HibernateStoreUtil util = new HibernateStoreUtil();
	        BeanWrapperImpl wrapperbean = BeanPropertyUtility.getBeanWrapper(bean);
	        // setting dei parametri di ingresso
		    util.settingParameterOnStore(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"iddominioin",2,Types.DECIMAL,connection);
		    // datisoggxmlio is registered as a CLOB output and also bound here, making index 3
		    // in-out; the value read back goes into the same property.
		    util.settingParameterOnStore(call,bean,wrapperbean,"datisoggxmlio",3,java.sql.Types.CLOB,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"flgescludictrlsucfin",7,Types.INTEGER,connection);
		    // esecuzione della store
	        call.execute();
		    if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
		    	HibernateUtil.removeStatement(subject.getUuidtransaction());
	        // setting dei parametri di uscita
		    util.settinParameterOnBean(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER);
		    util.settinParameterOnBean(call,bean,wrapperbean,"datisoggxmlio",3,java.sql.Types.CLOB);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errcontextout",4,Types.VARCHAR);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errcodeout",5,Types.INTEGER);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errmsgout",6,Types.VARCHAR);
		    }catch (Exception e) 	{
		    	if (e instanceof SQLException) {
		    		SQLException pSqlException = (SQLException)e;
		    		// Only this pairing of vendor code 1013 with SQLState 72000 becomes a fresh
		    		// SQLException with the message Chiusura forzata and no cause.
		    		if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
		    			throw new SQLException("Chiusura forzata");
		    		}
		    	}
		    	// Every other Exception, including runtime ones, is wrapped as the cause of a new
		    	// SQLException.
		    	throw new SQLException(e);
		    } finally {
		    	try {
		    		call.close();
		    	} catch (Exception e) {
		    	}
		   }
		}
}
