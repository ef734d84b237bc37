/*
 * Calls DMPK_REGISTRAZIONEDOC.GETINFOXETICHETTEREG over JDBC, reading five input values from a
 * bean and writing six results back into it. setBean has to run first; execute then registers the
 * output slots, binds the inputs through HibernateStoreUtil, executes once and copies the results
 * into the bean by property name. Errors reach the caller as a SQLException.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.store.impl;

import it.eng.auriga.database.store.dmpk_registrazionedoc.bean.DmpkRegistrazionedocGetinfoxetichetteregBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class GetinfoxetichetteregImpl {
	

	private DmpkRegistrazionedocGetinfoxetichetteregBean bean;
	
	public void setBean (DmpkRegistrazionedocGetinfoxetichetteregBean bean) {
		this.bean = bean;
	}
	
	public void execute (Connection connection) throws SQLException {
		CallableStatement call = null;
		try {
			// Nine argument markers plus the return marker make indexes 1 to 10: 1 is the return
			// value, 2 to 5 are inputs, 6 to 10 are outputs.
			call = connection.prepareCall("{? = call DMPK_REGISTRAZIONEDOC.GETINFOXETICHETTEREG(?,?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
		    // When the current subject carries a transaction id, the statement is registered under
		    // that id before it runs and removed right after execute returns.
		    if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
		    	HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			// Index 6 comes back as an INTEGER and index 7 as a CLOB; the same SQL types are
			// passed again when these values are read back below.
			call.registerOutParameter(1, java.sql.Types.INTEGER);
			call.registerOutParameter(6,java.sql.Types.INTEGER);
			call.registerOutParameter(7,java.sql.Types.CLOB);
			call.registerOutParameter(8,java.sql.Types.VARCHAR);
			call.registerOutParameter(9,java.sql.Types.INTEGER);
			call.registerOutParameter(10,java.sql.Types.VARCHAR);
			HibernateStoreUtil storeUtils = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "codidconnectiontokenin", 2,java.sql.Types.VARCHAR, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "iduserlavoroin", 3,java.sql.Types.DECIMAL, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "idudin", 4,java.sql.Types.DECIMAL, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "xmlopzionistampain", 5,java.sql.Types.CLOB, connection);
			
			call.execute();

			if (org.apache.commons.lang3.StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			
			// Index 1 is read back into parametro_1, the same property that was handed to the
			// helper at index 1 before the call.
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "nroetichetteout", 6,java.sql.Types.INTEGER);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "xmlinfoout", 7,java.sql.Types.CLOB);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errcontextout", 8,java.sql.Types.VARCHAR);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errcodeout", 9,java.sql.Types.INTEGER);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errmsgout", 10,java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
		    if (e instanceof java.sql.SQLException) {
		        java.sql.SQLException pSqlException = (java.sql.SQLException) e;
		        // Oracle error 1013 / state 72000: the call was cancelled
		        if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
		        	throw new java.sql.SQLException("Chiusura forzata");
		    }
		    // Any exception other than the cancelled call, checked or unchecked, is wrapped in a
		    // SQLException that keeps the original as its cause.
		    throw new java.sql.SQLException(e);
		}
		finally {
			try {
				call.close();
			} catch (Exception e) {}
		}
	}
	
}
