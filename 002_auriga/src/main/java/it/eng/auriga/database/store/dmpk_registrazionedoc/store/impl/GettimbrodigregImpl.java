/*
 * Calls DMPK_REGISTRAZIONEDOC.GETTIMBRODIGREG over JDBC, using a bean as the source of eleven
 * inputs and the target of the outputs. Index 4, idudio, is both sent in and read back, so its
 * value in the bean can change after execute. The caller sets the bean and then runs execute;
 * inputs are bound through HibernateStoreUtil, the call runs once, and results are copied into the
 * bean by property name.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.store.impl;

import it.eng.auriga.database.store.dmpk_registrazionedoc.bean.DmpkRegistrazionedocGettimbrodigregBean;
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

public class GettimbrodigregImpl {
	

	private DmpkRegistrazionedocGettimbrodigregBean bean;
	
	public void setBean (DmpkRegistrazionedocGettimbrodigregBean bean) {
		this.bean = bean;
	}
	
	public void execute (Connection connection) throws SQLException {
		CallableStatement call = null;
		try {
			// Fifteen argument markers plus the return marker give indexes 1 to 16: 1 is the
			// return value, 2 to 9 and 15 to 16 are inputs, 10 to 14 are outputs, and 4 is both
			// input and output.
			call = connection.prepareCall("{? = call DMPK_REGISTRAZIONEDOC.GETTIMBRODIGREG(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
		    if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
		    	HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			// Every output slot is registered before execute runs, as JDBC requires for reading
			// them back afterwards.
			call.registerOutParameter(1, java.sql.Types.INTEGER);
			// Registering index 4 as an output as well as binding it as an input below makes it an
			// IN OUT parameter.
			call.registerOutParameter(4,java.sql.Types.DECIMAL);
			call.registerOutParameter(10,java.sql.Types.VARCHAR);
			call.registerOutParameter(11,java.sql.Types.VARCHAR);
			call.registerOutParameter(12,java.sql.Types.VARCHAR);
			call.registerOutParameter(13,java.sql.Types.INTEGER);
			call.registerOutParameter(14,java.sql.Types.VARCHAR);
			HibernateStoreUtil storeUtils = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "codidconnectiontokenin", 2,java.sql.Types.VARCHAR, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "iduserlavoroin", 3,java.sql.Types.DECIMAL, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "idudio", 4,java.sql.Types.DECIMAL, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "codcategoriaregin", 5,java.sql.Types.VARCHAR, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "siglaregin", 6,java.sql.Types.VARCHAR, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "annoregin", 7,java.sql.Types.INTEGER, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "numregin", 8,java.sql.Types.INTEGER, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "nroallegatoin", 9,java.sql.Types.INTEGER, connection);
			// Indexes 15 and 16 come after the output block, so inputs are matched by the index
			// passed here and not by the order of these lines.
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "finalitain", 15,java.sql.Types.VARCHAR, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "iddocin", 16,java.sql.Types.DECIMAL, connection);
			
			call.execute();
			
			if (org.apache.commons.lang3.StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			// idudio is overwritten with the value the function returns at index 4, replacing the
			// value that was sent in.
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "idudio", 4,java.sql.Types.DECIMAL);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "contenutobarcodeout", 10,java.sql.Types.VARCHAR);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "testoinchiaroout", 11,java.sql.Types.VARCHAR);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errcontextout", 12,java.sql.Types.VARCHAR);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errcodeout", 13,java.sql.Types.INTEGER);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "errmsgout", 14,java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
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
				// Closing is attempted on every path and any failure of close is ignored.
				call.close();
			} catch (Exception e) {}
		}
	}
	
}
