/*
 * Calls the database function DMPK_PROCESSES.LOADDETTSOGGESTERNOPROC over JDBC. It takes the
 * inputs from a DmpkProcessesLoaddettsoggesternoprocBean and writes the result and output
 * arguments back into that same bean. Callers must run setBean before execute. execute prepares
 * the call, binds inputs by bean property name, runs it, then copies outputs, in that order. Any
 * exception leaves execute as a SQLException.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesLoaddettsoggesternoprocBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class LoaddettsoggesternoprocImpl {


	/**
	 * Both the input source and the output target: execute reads input properties from this object
	 * and then overwrites its output properties.
	 */
	private DmpkProcessesLoaddettsoggesternoprocBean bean;

	public void setBean(DmpkProcessesLoaddettsoggesternoprocBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pCon) throws java.sql.SQLException {

		CallableStatement _call = null;

		try {

			// Index 1 is the function result, so the six argument markers use indexes 2 to 7.
			// Every registration and binding below follows that numbering.
			_call = pCon.prepareCall("{? = call DMPK_PROCESSES.LOADDETTSOGGESTERNOPROC(?,?,?,?,?,?)}");

			SubjectBean subjectBean = SubjectUtil.subject.get();

			// With a non-empty transaction id, the statement is registered under that id before it
			// runs. It is removed again only after execute returns normally.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), _call);
			}

			_call.registerOutParameter(1, java.sql.Types.INTEGER);

			// Indexes 4 to 7 are output only: a CLOB list plus error context, code and message.
			// Only indexes 2 and 3 receive input values.
			_call.registerOutParameter(4, oracle.jdbc.OracleTypes.CLOB);
			_call.registerOutParameter(5, java.sql.Types.VARCHAR);
			_call.registerOutParameter(6, java.sql.Types.INTEGER);
			_call.registerOutParameter(7, java.sql.Types.VARCHAR);

			HibernateStoreUtil HibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "idsoggesternoin", 3, java.sql.Types.DECIMAL, pCon);

			_call.execute();

			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			// Outputs are copied only after a successful execute. If an exception occurs, the
			// bean's output properties are left as they were.
			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "listaxmlout", 4, oracle.jdbc.OracleTypes.CLOB);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errcontextout", 5, java.sql.Types.VARCHAR);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errcodeout", 6, java.sql.Types.INTEGER);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errmsgout", 7, java.sql.Types.VARCHAR);

			
			
		} catch (Exception e) {

			if (e instanceof java.sql.SQLException) {

				java.sql.SQLException pSqlException = (java.sql.SQLException) e;

				// A SQLException with vendor code 1013 and SQLState 72000 is replaced by one with
				// the fixed message "Chiusura forzata". Any other exception becomes the cause of a
				// new SQLException.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}
			throw new java.sql.SQLException(e);
		} finally {
			// Errors from close are discarded, so they cannot replace an exception already leaving
			// the try block.
			try {
				_call.close();
			} catch (Exception e) {

			}
		}
	}
}
