/*
 * Calls DMPK_WS.UPDUD through JDBC, filling inputs from a DmpkWsUpdudBean and writing three CLOB
 * results plus error details back into it. The caller sets the bean, then calls execute. execute
 * links the statement to the subject's transaction id if present, registers seven output slots and
 * binds four inputs by property name. After running the call, it copies the outputs into the bean.
 * Every exception is rethrown as a new SQLException, and the statement is closed in finally.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsUpdudBean;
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

public class UpdudImpl {

	private DmpkWsUpdudBean bean;

	public void  setBean(DmpkWsUpdudBean bean) {
		this.bean = bean;
	}

	public void  execute(Connection connection) throws SQLException {

		CallableStatement c_statement =null;

		try {

			// Ten argument markers plus the return marker give indexes 1 to 11, with the first
			// function argument at index 2.
			c_statement = connection.prepareCall("{? = call DMPK_WS.UPDUD(?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), c_statement);
			}										

			/*
			 * registro in uscita tutti e soli i parametri che in input
			 * definiscono oggetti coinvolti
			 */
			c_statement.registerOutParameter(1,java.sql.Types.INTEGER);
			// Three consecutive CLOB outputs at 4, 5 and 6 come right after the XML input at 3.
			c_statement.registerOutParameter(4,java.sql.Types.CLOB);
			c_statement.registerOutParameter(5,java.sql.Types.CLOB);
			c_statement.registerOutParameter(6,java.sql.Types.CLOB);
			// Error outputs sit at 9, 10 and 11. The flags therefore bind at 7 and 8, the only
			// free indexes between the CLOB outputs and the error outputs.
			c_statement.registerOutParameter(9,java.sql.Types.VARCHAR);
			c_statement.registerOutParameter(10,java.sql.Types.INTEGER);
			c_statement.registerOutParameter(11,java.sql.Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			// Each call binds a named bean property at its index; a property name that does not
			// match the bean is not reachable through the wrapper.
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"parametro_1",1,java.sql.Types.INTEGER, connection);//NUMERO
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"codidconnectiontokenin",2,java.sql.Types.VARCHAR, connection);//String
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"xmlin",3,java.sql.Types.CLOB, connection);//CLOB
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"flgrollbckfullin",7,java.sql.Types.INTEGER, connection);//NUMERO
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"flgautocommitin",8,java.sql.Types.INTEGER, connection);//NUMERO

			c_statement.execute();


			// Removal happens only when execute returns normally, before any output is read.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}	
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"parametro_1",1,java.sql.Types.INTEGER);
			// Indexes 4, 5 and 6 fill opervsdocxmlout, regnumdarichasistestout and xmlout, in that
			// order.
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"opervsdocxmlout",4,java.sql.Types.CLOB);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"regnumdarichasistestout",5,java.sql.Types.CLOB);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"xmlout",6,java.sql.Types.CLOB);
			// The error context, code and message come from indexes 9 to 11.
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errcontextout",9,java.sql.Types.VARCHAR);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errcodeout",10,java.sql.Types.INTEGER);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errmsgout",11,java.sql.Types.VARCHAR);
		}catch (Exception e) {
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException ) e;
				// This code and state pair is replaced by the fixed message; all other exceptions
				// are wrapped as the cause.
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
