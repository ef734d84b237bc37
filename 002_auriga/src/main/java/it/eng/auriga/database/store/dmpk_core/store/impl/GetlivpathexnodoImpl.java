/*
 * Runs the database function DMPK_CORE.GETLIVPATHEXNODO on a JDBC connection supplied by the
 * caller, using one bean as both the source of input values and the target of results. setBean
 * must be called before execute. execute reads the inputs from that bean and writes the outputs
 * back into it by property name, through a Spring BeanWrapperImpl. The steps run in a fixed order:
 * prepare the call, register the outputs, bind the inputs, execute, then copy the outputs into the
 * bean. Any Exception raised along the way reaches the caller as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreGetlivpathexnodoBean;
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

public class GetlivpathexnodoImpl {

	/**
	 * Shared by the binding and read-back steps of execute; it holds the inputs before the call
	 * and, after a successful call, the outputs as well.
	 */
	private DmpkCoreGetlivpathexnodoBean bean;

	public void setBean(DmpkCoreGetlivpathexnodoBean bean) {
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException {
		CallableStatement cst = null;
		try {
			// Ten placeholders: position 1 is the function result and positions 2 to 10 are the
			// nine arguments.
			cst = connection.prepareCall("{? = call DMPK_CORE.GETLIVPATHEXNODO(?,?,?,?,?,?,?,?,?)}");
			SubjectBean operatore = SubjectUtil.subject.get();
			// The statement is registered under the operator's transaction id only when that id is
			// non-empty, and it is removed under the same id once execute returns.
			if (StringUtils.isNotEmpty(operatore.getUuidtransaction())) {
				HibernateUtil.addStatement(operatore.getUuidtransaction(), cst);
			}
			// Outputs must be registered before execute. Positions 6 to 10 are output-only, and 2
			// to 5 are bound as inputs below.
			cst.registerOutParameter(1, java.sql.Types.INTEGER);
			cst.registerOutParameter(6, oracle.jdbc.OracleTypes.CLOB);
			cst.registerOutParameter(7, java.sql.Types.INTEGER);
			cst.registerOutParameter(8, java.sql.Types.VARCHAR);
			cst.registerOutParameter(9, java.sql.Types.INTEGER);
			cst.registerOutParameter(10, java.sql.Types.VARCHAR);
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"parametro_1", 1, java.sql.Types.INTEGER, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"iduserlavoroin", 3, java.sql.Types.DECIMAL, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"idnodoin", 4, java.sql.Types.VARCHAR, connection);
			util.settingParameterOnStore(cst, bean, wrapperBean,
					"flgfolderudin", 5, java.sql.Types.VARCHAR, connection);
			cst.execute();
			if (StringUtils.isNotEmpty(operatore.getUuidtransaction())) {
				HibernateUtil.removeStatement(operatore.getUuidtransaction());
			}
			// Values can only be read back after execute. Each call pairs a bean property with the
			// position and SQL type registered above, so a change on one side must be matched on
			// the other.
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"percorsoxmlout", 6, oracle.jdbc.OracleTypes.CLOB);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"flgshowcontentallowedout", 7, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"errcontextout", 8, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"errcodeout", 9, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cst, bean, wrapperBean,
					"errmsgout", 10, java.sql.Types.VARCHAR);
		} catch (Exception pEx) {
			// Vendor code 1013 together with SQLState 72000 becomes an SQLException with the
			// message Chiusura forzata and no cause. Every other Exception, runtime ones included,
			// is wrapped as the cause of a new SQLException.
			if ((pEx instanceof SQLException)
					&& (((SQLException) pEx).getErrorCode() == 1013 && ((SQLException) pEx).getSQLState().equals("72000"))) {
				throw new SQLException("Chiusura forzata");
			} else {
				throw new SQLException(pEx);
			}
		} finally {
			// If prepareCall failed, cst is still null here. The empty catch swallows that, along
			// with any error from close, so the exception thrown from the try block is the one the
			// caller sees.
			try {
				cst.close();
			} catch (Exception pEx) {
			}
		}
	}

}
