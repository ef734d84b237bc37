/*
 * Calls the database function DMPK_REGISTRAZIONEDOC.GETETICHETTECONINDDEST over JDBC, with one
 * bean as both the source of its inputs and the target of its outputs. A caller stores the bean
 * with setBean and then calls execute with an open connection. execute registers the output slots,
 * passes the input properties to HibernateStoreUtil, runs the call and copies the return value and
 * outputs back into the bean by property name.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.store.impl;

import it.eng.auriga.database.store.dmpk_registrazionedoc.bean.DmpkRegistrazionedocGetetichetteconinddestBean;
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

public class GetetichetteconinddestImpl {
	

	/**
	 * execute works on whatever bean setBean last stored; the bean wrapper is built from it, it is
	 * read for inputs and then written with outputs.
	 */
	private DmpkRegistrazionedocGetetichetteconinddestBean bean;
	
	public void setBean (DmpkRegistrazionedocGetetichetteconinddestBean bean) {
		this.bean = bean;
	}
	
	public void execute (Connection connection) throws SQLException {
		CallableStatement call = null;
		try {
			// One return marker plus eight argument markers gives indexes 1 to 9: 1 is the return
			// value, 2 to 4 and 9 are inputs, 5 to 8 are outputs.
			call = connection.prepareCall("{? = call DMPK_REGISTRAZIONEDOC.GETETICHETTECONINDDEST(?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
		    if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
		    	HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			call.registerOutParameter(1, java.sql.Types.INTEGER);
			call.registerOutParameter(5,java.sql.Types.CLOB);
			call.registerOutParameter(6,java.sql.Types.VARCHAR);
			call.registerOutParameter(7,java.sql.Types.INTEGER);
			call.registerOutParameter(8,java.sql.Types.VARCHAR);
			HibernateStoreUtil storeUtils = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "codidconnectiontokenin", 2,java.sql.Types.VARCHAR, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "iduserlavoroin", 3,java.sql.Types.DECIMAL, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "listaidudin", 4,java.sql.Types.CLOB, connection);
			// Index 9 is an input placed after the output slots, so the index passed here, not the
			// order of these lines, decides its position in the call.
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "codmezzotrasmin", 9,java.sql.Types.VARCHAR, connection);
			
			call.execute();

			if (org.apache.commons.lang3.StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			
			// Outputs can only be read after execute; each name must match a bean property,
			// because the wrapper looks properties up by name.
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "listaetichetteout", 5,java.sql.Types.CLOB);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errcontextout", 6,java.sql.Types.VARCHAR);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errcodeout", 7,java.sql.Types.INTEGER);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errmsgout", 8,java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
		    if (e instanceof java.sql.SQLException) {
		        java.sql.SQLException pSqlException = (java.sql.SQLException) e;
		        // Oracle error 1013 / state 72000: the call was cancelled
		        if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
		        	throw new java.sql.SQLException("Chiusura forzata");
		    }
		    // Other exceptions are wrapped with the original kept as the cause.
		    throw new java.sql.SQLException(e);
		}
		finally {
			try {
				call.close();
			} catch (Exception e) {}
		}
	}
	
}
