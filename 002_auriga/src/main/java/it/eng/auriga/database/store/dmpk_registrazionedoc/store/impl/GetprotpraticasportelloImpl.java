/*
 * Calls DMPK_REGISTRAZIONEDOC.GETPROTPRATICASPORTELLO over JDBC, taking a connection token and two
 * string keys from a bean and writing back a DECIMAL and a VARCHAR result plus the error context,
 * code and message. The caller sets the bean and then runs execute; inputs are bound through
 * HibernateStoreUtil, the call runs once, and results are copied into the bean by property name.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.store.impl;

import it.eng.auriga.database.store.dmpk_registrazionedoc.bean.DmpkRegistrazionedocGetprotpraticasportelloBean;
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

public class GetprotpraticasportelloImpl {
	

	private DmpkRegistrazionedocGetprotpraticasportelloBean bean;
	
	public void setBean (DmpkRegistrazionedocGetprotpraticasportelloBean bean) {
		this.bean = bean;
	}
	
	public void execute (Connection connection) throws SQLException {
		CallableStatement call = null;
		try {
			// Eight argument markers plus the return marker give indexes 1 to 9: 1 is the return
			// value, 2 to 4 are inputs, 5 to 9 are outputs.
			call = connection.prepareCall("{? = call DMPK_REGISTRAZIONEDOC.GETPROTPRATICASPORTELLO(?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
		    if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
		    	HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			call.registerOutParameter(1, java.sql.Types.INTEGER);
			// Index 5 is registered as DECIMAL, while index 6, despite holding a date and time by
			// its property name, is registered as VARCHAR and not as a date type.
			call.registerOutParameter(5,java.sql.Types.DECIMAL);
			call.registerOutParameter(6,java.sql.Types.VARCHAR);
			call.registerOutParameter(7,java.sql.Types.VARCHAR);
			call.registerOutParameter(8,java.sql.Types.INTEGER);
			call.registerOutParameter(9,java.sql.Types.VARCHAR);
			HibernateStoreUtil storeUtils = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "codidconnectiontokenin", 2,java.sql.Types.VARCHAR, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "codpraticain", 3,java.sql.Types.VARCHAR, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "ideventoin", 4,java.sql.Types.VARCHAR, connection);
			
			call.execute();

			// The statement is taken off the transaction's registry once execute returns and
			// before any output is read.
			if (org.apache.commons.lang3.StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "nroprotocolloout", 5,java.sql.Types.DECIMAL);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "dataoraprotocolloout", 6,java.sql.Types.VARCHAR);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errcontextout", 7,java.sql.Types.VARCHAR);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errcodeout", 8,java.sql.Types.INTEGER);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errmsgout", 9,java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
		    if (e instanceof java.sql.SQLException) {
		        java.sql.SQLException pSqlException = (java.sql.SQLException) e;
		        // Oracle error 1013 / state 72000: the call was cancelled
		        if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
		        	throw new java.sql.SQLException("Chiusura forzata");
		    }
		    // Each exception leaves execute as a SQLException: the cancelled case gets a fixed
		    // message, everything else keeps the original as its cause.
		    throw new java.sql.SQLException(e);
		}
		finally {
			try {
				call.close();
			} catch (Exception e) {}
		}
	}
	
}
