/*
 * Calls the DMPK_CORE.UNLOCKWORKSPACE database function through JDBC. Arguments come from a
 * DmpkCoreUnlockworkspaceBean, and results go back into the same bean. The call sequence is
 * setBean, then execute: output slots are registered, inputs are bound, the call runs, and outputs
 * are copied to the bean. Any failure is rethrown as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreUnlockworkspaceBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class UnlockworkspaceImpl {

	/**
	 * Acts as both request and response, so inputs must be populated before execute and outputs
	 * are read from it afterward.
	 */
	private DmpkCoreUnlockworkspaceBean bean;

	public UnlockworkspaceImpl() {
	}

	/**
	 * Sets the bean
	 * 
	 * @param bean DmpkCoreUnlockworkspaceBean
	 */
	public void setBean(DmpkCoreUnlockworkspaceBean bean) {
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
			// Ten placeholders: the returned value at index 1, and the arguments at indexes 2
			// through 10.
			cs1 = conn.prepareCall("{? = call DMPK_CORE.UNLOCKWORKSPACE(?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// Registers the statement under the current subject's transaction id only when
				// that id is non-empty, and unregisters it after a successful execute.
				HibernateUtil.addStatement(subject.getUuidtransaction(), cs1);
			}
			// registering parameters
			cs1.registerOutParameter(1, java.sql.Types.INTEGER);
			// The outputs are 5, 8, 9 and 10. They must be registered before execute so their
			// values can be read afterward.
			cs1.registerOutParameter(5, java.sql.Types.VARCHAR);
			cs1.registerOutParameter(8, java.sql.Types.VARCHAR);
			cs1.registerOutParameter(9, java.sql.Types.INTEGER);
			cs1.registerOutParameter(10, java.sql.Types.VARCHAR);
			HibernateStoreUtil store = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, conn);
			// The workspace id is bound as DECIMAL at index 4, between the user id at 3 and the
			// output at 5.
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "idworkspacein", 4, java.sql.Types.DECIMAL, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgrollbckfullin", 6, java.sql.Types.INTEGER, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgautocommitin", 7, java.sql.Types.INTEGER, conn);
			cs1.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// These calls run only after execute returns normally, so a failed call leaves the
			// bean's out properties as they were.
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "uriout", 5, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errcontextout", 8, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errcodeout", 9, java.sql.Types.INTEGER);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errmsgout", 10, java.sql.Types.VARCHAR);

		} catch (Exception pError) {
			if (pError instanceof java.sql.SQLException)
			{
				java.sql.SQLException pSqlException = (java.sql.SQLException) pError;
				// The combination of error code 1013 and SQL state 72000 is reported as "Chiusura
				// forzata", without the original exception attached.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}

			// Every other failure keeps the original exception as the cause of the new
			// SQLException.
			throw new java.sql.SQLException(pError);
		} finally {
			try {
				cs1.close();
			} catch (Exception e) {
			}
		}
	}
}
