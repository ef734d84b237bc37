/*
 * Calls DMPK_REGISTRAZIONEDOC.GETPAGINAXMLJOBSTAMPAREG over JDBC, taking the idjobin and
 * nropaginain properties from a bean and writing paginaxmlout plus the error context, code and
 * message back to it. setBean comes first, then execute with an open connection. Closing the
 * statement is attempted on every path, and errors from closing are ignored.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.store.impl;

import it.eng.auriga.database.store.dmpk_registrazionedoc.bean.DmpkRegistrazionedocGetpaginaxmljobstamparegBean;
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

public class GetpaginaxmljobstamparegImpl {
	

	private DmpkRegistrazionedocGetpaginaxmljobstamparegBean bean;
	
	public void setBean (DmpkRegistrazionedocGetpaginaxmljobstamparegBean bean) {
		this.bean = bean;
	}
	
	public void execute (Connection connection) throws SQLException {
		CallableStatement call = null;
		try {
			// Six argument markers plus the return marker give indexes 1 to 7: 1 is the return
			// value, 2 and 3 are inputs, 4 to 7 are outputs.
			call = connection.prepareCall("{? = call DMPK_REGISTRAZIONEDOC.GETPAGINAXMLJOBSTAMPAREG(?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
		    if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
		    	HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			call.registerOutParameter(1, java.sql.Types.INTEGER);
			call.registerOutParameter(4,java.sql.Types.CLOB);
			call.registerOutParameter(5,java.sql.Types.VARCHAR);
			call.registerOutParameter(6,java.sql.Types.INTEGER);
			call.registerOutParameter(7,java.sql.Types.VARCHAR);
			HibernateStoreUtil storeUtils = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "idjobin", 2,java.sql.Types.DECIMAL, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "nropaginain", 3,java.sql.Types.INTEGER, connection);
			
			call.execute();
			
			if (org.apache.commons.lang3.StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			
			// The error code at index 6 and the message at index 7 are only copied into the bean
			// and not checked here, so a failure the function reports through them raises no
			// exception.
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "paginaxmlout", 4,java.sql.Types.CLOB);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errcontextout", 5,java.sql.Types.VARCHAR);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errcodeout", 6,java.sql.Types.INTEGER);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errmsgout", 7,java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
		    // Only a SQLException carries the error code and state tested below; every other
		    // exception goes straight to the wrapping at the end.
		    if (e instanceof java.sql.SQLException) {
		        java.sql.SQLException pSqlException = (java.sql.SQLException) e;
		        // Oracle error 1013 / state 72000: the call was cancelled
		        if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
		        	throw new java.sql.SQLException("Chiusura forzata");
		    }
		    throw new java.sql.SQLException(e);
		}
		finally {
			try {
				// The exception from close is dropped, so it cannot replace an exception already
				// thrown from the try block.
				call.close();
			} catch (Exception e) {}
		}
	}
	
}
