/*
 * Calls DMPK_DEF_SECURITY.IUGRUPPOPRIVILEGI with eleven inputs read from the bean given to
 * setBean. It then copies back into that bean the function result, the in-out group id, and the
 * error context, code and message. Preparation, optional registration under the subject's
 * transaction id, execution, result copying and closing all happen in one execute call. The
 * connection is left open for the caller.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityIugruppoprivilegiBean;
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

public class IugruppoprivilegiImpl {

	/*
	 * declaration section
	 */

	private DmpkDefSecurityIugruppoprivilegiBean bean;


	/*
	 * getter/setter section
	 */

	public void setBean(DmpkDefSecurityIugruppoprivilegiBean pBean) {
		bean = pBean;
	}


	/*
	 * execute method section
	 */

	public void execute(Connection pConnection) throws SQLException {
		CallableStatement lCallableStatement = null;
		try {
			// Index 1 is the return value; the fourteen placeholders give argument indices 2 to
			// 15.
			lCallableStatement = pConnection.prepareCall("{? = call DMPK_DEF_SECURITY.IUGRUPPOPRIVILEGI(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean persistence = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(persistence.getUuidtransaction()))
				HibernateUtil.addStatement(persistence.getUuidtransaction(), lCallableStatement);
			
			// register pkSchemaOracleStored
			lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
			// register output parameter
			lCallableStatement.registerOutParameter(4, java.sql.Types.DECIMAL);
			lCallableStatement.registerOutParameter(13, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(14, java.sql.Types.INTEGER);
			lCallableStatement.registerOutParameter(15, java.sql.Types.VARCHAR);

			HibernateStoreUtil storeUtil = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);

			// setting input parameter
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			// idgruppoprivio at index 4 is also registered above as a DECIMAL out parameter, so
			// the same property is both sent in and read back.
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "idgruppoprivio", 4, java.sql.Types.DECIMAL, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "nomegruppoprivin", 5, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "notegruppoprivin", 6, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "ciprovgruppoprivin", 7, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flglockedin", 8, java.sql.Types.INTEGER, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flgmodprivilegiin", 9, java.sql.Types.VARCHAR, pConnection);
			// xmlprivilegiin is the one CLOB input; flgmodprivilegiin beside it is sent as
			// VARCHAR.
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "xmlprivilegiin", 10, java.sql.Types.CLOB, pConnection);
			// The two flags at 11 and 12 are plain INTEGER inputs; this class issues no commit or
			// rollback itself.
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flgrollbckfullin", 11, java.sql.Types.INTEGER, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flgautocommitin", 12, java.sql.Types.INTEGER, pConnection);
			
			//execute
			lCallableStatement.execute();
			// Removal uses the same non-empty check as the registration and is reached only when
			// execute returns without throwing.
			if(StringUtils.isNotEmpty(persistence.getUuidtransaction()))
				HibernateUtil.removeStatement(persistence.getUuidtransaction());

			// retriving output parameter
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);
			// Reading index 4 back after execute replaces whatever idgruppoprivio held before,
			// using the same DECIMAL type it was registered with.
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "idgruppoprivio", 4, java.sql.Types.DECIMAL);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errcontextout", 13, java.sql.Types.VARCHAR);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errcodeout", 14, java.sql.Types.INTEGER);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errmsgout", 15, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only code 1013 with SQL state 72000 is mapped to an SQLException whose sole
				// content is the message Chiusura forzata; all other exceptions are wrapped as the
				// cause of a new SQLException.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		} finally {
			try {
				// If prepareCall failed, lCallableStatement is null and close throws; that
				// exception is swallowed like any close failure, so the original error propagates.
				lCallableStatement.close();
			} catch (Exception e) {
			}
		}
	}
}
