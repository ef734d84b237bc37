/*
 * Invokes DMPK_CORE.GETPROFILODOCXCONTAINER for a document in a container identified by type and
 * alias, together with a connection token and a working-user id. The call returns a username, a
 * password, a profile XML CLOB and error details. A bean set through setBean supplies every input
 * by property name and receives every output, so setBean must come before execute. Inside execute
 * the order is fixed: prepare, register outputs, bind inputs, execute, read outputs back. Any
 * Exception leaves as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreGetprofilodocxcontainerBean;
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

public class GetprofilodocxcontainerImpl {

	/**
	 * Read for inputs and written for outputs within the same execute call; outputs are left
	 * untouched if execution fails.
	 */
	private DmpkCoreGetprofilodocxcontainerBean bean;

	public void setBean(DmpkCoreGetprofilodocxcontainerBean bean) {
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException {
		CallableStatement cst = null;
		try {
			// Fourteen placeholders: the function result plus thirteen arguments.
			cst = connection.prepareCall("{? = call DMPK_CORE.GETPROFILODOCXCONTAINER(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean operatore = SubjectUtil.subject.get();
			// Ties the statement to the operator's transaction id when one is present, and unties
			// it after a successful execute.
			if (StringUtils.isNotEmpty(operatore.getUuidtransaction())) {
				HibernateUtil.addStatement(operatore.getUuidtransaction(), cst);
			}
			// Output positions are 1, 8, 9, 10 and 12 to 14. Position 11 sits between them but is
			// an input CLOB, so it is bound below rather than registered.
			cst.registerOutParameter(1, java.sql.Types.INTEGER);
			cst.registerOutParameter(8, java.sql.Types.VARCHAR);
			cst.registerOutParameter(9, java.sql.Types.VARCHAR);
			cst.registerOutParameter(10, oracle.jdbc.OracleTypes.CLOB);
			cst.registerOutParameter(12, java.sql.Types.VARCHAR);
			cst.registerOutParameter(13, java.sql.Types.INTEGER);
			cst.registerOutParameter(14, java.sql.Types.VARCHAR);
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			// Inputs go to positions 1 to 7 and 11. Each is named by bean property, position and
			// SQL type, and the connection is passed along with it.
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"parametro_1", 1, java.sql.Types.INTEGER, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"iduserlavoroin", 3, java.sql.Types.DECIMAL, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"containertypein", 4, java.sql.Types.VARCHAR, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"containeraliasin", 5, java.sql.Types.VARCHAR, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"iddocin", 6, java.sql.Types.DECIMAL, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"flgprofnotneededin", 7, java.sql.Types.INTEGER, connection);
			// The only CLOB input, at position 11, falls between output positions 10 and 12.
			// Moving it means renumbering the surrounding registrations and read-backs to match.
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"attributiverin", 11, oracle.jdbc.OracleTypes.CLOB, connection);
			cst.execute();
			if (StringUtils.isNotEmpty(operatore.getUuidtransaction())) {
				HibernateUtil.removeStatement(operatore.getUuidtransaction());
			}
			// Read-back must follow execute. It skips position 11 because that position is
			// input-only.
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"usernameout", 8, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"passwordout", 9, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"profiloxmlout", 10, oracle.jdbc.OracleTypes.CLOB);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"errcontextout", 12, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"errcodeout", 13, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"errmsgout", 14, java.sql.Types.VARCHAR);
		} catch (Exception pEx) {
			// A SQLException with vendor code 1013 and SQLState 72000 is replaced by one carrying
			// just Chiusura forzata. Every other Exception is wrapped as the cause.
			if ((pEx instanceof SQLException)
					&& (((SQLException) pEx).getErrorCode() == 1013 && ((SQLException) pEx).getSQLState().equals("72000"))) {
				throw new SQLException("Chiusura forzata");
			} else {
				throw new SQLException(pEx);
			}
		} finally {
			// A null cst, or a failure while closing, is silently ignored so that the exception
			// from the try block is the one propagated.
			try {
				cst.close();
			} catch (Exception pEx) {
			}
		}
	}

}
