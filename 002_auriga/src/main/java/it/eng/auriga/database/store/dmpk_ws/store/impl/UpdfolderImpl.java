/*
 * Invokes DMPK_WS.UPDFOLDER through JDBC, reading its inputs from a DmpkWsUpdfolderBean and
 * storing the results, including a folder id, in the same bean. setBean must precede execute.
 * execute registers the statement under the subject's transaction id when one is set, registers
 * six output slots, binds four inputs by bean property name, and executes. It then writes the
 * return value, id, XML and error fields back into the bean. All failures surface as a new
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsUpdfolderBean;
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

public class UpdfolderImpl {

	private DmpkWsUpdfolderBean bean;

	public void  setBean(DmpkWsUpdfolderBean bean) {
		this.bean = bean;
	}

	public void  execute(Connection connection) throws SQLException {

		CallableStatement c_statement =null;

		try {

			// With nine argument markers plus the return marker, indexes run 1 to 10; the first
			// function argument is index 2.
			c_statement = connection.prepareCall("{? = call DMPK_WS.UPDFOLDER(?,?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), c_statement);
			}										

			/*
			 * registro in uscita tutti e soli i parametri che in input
			 * definiscono oggetti coinvolti
			 */
			c_statement.registerOutParameter(1,java.sql.Types.INTEGER);
			// The folder id output at index 4 is registered as DECIMAL, while the other outputs
			// are INTEGER, CLOB or VARCHAR.
			c_statement.registerOutParameter(4,java.sql.Types.DECIMAL);
			c_statement.registerOutParameter(5,java.sql.Types.CLOB);
			c_statement.registerOutParameter(8,java.sql.Types.VARCHAR);
			// Outputs occupy 4, 5, 8, 9 and 10, so the rollback and autocommit flags below bind to
			// 6 and 7 rather than 5 and 6.
			c_statement.registerOutParameter(9,java.sql.Types.INTEGER);
			c_statement.registerOutParameter(10,java.sql.Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			// Index 1 is bound from parametro_1 as well as registered as an output.
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"parametro_1",1,java.sql.Types.INTEGER, connection);//NUMERO
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"codidconnectiontokenin",2,java.sql.Types.VARCHAR, connection);//String
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"xmlin",3,java.sql.Types.CLOB, connection);//CLOB
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"flgrollbckfullin",6,java.sql.Types.INTEGER, connection);//NUMERO
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"flgautocommitin",7,java.sql.Types.INTEGER, connection);//NUMERO

			c_statement.execute();


			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}	
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"parametro_1",1,java.sql.Types.INTEGER);
			// The DECIMAL at index 4 goes into idfolderout and the CLOB at index 5 into xmlout.
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"idfolderout",4,java.sql.Types.DECIMAL);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"xmlout",5,java.sql.Types.CLOB);
			// Indexes 8 to 10 carry the error context, code and message into the bean.
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errcontextout",8,java.sql.Types.VARCHAR);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errcodeout",9,java.sql.Types.INTEGER);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errmsgout",10,java.sql.Types.VARCHAR);
		}catch (Exception e) {
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException ) e;
				// This code and state pair maps to the fixed message with no cause, and anything
				// else is wrapped.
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
