/*
 * Calls DMPK_PROCESSES.LOADTASKPRATICAFRONTOFFICE over JDBC. The inputs are read from a
 * DmpkProcessesLoadtaskpraticafrontofficeBean, and the result, a CLOB task list and the error
 * fields are stored back into it. Call setBean first. execute then prepares, binds, runs and reads
 * back in that fixed order, and reports every failure as a SQLException.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesLoadtaskpraticafrontofficeBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class LoadtaskpraticafrontofficeImpl {

	/**
	 * Read for inputs and written for outputs by execute; the same instance serves both roles.
	 */
	private DmpkProcessesLoadtaskpraticafrontofficeBean bean;

	public void setBean(DmpkProcessesLoadtaskpraticafrontofficeBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pCon) throws java.sql.SQLException {

		CallableStatement _call = null;

		try {

			// Index 1 holds the function result, so the seven arguments occupy indexes 2 to 8.
			_call = pCon.prepareCall("{? = call DMPK_PROCESSES.LOADTASKPRATICAFRONTOFFICE(?,?,?,?,?,?,?)}");

			SubjectBean subjectBean = SubjectUtil.subject.get();

			// A non-empty transaction id on the subject causes the statement to be registered
			// under it. It is removed only when execute completes normally.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), _call);
			}

			_call.registerOutParameter(1, java.sql.Types.INTEGER);

			// Indexes 5 to 8 are output only; just 2 to 4 are bound with inputs.
			_call.registerOutParameter(5, oracle.jdbc.OracleTypes.CLOB);
			_call.registerOutParameter(6, java.sql.Types.VARCHAR);
			_call.registerOutParameter(7, java.sql.Types.INTEGER);
			_call.registerOutParameter(8, java.sql.Types.VARCHAR);

			HibernateStoreUtil HibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pCon);

			// Both ids at indexes 3 and 4 are passed as DECIMAL.
			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "idprocessin", 4, java.sql.Types.DECIMAL, pCon);

			_call.execute();

			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			// Output copying follows a successful execute. On failure, the bean's output
			// properties keep their old values.
			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "listataskxmlout", 5, oracle.jdbc.OracleTypes.CLOB);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errcontextout", 6, java.sql.Types.VARCHAR);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errcodeout", 7, java.sql.Types.INTEGER);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errmsgout", 8, java.sql.Types.VARCHAR);

		} catch (Exception e) {

			if (e instanceof java.sql.SQLException) {

				java.sql.SQLException pSqlException = (java.sql.SQLException) e;

				// The pair vendor code 1013 and SQLState 72000 maps to the fixed message "Chiusura
				// forzata". Other exceptions are wrapped unchanged as the cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}
			throw new java.sql.SQLException(e);
		} finally {
			// A failing close is ignored, so it never masks the outcome of the try block.
			try {
				_call.close();
			} catch (Exception e) {

			}
		}
	}
}
