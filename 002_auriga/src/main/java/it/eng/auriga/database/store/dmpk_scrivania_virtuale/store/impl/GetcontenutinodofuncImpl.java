/*
 * Runs the Oracle stored function DMPK_SCRIVANIA_VIRTUALE.GETCONTENUTINODOFUNC over JDBC. It reads
 * the inputs from the bean given to setBean, and writes the return value and out parameters back
 * into that same bean. setBean must be called before execute, because every property is read and
 * written by name through a Spring bean wrapper and HibernateStoreUtil. When the thread's current
 * subject has a transaction id, the statement is registered with HibernateUtil under that id for
 * the length of the call.
 */
package it.eng.auriga.database.store.dmpk_scrivania_virtuale.store.impl;

import it.eng.auriga.database.store.dmpk_scrivania_virtuale.bean.DmpkScrivaniaVirtualeGetcontenutinodofuncBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class GetcontenutinodofuncImpl {

	private DmpkScrivaniaVirtualeGetcontenutinodofuncBean bean;

	public void setBean(DmpkScrivaniaVirtualeGetcontenutinodofuncBean bean) {
		this.bean = bean;
	}

	@SuppressWarnings("all")
	public void execute(Connection pConn) throws SQLException {
		CallableStatement call = null;

		try {
			// Eleven placeholders: index 1 is the function's return value and 2 to 11 are its ten
			// arguments, so each JDBC index is one higher than the argument position.
			call = pConn.prepareCall("{? = call DMPK_SCRIVANIA_VIRTUALE.GETCONTENUTINODOFUNC(?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			}

			// Indexes 1 and 7 to 11 are outputs and 2 to 6 are bound as inputs below; each out
			// type here must match the type passed when the value is read back into the bean.
			call.registerOutParameter(1, OracleTypes.INTEGER);
			call.registerOutParameter(7, OracleTypes.INTEGER);
			call.registerOutParameter(8, OracleTypes.VARCHAR);
			call.registerOutParameter(9, OracleTypes.VARCHAR);
			call.registerOutParameter(10, OracleTypes.INTEGER);
			call.registerOutParameter(11, OracleTypes.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(this.bean);

			// Index 1 is also handed to the input helper, under the bean property parametro_1,
			// even though it is the return slot.
			util.settingParameterOnStore(call, this.bean, wrapperBean, "parametro_1", 1, OracleTypes.INTEGER, pConn);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "codidconnectiontokenin", 2, OracleTypes.VARCHAR, pConn);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "iddominioin", 3, OracleTypes.DECIMAL, pConn);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "iduserin", 4, OracleTypes.DECIMAL, pConn);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "idutentemgoin", 5, OracleTypes.VARCHAR, pConn);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "cinodoin", 6, OracleTypes.VARCHAR, pConn);

			// Out values are copied into the bean only after execute returns, so a failing call
			// leaves the bean's output properties as they were.
			call.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			util.settinParameterOnBean(call, this.bean, wrapperBean, "parametro_1", 1, OracleTypes.INTEGER);

			util.settinParameterOnBean(call, this.bean, wrapperBean, "flgpresenticontenutiout", 7, OracleTypes.INTEGER);

			util.settinParameterOnBean(call, this.bean, wrapperBean, "nrocontenutiout", 8, OracleTypes.VARCHAR);

			util.settinParameterOnBean(call, this.bean, wrapperBean, "errcontextout", 9, OracleTypes.VARCHAR);

			util.settinParameterOnBean(call, this.bean, wrapperBean, "errcodeout", 10, OracleTypes.INTEGER);

			util.settinParameterOnBean(call, this.bean, wrapperBean, "errmsgout", 11, OracleTypes.VARCHAR);

		} catch (Exception e) {
			// Error code 1013 together with SQL state 72000 is replaced by the fixed message
			// "Chiusura forzata", which drops the original cause; every other exception, checked
			// or not, is wrapped, so callers only ever see SQLException.
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				} else {
					throw new SQLException(e);
				}
			} else {
				throw new SQLException(e);
			}
		} finally {
			try {
				// If prepareCall failed, call is still null; the exception raised here is
				// swallowed like any close failure, so the error from the try block is the one
				// that propagates.
				call.close();
			} catch (Exception e) {
				;
			}
		}
	}
}
