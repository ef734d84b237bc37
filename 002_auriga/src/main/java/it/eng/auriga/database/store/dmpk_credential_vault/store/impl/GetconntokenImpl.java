/*
 * Calls DMPK_CREDENTIAL_VAULT.GETCONNTOKEN to obtain codidconnectiontokenout from the user name,
 * password and other inputs held in a DmpkCredentialVaultGetconntokenBean. setBean supplies the
 * bean, and execute binds its properties by name and position and runs the call on the given
 * Connection. It then writes the return value, token and error fields back onto the bean.
 */
package it.eng.auriga.database.store.dmpk_credential_vault.store.impl;

import it.eng.auriga.database.store.dmpk_credential_vault.bean.DmpkCredentialVaultGetconntokenBean;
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

public class GetconntokenImpl {

	private DmpkCredentialVaultGetconntokenBean bean;

	public void setBean(final DmpkCredentialVaultGetconntokenBean bean) {
		this.bean = bean;
	}

	public void execute(final Connection connection) throws SQLException {
		CallableStatement call = null;
		try {
			// prepare the call
			call = connection.prepareCall("{? = call DMPK_CREDENTIAL_VAULT.GETCONNTOKEN(?,?,?,?,?,?,?,?,?,?,?)}");

			// Aggiungo la statement che sto utilizzando
			SubjectBean subjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), call);
			}

			// register parameters
			call.registerOutParameter(1, Types.INTEGER);

			// iddominioautin is registered as an output here and bound as an input below, so it is
			// an in-out value whose returned number overwrites the bean property after execute.
			call.registerOutParameter(4, Types.DECIMAL);//iddominioautin

			// Index 7 only carries codidconnectiontokenout back. That is why the input bindings
			// below jump from 6 to 8, with flgrollbckfullin and flgautocommitin at 8 and 9.
			call.registerOutParameter(7, Types.VARCHAR);//codidconnectiontokenout

			call.registerOutParameter(10, Types.VARCHAR);//errcontextout

			call.registerOutParameter(11, Types.INTEGER);//errcodeout

			call.registerOutParameter(12, Types.VARCHAR);//errmsgout

			// Instanzio l'helper dello store e l'helper del bean
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanwrapper = BeanPropertyUtility.getBeanWrapper(bean);

			// parametro_1 is bound at index 1 and also registered there as the return value; after
			// execute the return value replaces it on the bean.
			util.settingParameterOnStore(call, bean, beanwrapper, "parametro_1", 1, Types.INTEGER, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "usernamein", 2, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "passwordin", 3, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "iddominioautin", 4, Types.DECIMAL, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "codapplicazioneestin", 5, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "codistanzaapplestin", 6, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "flgrollbckfullin", 8, Types.INTEGER, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "flgautocommitin", 9, Types.INTEGER, connection);

			// execute the call
			call.execute();
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}
			// Each output is read by index with the type registered above and written to the bean
			// property of the given name.
			util.settinParameterOnBean(call, bean, beanwrapper, "parametro_1", 1, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "iddominioautin", 4, Types.DECIMAL);

			util.settinParameterOnBean(call, bean, beanwrapper, "codidconnectiontokenout", 7, Types.VARCHAR);

			util.settinParameterOnBean(call, bean, beanwrapper, "errcontextout", 10, Types.VARCHAR);

			util.settinParameterOnBean(call, bean, beanwrapper, "errcodeout", 11, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "errmsgout", 12, Types.VARCHAR);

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
			// Any other exception, checked or runtime, is wrapped as the cause of a new
			// SQLException, so callers only ever see SQLException.
			throw new SQLException(pException);
		} finally {
			try {
				call.close();

			} catch (Exception exc) {
			}
		}
	}
}
