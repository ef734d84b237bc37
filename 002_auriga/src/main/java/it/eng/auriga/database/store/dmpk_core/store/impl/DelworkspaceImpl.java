/*
 * Calls the database function DMPK_CORE.DELWORKSPACE, which takes a workspace id or name plus
 * flags and a connection token from a bean set through setBean. execute prepares the call and
 * binds the inputs by property name and index. After running it, execute copies back the return
 * value, a URI and the error fields. The statement is tied to the subject's transaction id while
 * it runs, and any failure comes out as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreDelworkspaceBean;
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

public class DelworkspaceImpl {

	private DmpkCoreDelworkspaceBean bean;

	public void setBean(DmpkCoreDelworkspaceBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
		CallableStatement statement = null;
		try {
			// The eleven arguments map to indices 2 to 12, with the function result at index 1.
			statement = (CallableStatement) pConnection.prepareCall("{? = call DMPK_CORE.DELWORKSPACE(?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), statement);
			}
			
			// Output parameters have to be registered before the statement runs, which is why
			// these calls come ahead of the input binding and execute.
			statement.registerOutParameter(1, java.sql.Types.INTEGER);
			statement.registerOutParameter(7, java.sql.Types.VARCHAR);
			statement.registerOutParameter(10, java.sql.Types.VARCHAR);
			statement.registerOutParameter(11, java.sql.Types.INTEGER);
			statement.registerOutParameter(12, java.sql.Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
	
			// SETTING IN VALUES 
			util.settingParameterOnStore(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			// The workspace can be passed as an id (index 4) or a name (index 5). Both are bound
			// from the bean whatever their values.
			util.settingParameterOnStore(statement, bean, beanWrapper, "idworkspacein", 4, java.sql.Types.DECIMAL, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "nomeworkspacein", 5, java.sql.Types.VARCHAR, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "flgcancfisicain", 6, java.sql.Types.INTEGER, pConnection);
			// Index 7 receives uriout and has no input, so the numbering jumps from 6 to 8 here.
			util.settingParameterOnStore(statement, bean, beanWrapper, "flgrollbckfullin", 8, java.sql.Types.INTEGER, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "flgautocommitin", 9, java.sql.Types.INTEGER, pConnection);
				
			// EXECUTE
			statement.execute();

			// REMOVE STATEMENT FROM OPENED STATEMENTS
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// SETTING OUT VALUES 
			util.settinParameterOnBean(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(statement, bean, beanWrapper, "uriout", 7, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errcontextout", 10, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errcodeout", 11, java.sql.Types.INTEGER);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errmsgout", 12, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				} 
			} 
			// Wrapping keeps the original exception as the cause, so its code and message can
			// still be reached from the caller's SQLException.
			throw new SQLException(e);
		} finally {
			try{
				statement.close();
			} catch (Exception e) {
			}
		}

	}

}
