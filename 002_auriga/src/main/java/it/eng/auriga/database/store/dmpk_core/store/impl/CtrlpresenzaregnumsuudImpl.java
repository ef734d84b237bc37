/*
 * Runs the database function DMPK_CORE.CTRLPRESENZAREGNUMSUUD over a JDBC connection, reading its
 * inputs from a bean and writing its results back into that same bean. A caller passes the bean to
 * setBean and then calls execute with an open connection. execute prepares the call, links it to
 * the current subject's transaction id while it runs, and binds each input by bean property name
 * and parameter index. It then executes the call and copies the returned values onto the bean. Any
 * failure is rethrown as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreCtrlpresenzaregnumsuudBean;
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

public class CtrlpresenzaregnumsuudImpl {

	private DmpkCoreCtrlpresenzaregnumsuudBean bean;

	public void setBean(DmpkCoreCtrlpresenzaregnumsuudBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
		CallableStatement statement = null;
		try {
			// In the JDBC escape syntax the leading "?" is the function result at index 1, so the
			// eight arguments take indices 2 to 9 and every index below is one higher than the
			// argument's position.
			statement = (CallableStatement) pConnection.prepareCall("{? = call DMPK_CORE.CTRLPRESENZAREGNUMSUUD(?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), statement);
			}
			
			statement.registerOutParameter(1, java.sql.Types.INTEGER);
			// Index 4 is registered as an output here and is also bound as an input further down,
			// so siglaregio is sent to the function and then replaced by the value the function
			// leaves there.
			statement.registerOutParameter(4, java.sql.Types.VARCHAR);
			statement.registerOutParameter(6, java.sql.Types.INTEGER);
			statement.registerOutParameter(7, java.sql.Types.VARCHAR);
			statement.registerOutParameter(8, java.sql.Types.INTEGER);
			statement.registerOutParameter(9, java.sql.Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
	
			// SETTING IN VALUES 
			util.settingParameterOnStore(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "idudin", 2, java.sql.Types.DECIMAL, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "codcategoriaregin", 3, java.sql.Types.VARCHAR, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "siglaregio", 4, java.sql.Types.VARCHAR, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "desregin", 5, java.sql.Types.VARCHAR, pConnection);
				
			// EXECUTE
			statement.execute();

			// REMOVE STATEMENT FROM OPENED STATEMENTS
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// SETTING OUT VALUES 
			util.settinParameterOnBean(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(statement, bean, beanWrapper, "siglaregio", 4, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(statement, bean, beanWrapper, "flgregnumassegnabileout", 6, java.sql.Types.INTEGER);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errcontextout", 7, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errcodeout", 8, java.sql.Types.INTEGER);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errmsgout", 9, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only error code 1013 paired with SQL state 72000 becomes a new exception with
				// the message "Chiusura forzata" and no cause. Every other failure is wrapped by
				// the next statement with the original kept as its cause, including non-SQL
				// exceptions thrown by the helpers.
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
