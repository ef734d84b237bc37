/*
 * Calls the DMPK_CORE.UNLOCKUD database function through JDBC, using a DmpkCoreUnlockudBean for
 * both input arguments and results. Unlike the other unlock calls, its fifth parameter is an
 * output CLOB, which is stored in the bean property "docudxmlout". The caller sets the bean, then
 * calls execute with a connection. Execute binds the inputs, runs the call, and fills the outputs
 * back in.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreUnlockudBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class UnlockudImpl {

	/**
	 * Must be set before execute, because every argument is read from this bean and every result
	 * is written into it.
	 */
	private DmpkCoreUnlockudBean bean;

	public UnlockudImpl() {
	}

	/**
	 * Sets the bean
	 * 
	 * @param bean DmpkCoreUnlockudBean
	 */
	public void setBean(DmpkCoreUnlockudBean bean) {
		this.bean = bean;
	}

	/**
	 * Executes the store
	 * 
	 * @param conn Connection
	 */
	public void execute(java.sql.Connection conn) throws java.sql.SQLException
	{
		CallableStatement cs1 = null;
		try {
			// The first ? receives the function result, so the arguments occupy indexes 2 to 10.
			cs1 = conn.prepareCall("{? = call DMPK_CORE.UNLOCKUD(?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// Makes the statement reachable through the subject's non-empty transaction id for
				// the duration of the call.
				HibernateUtil.addStatement(subject.getUuidtransaction(), cs1);
			}
			// registering parameters
			cs1.registerOutParameter(1, java.sql.Types.INTEGER);
			// Index 5 is registered as CLOB rather than VARCHAR, and it is read back below with
			// the matching type.
			cs1.registerOutParameter(5, java.sql.Types.CLOB);
			cs1.registerOutParameter(8, java.sql.Types.VARCHAR);
			cs1.registerOutParameter(9, java.sql.Types.INTEGER);
			cs1.registerOutParameter(10, java.sql.Types.VARCHAR);
			HibernateStoreUtil store = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Inputs occupy indexes 2, 3, 4, 6 and 7. The gaps at 5 and 8 to 10 are the output
			// slots registered above.
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "idudin", 4, java.sql.Types.DECIMAL, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgrollbckfullin", 6, java.sql.Types.INTEGER, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgautocommitin", 7, java.sql.Types.INTEGER, conn);
			cs1.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			// Copies the CLOB output into "docudxmlout", using the same type that was given at
			// registration.
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "docudxmlout", 5, java.sql.Types.CLOB);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errcontextout", 8, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errcodeout", 9, java.sql.Types.INTEGER);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errmsgout", 10, java.sql.Types.VARCHAR);

		} catch (Exception pError) {
			if (pError instanceof java.sql.SQLException)
			{
				java.sql.SQLException pSqlException = (java.sql.SQLException) pError;
				// Error code 1013 with SQL state 72000 is replaced by an exception whose only
				// content is the message "Chiusura forzata".
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}

			throw new java.sql.SQLException(pError);
		} finally {
			try {
				// Close errors are swallowed, including when cs1 is null because prepareCall
				// threw, so the primary exception is not masked.
				cs1.close();
			} catch (Exception e) {
			}
		}
	}
}
