/*
 * Runs the database function DMPK_WS.ADDFILEUDCONFILESEPARATI through JDBC, taking its inputs from
 * the bean given to setBean and writing the return value and error outputs back into that same
 * bean. execute binds positions 2 to 6 from bean properties looked up by name, runs the call, then
 * copies positions 1 and 7 to 9 into the bean. setBean must come first, because every bind and
 * every read goes through a wrapper built on that bean.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsAddfileudconfileseparatiBean;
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

public class AddfileudconfileseparatiImpl {

	private DmpkWsAddfileudconfileseparatiBean bean;

	public void setBean(DmpkWsAddfileudconfileseparatiBean bean) {
		this.bean = bean;

	}

	public void execute(Connection pConnection) throws SQLException {

		CallableStatement lCallableStatement = null;

		try {

			// There are nine placeholders: position 1 takes the function result, positions 2 to 6
			// are inputs and positions 7 to 9 are outputs.
			String lString = "{? = call DMPK_WS.ADDFILEUDCONFILESEPARATI(?,?,?,?,?,?,?,?)}";
			lCallableStatement = pConnection.prepareCall(lString);

			SubjectBean subject = SubjectUtil.subject.get();
			// When the current subject has a non-empty transaction id, HibernateUtil holds the
			// statement under that id until execute returns. A null or empty id skips this step.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);
			}

			// Outputs must be registered before execute, with the same JDBC types that are later
			// used to read them back.
			lCallableStatement.registerOutParameter(1,Types.INTEGER);
			lCallableStatement.registerOutParameter(7,Types.VARCHAR);
			lCallableStatement.registerOutParameter(8,Types.INTEGER);
			lCallableStatement.registerOutParameter(9,Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "parametro_1", 1, Types.INTEGER, pConnection);
			//Parametri IN
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "idudin", 2, Types.DECIMAL, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "indicefilein", 3, Types.CLOB, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "infofilexmin", 4, Types.CLOB, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "flgrollbckfullin", 5, Types.INTEGER, pConnection);
			util.settingParameterOnStore (lCallableStatement, bean, wrapperBean, "flgautocommitin", 6, Types.INTEGER, pConnection);

			lCallableStatement.execute();

			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// These reads happen only after execute. Each value is stored into the bean property
			// named in the string, so these names must match the bean's properties.
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "parametro_1",1,Types.INTEGER);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "errcontextout",7,Types.VARCHAR);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "errcodeout",8,Types.INTEGER);
			util.settinParameterOnBean (lCallableStatement, bean, wrapperBean, "errmsgout",9,Types.VARCHAR);

		} catch (Exception e) {

			if (e instanceof java.sql.SQLException) {
				SQLException pSqlException = (SQLException) e;
				int lInt = pSqlException.getErrorCode();
				// Error code 1013 with SQL state 72000 is rethrown carrying only the message
				// "Chiusura forzata", and the original cause is dropped. Every other failure,
				// checked or unchecked, is wrapped below with its cause.
				if (lInt == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException ("Chiusura forzata");
				}
			}

			throw new SQLException(e);

		} finally {
			// A failure while closing is ignored so that it cannot replace the exception already
			// leaving the catch block.
			try {
				lCallableStatement.close();
			} catch (Exception e) {
			//nothing
			}
		}

	}
}
