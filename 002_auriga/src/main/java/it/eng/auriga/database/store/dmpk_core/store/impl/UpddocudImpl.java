/*
 * Calls the DMPK_CORE.UPDDOCUD database function through JDBC with twelve placeholders. It binds a
 * VARCHAR target-type flag, a DECIMAL id and a CLOB of attributes from a DmpkCoreUpddocudBean,
 * then copies back a CLOB result and error details. setBean must precede execute, and the same
 * bean receives the results once the call succeeds.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreUpddocudBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class UpddocudImpl {

	/**
	 * Source of the inputs and target of the outputs. It must be set before execute runs.
	 */
	private DmpkCoreUpddocudBean bean;

	public UpddocudImpl() {
	}

	/**
	 * Sets the bean
	 * 
	 * @param bean DmpkCoreUpddocudBean
	 */
	public void setBean(DmpkCoreUpddocudBean bean) {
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
			// Index 1 receives the return value, and the eleven arguments use indexes 2 through
			// 12.
			cs1 = conn.prepareCall("{? = call DMPK_CORE.UPDDOCUD(?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// While the call runs, the statement is registered under a non-empty transaction
				// id taken from the current subject.
				HibernateUtil.addStatement(subject.getUuidtransaction(), cs1);
			}
			// registering parameters
			cs1.registerOutParameter(1, java.sql.Types.INTEGER);
			// Outputs are 7, 10, 11 and 12, registered before execute. Index 7 is a CLOB, matching
			// how it is read back into "urixmlout".
			cs1.registerOutParameter(7, java.sql.Types.CLOB);
			cs1.registerOutParameter(10, java.sql.Types.VARCHAR);
			cs1.registerOutParameter(11, java.sql.Types.INTEGER);
			cs1.registerOutParameter(12, java.sql.Types.VARCHAR);
			HibernateStoreUtil store = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, conn);
			// Inputs fill 2 to 6 and then 8 and 9. For example, the target-type flag goes at 4 as
			// VARCHAR, and the document id goes at 5 as DECIMAL.
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgtipotargetin", 4, java.sql.Types.VARCHAR, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "iduddocin", 5, java.sql.Types.DECIMAL, conn);
			// The attribute XML is bound as a CLOB at index 6, just before the CLOB output at
			// index 7.
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "attributiuddocxmlin", 6, java.sql.Types.CLOB, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgrollbckfullin", 8, java.sql.Types.INTEGER, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgautocommitin", 9, java.sql.Types.INTEGER, conn);
			cs1.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// Reads the return value and the four outputs into the bean, using the same index and
			// type pairs that were registered above.
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "urixmlout", 7, java.sql.Types.CLOB);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errcontextout", 10, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errcodeout", 11, java.sql.Types.INTEGER);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errmsgout", 12, java.sql.Types.VARCHAR);

		} catch (Exception pError) {
			if (pError instanceof java.sql.SQLException)
			{
				java.sql.SQLException pSqlException = (java.sql.SQLException) pError;
				// Error code 1013 with SQL state 72000 maps to a new exception with the message
				// "Chiusura forzata" and no cause. Every other failure is wrapped below.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}

			throw new java.sql.SQLException(pError);
		} finally {
			try {
				// Close errors are ignored, including the one when cs1 is null after a failed
				// prepareCall.
				cs1.close();
			} catch (Exception e) {
			}
		}
	}
}
