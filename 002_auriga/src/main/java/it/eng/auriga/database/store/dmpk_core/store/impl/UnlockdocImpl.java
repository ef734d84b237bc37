/*
 * Calls the DMPK_CORE.UNLOCKDOC database function through JDBC, with one DmpkCoreUnlockdocBean
 * serving as both the source of arguments and the target of results. A caller first sets the bean,
 * then calls execute with an open connection. Execute registers the output slots, copies bean
 * properties into the call, runs it, and copies the return value and out parameters back into the
 * same bean.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreUnlockdocBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class UnlockdocImpl {

	/**
	 * Supplies the inputs before execute and receives the outputs after it, so setBean must come
	 * first.
	 */
	private DmpkCoreUnlockdocBean bean;

	public UnlockdocImpl() {
	}

	/**
	 * Sets the bean
	 * 
	 * @param bean DmpkCoreUnlockdocBean
	 */
	public void setBean(DmpkCoreUnlockdocBean bean) {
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
			// In this escape syntax the leading ? is the function result, so index 1 is the return
			// value and the nine arguments use indexes 2 to 10.
			cs1 = conn.prepareCall("{? = call DMPK_CORE.UNLOCKDOC(?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// When the current subject carries a transaction id, the running statement is
			// registered under that id and is removed once execute returns.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), cs1);
			}
			// registering parameters
			cs1.registerOutParameter(1, java.sql.Types.INTEGER);
			// Out slots must be registered before execute. Indexes 5, 8, 9 and 10 are outputs, and
			// 2, 3, 4, 6 and 7 are filled from the bean below.
			cs1.registerOutParameter(5, java.sql.Types.VARCHAR);
			cs1.registerOutParameter(8, java.sql.Types.VARCHAR);
			cs1.registerOutParameter(9, java.sql.Types.INTEGER);
			cs1.registerOutParameter(10, java.sql.Types.VARCHAR);
			HibernateStoreUtil store = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "iddocin", 4, java.sql.Types.DECIMAL, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgrollbckfullin", 6, java.sql.Types.INTEGER, conn);
			store.settingParameterOnStore(cs1, this.bean, beanWrapper, "flgautocommitin", 7, java.sql.Types.INTEGER, conn);
			cs1.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// The bean is written back only after a successful execute, so on failure this code
			// leaves its out properties untouched.
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "uriverout", 5, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errcontextout", 8, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errcodeout", 9, java.sql.Types.INTEGER);
			store.settinParameterOnBean(cs1, this.bean, beanWrapper, "errmsgout", 10, java.sql.Types.VARCHAR);

		} catch (Exception pError) {
			if (pError instanceof java.sql.SQLException)
			{
				java.sql.SQLException pSqlException = (java.sql.SQLException) pError;
				// Error code 1013 with SQL state 72000 becomes a new exception carrying only the
				// message "Chiusura forzata", without the original as cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}

			throw new java.sql.SQLException(pError);
		} finally {
			try {
				// Any failure to close is discarded, including the one that occurs when
				// prepareCall failed and cs1 is still null, so the exception already propagating
				// is kept.
				cs1.close();
			} catch (Exception e) {
			}
		}
	}
}
