/*
 * Calls the database function DMPK_DEF_SECURITY.GETIDNODO once per execute call. Inputs are read
 * from the bean given to setBean and bound to a JDBC CallableStatement. After execution, the
 * return value and the out parameters are written back into that same bean. setBean must come
 * first, and the caller reads the results from the bean afterwards. The statement is created and
 * closed inside execute, while the connection passed in is left open.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityGetidnodoBean;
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

public class GetidnodoImpl {

	/*
	 * declaration section
	 */

	private DmpkDefSecurityGetidnodoBean bean;


	/*
	 * getter/setter section
	 */

	public void setBean(DmpkDefSecurityGetidnodoBean pBean) {
		bean = pBean;
	}


	/*
	 * execute method section
	 */

	public void execute(Connection pConnection) throws SQLException {
		CallableStatement lCallableStatement = null;
		try {
			// The leading ? is the return value, so index 1 holds the function result and the
			// eight argument placeholders take indices 2 to 9.
			lCallableStatement = pConnection.prepareCall("{? = call DMPK_DEF_SECURITY.GETIDNODO(?,?,?,?,?,?,?,?)}");
			SubjectBean persistence = SubjectUtil.subject.get();
			// With a non-empty transaction id on the current subject, the statement is registered
			// with HibernateUtil under that id for the span of execute and removed once execute
			// returns.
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
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);

			// setting input parameter
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			// Only indices 2 to 5 get input values; 6 to 9 are the out parameters registered
			// above.
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "iduoin", 4, java.sql.Types.DECIMAL, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "idorganigrammain", 5, java.sql.Types.DECIMAL, pConnection);
			
			//execute
			lCallableStatement.execute();
			if(StringUtils.isNotEmpty(persistence.getUuidtransaction()))
				HibernateUtil.removeStatement(persistence.getUuidtransaction());

			// retriving output parameter
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "idnodoout", 6, java.sql.Types.VARCHAR);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errcontextout", 7, java.sql.Types.VARCHAR);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errcodeout", 8, java.sql.Types.INTEGER);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errmsgout", 9, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Vendor code 1013 together with SQL state 72000 becomes a new SQLException
				// carrying only the message Chiusura forzata; any other failure, runtime errors
				// included, is wrapped as the cause of a new SQLException.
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
