/*
 * Executes DMPK_DEF_SECURITY.GETTIPONUOVARELUOUSER through a JDBC CallableStatement. Its inputs
 * come from the bean passed to setBean, and the return value, flgtiporelout and the error context,
 * code and message are stored back into that bean. The statement lives only within one execute
 * call and is closed in finally. The connection is neither committed nor closed here.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityGettiponuovareluouserBean;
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

public class GettiponuovareluouserImpl {

	/*
	 * declaration section
	 */

	private DmpkDefSecurityGettiponuovareluouserBean bean;


	/*
	 * getter/setter section
	 */

	public void setBean(DmpkDefSecurityGettiponuovareluouserBean pBean) {
		bean = pBean;
	}


	/*
	 * execute method section
	 */

	public void execute(Connection pConnection) throws SQLException {
		CallableStatement lCallableStatement = null;
		try {
			// Index 1 is the function result; the eight arguments map to indices 2 to 9, with
			// inputs at 2 to 5 and out parameters at 6 to 9.
			lCallableStatement = pConnection.prepareCall("{? = call DMPK_DEF_SECURITY.GETTIPONUOVARELUOUSER(?,?,?,?,?,?,?,?)}");
			SubjectBean persistence = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(persistence.getUuidtransaction()))
				HibernateUtil.addStatement(persistence.getUuidtransaction(), lCallableStatement);
			
			// register pkSchemaOracleStored
			lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
			// register output parameter
			lCallableStatement.registerOutParameter(6, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(7, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(8, java.sql.Types.INTEGER);
			lCallableStatement.registerOutParameter(9, java.sql.Types.VARCHAR);

			HibernateStoreUtil storeUtil = new HibernateStoreUtil();
			// The same bean and wrapper are passed to every input and output helper call below,
			// each paired with a property name and a JDBC index.
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);

			// setting input parameter
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "iduoin", 2, java.sql.Types.DECIMAL, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "iduserin", 3, java.sql.Types.DECIMAL, pConnection);
			// dtiniziovldin is passed with type VARCHAR rather than a date type.
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "dtiniziovldin", 4, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "cireluseruotosubstin", 5, java.sql.Types.VARCHAR, pConnection);
			
			//execute
			lCallableStatement.execute();
			// Deregistration uses the same transaction id check as the registration and is reached
			// only when execute returns without throwing.
			if(StringUtils.isNotEmpty(persistence.getUuidtransaction()))
				HibernateUtil.removeStatement(persistence.getUuidtransaction());

			// retriving output parameter
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "flgtiporelout", 6, java.sql.Types.VARCHAR);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errcontextout", 7, java.sql.Types.VARCHAR);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errcodeout", 8, java.sql.Types.INTEGER);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errmsgout", 9, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// An SQLException with error code 1013 and SQL state 72000 is rethrown as a fresh
				// SQLException with the message Chiusura forzata, without the original as cause;
				// every other exception ends up as the cause of a new SQLException.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		} finally {
			try {
				lCallableStatement.close();
			} catch (Exception e) {
			}
		}
	}
}
