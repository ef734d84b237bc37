/*
 * Runs the database function DMPK_UTILITY.ADDVARSEMPLICEXMLSEZCACHE over JDBC, taking its inputs
 * from a DmpkUtilityAddvarsemplicexmlsezcacheBean and reading its results back through that same
 * bean. setBean must come before execute, because execute builds its property wrapper from the
 * stored bean. The in-out CLOB at index 2 is both registered and bound, while the simple value at
 * index 4 is a VARCHAR input only. Errors leave as SQLException.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityAddvarsemplicexmlsezcacheBean;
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

public class AddvarsemplicexmlsezcacheImpl {
	
	private DmpkUtilityAddvarsemplicexmlsezcacheBean bean;
	
	public void setBean(DmpkUtilityAddvarsemplicexmlsezcacheBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException {
    	CallableStatement call = null;
    	try {
    		call = connection.prepareCall("{? = call DMPK_UTILITY.ADDVARSEMPLICEXMLSEZCACHE(?,?,?,?,?,?)}");
	        SubjectBean subject  = SubjectUtil.subject.get();
	        // The statement is tied to the subject's transaction id only when that id is
	        // non-empty; a null or empty id skips both this step and the removal after execute.
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction()))
	        	HibernateUtil.addStatement(subject.getUuidtransaction(),  call);
	        // register del parametro di ritorno
	        call.registerOutParameter(1,Types.INTEGER);
	        // register dei parametri out
			call.registerOutParameter(2,Types.CLOB);
	        // Indexes 5-7 only receive values back: an error context, a code
	        // and a message.
	        call.registerOutParameter(5,Types.VARCHAR);
	        call.registerOutParameter(6,Types.INTEGER);
	        call.registerOutParameter(7,Types.VARCHAR);
	        HibernateStoreUtil util = new HibernateStoreUtil();
	        BeanWrapperImpl wrapperbean = BeanPropertyUtility.getBeanWrapper(bean);
	        // setting dei parametri di ingresso
		    util.settingParameterOnStore(call,bean,wrapperbean,"parametro_1",1,Types.INTEGER,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"xmlsezionecacheio",2,java.sql.Types.CLOB,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"nomevariabilein",3,Types.VARCHAR,connection);
		    util.settingParameterOnStore(call,bean,wrapperbean,"valoresemplicein",4,Types.VARCHAR,connection);
		    // esecuzione della store
	        call.execute();
		    // Removal runs only once execute has returned; if execute throws, control jumps to the
		    // catch block and this line is not reached.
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
		    		if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
		    			throw new SQLException("Chiusura forzata");
		    		}
		    	}
		    	// Every other Exception, checked or runtime, including any from the bean helpers,
		    	// becomes the cause of a new SQLException, the only checked type that execute
		    	// declares.
		    	throw new SQLException(e);
		    } finally {
		    	try {
		    		// A null call, left by a failed prepareCall, makes close throw; the empty
		    		// catch hides that so the earlier exception still propagates.
		    		call.close();
		    	} catch (Exception e) {
		    	}
		   }
		}
}
