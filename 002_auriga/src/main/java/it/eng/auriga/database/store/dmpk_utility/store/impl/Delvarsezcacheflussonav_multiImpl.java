/*
 * Calls the database function DMPK_UTILITY.DELVARSEZCACHEFLUSSONAV_MULTI through JDBC for the bean
 * given to setBean. The call layout matches DelvarsezcacheflussonavImpl, except that index 4 takes
 * a CLOB of variable names instead of one VARCHAR name. The return value and the error context,
 * code and message are copied back into the same bean.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityDelvarsezcacheflussonav_multiBean;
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

/**
 * Classe di implementazione dello store delvarsezcacheflussonav_multi.
 *
 */

public class Delvarsezcacheflussonav_multiImpl {
	/**
	 * execute reads every input from this bean and writes every output to it, so setBean must come
	 * before execute.
	 */
	private DmpkUtilityDelvarsezcacheflussonav_multiBean bean;

	public void setBean(DmpkUtilityDelvarsezcacheflussonav_multiBean bean) {
		this.bean = bean;
	}

	public void execute(Connection dbConnection) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Nine placeholders: index 1 is the return value, 2 to 6 are the inputs, and 7 to 9
			// are the error outputs.
			stmt = dbConnection.prepareCall("{? = call DMPK_UTILITY.DELVARSEZCACHEFLUSSONAV_MULTI(?,?,?,?,?,?,?,?)}");
			SubjectBean pSubjectInfo = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				HibernateUtil.addStatement(pSubjectInfo.getUuidtransaction(), stmt);
			}
			// dichiarazione parametro di ritorno
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// dichiarazione parametri in input e output
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR); // errContextOut
			stmt.registerOutParameter(8, java.sql.Types.INTEGER); // errCodeOut
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR); // errMsgOut
			HibernateStoreUtil oStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Impostazione parametri di INPUT del servizio
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "ciflussonavin", 2, java.sql.Types.VARCHAR, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "sezioneflussoin", 3, java.sql.Types.VARCHAR, dbConnection);
			// Bound as a CLOB; the open connection is passed to the helper with this binding, as
			// with every other binding.
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "nomivariabiliin", 4, java.sql.Types.CLOB, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgrollbckfullin", 5, java.sql.Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgautocommitin", 6, java.sql.Types.INTEGER, dbConnection);
			stmt.execute();

			// Reached only when execute returns normally; it removes the statement under the same
			// transaction id used to register it.
			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				HibernateUtil.removeStatement(pSubjectInfo.getUuidtransaction());
			}
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout", 7, java.sql.Types.VARCHAR);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout", 8, java.sql.Types.INTEGER);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout", 9, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException)e;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					// Error code 1013 with SQLState 72000 becomes an SQLException with the message
					// Chiusura forzata and no cause.
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException((Throwable) e);
		} finally {
			try {
				// If prepareCall threw, stmt is null, and the NullPointerException from close is
				// swallowed by the empty catch.
				stmt.close();
			} catch (Exception e) {}
		}
	}
}
