/*
 * Calls the database function DMPK_EFACT.IUEMAILDESTFP over a JDBC connection, using one bean as
 * both request and response. The caller must call setBean before execute. execute binds eleven
 * positions from bean properties, mostly VARCHAR, and runs the call. It then writes the function
 * result, the in-out DECIMAL at position 4 and four output values back into the same bean.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactIuemaildestfpBean;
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

public class IuemaildestfpImpl {

	/**
	 * Read for inputs and written with outputs during execute; its idrelazioneio value may be
	 * replaced after the call.
	 */
	private DmpkEfactIuemaildestfpBean bean;

	public void setBean(DmpkEfactIuemaildestfpBean pBean) {
		bean = pBean;
	}

	/**
	 * The call has fifteen positions: 1 is the function result, 2 to 11 are inputs, 4 is also an
	 * output, and 12 to 15 are outputs only.
	 */
	public void execute(Connection pConnection) throws SQLException {

		CallableStatement c = null;

		try {

			c = pConnection.prepareCall("{? = call DMPK_EFACT.IUEMAILDESTFP(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			// A non-empty transaction uuid on the current subject keys this statement until the
			// call returns; an empty or null uuid skips the registration.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), c);
			}

			c.registerOutParameter(1, Types.INTEGER);
			// Registering position 4 as a DECIMAL output lets idrelazioneio, bound below as input,
			// come back through the same placeholder.
			c.registerOutParameter(4, Types.DECIMAL);
			c.registerOutParameter(12, Types.VARCHAR);
			c.registerOutParameter(13, Types.VARCHAR);
			c.registerOutParameter(14, Types.INTEGER);
			c.registerOutParameter(15, Types.VARCHAR);

			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapper = BeanPropertyUtility.getBeanWrapper(bean);

			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "parametro_1", 1, Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "iduserlavoroin", 3, Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "idrelazioneio", 4, Types.DECIMAL, pConnection);
			// Positions 5 to 8 carry four VARCHAR inputs in this fixed order, and 9 to 11 carry
			// three INTEGER inputs; inserting a property here shifts every later position and the
			// output indexes too.
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "codapplistanzain", 5, Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "rifamministrazionein", 6, Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "emaildestfpin", 7, Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "denominazionein", 8, Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "flgignorewarningin", 9, Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "flgrollbckfullin", 10, Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "flgautocommitin", 11, Types.INTEGER, pConnection);

			// Runs the call only after all inputs are bound and the outputs are registered.
			c.execute();

			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				// Runs only after execute returns normally, so the statement is unregistered on
				// success alone.
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "parametro_1", 1, Types.INTEGER);
			// Overwrites the caller's idrelazioneio with the value the function left at position
			// 4.
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "idrelazioneio", 4, Types.DECIMAL);
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "warningmsgout", 12, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "errcontextout", 13, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "errcodeout", 14, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "errmsgout", 15, Types.VARCHAR);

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
