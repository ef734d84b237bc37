/*
 * Invokes the database function DMPK_CORE.DELFOLDER through JDBC, taking its inputs from a bean
 * and storing its outputs back into it. The folder can be given by id, by library id or name, or
 * by path, along with flags and the user's connection token. execute binds the inputs by index and
 * runs the call. It then writes the return value, a URI and the error context, code and message
 * onto the bean.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreDelfolderBean;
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

public class DelfolderImpl {

	/**
	 * This bean is both the source of the inputs and the target of the outputs, so it must be set
	 * before execute and is changed in place by it.
	 */
	private DmpkCoreDelfolderBean bean;

	public void setBean(DmpkCoreDelfolderBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
		CallableStatement statement = null;
		try {
			// The thirteen arguments occupy indices 2 to 14, after the result placeholder at index
			// 1.
			statement = (CallableStatement) pConnection.prepareCall("{? = call DMPK_CORE.DELFOLDER(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// The statement is registered only when the subject carries a non-empty transaction
			// id. With a null or empty id, both this step and the removal after execute are
			// skipped.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), statement);
			}
			
			statement.registerOutParameter(1, java.sql.Types.INTEGER);
			statement.registerOutParameter(9, java.sql.Types.VARCHAR);
			statement.registerOutParameter(12, java.sql.Types.VARCHAR);
			statement.registerOutParameter(13, java.sql.Types.INTEGER);
			statement.registerOutParameter(14, java.sql.Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
	
			// SETTING IN VALUES 
			util.settingParameterOnStore(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "idfolderin", 4, java.sql.Types.DECIMAL, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "idlibraryin", 5, java.sql.Types.DECIMAL, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "nomelibraryin", 6, java.sql.Types.VARCHAR, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "folderpathin", 7, java.sql.Types.VARCHAR, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "flgcancfisicain", 8, java.sql.Types.INTEGER, pConnection);
			// Index 9 is left out of the inputs because uriout is an output only; flgrollbckfullin
			// and flgautocommitin follow it at 10 and 11.
			util.settingParameterOnStore(statement, bean, beanWrapper, "flgrollbckfullin", 10, java.sql.Types.INTEGER, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "flgautocommitin", 11, java.sql.Types.INTEGER, pConnection);
				
			// EXECUTE
			statement.execute();

			// REMOVE STATEMENT FROM OPENED STATEMENTS
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// SETTING OUT VALUES 
			util.settinParameterOnBean(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			// Each property name must match the index beside it. Renaming a bean property or
			// reordering the function's arguments needs the same change here, in the input block
			// and in the registrations.
			util.settinParameterOnBean(statement, bean, beanWrapper, "uriout", 9, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errcontextout", 12, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errcodeout", 13, java.sql.Types.INTEGER);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errmsgout", 14, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// This single code and state pair raises a message-only exception with no cause.
				// Callers can tell it apart from the wrapped exception thrown in every other case.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				} 
			} 
			throw new SQLException(e);
		} finally {
			try{
				statement.close();
			} catch (Exception e) {
			}
		}

	}

}
