/*
 * Calls the database function DMPK_UTILITY.DDATOPOGRAFICO through JDBC for the bean given to
 * setBean. execute binds bean properties at indexes 1 to 8 and runs the call. It then stores the
 * integer return value and the error context, code and message back on that same bean, so the bean
 * must be set before execute.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityDdatopograficoBean;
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
 * Classe di implementazione dello store ddatopografico.
 *
 */

public class DdatopograficoImpl {
	private DmpkUtilityDdatopograficoBean bean;

	public void setBean(DmpkUtilityDdatopograficoBean bean) {
		this.bean = bean;
	}

	public void execute(Connection dbConnection) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Eleven placeholders: index 1 is the return value, 2 to 8 are the inputs bound below,
			// and 9 to 11 are the error outputs registered next.
			stmt = dbConnection.prepareCall("{? = call DMPK_UTILITY.DDATOPOGRAFICO(?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean pSubjectInfo = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				// Registration happens only when the subject has a non-empty transaction id, and
				// the same id is used to remove the statement afterwards.
				HibernateUtil.addStatement(pSubjectInfo.getUuidtransaction(), stmt);
			}
			// dichiarazione parametro di ritorno
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// dichiarazione parametri in input e output
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR); // errContextOut
			stmt.registerOutParameter(10, java.sql.Types.INTEGER); // errCodeOut
			stmt.registerOutParameter(11, java.sql.Types.VARCHAR); // errMsgOut
			HibernateStoreUtil oStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Impostazione parametri di INPUT del servizio
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, dbConnection);
			// Each binding passes the SQL type the argument expects: DECIMAL for indexes 3 and 4,
			// and INTEGER for indexes 5, 7 and 8.
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "idtoponimoin", 4, java.sql.Types.DECIMAL, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgcancfisicain", 5, java.sql.Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "motiviin", 6, java.sql.Types.VARCHAR, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgrollbckfullin", 7, java.sql.Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgautocommitin", 8, java.sql.Types.INTEGER, dbConnection);
			stmt.execute();

			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				HibernateUtil.removeStatement(pSubjectInfo.getUuidtransaction());
			}
			// Out values can be read only after execute, so copying them back must stay below it.
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout", 9, java.sql.Types.VARCHAR);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout", 10, java.sql.Types.INTEGER);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout", 11, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException)e;
				// Error code 1013 with SQLState 72000 is replaced by an SQLException with the
				// message Chiusura forzata and no cause; every other exception is wrapped below.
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
