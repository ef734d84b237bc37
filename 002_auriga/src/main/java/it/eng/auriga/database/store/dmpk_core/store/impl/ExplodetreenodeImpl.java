/*
 * Runs the database function DMPK_CORE.EXPLODETREENODE to expand one tree node, identified by a
 * string id taken from a bean. The result comes back as a CLOB that is copied onto the bean as
 * treexmlout. execute registers the outputs, binds the inputs by property name and index, and
 * executes. It then writes the return value and the error context, code and message back onto the
 * bean. While it runs, the statement is linked to the subject's transaction id.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreExplodetreenodeBean;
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

public class ExplodetreenodeImpl {

	private DmpkCoreExplodetreenodeBean bean;

	public void setBean(DmpkCoreExplodetreenodeBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
		CallableStatement statement = null;
		try {
			// Ten arguments follow the result placeholder, so indices 2 to 11 are in use.
			statement = (CallableStatement) pConnection.prepareCall("{? = call DMPK_CORE.EXPLODETREENODE(?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), statement);
			}
			
			statement.registerOutParameter(1, java.sql.Types.INTEGER);
			// The tree comes back as a CLOB at index 6 and is read into treexmlout once the call
			// finishes.
			statement.registerOutParameter(6, oracle.jdbc.OracleTypes.CLOB);
			statement.registerOutParameter(7, java.sql.Types.VARCHAR);
			statement.registerOutParameter(8, java.sql.Types.INTEGER);
			statement.registerOutParameter(9, java.sql.Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
	
			// SETTING IN VALUES 
			util.settingParameterOnStore(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			// Inputs sit at indices 2 to 5 and again at 10 and 11, on both sides of the output
			// block at 6 to 9.
			util.settingParameterOnStore(statement, bean, beanWrapper, "flgescludiudin", 4, java.sql.Types.INTEGER, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "idnodetoexplodein", 5, java.sql.Types.VARCHAR, pConnection);
			// finalitain and nonsoloinarchiviocorrentein come after the error outputs, so their
			// indices must be kept past 9.
			util.settingParameterOnStore(statement, bean, beanWrapper, "finalitain", 10, java.sql.Types.VARCHAR, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "nonsoloinarchiviocorrentein", 11, java.sql.Types.INTEGER, pConnection);
				
			// EXECUTE
			statement.execute();

			// REMOVE STATEMENT FROM OPENED STATEMENTS
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// SETTING OUT VALUES 
			util.settinParameterOnBean(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(statement, bean, beanWrapper, "treexmlout", 6, oracle.jdbc.OracleTypes.CLOB);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errcontextout", 7, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errcodeout", 8, java.sql.Types.INTEGER);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errmsgout", 9, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// This code and state pair produces a "Chiusura forzata" exception without the
				// original cause; anything else is wrapped below.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				} 
			} 
			throw new SQLException(e);
		} finally {
			try{
				statement.close();
			} catch (Exception e) {
			}
		}

	}

}
