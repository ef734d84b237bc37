/*
 * Runs the database function DMPK_UTILITY.CTRLSTRINGANOMINATIVIESTERNI over JDBC for the bean
 * given to setBean. execute copies bean properties into the call by name and position and runs it.
 * It then writes the integer return value, a CLOB result and three error fields back into that
 * same bean.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityCtrlstringanominativiesterniBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Classe di implementazione dello store ctrlstringanominativiesterni.
 *
 */

public class CtrlstringanominativiesterniImpl {
	/**
	 * Serves as both the input and the output of execute, so setBean must be called first.
	 */
	private DmpkUtilityCtrlstringanominativiesterniBean bean;

	public void setBean(DmpkUtilityCtrlstringanominativiesterniBean bean) {
		this.bean = bean;
	}

	public void execute(Connection dbConnection) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Seven placeholders: index 1 receives the function's return value and indexes 2 to 7
			// map to its six arguments in order.
			stmt = dbConnection.prepareCall("{? = call DMPK_UTILITY.CTRLSTRINGANOMINATIVIESTERNI(?,?,?,?,?,?)}");
			SubjectBean pSubjectInfo = SubjectUtil.subject.get();
			// The statement is registered with HibernateUtil under the subject's transaction id
			// only when that id is non-empty.
			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				HibernateUtil.addStatement(pSubjectInfo.getUuidtransaction(), stmt);
			}
			// dichiarazione parametro di ritorno
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// dichiarazione parametri in input e output
			stmt.registerOutParameter(4, java.sql.Types.CLOB); // listaNominativiXmlOut
			stmt.registerOutParameter(5, java.sql.Types.VARCHAR); // errContextOut
			stmt.registerOutParameter(6, java.sql.Types.INTEGER); // errCodeOut
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR); // errMsgOut
			HibernateStoreUtil oStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Impostazione parametri di INPUT del servizio
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "listanominativistrin", 2, java.sql.Types.VARCHAR, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "idprocessin", 3, java.sql.Types.DECIMAL, dbConnection);
			stmt.execute();

			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				HibernateUtil.removeStatement(pSubjectInfo.getUuidtransaction());
			}
			// This runs only after execute succeeds, because out values can be read only then;
			// index 4 is fetched as a CLOB.
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "listanominativixmlout", 4, java.sql.Types.CLOB);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout", 5, java.sql.Types.VARCHAR);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout", 6, java.sql.Types.INTEGER);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout", 7, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException)e;
				// Error code 1013 with SQLState 72000 becomes a plain SQLException with the
				// message Chiusura forzata, and the original exception is dropped as the cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Any other exception, unchecked ones included, is wrapped as the cause of a new
			// SQLException.
			throw new SQLException((Throwable) e);
		} finally {
			try {
				stmt.close();
			} catch (Exception e) {}
		}
	}
}
