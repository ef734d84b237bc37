/*
 * Runs the database function DMPK_UTILITY.ADDVARLISTAXMLSEZCACHE over JDBC for one
 * DmpkUtilityAddvarlistaxmlsezcacheBean. The caller hands the bean to setBean, then calls execute
 * with an open Connection. Inside execute the steps keep a fixed order: out parameters are
 * registered, inputs are bound from named bean properties, the call runs, and only then are
 * outputs read back through the same bean and wrapper. While it runs, the statement is listed
 * under the current subject's transaction id when one is set.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityAddvarlistaxmlsezcacheBean;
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

public class AddvarlistaxmlsezcacheImpl {
	
	private DmpkUtilityAddvarlistaxmlsezcacheBean bean;
	
	public void setBean(DmpkUtilityAddvarlistaxmlsezcacheBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException {
    	CallableStatement call = null;
    	try {
    		// Seven placeholders: index 1 is the function result and indexes 2 to 7 are its six
    		// arguments in order, so nomevariabilein at index 3 is the second argument.
    		call = connection.prepareCall("{? = call DMPK_UTILITY.ADDVARLISTAXMLSEZCACHE(?,?,?,?,?,?)}");
	        SubjectBean subject  = SubjectUtil.subject.get();
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
	        	HibernateUtil.addStatement(subject.getUuidtransaction(),  call);
	        // register del parametro di ritorno
	        call.registerOutParameter(1,Types.INTEGER);
	        // register dei parametri out
			call.registerOutParameter(2,Types.CLOB);
	        // Indexes 5-7 are output only and are never bound as inputs.
	        call.registerOutParameter(5,Types.VARCHAR);
	        call.registerOutParameter(6,Types.INTEGER);
	        call.registerOutParameter(7,Types.VARCHAR);
	        HibernateStoreUtil util = new HibernateStoreUtil();
	        BeanWrapperImpl wrapperbean = BeanPropertyUtility.getBeanWrapper(bean);
	        // setting dei parametri di ingresso
		    util.settingParameterOnStore(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER,connection);
		    // Index 2 is registered as a CLOB output above and also bound here, so
		    // xmlsezionecacheio goes in and is read back into the same property after execute.
		    util.settingParameterOnStore(call,bean,wrapperbean,"xmlsezionecacheio",2,java.sql.Types.CLOB,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"nomevariabilein",3,Types.VARCHAR,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"xmllistain",4,java.sql.Types.CLOB,connection);
		    // esecuzione della store
	        call.execute();
		    if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
		    	HibernateUtil.removeStatement(subject.getUuidtransaction());
	        // setting dei parametri di uscita
		    util.settinParameterOnBean(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER);
		    util.settinParameterOnBean(call,bean,wrapperbean,"xmlsezionecacheio",2,java.sql.Types.CLOB);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errcontextout",5,Types.VARCHAR);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errcodeout",6,java.sql.Types.INTEGER);
		    util.settinParameterOnBean(call,bean,wrapperbean,"errmsgout",7,Types.VARCHAR);
		    }catch (Exception e) 	{
		    	if (e instanceof SQLException) {
		    		SQLException pSqlException = (SQLException)e;
		    		// A SQLException with vendor code 1013 and SQLState 72000 is replaced by a new
		    		// one with the message Chiusura forzata and no cause, so the driver's original
		    		// detail is not passed on.
		    		if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
		    			throw new SQLException("Chiusura forzata");
		    		}
		    	}
		    	throw new SQLException(e);
		    } finally {
		    	try {
		    		// If prepareCall threw, call is still null here and close throws; the empty
		    		// catch absorbs that, so the exception from the try block is the one that
		    		// leaves the method.
		    		call.close();
		    	} catch (Exception e) {
		    	}
		   }
		}
}
