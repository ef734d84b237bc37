/*
 * Calls the database function DMPK_EFACT.ISDESTINATARIOINANAGCHECK over a JDBC connection, using
 * one bean as both request and response. The caller must call setBean before execute. execute
 * binds the bean's input properties by position, runs the call, then copies the function result
 * and the out parameters back into that same bean.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactIsdestinatarioinanagcheckBean;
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

public class IsdestinatarioinanagcheckImpl {

	/**
	 * Read for inputs and written with outputs during execute; it must be set before execute runs.
	 */
	private DmpkEfactIsdestinatarioinanagcheckBean bean;

	public void setBean(DmpkEfactIsdestinatarioinanagcheckBean pBean) {
		bean = pBean;
	}
 
	/**
	 * The call has nine positions: position 1 is the function result, positions 2 to 5 are inputs
	 * and positions 6 to 9 are outputs.
	 */
	public void execute(Connection pConnection) throws SQLException {

		CallableStatement c = null;

		try {

			c = pConnection.prepareCall("{? = call DMPK_EFACT.ISDESTINATARIOINANAGCHECK(?,?,?,?,?,?,?,?)}");

			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			// A non-empty transaction uuid on the current subject keys this statement until the
			// call returns; an empty or null uuid skips the registration.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), c);
			}

			c.registerOutParameter(1, Types.INTEGER);
			c.registerOutParameter(6, Types.INTEGER);
			c.registerOutParameter(7, Types.VARCHAR);
			c.registerOutParameter(8, Types.INTEGER);
			c.registerOutParameter(9, Types.VARCHAR);

			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapper = BeanPropertyUtility.getBeanWrapper(bean);

			// Position 1 is both bound here from parametro_1 and registered above as the result,
			// so the same property is written again after execution.
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "parametro_1", 1, Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "iduserlavoroin", 3, Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "iddestinatarioin", 4, Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(c, bean, lBeanWrapper, "cfpivadestinatarioin", 5, Types.VARCHAR, pConnection);

			c.execute();

			// Runs only after execute returns normally, so the statement is unregistered on
			// success alone.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// Property names and positions must match the registrations above, or a value lands in
			// the wrong bean property.
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "parametro_1", 1, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "trovatoout", 6, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "errcontextout", 7, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "errcodeout", 8, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(c, bean, lBeanWrapper, "errmsgout", 9, Types.VARCHAR);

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
