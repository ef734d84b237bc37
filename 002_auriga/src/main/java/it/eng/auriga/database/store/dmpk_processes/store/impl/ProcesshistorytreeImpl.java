/*
 * Calls DMPK_PROCESSES.PROCESSHISTORYTREE over JDBC. It sends the descriptive event fields and a
 * node selection from a DmpkProcessesProcesshistorytreeBean. It returns a CLOB tree, an updated
 * selected-node id and error fields into the same bean. setBean must precede execute. Inputs are
 * bound by property name, the call runs, and outputs are copied only on success. Every exception
 * ends as a SQLException.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesProcesshistorytreeBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class ProcesshistorytreeImpl {

	/**
	 * The one object execute reads from and writes back to: input properties feed the call, and
	 * output properties receive its results.
	 */
	private DmpkProcessesProcesshistorytreeBean bean;

	public void setBean(DmpkProcessesProcesshistorytreeBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pCon) throws java.sql.SQLException {

		CallableStatement _call = null;

		try {

			// The function result takes index 1, so the fifteen arguments map to indexes 2 through
			// 16. A marker's index is its argument position plus one.
			_call = pCon.prepareCall("{? = call DMPK_PROCESSES.PROCESSHISTORYTREE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
					
			SubjectBean subjectBean = SubjectUtil.subject.get();

			// The statement is registered under the subject's transaction id only if that id is
			// non-empty. It is removed after a normal execute.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), _call);
			}

			_call.registerOutParameter(1, java.sql.Types.INTEGER);

			// Index 10 is the only in/out argument. Index 13 carries the CLOB tree, and 14 to 16
			// carry error context, code and message.
			_call.registerOutParameter(10, java.sql.Types.VARCHAR);
			_call.registerOutParameter(13, oracle.jdbc.OracleTypes.CLOB);
			_call.registerOutParameter(14, java.sql.Types.VARCHAR);
			_call.registerOutParameter(15, java.sql.Types.INTEGER);
			_call.registerOutParameter(16, java.sql.Types.VARCHAR);

			HibernateStoreUtil HibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "idprocessin", 4, java.sql.Types.DECIMAL, pCon);

			// Indexes 5 to 9 are all VARCHAR event fields taken from the bean by name.
			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "codtipoeventoin", 5, java.sql.Types.VARCHAR, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "deseventoin", 6, java.sql.Types.VARCHAR, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "desuserin", 7, java.sql.Types.VARCHAR, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "desesitoin", 8, java.sql.Types.VARCHAR, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "dettaglieventoin", 9, java.sql.Types.VARCHAR, pCon);

			// The value bound at index 10 is also registered for output. After the call,
			// idselectednodeio holds whatever id the function returns there, which may differ from
			// the one sent.
			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "idselectednodeio", 10, java.sql.Types.VARCHAR, pCon);

			// Index 11 is an integer flag, while index 12 is passed as VARCHAR, despite the
			// similar naming.
			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "flgexplselnodein", 11, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "flgnextprevnodein", 12, java.sql.Types.VARCHAR, pCon);

			_call.execute();

			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			// These outputs are copied only after a successful execute, so a failed call leaves
			// idselectednodeio and the outputs at their previous values.
			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "idselectednodeio", 10, java.sql.Types.VARCHAR);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "treexmlout", 13, oracle.jdbc.OracleTypes.CLOB);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errcontextout", 14, java.sql.Types.VARCHAR);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errcodeout", 15, java.sql.Types.INTEGER);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errmsgout", 16, java.sql.Types.VARCHAR);

		} catch (Exception e) {

			if (e instanceof java.sql.SQLException) {

				java.sql.SQLException pSqlException = (java.sql.SQLException) e;

				// When the vendor code is 1013 and the SQLState is 72000, the exception is
				// replaced by "Chiusura forzata". Otherwise it is wrapped as the cause of a new
				// SQLException.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}
			throw new java.sql.SQLException(e);
		} finally {
			// Close errors are swallowed so that the try block's own exception reaches the caller.
			try {
				_call.close();
			} catch (Exception e) {

			}
		}
	}
}
