/*
 * Runs the database function DMPK_UTILITY.CONVERTDATISOGGINTERNO over JDBC, taking inputs from a
 * DmpkUtilityConvertdatisogginternoBean and returning an array result plus error details into the
 * same bean. Unlike a plain scalar call, one output is a named database array type, so it is
 * registered with that type name. Inputs and outputs interleave by index, so the binding order
 * follows the placeholder positions, not the in/out grouping.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityConvertdatisogginternoBean;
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

public class ConvertdatisogginternoImpl {
	
	private DmpkUtilityConvertdatisogginternoBean bean;
	
	public void setBean(DmpkUtilityConvertdatisogginternoBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException {
    	CallableStatement call = null;
    	try {
    		// Nine placeholders: index 1 is the result, inputs sit at 2, 3, 5 and 9, and outputs
    		// at 4, 6, 7 and 8, so input tsrifin at 5 follows output 4.
    		call = connection.prepareCall("{? = call DMPK_UTILITY.CONVERTDATISOGGINTERNO(?,?,?,?,?,?,?,?)}");
	        SubjectBean subject  = SubjectUtil.subject.get();
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
	        	HibernateUtil.addStatement(subject.getUuidtransaction(),  call);
	        // register del parametro di ritorno
	        call.registerOutParameter(1,Types.INTEGER);
	        // register dei parametri out
	        call.registerOutParameter(4,Types.ARRAY,"STRING_VARRAY");
	        call.registerOutParameter(6,Types.VARCHAR);
	        call.registerOutParameter(7,Types.INTEGER);
	        call.registerOutParameter(8,Types.VARCHAR);
	        HibernateStoreUtil util = new HibernateStoreUtil();
	        BeanWrapperImpl wrapperbean = BeanPropertyUtility.getBeanWrapper(bean);
	        // setting dei parametri di ingresso
		    util.settingParameterOnStore(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"codidconnectiontokenin",2,Types.VARCHAR,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"datisoggintin",3,Types.VARCHAR,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"tsrifin",5,Types.VARCHAR,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"flgnodecodificasoggin",9,Types.INTEGER,connection);
		    // esecuzione della store
	        call.execute();
		    if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
		    	HibernateUtil.removeStatement(subject.getUuidtransaction());
	        // setting dei parametri di uscita
		    util.settinParameterOnBean(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER);
		    // Index 4 is read with Types.ARRAY alone; the STRING_VARRAY name was already supplied
		    // when the parameter was registered.
		    util.settinParameterOnBean(call,bean,wrapperbean,"datisoggintout",4,Types.ARRAY);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errcontextout",6,Types.VARCHAR);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errcodeout",7,Types.INTEGER);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errmsgout",8,Types.VARCHAR);
		    }catch (Exception e) 	{
		    	if (e instanceof SQLException) {
		    		SQLException pSqlException = (SQLException)e;
		    		if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
		    			throw new SQLException("Chiusura forzata");
		    		}
		    	}
		    	// Any Exception not matched above, checked or runtime, is wrapped as the cause of
		    	// a new SQLException, so callers see only that type.
		    	throw new SQLException(e);
		    } finally {
		    	try {
		    		call.close();
		    	} catch (Exception e) {
		    	}
		   }
		}
}
