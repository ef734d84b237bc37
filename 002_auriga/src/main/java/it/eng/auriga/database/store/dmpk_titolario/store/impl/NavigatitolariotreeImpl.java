/*
 * Runs the DMPK_TITOLARIO.NAVIGATITOLARIOTREE database function for one bean. Call setBean first;
 * execute then copies the bean's input properties into a callable statement, runs it, and writes
 * the return value and output parameters back into the same bean, so the bean is both request and
 * response. Property names are paired with statement positions through HibernateStoreUtil calls.
 * When the current subject carries a transaction id, the statement is registered under it while it
 * runs, and every failure reaches the caller as a SQLException.
 */
package it.eng.auriga.database.store.dmpk_titolario.store.impl;

import it.eng.auriga.database.store.dmpk_titolario.bean.DmpkTitolarioNavigatitolariotreeBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class NavigatitolariotreeImpl {

	/**
	 * Input and output holder for execute; it must be set before execute runs, because execute
	 * builds its bean wrapper from it.
	 */
	private DmpkTitolarioNavigatitolariotreeBean bean;

	public void setBean(DmpkTitolarioNavigatitolariotreeBean bean) {
		this.bean = bean;
	}

	public void execute(java.sql.Connection lConnection) throws java.sql.SQLException {

		java.sql.CallableStatement call = null;
		try {
			call = lConnection
					.prepareCall("{? = call DMPK_TITOLARIO.NAVIGATITOLARIOTREE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
			// The statement is registered under the subject's transaction id only when that id is
			// non-empty, and it is removed again once execute returns.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			}
			// Outputs are registered before any value is bound. Position 6 is also bound as an
			// input below, so the root node id is both sent in and read back.
			call.registerOutParameter(1, java.sql.Types.INTEGER);
			call.registerOutParameter(6, java.sql.Types.VARCHAR);
			call.registerOutParameter(10, java.sql.Types.CLOB);
			call.registerOutParameter(11, java.sql.Types.CLOB);
			call.registerOutParameter(12, java.sql.Types.CLOB);
			call.registerOutParameter(13, java.sql.Types.VARCHAR);
			call.registerOutParameter(14, java.sql.Types.INTEGER);
			call.registerOutParameter(15, java.sql.Types.VARCHAR);

			HibernateStoreUtil hsu = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);

			// Each call binds one bean property to a position and SQL type. Positions 10 to 15 are
			// pure outputs and get no input binding.
			hsu.settingParameterOnStore(call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR,
					lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL,
					lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "tsrifin", 4, java.sql.Types.VARCHAR, lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "flgsoloattivein", 5, java.sql.Types.INTEGER,
					lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "idrootnodeio", 6, java.sql.Types.VARCHAR, lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "idpianoclassifin", 7, java.sql.Types.DECIMAL,
					lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "idnodetoexplimplin", 8, java.sql.Types.VARCHAR,
					lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "flgexplodenodein", 9, java.sql.Types.INTEGER,
					lConnection);

			hsu.settingParameterOnStore(call, bean, beanWrapper, "finalitain", 16, java.sql.Types.VARCHAR, lConnection);
			
			hsu.settingParameterOnStore(call, bean, beanWrapper, "flgnodatirootnodein", 17, java.sql.Types.INTEGER, lConnection);

			call.execute();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// Results are copied back using the same name-to-position pairs. Position 6 replaces
			// the root node id the caller supplied with the value the function returns.
			hsu.settinParameterOnBean(call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);

			hsu.settinParameterOnBean(call, bean, beanWrapper, "idrootnodeio", 6, java.sql.Types.VARCHAR);
			hsu.settinParameterOnBean(call, bean, beanWrapper, "treexmlout", 10, java.sql.Types.CLOB);
			hsu.settinParameterOnBean(call, bean, beanWrapper, "percorsorootnodexmlout", 11, java.sql.Types.CLOB);
			hsu.settinParameterOnBean(call, bean, beanWrapper, "dettaglirootnodeout", 12, java.sql.Types.CLOB);

			hsu.settinParameterOnBean(call, bean, beanWrapper, "errcontextout", 13, java.sql.Types.VARCHAR);
			hsu.settinParameterOnBean(call, bean, beanWrapper, "errcodeout", 14, java.sql.Types.INTEGER);
			hsu.settinParameterOnBean(call, bean, beanWrapper, "errmsgout", 15, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;

				// Only this exact error code combined with SQL state 72000 becomes a plain
				// "Chiusura forzata" exception, and that exception drops the cause. Every other
				// failure, SQL or not, is wrapped with its cause kept.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new java.sql.SQLException("Chiusura forzata");
				} else
					throw new java.sql.SQLException(e);
			} else {
				throw new java.sql.SQLException(e);
			}
		} finally {

			try {
				// If prepareCall failed, call is still null here. The resulting exception is
				// swallowed by the empty catch, so the original exception is the one that
				// propagates.
				call.close();
			} catch (Exception e) {
			}

		}

	}

}
