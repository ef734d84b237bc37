/*
 * Calls DMPK_CREDENTIAL_VAULT.REGISTRAZIONECREDENZIALI with a user name, password and
 * external-system codes taken from a DmpkCredentialVaultRegistrazionecredenzialiBean. Its only
 * results are the integer return value and the error context, code and message, which execute
 * copies back onto the bean after the call. The statement is prepared, tracked under the
 * transaction id, run and closed within one execute call.
 */
package it.eng.auriga.database.store.dmpk_credential_vault.store.impl;

import it.eng.auriga.database.store.dmpk_credential_vault.bean.DmpkCredentialVaultRegistrazionecredenzialiBean;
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

public class RegistrazionecredenzialiImpl {

	private DmpkCredentialVaultRegistrazionecredenzialiBean bean;

	public void setBean(final DmpkCredentialVaultRegistrazionecredenzialiBean bean) {
		this.bean = bean;
	}

	public void execute(final Connection connection) throws SQLException {
		CallableStatement call = null;
		try {
			// prepare the call
			call = connection.prepareCall("{? = call DMPK_CREDENTIAL_VAULT.REGISTRAZIONECREDENZIALI(?,?,?,?,?,?,?,?,?,?)}");

			// Aggiungo la statement che sto utilizzando
			SubjectBean subjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), call);
			}

			// register parameters
			call.registerOutParameter(1, Types.INTEGER);

			// Nothing in execute inspects errcodeout, so a non-zero code from the function reaches
			// the caller only through the bean, not as an exception.
			call.registerOutParameter(9, Types.VARCHAR);//errcontextout

			call.registerOutParameter(10, Types.INTEGER);//errcodeout

			call.registerOutParameter(11, Types.VARCHAR);//errmsgout

			// Instanzio l'helper dello store e l'helper del bean
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanwrapper = BeanPropertyUtility.getBeanWrapper(bean);

			util.settingParameterOnStore(call, bean, beanwrapper, "parametro_1", 1, Types.INTEGER, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "codidconnectiontokenin", 2, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "codsistemaesternoin", 3, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "codistsistemaesternoin", 4, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "usernamein", 5, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "passwordin", 6, Types.VARCHAR, connection);

			// Both flags are bound as INTEGER from the bean properties of these names.
			util.settingParameterOnStore(call, bean, beanwrapper, "flgrollbckfullin", 7, Types.INTEGER, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "flgautocommitin", 8, Types.INTEGER, connection);

			// execute the call
			call.execute();
			// Removal happens right after execute returns and before the outputs are copied, so
			// the copying is no longer tracked under the transaction id.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}
			util.settinParameterOnBean(call, bean, beanwrapper, "parametro_1", 1, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "errcontextout", 9, Types.VARCHAR);

			util.settinParameterOnBean(call, bean, beanwrapper, "errcodeout", 10, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "errmsgout", 11, Types.VARCHAR);

		} catch (Exception pException) {
			// handling exception

			if (pException instanceof SQLException) {
				int idx = ((SQLException) pException).getErrorCode();
				String sqlStateString = ((SQLException) pException).getSQLState();

				// chiusura forzata
				if ((idx == 1013) && (sqlStateString.equals("72000"))) {
					// Code 1013 with state "72000" is reported as "Chiusura forzata"; every other
					// failure keeps its original exception as the cause.
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} finally {
			try {
				// Errors from close are ignored; when prepareCall failed, call is null here and
				// the resulting exception is ignored too.
				call.close();

			} catch (Exception exc) {
			}
		}
	}
}
