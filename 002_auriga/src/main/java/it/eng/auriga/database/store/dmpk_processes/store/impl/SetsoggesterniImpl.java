/*
 * Calls DMPK_PROCESSES.SETSOGGESTERNI over JDBC, sending settings, flags and a CLOB list from a
 * DmpkProcessesSetsoggesterniBean. Only the function result and the error fields come back into
 * the bean. setBean must be called before execute. execute binds the twelve inputs by property
 * name, runs the call, and copies outputs only if it succeeds. Any exception reaches the caller as
 * a SQLException.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesSetsoggesterniBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class SetsoggesterniImpl {

	/**
	 * Source of every input value and target of the result and error outputs for execute.
	 */
	private DmpkProcessesSetsoggesterniBean bean;

	public void setBean(DmpkProcessesSetsoggesterniBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pCon) throws java.sql.SQLException {

		CallableStatement _call = null;

		try {

			// Index 1 receives the function result, so the fifteen arguments take indexes 2 to 16.
			_call = pCon.prepareCall("{? = call DMPK_PROCESSES.SETSOGGESTERNI(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			
			SubjectBean subjectBean = SubjectUtil.subject.get();

			// The statement is registered under a non-empty transaction id before the call. It is
			// removed once execute returns normally.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), _call);
			}

			_call.registerOutParameter(1, java.sql.Types.INTEGER);

			// Indexes 13 to 15 are output only. Index 16, after them, is bound below as an input.
			_call.registerOutParameter(13, java.sql.Types.VARCHAR);
			_call.registerOutParameter(14, java.sql.Types.INTEGER);
			_call.registerOutParameter(15, java.sql.Types.VARCHAR);

			HibernateStoreUtil HibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "idprocessin", 4, java.sql.Types.DECIMAL, pCon);

			// Indexes 5 to 9 are integers: an append flag, a first-record position and three
			// further flags.
			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "flgappendrecin", 5, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "nroposfirstrecin", 6, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "flgvldsoggvsrubricain", 7, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "flgalimentarubricain", 8, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "flgcfopivaobblin", 9, java.sql.Types.INTEGER, pCon);

			// The list travels as a CLOB at index 10 rather than VARCHAR.
			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "listaxmlin", 10, oracle.jdbc.OracleTypes.CLOB, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "flgrollbckfullin", 11, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "flgautocommitin", 12, java.sql.Types.INTEGER, pCon);
			
			// Binding order in Java does not matter; the index alone decides which argument
			// receives the value. That is why this input can follow the output registrations.
			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "flgescludictrlsucfin", 16, java.sql.Types.INTEGER, pCon);

			_call.execute();

			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			// Copying back runs only after a successful execute. If the call fails, the bean's
			// error fields keep their previous contents.
			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);

			// The function's error context, code and message are read even on a normal return, so
			// the caller can check them without an exception.
			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errcontextout", 13, java.sql.Types.VARCHAR);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errcodeout", 14, java.sql.Types.INTEGER);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errmsgout", 15, java.sql.Types.VARCHAR);

			
		} catch (Exception e) {

			if (e instanceof java.sql.SQLException) {

				java.sql.SQLException pSqlException = (java.sql.SQLException) e;

				// Only the combination of vendor code 1013 and SQLState 72000 yields the fixed
				// "Chiusura forzata" message. Other exceptions become the cause of a new
				// SQLException.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}
			throw new java.sql.SQLException(e);
		} finally {
			// A failing close is ignored so that it never hides the exception, or the normal
			// completion, of the try block.
			try {
				_call.close();
			} catch (Exception e) {

			}
		}
	}
}
