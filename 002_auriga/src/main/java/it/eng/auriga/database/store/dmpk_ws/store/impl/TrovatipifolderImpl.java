/*
 * Runs DMPK_WS.TROVATIPIFOLDER through JDBC, with a DmpkWsTrovatipifolderBean serving as both the
 * source of inputs and the target of outputs. setBean must come first. execute links the statement
 * to the subject's transaction id when that id is non-empty, binds four inputs and registers five
 * outputs, executes, and then writes the outputs into the bean's properties. Failures are rethrown
 * as new SQLExceptions, and the statement is closed in finally.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsTrovatipifolderBean;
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

public class TrovatipifolderImpl {

	private DmpkWsTrovatipifolderBean bean;

	public void  setBean(DmpkWsTrovatipifolderBean bean) {
		this.bean = bean;
	}

	public void  execute(Connection connection) throws SQLException {

		CallableStatement c_statement =null;

		try {

			// Index 1 receives the return value, so the first function argument is index 2 and the
			// eighth is index 9.
			c_statement = connection.prepareCall("{? = call DMPK_WS.TROVATIPIFOLDER(?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
			// The same non-empty test guards removal after execute, so only calls with a
			// transaction id are registered.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), c_statement);
			}										

			/*
			 * registro in uscita tutti e soli i parametri che in input
			 * definiscono oggetti coinvolti
			 */
			c_statement.registerOutParameter(1,java.sql.Types.INTEGER);
			// Output slots 4, 7, 8 and 9 are registered before execute. Slots 2, 3, 5 and 6 are
			// left for the bean inputs below.
			c_statement.registerOutParameter(4,java.sql.Types.CLOB);
			c_statement.registerOutParameter(7,java.sql.Types.VARCHAR);
			c_statement.registerOutParameter(8,java.sql.Types.INTEGER);
			c_statement.registerOutParameter(9,java.sql.Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			// The string names the bean property read through the wrapper, followed by the JDBC
			// index and SQL type it is bound to.
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"parametro_1",1,java.sql.Types.INTEGER, connection);//NUMERO
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"codidconnectiontokenin",2,java.sql.Types.VARCHAR, connection);//String
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"xmlin",3,java.sql.Types.CLOB, connection);//CLOB
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"flgrollbckfullin",5,java.sql.Types.INTEGER, connection);//NUMERO
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"flgautocommitin",6,java.sql.Types.INTEGER, connection);//NUMERO

			c_statement.execute();


			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}	
			// The CLOB at index 4 fills xmlout, and indexes 7 to 9 fill the error context, code
			// and message.
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"parametro_1",1,java.sql.Types.INTEGER);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"xmlout",4,java.sql.Types.CLOB);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errcontextout",7,java.sql.Types.VARCHAR);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errcodeout",8,java.sql.Types.INTEGER);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errmsgout",9,java.sql.Types.VARCHAR);
		}catch (Exception e) {
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException ) e;
				// This code and state pair yields the fixed message "Chiusura forzata"; any other
				// failure becomes the cause of a fresh SQLException.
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
