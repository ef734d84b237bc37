/*
 * Calls the database function DMPK_UTILITY.DELRECVARCACHEFLUSSONAV through JDBC for the bean given
 * to setBean. execute binds bean properties at indexes 1 to 9 and runs the call. It then stores
 * the integer return value plus the error context, code and message back on the same bean, so the
 * bean has to be set first.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityDelrecvarcacheflussonavBean;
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
 * Classe di implementazione dello store delrecvarcacheflussonav.
 *
 */

public class DelrecvarcacheflussonavImpl {
	private DmpkUtilityDelrecvarcacheflussonavBean bean;

	public void setBean(DmpkUtilityDelrecvarcacheflussonavBean bean) {
		this.bean = bean;
	}

	public void execute(Connection dbConnection) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Twelve placeholders: index 1 is the return value, 2 to 9 are the inputs, and 10 to
			// 12 are the error outputs; the indexes below must keep this layout.
			stmt = dbConnection.prepareCall("{? = call DMPK_UTILITY.DELRECVARCACHEFLUSSONAV(?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean pSubjectInfo = SubjectUtil.subject.get();
			// Only a non-empty transaction id on the subject causes the statement to be registered
			// with HibernateUtil.
			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				HibernateUtil.addStatement(pSubjectInfo.getUuidtransaction(), stmt);
			}
			// dichiarazione parametro di ritorno
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// dichiarazione parametri in input e output
			stmt.registerOutParameter(10, java.sql.Types.VARCHAR); // errContextOut
			stmt.registerOutParameter(11, java.sql.Types.INTEGER); // errCodeOut
			stmt.registerOutParameter(12, java.sql.Types.VARCHAR); // errMsgOut
			HibernateStoreUtil oStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Impostazione parametri di INPUT del servizio
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "ciflussonavin", 2, java.sql.Types.VARCHAR, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "sezioneflussoin", 3, java.sql.Types.VARCHAR, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "nomevariabilein", 4, java.sql.Types.VARCHAR, dbConnection);
			// Indexes 5, 6 and 7 carry integer values, passed after the three string values at
			// indexes 2, 3 and 4.
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "nropaginain", 5, java.sql.Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "dimpaginain", 6, java.sql.Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "posrecinpaginain", 7, java.sql.Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgrollbckfullin", 8, java.sql.Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgautocommitin", 9, java.sql.Types.INTEGER, dbConnection);
			stmt.execute();

			// Reached only after a normal return from execute; it removes the statement under the
			// same id that registered it.
			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				HibernateUtil.removeStatement(pSubjectInfo.getUuidtransaction());
			}
			// Out values can be read only after execute, so these copies must stay after it.
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout", 10, java.sql.Types.VARCHAR);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout", 11, java.sql.Types.INTEGER);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout", 12, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException)e;
				// Error code 1013 with SQLState 72000 becomes an SQLException with the message
				// Chiusura forzata and no cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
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
