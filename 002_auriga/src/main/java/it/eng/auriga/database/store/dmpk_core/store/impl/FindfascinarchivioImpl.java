/*
 * Calls the database function DMPK_CORE.FINDFASCINARCHIVIO, sending an XML CLOB of folder data
 * taken from a bean. After the call, the CLOB may have been changed by the function, and a folder
 * id is returned. execute binds three inputs and runs the call. It then copies the return value,
 * the rewritten CLOB, the folder id and the error fields back onto the bean.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreFindfascinarchivioBean;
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

public class FindfascinarchivioImpl {

	private DmpkCoreFindfascinarchivioBean bean;

	public void setBean(DmpkCoreFindfascinarchivioBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
		CallableStatement statement = null;
		try {
			// With seven arguments, the indices run from 2 to 8 after the function result at index
			// 1.
			statement = (CallableStatement) pConnection.prepareCall("{? = call DMPK_CORE.FINDFASCINARCHIVIO(?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), statement);
			}
			
			statement.registerOutParameter(1, java.sql.Types.INTEGER);
			// Index 4 is both registered as an output and bound as an input below, making
			// datifascicoloxmlio an in-out CLOB.
			statement.registerOutParameter(4, oracle.jdbc.OracleTypes.CLOB);
			statement.registerOutParameter(5, java.sql.Types.DECIMAL);
			statement.registerOutParameter(6, java.sql.Types.VARCHAR);
			statement.registerOutParameter(7, java.sql.Types.INTEGER);
			statement.registerOutParameter(8, java.sql.Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
	
			// SETTING IN VALUES 
			util.settingParameterOnStore(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			util.settingParameterOnStore(statement, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			// The same property fills the input here and is overwritten from index 4 after the
			// call. The caller's original XML is lost unless it was saved beforehand.
			util.settingParameterOnStore(statement, bean, beanWrapper, "datifascicoloxmlio", 4, oracle.jdbc.OracleTypes.CLOB, pConnection);
				
			// EXECUTE
			statement.execute();

			// REMOVE STATEMENT FROM OPENED STATEMENTS
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// SETTING OUT VALUES 
			util.settinParameterOnBean(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(statement, bean, beanWrapper, "datifascicoloxmlio", 4, oracle.jdbc.OracleTypes.CLOB);
			// idfolderout is an output only, so it is not bound among the inputs.
			util.settinParameterOnBean(statement, bean, beanWrapper, "idfolderout", 5, java.sql.Types.DECIMAL);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errcontextout", 6, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errcodeout", 7, java.sql.Types.INTEGER);
			util.settinParameterOnBean(statement, bean, beanWrapper, "errmsgout", 8, java.sql.Types.VARCHAR);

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
				// Any error from closing is discarded, so the outcome of the call decides what the
				// caller sees.
				statement.close();
			} catch (Exception e) {
			}
		}

	}

}
