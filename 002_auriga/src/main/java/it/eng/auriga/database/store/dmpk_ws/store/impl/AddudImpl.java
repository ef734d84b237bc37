/*
 * Calls DMPK_WS.ADDUD through JDBC, the largest signature in this group, with inputs read by name
 * from the bean set via setBean. The results and the error outputs are written back into the same
 * bean. Inputs and outputs alternate: positions 2, 3, 7, 8 and 12 are bound before execute, while
 * positions 1, 4 to 6 and 9 to 11 are registered as outputs and read after it. setBean must be
 * called before execute, since the bean wrapper is created from it.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsAddudBean;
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

public class AddudImpl {

	private DmpkWsAddudBean bean;

	public void setBean(DmpkWsAddudBean bean) {
		this.bean = bean;

	}

	public void execute(Connection pConnection) throws SQLException {

		CallableStatement lCallableStatement = null;

		try {

			// There are twelve placeholders: eleven in the argument list plus the leading result,
			// so index 12 is valid and is the last input.
			String lString = "{? = call DMPK_WS.ADDUD(?,?,?,?,?,?,?,?,?,?,?)}";
			lCallableStatement = pConnection.prepareCall(lString);

			SubjectBean subject = SubjectUtil.subject.get();
			// With a non-empty transaction id on the subject, HibernateUtil holds this statement
			// under that id until execute returns. Otherwise the step is skipped.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);
			}

			lCallableStatement.registerOutParameter(1,Types.INTEGER);
			// Three consecutive CLOB outputs at positions 4 to 6 sit between the input positions 3
			// and 7, so none of them is bound below.
			lCallableStatement.registerOutParameter(4,Types.CLOB);
			lCallableStatement.registerOutParameter(5,Types.CLOB);
			lCallableStatement.registerOutParameter(6,Types.CLOB);
			lCallableStatement.registerOutParameter(9,Types.VARCHAR);
			lCallableStatement.registerOutParameter(10,Types.INTEGER);
			lCallableStatement.registerOutParameter(11,Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "parametro_1", 1, Types.INTEGER, pConnection);
			//Parametri IN
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "codidconnectiontokenin", 2, Types.VARCHAR, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "xmlin", 3, Types.CLOB, pConnection);
			// The flag inputs come at positions 7 and 8, after the CLOB outputs.
			// attachmentfilexmin follows the error outputs at position 12.
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "flgrollbckfullin", 7, Types.INTEGER, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "flgautocommitin", 8, Types.INTEGER, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "attachmentfilexmin", 12, Types.CLOB, pConnection);

			lCallableStatement.execute();

			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// These reads are allowed only after execute. Each CLOB or error value is set on the
			// bean property named in the string, so the names must match the bean.
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "parametro_1",1,Types.INTEGER);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "docattachxmlout",4,Types.CLOB);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "regnumdarichasistestout",5,Types.CLOB);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "xmlout",6,Types.CLOB);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "errcontextout",9,Types.VARCHAR);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "errcodeout",10,Types.INTEGER);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "errmsgout",11,Types.VARCHAR);

		} catch (Exception e) {

			if (e instanceof java.sql.SQLException) {
				SQLException pSqlException = (SQLException) e;
				int lInt = pSqlException.getErrorCode();
				// Only error code 1013 with SQL state 72000 turns into a new SQLException holding
				// just "Chiusura forzata", with the cause discarded. All other failures are
				// wrapped with their cause.
				if (lInt == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException ("Chiusura forzata");
				}
			}

			throw new SQLException(e);

		} finally {
			try {
				// Close failures are ignored so that they cannot override the exception from the
				// catch block.
				lCallableStatement.close();
			} catch (Exception e) {
			//nothing
			}
		}

	}
}
