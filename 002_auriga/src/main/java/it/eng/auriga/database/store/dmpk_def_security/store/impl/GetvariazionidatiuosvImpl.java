/*
 * Invokes DMPK_DEF_SECURITY.GETVARIAZIONIDATIUOSV. Four inputs from the bean set via setBean go to
 * indices 2 to 5. After execution, the function result at index 1, a CLOB at index 6 and the error
 * fields at 7 to 9 are copied into the same bean. Everything happens inside execute on the
 * caller's connection, which is not closed here.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityGetvariazionidatiuosvBean;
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

public class GetvariazionidatiuosvImpl {

	/*
	 * declaration section
	 */

	private DmpkDefSecurityGetvariazionidatiuosvBean bean;


	/*
	 * getter/setter section
	 */

	public void setBean(DmpkDefSecurityGetvariazionidatiuosvBean pBean) {
		bean = pBean;
	}


	/*
	 * execute method section
	 */

	public void execute(Connection pConnection) throws SQLException {
		CallableStatement lCallableStatement = null;
		try {
			// There are nine JDBC indices in total: 1 for the return value and 2 to 9 for the
			// eight arguments.
			lCallableStatement = pConnection.prepareCall("{? = call DMPK_DEF_SECURITY.GETVARIAZIONIDATIUOSV(?,?,?,?,?,?,?,?)}");
			SubjectBean persistence = SubjectUtil.subject.get();
			// persistence is dereferenced without a null check, so a missing subject surfaces as a
			// NullPointerException that the catch below wraps in an SQLException.
			if(StringUtils.isNotEmpty(persistence.getUuidtransaction()))
				HibernateUtil.addStatement(persistence.getUuidtransaction(), lCallableStatement);
			
			// register pkSchemaOracleStored
			lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
			// register output parameter
			lCallableStatement.registerOutParameter(6, java.sql.Types.CLOB);
			lCallableStatement.registerOutParameter(7, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(8, java.sql.Types.INTEGER);
			lCallableStatement.registerOutParameter(9, java.sql.Types.VARCHAR);

			HibernateStoreUtil storeUtil = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);

			// setting input parameter
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flguosvin", 2, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "iduosvin", 3, java.sql.Types.DECIMAL, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "variazionidalin", 4, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "variazionialin", 5, java.sql.Types.VARCHAR, pConnection);
			
			//execute
			lCallableStatement.execute();
			if(StringUtils.isNotEmpty(persistence.getUuidtransaction()))
				HibernateUtil.removeStatement(persistence.getUuidtransaction());

			// retriving output parameter
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);
			// variazionimlout is read with type CLOB, matching its registration as a CLOB out
			// parameter, unlike the VARCHAR and INTEGER error fields that follow.
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "variazionimlout", 6, java.sql.Types.CLOB);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errcontextout", 7, java.sql.Types.VARCHAR);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errcodeout", 8, java.sql.Types.INTEGER);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errmsgout", 9, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only error code 1013 with SQL state 72000 is turned into a new SQLException
				// whose message is Chiusura forzata and which has no cause; everything else is
				// wrapped.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		} finally {
			try {
				// If prepareCall failed, lCallableStatement is still null; the exception from
				// close is swallowed like any other close failure, so the error from the try block
				// is the one that propagates.
				lCallableStatement.close();
			} catch (Exception e) {
			}
		}
	}
}
