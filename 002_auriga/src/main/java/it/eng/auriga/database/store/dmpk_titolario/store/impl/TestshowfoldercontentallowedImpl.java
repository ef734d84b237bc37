/*
 * Runs the DMPK_TITOLARIO.TESTSHOWFOLDERCONTENTALLOWED database function using the bean passed to
 * setBean, which must be set before execute. Bean properties are bound to positions of a callable
 * statement and the call is run. The return value, the show-content flag and the error outputs are
 * then written back into the same bean. While the call runs, the statement is registered under the
 * current subject's transaction id if that id is non-empty, and any failure surfaces as a
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_titolario.store.impl;

import it.eng.auriga.database.store.dmpk_titolario.bean.DmpkTitolarioTestshowfoldercontentallowedBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class TestshowfoldercontentallowedImpl {

	private DmpkTitolarioTestshowfoldercontentallowedBean bean;

	public void setBean(DmpkTitolarioTestshowfoldercontentallowedBean bean) {
		this.bean = bean;
	}

	public void execute(java.sql.Connection lConnection) throws java.sql.SQLException {

		java.sql.CallableStatement call = null;
		try {
			// Position 1 is the return value and positions 2 to 12 hold the eleven arguments.
			// Inputs occupy 2 to 4 and 9 to 12, with the outputs 5 to 8 between them.
			call = lConnection.prepareCall("{? = call DMPK_TITOLARIO.TESTSHOWFOLDERCONTENTALLOWED(?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			}
			// All outputs are registered before execute. Position 1 is also bound from parametro_1
			// below, so it appears in both the input and the output bindings.
			call.registerOutParameter(1, java.sql.Types.INTEGER);
			call.registerOutParameter(5, java.sql.Types.INTEGER);
			call.registerOutParameter(6, java.sql.Types.VARCHAR);
			call.registerOutParameter(7, java.sql.Types.INTEGER);
			call.registerOutParameter(8, java.sql.Types.VARCHAR);

			HibernateStoreUtil hsu = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);

			hsu.settingParameterOnStore(call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR,
					lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL,
					lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "idclassificazionein", 4, java.sql.Types.DECIMAL,
					lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "idpianoclassifin", 9, java.sql.Types.DECIMAL,
					lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "tsrifin", 10, java.sql.Types.VARCHAR, lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "flgsoloattivein", 11, java.sql.Types.INTEGER,
					lConnection);
			hsu.settingParameterOnStore(call, bean, beanWrapper, "finalitain", 12, java.sql.Types.VARCHAR, lConnection);

			call.execute();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// The flag at position 5 is read back together with the error context, code and
			// message at positions 6 to 8, each through the same name-to-position pairing used for
			// the inputs.
			hsu.settinParameterOnBean(call, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			hsu.settinParameterOnBean(call, bean, beanWrapper, "flgshowcontentallowedout", 5, java.sql.Types.INTEGER);
			hsu.settinParameterOnBean(call, bean, beanWrapper, "errcontextout", 6, java.sql.Types.VARCHAR);
			hsu.settinParameterOnBean(call, bean, beanWrapper, "errcodeout", 7, java.sql.Types.INTEGER);
			hsu.settinParameterOnBean(call, bean, beanWrapper, "errmsgout", 8, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;

				// Only this exact error code combined with SQL state 72000 becomes a "Chiusura
				// forzata" exception without its cause. Every other failure is wrapped with its
				// cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new java.sql.SQLException("Chiusura forzata");
				} else
					throw new java.sql.SQLException(e);
			} else {
				throw new java.sql.SQLException(e);
			}
		} finally {

			try {
				// The close runs on both success and failure. Any exception it throws is
				// discarded, so it never replaces the exception already propagating.
				call.close();
			} catch (Exception e) {
			}

		}

	}

}
