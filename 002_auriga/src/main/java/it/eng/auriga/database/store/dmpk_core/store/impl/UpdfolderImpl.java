/*
 * Calls the DMPK_CORE.UPDFOLDER database function through JDBC, the widest call in this group with
 * fourteen placeholders. A DmpkCoreUpdfolderBean supplies the folder id, library id and name,
 * folder path, attribute CLOB and flags. After the call, the same bean receives the return value,
 * a VARCHAR output and the error fields. The caller sets the bean, then calls execute with a
 * connection.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreUpdfolderBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class UpdfolderImpl {

	/**
	 * Must be set before execute. Its properties are read for arguments and overwritten with
	 * results.
	 */
	private DmpkCoreUpdfolderBean bean;

	public UpdfolderImpl() {
	}

	/**
	 * Sets the bean
	 * 
	 * @param bean DmpkCoreUpdfolderBean
	 */
	public void setBean(DmpkCoreUpdfolderBean bean) {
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
			// Index 1 holds the function result, and the thirteen arguments span indexes 2 to 14.
			cs1 = conn.prepareCall("{? = call DMPK_CORE.UPDFOLDER(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// Registers the statement under the subject's non-empty transaction id until
				// execute returns.
				HibernateUtil.addStatement(subject.getUuidtransaction(), cs1);
			}
			// registering parameters
			cs1.registerOutParameter(1, java.sql.Types.INTEGER);
			// Outputs are 9, 12, 13 and 14. Registration must happen before execute, or those
			// values cannot be read back afterward.
			cs1.registerOutParameter(9, java.sql.Types.VARCHAR);
			cs1.registerOutParameter(12, java.sql.Types.VARCHAR);
			cs1.registerOutParameter(13, java.sql.Types.INTEGER);
			cs1.registerOutParameter(14, java.sql.Types.VARCHAR);
			HibernateStoreUtil store = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Inputs take 2 to 8 and then 10 and 11, skipping output slot 9. Shifting any index
			// here would misalign the arguments with the function signature.
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "idfolderin", 4, java.sql.Types.DECIMAL, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "idlibraryin", 5, java.sql.Types.DECIMAL, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "nomelibraryin", 6, java.sql.Types.VARCHAR, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "folderpathin", 7, java.sql.Types.VARCHAR, conn);
			// The attribute XML is passed at index 8 as a CLOB, unlike the VARCHAR path and name
			// before it.
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "attributixmlin", 8, java.sql.Types.CLOB, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgrollbckfullin", 10, java.sql.Types.INTEGER, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgautocommitin", 11, java.sql.Types.INTEGER, conn);
			cs1.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// Copies results into the bean only after a successful execute. Index 9 goes to
			// "urixaggcontainerout", and 12 to 14 go to the error fields.
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "urixaggcontainerout", 9, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errcontextout", 12, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errcodeout", 13, java.sql.Types.INTEGER);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errmsgout", 14, java.sql.Types.VARCHAR);

		} catch (Exception pError) {
			if (pError instanceof java.sql.SQLException)
			{
				java.sql.SQLException pSqlException = (java.sql.SQLException) pError;
				// Error code 1013 paired with SQL state 72000 is rethrown as "Chiusura forzata"
				// without the original exception, and every other failure is wrapped as the cause
				// below.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}

			throw new java.sql.SQLException(pError);
		} finally {
			try {
				// Any close failure is discarded, including the one when prepareCall threw and cs1
				// is still null, so the exception already thrown is the one the caller sees.
				cs1.close();
			} catch (Exception e) {
			}
		}
	}
}
