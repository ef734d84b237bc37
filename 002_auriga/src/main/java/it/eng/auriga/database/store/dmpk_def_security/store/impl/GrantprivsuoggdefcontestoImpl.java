/*
 * Calls DMPK_DEF_SECURITY.GRANTPRIVSUOGGDEFCONTESTO with fifteen inputs taken from the bean set
 * through setBean. It then writes the function result and the error context, code and message back
 * into that bean; no other data comes back. The statement is prepared, registered under the
 * current transaction id when there is one, executed and closed within a single execute call. The
 * caller's connection stays open.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityGrantprivsuoggdefcontestoBean;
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

public class GrantprivsuoggdefcontestoImpl {

	/*
	 * declaration section
	 */

	private DmpkDefSecurityGrantprivsuoggdefcontestoBean bean;


	/*
	 * getter/setter section
	 */

	public void setBean(DmpkDefSecurityGrantprivsuoggdefcontestoBean pBean) {
		bean = pBean;
	}


	/*
	 * execute method section
	 */

	public void execute(Connection pConnection) throws SQLException {
		CallableStatement lCallableStatement = null;
		try {
			// With the leading return placeholder, the eighteen argument placeholders give indices
			// 1 to 19: 1 is the result, 2 to 16 are inputs and 17 to 19 are out parameters.
			lCallableStatement = pConnection.prepareCall("{? = call DMPK_DEF_SECURITY.GRANTPRIVSUOGGDEFCONTESTO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean persistence = SubjectUtil.subject.get();
			// The transaction id is checked twice, here and after execute, so the statement is
			// added to HibernateUtil and removed again only when that id is non-empty.
			if(StringUtils.isNotEmpty(persistence.getUuidtransaction()))
				HibernateUtil.addStatement(persistence.getUuidtransaction(), lCallableStatement);
			
			// register pkSchemaOracleStored
			lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
			// register output parameter
			lCallableStatement.registerOutParameter(17, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(18, java.sql.Types.INTEGER);
			lCallableStatement.registerOutParameter(19, java.sql.Types.VARCHAR);

			HibernateStoreUtil storeUtil = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);

			// setting input parameter
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flgtpobjprivonin", 4, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "ciobjprivonin", 5, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "desobjprivonin", 6, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "livelliclassifprivonin", 7, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flgtpobjprivtoin", 8, java.sql.Types.VARCHAR, pConnection);
			// idobjprivtoin and iduserlavoroin are the only DECIMAL inputs; the other object and
			// level inputs are sent as VARCHAR.
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "idobjprivtoin", 9, java.sql.Types.DECIMAL, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "desobjprivtoin", 10, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "livelliuoprivtoin", 11, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "desuoappscrivaniatoin", 12, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "desuserscrivaniatoin", 13, java.sql.Types.VARCHAR, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "listaprivilegiin", 14, java.sql.Types.VARCHAR, pConnection);
			// flgrollbckfullin and flgautocommitin are bound as INTEGER values; this class itself
			// issues no commit or rollback on the connection.
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flgrollbckfullin", 15, java.sql.Types.INTEGER, pConnection);
			storeUtil.settingParameterOnStore(lCallableStatement, bean, bw, "flgautocommitin", 16, java.sql.Types.INTEGER, pConnection);
			
			//execute
			lCallableStatement.execute();
			if(StringUtils.isNotEmpty(persistence.getUuidtransaction()))
				HibernateUtil.removeStatement(persistence.getUuidtransaction());

			// retriving output parameter
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);
			// Indices 17 to 19 carry only error information, so these fields plus the result at
			// index 1 are all the caller gets back.
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errcontextout", 17, java.sql.Types.VARCHAR);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errcodeout", 18, java.sql.Types.INTEGER);
			storeUtil.settinParameterOnBean(lCallableStatement, bean, bw, "errmsgout", 19, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// A failure with vendor code 1013 and SQL state 72000 is replaced by an
				// SQLException with just the message Chiusura forzata; all other exceptions,
				// checked or runtime, become the cause of a new SQLException.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		} finally {
			try {
				// When prepareCall threw, lCallableStatement is null here; the exception from
				// close is swallowed, so only the original failure reaches the caller.
				lCallableStatement.close();
			} catch (Exception e) {
			}
		}
	}
}
