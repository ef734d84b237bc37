/*
 * Invokes DMPK_CORE.GETPROFILOFOLDERXCONTAINER for a folder in a container given by type and
 * alias, passing a connection token and a working-user id. The call returns a username, a
 * password, a profile XML CLOB and error details. execute binds every input from the bean set
 * through setBean and writes every output back into that same bean by property name, so setBean
 * must be called first. The sequence inside execute is prepare, register outputs, bind inputs,
 * execute, copy outputs. Any Exception is rethrown as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreGetprofilofolderxcontainerBean;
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

public class GetprofilofolderxcontainerImpl {

	/**
	 * Holds the inputs and, after a successful execute, the outputs; no result is returned from
	 * execute itself.
	 */
	private DmpkCoreGetprofilofolderxcontainerBean bean;

	public void setBean(DmpkCoreGetprofilofolderxcontainerBean bean) {
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException {
		CallableStatement cst = null;
		try {
			// Thirteen placeholders: the function result at 1 and twelve arguments at 2 to 13.
			cst = connection.prepareCall("{? = call DMPK_CORE.GETPROFILOFOLDERXCONTAINER(?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean operatore = SubjectUtil.subject.get();
			// Registration under the transaction id happens only for a non-empty id and is undone
			// with the same id after execute.
			if (StringUtils.isNotEmpty(operatore.getUuidtransaction())) {
				HibernateUtil.addStatement(operatore.getUuidtransaction(), cst);
			}
			// Outputs are registered before execute: position 1 and the contiguous block 8 to 13,
			// with the profile at 10 as an Oracle CLOB.
			cst.registerOutParameter(1, java.sql.Types.INTEGER);
			cst.registerOutParameter(8, java.sql.Types.VARCHAR);
			cst.registerOutParameter(9, java.sql.Types.VARCHAR);
			cst.registerOutParameter(10, oracle.jdbc.OracleTypes.CLOB);
			cst.registerOutParameter(11, java.sql.Types.VARCHAR);
			cst.registerOutParameter(12, java.sql.Types.INTEGER);
			cst.registerOutParameter(13, java.sql.Types.VARCHAR);
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			// Inputs occupy positions 1 to 7. Each call names the bean property to read, its
			// position and its SQL type.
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
			// The folder id is bound as DECIMAL at position 6, the same slot and type that carry a
			// document id in the document variant of this call.
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"idfolderin", 6, java.sql.Types.DECIMAL, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"flgprofnotneededin", 7, java.sql.Types.INTEGER, connection);
			cst.execute();
			if (StringUtils.isNotEmpty(operatore.getUuidtransaction())) {
				HibernateUtil.removeStatement(operatore.getUuidtransaction());
			}
			// Runs only after execute. Each property name, position and type here has to match a
			// registration above, or the value read back will not correspond to the intended
			// output.
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"usernameout", 8, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"passwordout", 9, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"profiloxmlout", 10, oracle.jdbc.OracleTypes.CLOB);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"errcontextout", 11, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"errcodeout", 12, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"errmsgout", 13, java.sql.Types.VARCHAR);
		} catch (Exception pEx) {
			// Vendor code 1013 combined with SQLState 72000 yields an SQLException whose message
			// is Chiusura forzata, with the original dropped. Any other Exception becomes the
			// cause of a new SQLException.
			if ((pEx instanceof SQLException)
					&& (((SQLException) pEx).getErrorCode() == 1013 && ((SQLException) pEx).getSQLState().equals("72000"))) {
				throw new SQLException("Chiusura forzata");
			} else {
				throw new SQLException(pEx);
			}
		} finally {
			// When prepareCall threw, cst is null and close fails. That failure, like any other
			// from close, is swallowed so it does not mask the original exception.
			try {
				cst.close();
			} catch (Exception pEx) {
			}
		}
	}

}
