/*
 * Calls DMPK_REGISTRAZIONEDOC.GETXMLPROTPRATICASPORTELLO over JDBC, sending a connection token and
 * a CLOB input from a bean and writing back an integer flag, a CLOB result and the error context,
 * code and message. setBean must run first; execute then binds inputs through HibernateStoreUtil,
 * runs the call once and copies outputs into the bean by property name.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.store.impl;

import it.eng.auriga.database.store.dmpk_registrazionedoc.bean.DmpkRegistrazionedocGetxmlprotpraticasportelloBean;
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

public class GetxmlprotpraticasportelloImpl {
	

	private DmpkRegistrazionedocGetxmlprotpraticasportelloBean bean;
	
	public void setBean (DmpkRegistrazionedocGetxmlprotpraticasportelloBean bean) {
		this.bean = bean;
	}
	
	public void execute (Connection connection) throws SQLException {
		CallableStatement call = null;
		try {
			// Seven argument markers plus the return marker give indexes 1 to 8: 1 is the return
			// value, 2 and 3 are inputs, 4 to 8 are outputs.
			call = connection.prepareCall("{? = call DMPK_REGISTRAZIONEDOC.GETXMLPROTPRATICASPORTELLO(?,?,?,?,?,?,?)}");

			// The transaction id of the current subject decides whether the statement is
			// registered with HibernateUtil; a null or empty id skips both registration and
			// removal.
			SubjectBean subject = SubjectUtil.subject.get();
		    if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
		    	HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			call.registerOutParameter(1, java.sql.Types.INTEGER);
			call.registerOutParameter(4,java.sql.Types.INTEGER);
			call.registerOutParameter(5,java.sql.Types.CLOB);
			call.registerOutParameter(6,java.sql.Types.VARCHAR);
			call.registerOutParameter(7,java.sql.Types.INTEGER);
			call.registerOutParameter(8,java.sql.Types.VARCHAR);
			HibernateStoreUtil storeUtils = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "codidconnectiontokenin", 2,java.sql.Types.VARCHAR, connection);
			storeUtils.settingParameterOnStore(call, bean, beanWrapper, "eventosuapxmlin", 3,java.sql.Types.CLOB, connection);
			
			call.execute();

			if (org.apache.commons.lang3.StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			// The flag at index 4 is read as an INTEGER and the CLOB at index 5 with the same type
			// it was registered with.
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "flgtrovatoprotocolloout", 4,java.sql.Types.INTEGER);
			storeUtils.settinParameterOnBean(call, bean, beanWrapper, "protocolloxmlout", 5,java.sql.Types.CLOB);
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
		    // Any other exception is wrapped, with the original kept as the cause.
		    throw new java.sql.SQLException(e);
		}
		finally {
			try {
				call.close();
			} catch (Exception e) {}
		}
	}
	
}
