/*
 * Calls DMPK_WS.ADDREMOVEFROMFAVOURITE through JDBC using values read by name from the bean passed
 * to setBean, then stores the function result and three error outputs back into that bean. execute
 * binds six inputs at positions 2 to 7, runs the call and reads positions 1 and 8 to 10. setBean
 * has to be called first, because the property wrapper is built from the bean at execute time.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsAddremovefromfavouriteBean;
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

public class AddremovefromfavouriteImpl {

	private DmpkWsAddremovefromfavouriteBean bean;

	public void setBean(DmpkWsAddremovefromfavouriteBean bean) {
		this.bean = bean;

	}

	public void execute(Connection pConnection) throws SQLException {

		CallableStatement lCallableStatement = null;

		try {

			// There are ten placeholders: position 1 is the result, positions 2 to 7 are inputs
			// and positions 8 to 10 are outputs. This is one more than the other calls in this
			// package, so the error outputs start at index 8.
			String lString = "{? = call DMPK_WS.ADDREMOVEFROMFAVOURITE(?,?,?,?,?,?,?,?,?)}";
			lCallableStatement = pConnection.prepareCall(lString);

			SubjectBean subject = SubjectUtil.subject.get();
			// For a non-empty transaction id on the current subject, HibernateUtil keeps this
			// statement under that id for the duration of the call. A null or empty id means
			// nothing is registered.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);
			}

			lCallableStatement.registerOutParameter(1,Types.INTEGER);
			// Outputs are registered before any binding or execution, with the JDBC types used
			// later to read them back.
			lCallableStatement.registerOutParameter(8,Types.VARCHAR);
			lCallableStatement.registerOutParameter(9,Types.INTEGER);
			lCallableStatement.registerOutParameter(10,Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "parametro_1", 1, Types.INTEGER, pConnection);
			//Parametri IN
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "codidconnectiontokenin", 2, Types.VARCHAR, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "operationtypein", 3, Types.VARCHAR, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "flgtypeobjin", 4, Types.VARCHAR, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "xmlin", 5, Types.CLOB, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "flgrollbckfullin", 6, Types.INTEGER, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "flgautocommitin", 7, Types.INTEGER, pConnection);

			lCallableStatement.execute();

			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "parametro_1",1,Types.INTEGER);
			// These reads take place after execute only. Each value lands in the bean property
			// named here, so these strings must track the bean's property names.
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "errcontextout",8,Types.VARCHAR);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "errcodeout",9,Types.INTEGER);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "errmsgout",10,Types.VARCHAR);

		} catch (Exception e) {

			if (e instanceof java.sql.SQLException) {
				SQLException pSqlException = (SQLException) e;
				int lInt = pSqlException.getErrorCode();
				// The combination of error code 1013 and SQL state 72000 becomes a new
				// SQLException with just "Chiusura forzata" as its message. All other failures are
				// wrapped with the original as the cause.
				if (lInt == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException ("Chiusura forzata");
				}
			}

			throw new SQLException(e);

		} finally {
			try {
				// Any exception from close is ignored, so it does not hide the exception thrown
				// above.
				lCallableStatement.close();
			} catch (Exception e) {
			//nothing
			}
		}

	}
}
