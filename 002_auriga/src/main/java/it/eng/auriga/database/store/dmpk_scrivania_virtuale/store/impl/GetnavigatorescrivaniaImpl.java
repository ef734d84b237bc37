/*
 * Calls the Oracle function DMPK_SCRIVANIA_VIRTUALE.GETNAVIGATORESCRIVANIA with a connection token
 * and a work user id taken from the bean. It then copies the return value, a user id, a CLOB tree
 * and the error context, code and message back into that bean. setBean is needed before execute.
 * The connection belongs to the caller and is not closed here; only the statement is.
 */
package it.eng.auriga.database.store.dmpk_scrivania_virtuale.store.impl;

import it.eng.auriga.database.store.dmpk_scrivania_virtuale.bean.DmpkScrivaniaVirtualeGetnavigatorescrivaniaBean;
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

public class GetnavigatorescrivaniaImpl {

	private DmpkScrivaniaVirtualeGetnavigatorescrivaniaBean bean;

	public void setBean(DmpkScrivaniaVirtualeGetnavigatorescrivaniaBean bean) {
		this.bean = bean;
	}

	@SuppressWarnings("all")
	public void execute(Connection pConn) throws SQLException {
		CallableStatement call = null;

		try {
			// Eight placeholders: index 1 is the return value, 2 and 3 are inputs, and 4 to 8 are
			// outputs.
			call = pConn.prepareCall("{? = call DMPK_SCRIVANIA_VIRTUALE.GETNAVIGATORESCRIVANIA(?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			}

			call.registerOutParameter(1, OracleTypes.INTEGER);
			call.registerOutParameter(4, OracleTypes.VARCHAR);
			// Index 5 is registered as a CLOB, and the same type is passed when it is read into
			// treexmlout.
			call.registerOutParameter(5, OracleTypes.CLOB);
			call.registerOutParameter(6, OracleTypes.VARCHAR);
			call.registerOutParameter(7, OracleTypes.INTEGER);
			call.registerOutParameter(8, OracleTypes.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(this.bean);

			util.settingParameterOnStore(call, this.bean, wrapperBean, "parametro_1", 1, OracleTypes.INTEGER, pConn);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "codidconnectiontokenin", 2, OracleTypes.VARCHAR, pConn);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "iduserlavoroin", 3, OracleTypes.DECIMAL, pConn);

			call.execute();
			// The statement is removed from the transaction registry only on this success path,
			// right after execute returns.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// Each name passed here must be a writable property of the bean, and each index and
			// type must pair with the registrations above.
			util.settinParameterOnBean(call, this.bean, wrapperBean, "parametro_1", 1, OracleTypes.INTEGER);

			util.settinParameterOnBean(call, this.bean, wrapperBean, "idutentemgoout", 4, OracleTypes.VARCHAR);

			util.settinParameterOnBean(call, this.bean, wrapperBean, "treexmlout", 5, OracleTypes.CLOB);

			util.settinParameterOnBean(call, this.bean, wrapperBean, "errcontextout", 6, OracleTypes.VARCHAR);

			util.settinParameterOnBean(call, this.bean, wrapperBean, "errcodeout", 7, OracleTypes.INTEGER);

			util.settinParameterOnBean(call, this.bean, wrapperBean, "errmsgout", 8, OracleTypes.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Code 1013 with state 72000 becomes "Chiusura forzata" with no cause attached;
				// anything else is wrapped in a new SQLException.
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
				// Any failure while closing, including a null call after prepareCall failed, is
				// ignored, so it never hides the exception thrown from the try block.
				call.close();
			} catch (Exception e) {
				;
			}
		}
	}
}
