/*
 * Executes DMPK_WS.TROVAUTENTI and carries its inputs and outputs through a DmpkWsTrovautentiBean.
 * The caller sets the bean, then calls execute. execute prepares the call, ties the statement to
 * the subject's transaction id if present, binds inputs from bean properties by name, runs the
 * function, and copies the return value, XML output and error fields back into the bean. The
 * statement is closed in finally, whatever the outcome.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsTrovautentiBean;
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

public class TrovautentiImpl {

	private DmpkWsTrovautentiBean bean;

	public void  setBean(DmpkWsTrovautentiBean bean) {
		this.bean = bean;
	}

	public void  execute(Connection connection) throws SQLException {

		CallableStatement c_statement =null;

		try {

			// Eight argument markers plus the leading return marker give JDBC indexes 1 to 9.
			c_statement = connection.prepareCall("{? = call DMPK_WS.TROVAUTENTI(?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), c_statement);
			}										

			/*
			 * registro in uscita tutti e soli i parametri che in input
			 * definiscono oggetti coinvolti
			 */
			c_statement.registerOutParameter(1,java.sql.Types.INTEGER);
			// Registration has to precede execute. Indexes 4, 7, 8 and 9 are the function's output
			// arguments, and 2, 3, 5 and 6 are inputs.
			c_statement.registerOutParameter(4,java.sql.Types.CLOB);
			c_statement.registerOutParameter(7,java.sql.Types.VARCHAR);
			c_statement.registerOutParameter(8,java.sql.Types.INTEGER);
			c_statement.registerOutParameter(9,java.sql.Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			// Property names here and below are plain strings, so renaming a bean property without
			// updating them breaks the binding.
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"parametro_1",1,java.sql.Types.INTEGER, connection);//NUMERO
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"codidconnectiontokenin",2,java.sql.Types.VARCHAR, connection);//String
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"xmlin",3,java.sql.Types.CLOB, connection);//CLOB
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"flgrollbckfullin",5,java.sql.Types.INTEGER, connection);//NUMERO
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"flgautocommitin",6,java.sql.Types.INTEGER, connection);//NUMERO

			c_statement.execute();


			// The statement is unregistered only after execute returns normally, and before the
			// outputs are read.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}	
			// Each output is copied from its index into the named bean property using the declared
			// SQL type.
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"parametro_1",1,java.sql.Types.INTEGER);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"xmlout",4,java.sql.Types.CLOB);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errcontextout",7,java.sql.Types.VARCHAR);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errcodeout",8,java.sql.Types.INTEGER);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errmsgout",9,java.sql.Types.VARCHAR);
		}catch (Exception e) {
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException ) e;
				// Only this exact pair is turned into the fixed message; every other exception is
				// wrapped with the original as cause.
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
