/*
 * Calls DMPK_WS.UPDTIPODOC through JDBC using a DmpkWsUpdtipodocBean for both inputs and outputs.
 * Once setBean has been called, execute links the statement to the subject's transaction id if
 * present and binds token, XML, rollback flag and autocommit flag inputs from bean properties. It
 * then runs the function and returns only the return value and the three error fields to the bean,
 * with no XML output. Errors reach the caller as new SQLExceptions.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsUpdtipodocBean;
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

public class UpdtipodocImpl {

	private DmpkWsUpdtipodocBean bean;

	public void  setBean(DmpkWsUpdtipodocBean bean) {
		this.bean = bean;
	}

	public void  execute(Connection connection) throws SQLException {

		CallableStatement c_statement =null;

		try {

			// Seven argument markers after the return marker give indexes 1 to 8.
			c_statement = connection.prepareCall("{? = call DMPK_WS.UPDTIPODOC(?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), c_statement);
			}										

			/*
			 * registro in uscita tutti e soli i parametri che in input
			 * definiscono oggetti coinvolti
			 */
			c_statement.registerOutParameter(1,java.sql.Types.INTEGER);
			// Outputs are at 6, 7 and 8 only; indexes 2 to 5 are all inputs.
			c_statement.registerOutParameter(6,java.sql.Types.VARCHAR);
			c_statement.registerOutParameter(7,java.sql.Types.INTEGER);
			c_statement.registerOutParameter(8,java.sql.Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			// Each name must match a property of the bean, as the wrapper resolves it by that
			// string.
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"parametro_1",1,java.sql.Types.INTEGER, connection);//NUMERO
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"codidconnectiontokenin",2,java.sql.Types.VARCHAR, connection);//String
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"xmlin",3,java.sql.Types.CLOB, connection);//CLOB
			// The flags sit at 4 and 5 here because no XML output slot precedes them.
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"flgrollbckfullin",4,java.sql.Types.INTEGER, connection);//NUMERO
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"flgautocommitin",5,java.sql.Types.INTEGER, connection);//NUMERO

			c_statement.execute();


			// The statement is unregistered only after a normal execute, and before the outputs
			// are read.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}	
			// parametro_1 receives the return value, and the remaining calls copy the error
			// context, code and message.
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"parametro_1",1,java.sql.Types.INTEGER);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errcontextout",6,java.sql.Types.VARCHAR);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errcodeout",7,java.sql.Types.INTEGER);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errmsgout",8,java.sql.Types.VARCHAR);
		}catch (Exception e) {
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException ) e;
				// This code and state pair becomes the fixed message; every other exception is
				// wrapped as the cause of a new SQLException.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}	
			}
			throw new SQLException(e);
		}finally{
			try {
				c_statement.close();
			} catch (Exception e) {
			}
		}

	}

}
