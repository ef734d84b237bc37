/*
 * Calls the database function DMPK_EFACT.IUALTRIALLEGATIFATTURA over a JDBC connection, using one
 * bean as both request and response. The caller must call setBean before execute. execute binds
 * nine positions from bean properties, two of them CLOB values, and runs the call. It then writes
 * the function result, the in-out key at position 4 and four output strings and codes back into
 * the same bean.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactIualtriallegatifatturaBean;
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

public class IualtriallegatifatturaImpl {

	/**
	 * Read for inputs and written with outputs during execute; its idkeyio value may be replaced
	 * after the call.
	 */
	private DmpkEfactIualtriallegatifatturaBean bean;

	public void setBean(DmpkEfactIualtriallegatifatturaBean pBean) {
		bean = pBean;
	}

	/**
	 * The call has thirteen positions: 1 is the function result, 2 to 9 are inputs, 4 is also an
	 * output, and 10 to 13 are outputs only.
	 */
	public void execute(Connection pConnection) throws SQLException {

		CallableStatement c = null;

		try {

			c = pConnection.prepareCall("{? = call DMPK_EFACT.IUALTRIALLEGATIFATTURA(?,?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				// A non-empty transaction uuid on the current subject keys this statement until
				// the call returns; an empty or null uuid skips the registration.
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), c);
			}

			c.registerOutParameter(1, Types.INTEGER);
			// Position 4 is registered as an output and also bound as an input below, so idkeyio
			// goes in and comes back through the same placeholder.
			c.registerOutParameter(4, Types.DECIMAL);
			c.registerOutParameter(10, Types.VARCHAR);
			c.registerOutParameter(11, Types.VARCHAR);
			c.registerOutParameter(12, Types.INTEGER);
			c.registerOutParameter(13, Types.VARCHAR);

			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapper = BeanPropertyUtility.getBeanWrapper(bean);

			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "parametro_1", 1, Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "iduserlavoroin", 3, Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "idkeyio", 4, Types.DECIMAL, pConnection);
			// Both XML inputs are bound as CLOB, so their size is not limited to what a VARCHAR
			// binding can carry.
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "attributixmlin", 5, Types.CLOB, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "xmlvaloriin", 6, Types.CLOB, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "flgignorewarningin", 7, Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "flgrollbckfullin", 8, Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "flgautocommitin", 9, Types.INTEGER, pConnection);

			c.execute();

			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				// Runs only after execute returns normally, so the statement is unregistered on
				// success alone.
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "parametro_1", 1, Types.INTEGER);
			// Overwrites the idkeyio value the caller supplied with whatever the function left at
			// position 4.
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "idkeyio", 4, Types.DECIMAL);
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "warningmsgout", 10, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "errcontextout", 11, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "errcodeout", 12, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "errmsgout", 13, Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only this error code paired with this SQL state becomes a new SQLException with
				// the fixed message and no cause; every other exception becomes the cause of a new
				// SQLException.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			try {
				// If prepareCall threw, c is still null and the resulting exception is swallowed
				// by the empty catch.
				c.close();
			} catch (Exception e) {
			}
		}

	}

}
