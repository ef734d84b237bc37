/*
 * Calls DMPK_PROCESSES.SETOBJPROCESSFOR over JDBC using values from a
 * DmpkProcessesSetobjprocessforBean. Only the function result and the three error fields are
 * returned into the bean; no data output is read. setBean must be called first. execute binds the
 * seven inputs, executes, and copies outputs back only on success, turning any exception into a
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesSetobjprocessforBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class SetobjprocessforImpl {

	/**
	 * Holds the inputs before execute and receives the result and error fields after it.
	 */
	private DmpkProcessesSetobjprocessforBean bean;

	public void setBean(DmpkProcessesSetobjprocessforBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pCon) throws java.sql.SQLException {

		CallableStatement _call = null;

		try {

			// Index 1 is the function result, so the ten arguments are at indexes 2 to 11. Indexes
			// 9 to 11 are output only.
			_call = pCon.prepareCall("{? = call DMPK_PROCESSES.SETOBJPROCESSFOR(?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subjectBean = SubjectUtil.subject.get();

			// Registration under the transaction id happens only for a non-empty id. The matching
			// removal follows a normal execute.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), _call);
			}

			_call.registerOutParameter(1, java.sql.Types.INTEGER);

			_call.registerOutParameter(9, java.sql.Types.VARCHAR);
			_call.registerOutParameter(10, java.sql.Types.INTEGER);
			_call.registerOutParameter(11, java.sql.Types.VARCHAR);

			HibernateStoreUtil HibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "idprocessin", 4, java.sql.Types.DECIMAL, pCon);

			// The object to link is described by a VARCHAR type flag at index 5 and a DECIMAL id
			// at index 6.
			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "flgtpobjprocessonin", 5, java.sql.Types.VARCHAR, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "idobjprocessonin", 6, java.sql.Types.DECIMAL, pCon);

			// Indexes 7 and 8 are integer flags bound from flgrollbckfullin and flgautocommitin.
			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "flgrollbckfullin", 7, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "flgautocommitin", 8, java.sql.Types.INTEGER, pCon);

			_call.execute();

			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			// Output copying happens only after a successful execute. A failure leaves the bean's
			// error fields untouched.
			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);

			// Reading errcontextout, errcodeout and errmsgout lets the caller inspect the
			// function's own error report even when no exception was raised.
			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errcontextout", 9, java.sql.Types.VARCHAR);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errcodeout", 10, java.sql.Types.INTEGER);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errmsgout", 11, java.sql.Types.VARCHAR);

		} catch (Exception e) {

			if (e instanceof java.sql.SQLException) {

				java.sql.SQLException pSqlException = (java.sql.SQLException) e;

				// Vendor code 1013 with SQLState 72000 becomes a SQLException whose message is
				// "Chiusura forzata". Everything else is wrapped with the original as its cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}
			throw new java.sql.SQLException(e);
		} finally {
			// Any exception from close is dropped, which keeps the try block's exception as the
			// one propagated.
			try {
				_call.close();
			} catch (Exception e) {

			}
		}
	}
}
