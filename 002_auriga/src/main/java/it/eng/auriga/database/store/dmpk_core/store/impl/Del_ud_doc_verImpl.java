/*
 * Calls the database function DMPK_CORE.DEL_UD_DOC_VER through JDBC, with a bean set by setBean
 * supplying the arguments and receiving the results. execute binds nine inputs and registers six
 * outputs, one of them a CLOB. While the call runs, the statement is tied to the current subject's
 * transaction id, and that link is dropped once execute returns normally. The outputs are then
 * copied onto the bean.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreDel_ud_doc_verBean;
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

public class Del_ud_doc_verImpl {

	private DmpkCoreDel_ud_doc_verBean bean;

	public void setBean(DmpkCoreDel_ud_doc_verBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
		CallableStatement statement = null;
		try {
			// There are twelve arguments after the result placeholder, so the arguments use
			// indices 2 to 13 and index 1 holds the function's return value.
			statement = (CallableStatement) pConnection.prepareCall("{? = call DMPK_CORE.DEL_UD_DOC_VER(?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), statement);
			}
			
			statement.registerOutParameter(1, java.sql.Types.INTEGER);
			// nroprogrverio uses index 6 both ways: it is bound as an input below and read back
			// after the call, so the bean's value can change.
			statement.registerOutParameter(6, java.sql.Types.DECIMAL);
			// CLOB is an Oracle driver type code, so this class is tied to the Oracle JDBC driver.
			statement.registerOutParameter(8, oracle.jdbc.OracleTypes.CLOB);
			statement.registerOutParameter(11, java.sql.Types.VARCHAR);
			statement.registerOutParameter(12, java.sql.Types.INTEGER);
			statement.registerOutParameter(13, java.sql.Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
	
			// SETTING IN VALUES 
			util.settingParameterOnStore(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "flgtipotargetin", 4, java.sql.Types.VARCHAR, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "iduddocin", 5, java.sql.Types.DECIMAL, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "nroprogrverio", 6, java.sql.Types.DECIMAL, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "flgcancfisicain", 7, java.sql.Types.INTEGER, pConnection);
			// Index 8 is skipped because it is an output only (urixmlout) and takes no input
			// value.
			util.settingParameterOnStore(statement, bean, beanWrapper, "flgrollbckfullin", 9, java.sql.Types.INTEGER, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "flgautocommitin", 10, java.sql.Types.INTEGER, pConnection);
				
			// EXECUTE
			statement.execute();

			// REMOVE STATEMENT FROM OPENED STATEMENTS
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// This link is dropped before the outputs are read. It is skipped when execute
				// throws, because control then jumps straight to the catch block.
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// SETTING OUT VALUES 
			util.settinParameterOnBean(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(statement, bean, beanWrapper, "nroprogrverio", 6, java.sql.Types.DECIMAL);
			util.settinParameterOnBean(statement, bean, beanWrapper, "urixmlout", 8, oracle.jdbc.OracleTypes.CLOB);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errcontextout", 11, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errcodeout", 12, java.sql.Types.INTEGER);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errmsgout", 13, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				} 
			} 
			throw new SQLException(e);
		} finally {
			try{
				// Errors from closing are ignored so that they cannot replace the exception
				// already leaving the catch block.
				statement.close();
			} catch (Exception e) {
			}
		}

	}

}
