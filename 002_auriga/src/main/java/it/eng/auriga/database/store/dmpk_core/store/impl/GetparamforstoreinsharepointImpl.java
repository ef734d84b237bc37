/*
 * Calls DMPK_CORE.GETPARAMFORSTOREINSHAREPOINT through a JDBC CallableStatement. It feeds the
 * function a document id, a display file name and a mime type taken from a bean, and writes back
 * an XML CLOB plus an error context, code and message. execute depends on setBean having supplied
 * that bean first. It prepares the call, registers the outputs, binds the inputs, runs the call
 * and copies the outputs into the same bean, turning any Exception into an SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreGetparamforstoreinsharepointBean;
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

public class GetparamforstoreinsharepointImpl {

	/**
	 * Both input holder and output target; execute fills its output properties only if the call
	 * and the read-back succeed.
	 */
	private DmpkCoreGetparamforstoreinsharepointBean bean;

	public void setBean(DmpkCoreGetparamforstoreinsharepointBean bean) {
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException {
		CallableStatement cst = null;
		try {
			// Eight placeholders: the function result at 1, inputs at 2 to 4 and outputs at 5 to
			// 8.
			cst = connection.prepareCall("{? = call DMPK_CORE.GETPARAMFORSTOREINSHAREPOINT(?,?,?,?,?,?,?)}");
			SubjectBean operatore = SubjectUtil.subject.get();
			// With an empty transaction id the statement is neither registered nor removed;
			// otherwise the same id is used for both steps.
			if (StringUtils.isNotEmpty(operatore.getUuidtransaction())) {
				HibernateUtil.addStatement(operatore.getUuidtransaction(), cst);
			}
			// Registration has to precede execute. The CLOB at position 5 uses the Oracle driver's
			// type constant rather than java.sql.Types.
			cst.registerOutParameter(1, java.sql.Types.INTEGER);
			cst.registerOutParameter(5, oracle.jdbc.OracleTypes.CLOB);
			cst.registerOutParameter(6, java.sql.Types.VARCHAR);
			cst.registerOutParameter(7, java.sql.Types.INTEGER);
			cst.registerOutParameter(8, java.sql.Types.VARCHAR);
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"parametro_1", 1, java.sql.Types.INTEGER, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"iddocin", 2, java.sql.Types.DECIMAL, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"displayfilenamein", 3, java.sql.Types.VARCHAR, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"mimetypein", 4, java.sql.Types.VARCHAR, connection);
			cst.execute();
			if (StringUtils.isNotEmpty(operatore.getUuidtransaction())) {
				HibernateUtil.removeStatement(operatore.getUuidtransaction());
			}
			// Copies each registered output into the bean property of the given name. The
			// positions and types must match the registrations made before execute.
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"parametrixmlout", 5, oracle.jdbc.OracleTypes.CLOB);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"errcontextout", 6, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"errcodeout", 7, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"errmsgout", 8, java.sql.Types.VARCHAR);
		} catch (Exception pEx) {
			// Only the pairing of vendor code 1013 and SQLState 72000 is reported as Chiusura
			// forzata, without the original exception. Anything else keeps the original as its
			// cause.
			if ((pEx instanceof SQLException)
					&& (((SQLException) pEx).getErrorCode() == 1013 && ((SQLException) pEx).getSQLState().equals("72000"))) {
				throw new SQLException("Chiusura forzata");
			} else {
				throw new SQLException(pEx);
			}
		} finally {
			// Close failures, including a null cst when prepareCall threw, are ignored so they
			// cannot replace the exception already in flight.
			try {
				cst.close();
			} catch (Exception pEx) {
			}
		}
	}

}
