/*
 * Calls DMPK_DEF_SECURITY.IUAPPLICAZIONEESTERNA with values from the bean set through setBean. It
 * then copies back into that bean the function result, two in-out codes, a warning message, and
 * the error context, code and message. Preparing, binding, executing, reading back and closing all
 * happen in one execute call on the caller's connection, which stays open.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityIuapplicazioneesternaBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class IuapplicazioneesternaImpl {

	/*
	 * declaration section
	 */

	private DmpkDefSecurityIuapplicazioneesternaBean bean;


	/*
	 * getter/setter section
	 */

	public void setBean(DmpkDefSecurityIuapplicazioneesternaBean pBean) {
		bean = pBean;
	}


	/*
	 * execute method section
	 */

	public void execute(Connection pConnection) throws SQLException {
		CallableStatement lCallableStatement = null;
		try {
			// Fifteen argument placeholders plus the return value give indices 1 to 16.
			lCallableStatement = pConnection.prepareCall("{? = call DMPK_DEF_SECURITY.IUAPPLICAZIONEESTERNA(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean persistence = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(persistence.getUuidtransaction()))
				HibernateUtil.addStatement(persistence.getUuidtransaction(), lCallableStatement);
			
			// register pkSchemaOracleStored
			lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
			// register output parameter
			lCallableStatement.registerOutParameter(4, java.sql.Types.VARCHAR);
			// Indices 4 and 5 are registered as out here and also receive input values below,
			// which makes them in-out parameters.
			lCallableStatement.registerOutParameter(5, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(13, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(14, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(15, java.sql.Types.INTEGER);
			lCallableStatement.registerOutParameter(16, java.sql.Types.VARCHAR);

			HibernateStoreUtil storeUtil = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);

			// setting input parameter
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			// codapplicazioneio and codistanzaapplicazioneio are bound from the bean here and read
			// back from the same indices after execute, so the bean ends up holding the values the
			// function returns for them.
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "codapplicazioneio", 4, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "codistanzaapplicazioneio", 5, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "descrizioneapplistanzain", 6, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "idspaooin", 7, java.sql.Types.DECIMAL, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flgusacredenzialipropriein", 8, java.sql.Types.INTEGER, pConnection);
			// attributiaddin is the only CLOB input; all the others are VARCHAR, DECIMAL or
			// INTEGER.
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "attributiaddin", 9, java.sql.Types.CLOB, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flgignorewarningin", 10, java.sql.Types.INTEGER, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flgrollbckfullin", 11, java.sql.Types.INTEGER, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flgautocommitin", 12, java.sql.Types.INTEGER, pConnection);
			
			//execute
			lCallableStatement.execute();
			// Removal from HibernateUtil happens only on this normal path, behind the same
			// non-empty transaction id check as the registration.
			if(StringUtils.isNotEmpty(persistence.getUuidtransaction()))
				HibernateUtil.removeStatement(persistence.getUuidtransaction());

			// retriving output parameter
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "codapplicazioneio", 4, java.sql.Types.VARCHAR);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "codistanzaapplicazioneio", 5, java.sql.Types.VARCHAR);
			// warningmsgout comes from index 13, separate from the error context, code and message
			// at 14 to 16.
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "warningmsgout", 13, java.sql.Types.VARCHAR);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errcontextout", 14, java.sql.Types.VARCHAR);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errcodeout", 15, java.sql.Types.INTEGER);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errmsgout", 16, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Error code 1013 paired with SQL state 72000 yields a new SQLException with the
				// message Chiusura forzata and no cause; any other exception is wrapped as the
				// cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		} finally {
			try {
				// A null lCallableStatement, left when prepareCall fails, makes close throw, and
				// that exception is swallowed along with any other close failure.
				lCallableStatement.close();
			} catch (Exception e) {
			}
		}
	}
}
