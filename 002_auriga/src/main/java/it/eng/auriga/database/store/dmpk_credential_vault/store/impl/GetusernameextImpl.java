/*
 * Calls DMPK_CREDENTIAL_VAULT.GETUSERNAMEEXT to fetch usernameextout for the inputs held in a
 * DmpkCredentialVaultGetusernameextBean. Indexes 2 to 6 are input-only and indexes 7 to 10 are
 * output-only. The integer return value at index 1 goes to parametro_1. Each execute call
 * prepares, runs and closes its own statement on the caller's Connection.
 */
package it.eng.auriga.database.store.dmpk_credential_vault.store.impl;

import it.eng.auriga.database.store.dmpk_credential_vault.bean.DmpkCredentialVaultGetusernameextBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class GetusernameextImpl {

	/**
	 * Must be set before execute; the same instance receives the outputs, so the caller reads the
	 * results from the object it passed in.
	 */
	private DmpkCredentialVaultGetusernameextBean bean;

	public void setBean(final DmpkCredentialVaultGetusernameextBean bean) {
		this.bean = bean;
	}

	public void execute(final Connection connection) throws SQLException {
		CallableStatement call = null;
		try {
			// prepare the call
			call = connection.prepareCall("{? = call DMPK_CREDENTIAL_VAULT.GETUSERNAMEEXT(?,?,?,?,?,?,?,?,?)}");

			// Aggiungo la statement che sto utilizzando
			SubjectBean subjectBean = SubjectUtil.subject.get();
			// SubjectUtil.subject supplies the subject for the current context; a null or empty
			// transaction id skips the registration.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), call);
			}

			// register parameters
			call.registerOutParameter(1, Types.INTEGER);

			call.registerOutParameter(7, Types.VARCHAR);//usernameextout

			call.registerOutParameter(8, Types.VARCHAR);//errcontextout

			call.registerOutParameter(9, Types.INTEGER);//errcodeout

			call.registerOutParameter(10, Types.VARCHAR);//errmsgout

			// Instanzio l'helper dello store e l'helper del bean
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanwrapper = BeanPropertyUtility.getBeanWrapper(bean);

			util.settingParameterOnStore(call, bean, beanwrapper, "parametro_1", 1, Types.INTEGER, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "codidconnectiontokenin", 2, Types.VARCHAR, connection);

			// iduserin is bound as DECIMAL while the other inputs here are VARCHAR; the SQL type
			// given must suit what the function expects at that position.
			util.settingParameterOnStore(call, bean, beanwrapper, "iduserin", 3, Types.DECIMAL, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "usernamelocin", 4, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "codsistemaesternoin", 5, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "codistsistemaesternoin", 6, Types.VARCHAR, connection);

			// execute the call
			call.execute();
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}
			util.settinParameterOnBean(call, bean, beanwrapper, "parametro_1", 1, Types.INTEGER);

			// usernameextout is read as a VARCHAR into the bean only after the call completes
			// without an exception.
			util.settinParameterOnBean(call, bean, beanwrapper, "usernameextout", 7, Types.VARCHAR);

			util.settinParameterOnBean(call, bean, beanwrapper, "errcontextout", 8, Types.VARCHAR);

			util.settinParameterOnBean(call, bean, beanwrapper, "errcodeout", 9, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "errmsgout", 10, Types.VARCHAR);

		} catch (Exception pException) {
			// handling exception

			if (pException instanceof SQLException) {
				int idx = ((SQLException) pException).getErrorCode();
				String sqlStateString = ((SQLException) pException).getSQLState();

				// chiusura forzata
				if ((idx == 1013) && (sqlStateString.equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} finally {
			try {
				call.close();

			} catch (Exception exc) {
			}
		}
	}
}
