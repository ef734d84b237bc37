/*
 * Runs the DMPK_CORE.UNLOCKFOLDER database function through JDBC, reading its arguments from a
 * DmpkCoreUnlockfolderBean and writing its results back into that same bean. setBean must be
 * called before execute. Execute registers the outputs, binds the inputs, runs the call, and
 * copies the results back. Every failure surfaces as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreUnlockfolderBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class UnlockfolderImpl {

	/**
	 * Shared by input binding and output copying: properties such as "idfolderin" are read, and
	 * properties such as "uriout" are set.
	 */
	private DmpkCoreUnlockfolderBean bean;

	public UnlockfolderImpl() {
	}

	/**
	 * Sets the bean
	 * 
	 * @param bean DmpkCoreUnlockfolderBean
	 */
	public void setBean(DmpkCoreUnlockfolderBean bean) {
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
			// Index 1 is the function's return value, and the nine arguments take indexes 2 to 10,
			// ten placeholders in all.
			cs1 = conn.prepareCall("{? = call DMPK_CORE.UNLOCKFOLDER(?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// Ties the statement to the subject's transaction id while it runs, but only when
				// that id is non-empty. The entry is dropped after execute.
				HibernateUtil.addStatement(subject.getUuidtransaction(), cs1);
			}
			// registering parameters
			cs1.registerOutParameter(1, java.sql.Types.INTEGER);
			// Of the arguments, 5, 8, 9 and 10 are registered as outputs, and they must be
			// registered before the call runs.
			cs1.registerOutParameter(5, java.sql.Types.VARCHAR);
			cs1.registerOutParameter(8, java.sql.Types.VARCHAR);
			cs1.registerOutParameter(9, java.sql.Types.INTEGER);
			cs1.registerOutParameter(10, java.sql.Types.VARCHAR);
			HibernateStoreUtil store = new HibernateStoreUtil();
			// One wrapper over the bean serves both directions, so the property names passed below
			// must match the bean's properties.
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "idfolderin", 4, java.sql.Types.DECIMAL, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgrollbckfullin", 6, java.sql.Types.INTEGER, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgautocommitin", 7, java.sql.Types.INTEGER, conn);
			cs1.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// Out values are read in the same index order they were registered, starting with the
			// return value at index 1.
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "uriout", 5, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errcontextout", 8, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errcodeout", 9, java.sql.Types.INTEGER);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errmsgout", 10, java.sql.Types.VARCHAR);

		} catch (Exception pError) {
			if (pError instanceof java.sql.SQLException)
			{
				java.sql.SQLException pSqlException = (java.sql.SQLException) pError;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}

			// Any failure other than the special 1013/72000 case, including non-SQL exceptions
			// from the helpers, is wrapped as the cause of a new SQLException.
			throw new java.sql.SQLException(pError);
		} finally {
			try {
				cs1.close();
			} catch (Exception e) {
			}
		}
	}
}
