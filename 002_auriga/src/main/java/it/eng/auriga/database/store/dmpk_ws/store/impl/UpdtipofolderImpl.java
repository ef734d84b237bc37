/*
 * Executes DMPK_WS.UPDTIPOFOLDER and exchanges data with a DmpkWsUpdtipofolderBean. The bean must
 * be set before execute. execute ties the statement to the subject's transaction id when that id
 * is non-empty, and registers the return slot and three error outputs. It then fills four inputs
 * from bean properties, runs the function and copies the return value and error fields back. Any
 * exception comes back to the caller as a new SQLException.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsUpdtipofolderBean;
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

public class UpdtipofolderImpl {

	private DmpkWsUpdtipofolderBean bean;

	public void  setBean(DmpkWsUpdtipofolderBean bean) {
		this.bean = bean;
	}

	public void  execute(Connection connection) throws SQLException {

		CallableStatement c_statement =null;

		try {

			// The leading marker is the return value at index 1, so the seven arguments use
			// indexes 2 to 8.
			c_statement = connection.prepareCall("{? = call DMPK_WS.UPDTIPOFOLDER(?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), c_statement);
			}										

			/*
			 * registro in uscita tutti e soli i parametri che in input
			 * definiscono oggetti coinvolti
			 */
			c_statement.registerOutParameter(1,java.sql.Types.INTEGER);
			// Outputs must be registered before execute. Only 6, 7 and 8 are function outputs, and
			// there is no XML result.
			c_statement.registerOutParameter(6,java.sql.Types.VARCHAR);
			c_statement.registerOutParameter(7,java.sql.Types.INTEGER);
			c_statement.registerOutParameter(8,java.sql.Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			// Values are read from the bean through the wrapper by property name and bound at the
			// given index and SQL type.
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"parametro_1",1,java.sql.Types.INTEGER, connection);//NUMERO
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"codidconnectiontokenin",2,java.sql.Types.VARCHAR, connection);//String
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"xmlin",3,java.sql.Types.CLOB, connection);//CLOB
			// The rollback and autocommit flags take indexes 4 and 5, directly after the XML
			// input.
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"flgrollbckfullin",4,java.sql.Types.INTEGER, connection);//NUMERO
			util.settingParameterOnStore(c_statement, this.bean, wrapperBean,"flgautocommitin",5,java.sql.Types.INTEGER, connection);//NUMERO

			c_statement.execute();


			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}	
			// Read after execute: the return value goes to parametro_1, and indexes 6 to 8 go to
			// the error fields.
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"parametro_1",1,java.sql.Types.INTEGER);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errcontextout",6,java.sql.Types.VARCHAR);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errcodeout",7,java.sql.Types.INTEGER);
			util.settinParameterOnBean(c_statement, this.bean,wrapperBean,"errmsgout",8,java.sql.Types.VARCHAR);
		}catch (Exception e) {
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException ) e;
				// This pair alone yields the fixed message without a cause, and any other failure
				// is wrapped.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}	
			}
			throw new SQLException(e);
		}finally{
			// The close runs on both success and failure, and any exception from it is swallowed
			// so it cannot replace the one being thrown.
			try {
				c_statement.close();
			} catch (Exception e) {
			}
		}

	}

}
