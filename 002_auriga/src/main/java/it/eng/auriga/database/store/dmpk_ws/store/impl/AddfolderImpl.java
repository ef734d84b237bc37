/*
 * Calls DMPK_WS.ADDFOLDER through JDBC, filling its inputs from the bean set by setBean and
 * copying the function result, an XML CLOB and the error outputs back into it. Inputs and outputs
 * are interleaved: positions 2, 3, 5 and 6 are bound before execute, and positions 1, 4 and 7 to 9
 * are read after it. The bean must be set before execute, because all property access goes through
 * a wrapper built on it.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsAddfolderBean;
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

public class AddfolderImpl {

	private DmpkWsAddfolderBean bean;

	public void setBean(DmpkWsAddfolderBean bean) {
		this.bean = bean;

	}

	public void execute(Connection pConnection) throws SQLException {

		CallableStatement lCallableStatement = null;

		try {

			// There are nine placeholders in total, counting the leading result slot, so the
			// highest index used is 9.
			String lString = "{? = call DMPK_WS.ADDFOLDER(?,?,?,?,?,?,?,?)}";
			lCallableStatement = pConnection.prepareCall(lString);

			SubjectBean subject = SubjectUtil.subject.get();
			// The statement is kept in HibernateUtil under the subject's transaction id only while
			// that id is non-empty. It is removed again right after execute succeeds.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);
			}

			lCallableStatement.registerOutParameter(1,Types.INTEGER);
			// Position 4 sits between inputs but is an output, so it gets no bind below and is
			// read back as a CLOB into xmlout.
			lCallableStatement.registerOutParameter(4,Types.CLOB);
			lCallableStatement.registerOutParameter(7,Types.VARCHAR);
			lCallableStatement.registerOutParameter(8,Types.INTEGER);
			lCallableStatement.registerOutParameter(9,Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			// Position 1 is also bound from parametro_1 before the call. After execute, its
			// registered output value is what gets read back into the same property.
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "parametro_1", 1, Types.INTEGER, pConnection);
			//Parametri IN
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "codidconnectiontokenin", 2, Types.VARCHAR, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "xmlin", 3, Types.CLOB, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "flgrollbckfullin", 5, Types.INTEGER, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "flgautocommitin", 6, Types.INTEGER, pConnection);

			lCallableStatement.execute();

			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "parametro_1",1,Types.INTEGER);
			// These reads must follow execute. The property strings must match the bean, because
			// values are set by name through the wrapper.
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "xmlout",4,Types.CLOB);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "errcontextout",7,Types.VARCHAR);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "errcodeout",8,Types.INTEGER);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "errmsgout",9,Types.VARCHAR);

		} catch (Exception e) {

			if (e instanceof java.sql.SQLException) {
				SQLException pSqlException = (SQLException) e;
				int lInt = pSqlException.getErrorCode();
				// Only the pair error code 1013 and SQL state 72000 yields a bare SQLException
				// with the message "Chiusura forzata" and no cause. Anything else is wrapped with
				// its cause.
				if (lInt == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException ("Chiusura forzata");
				}
			}

			throw new SQLException(e);

		} finally {
			// Exceptions from close are swallowed so that they never mask the exception thrown
			// from the catch block.
			try {
				lCallableStatement.close();
			} catch (Exception e) {
			//nothing
			}
		}

	}
}
