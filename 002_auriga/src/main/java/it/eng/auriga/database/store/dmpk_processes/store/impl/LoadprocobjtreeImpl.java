/*
 * Calls DMPK_PROCESSES.LOADPROCOBJTREE over JDBC. Input values come from a
 * DmpkProcessesLoadprocobjtreeBean, and the result, one in/out argument and the outputs are
 * written back into it. setBean must come before execute. execute binds inputs by property name,
 * executes, and then copies outputs, so a failed call updates nothing. Any exception is rethrown
 * as a SQLException.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesLoadprocobjtreeBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class LoadprocobjtreeImpl {

	/**
	 * Supplies the input properties and receives the output properties of the same execute call.
	 */
	private DmpkProcessesLoadprocobjtreeBean bean;

	public void setBean(DmpkProcessesLoadprocobjtreeBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pCon) throws java.sql.SQLException {

		CallableStatement _call = null;

		try {

			// The function result sits at index 1, which shifts the nine arguments to indexes 2
			// through 10.
			_call = pCon.prepareCall("{? = call DMPK_PROCESSES.LOADPROCOBJTREE(?,?,?,?,?,?,?,?,?)}");

			SubjectBean subjectBean = SubjectUtil.subject.get();

			// The statement is registered under the subject's transaction id only when that id is
			// non-empty. It is deregistered after a normal execute.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), _call);
			}

			_call.registerOutParameter(1, java.sql.Types.INTEGER);

			// Index 6 is registered as output here and also bound from ideventoio below, so it is
			// an in/out argument. Indexes 7 to 10 are output only.
			_call.registerOutParameter(6, java.sql.Types.DECIMAL);
			_call.registerOutParameter(7, oracle.jdbc.OracleTypes.CLOB);
			_call.registerOutParameter(8, java.sql.Types.VARCHAR);
			_call.registerOutParameter(9, java.sql.Types.INTEGER);
			_call.registerOutParameter(10, java.sql.Types.VARCHAR);

			HibernateStoreUtil HibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pCon);

			// Indexes 3 to 5 are numeric ids bound as DECIMAL.
			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "idprocessin", 4, java.sql.Types.DECIMAL, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "idtipoeventoin", 5, java.sql.Types.DECIMAL, pCon);

			HibernateStoreUtil.settingParameterOnStore(_call, bean, beanWrapper, "ideventoio", 6, java.sql.Types.DECIMAL, pCon);

			_call.execute();

			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			// These copies run only after execute succeeds. The bean's earlier output values
			// survive any failure.
			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);

			// Reading index 6 back overwrites the input. For example, if ideventoio was 5 and the
			// function returns 8, the bean holds 8 afterwards.
			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "ideventoio", 6, java.sql.Types.DECIMAL);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "treexmlout", 7, oracle.jdbc.OracleTypes.CLOB);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errcontextout", 8, java.sql.Types.VARCHAR);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errcodeout", 9, java.sql.Types.INTEGER);

			HibernateStoreUtil.settinParameterOnBean(_call, bean, beanWrapper, "errmsgout", 10, java.sql.Types.VARCHAR);

		} catch (Exception e) {

			if (e instanceof java.sql.SQLException) {

				java.sql.SQLException pSqlException = (java.sql.SQLException) e;

				// Only vendor code 1013 together with SQLState 72000 gets the fixed "Chiusura
				// forzata" message. Every other exception is wrapped as a cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}
			throw new java.sql.SQLException(e);
		} finally {
			// Exceptions from close are swallowed so that the exception from the try block, if
			// any, is the one the caller sees.
			try {
				_call.close();
			} catch (Exception e) {

			}
		}
	}
}
