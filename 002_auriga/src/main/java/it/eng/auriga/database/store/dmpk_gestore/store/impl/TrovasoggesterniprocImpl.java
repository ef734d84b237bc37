/*
 * Runs DMPK_GESTORE.TROVASOGGESTERNIPROC with inputs taken from a bean set through setBean. Four
 * parameters are in-out: they are bound from the bean and, after execute, overwritten on the bean
 * with the values the function returns. The function also returns two record counts, a CLOB list
 * under listaxmlout, noteout and the error fields. Failures are reported only as SQLException, and
 * the statement is closed in finally.
 */
package it.eng.auriga.database.store.dmpk_gestore.store.impl;

import it.eng.auriga.database.store.dmpk_gestore.bean.DmpkGestoreTrovasoggesterniprocBean;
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

public class TrovasoggesterniprocImpl {

private DmpkGestoreTrovasoggesterniprocBean bean;

public void setBean(DmpkGestoreTrovasoggesterniprocBean bean) {
	this.bean = bean;
}

public void execute(Connection connection) throws SQLException{

CallableStatement call = null;

try {
	
	// There are eighteen placeholders: index 1 is the return value and indexes 2 to 18 are the
	// seventeen arguments.
	call = connection.prepareCall("{? = call DMPK_GESTORE.TROVASOGGESTERNIPROC(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

	SubjectBean subject = SubjectUtil.subject.get();
    if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
		HibernateUtil.addStatement(subject.getUuidtransaction(), call);
    }

	// Indexes 5, 6, 8 and 9 are registered as out parameters and also bound as inputs below, which
	// makes them in-out. Indexes 12 to 18 are output-only.
	call.registerOutParameter(1, java.sql.Types.INTEGER);
	call.registerOutParameter(5, java.sql.Types.VARCHAR);
	call.registerOutParameter(6, java.sql.Types.VARCHAR);
	call.registerOutParameter(8, java.sql.Types.INTEGER);
	call.registerOutParameter(9, java.sql.Types.INTEGER);
	call.registerOutParameter(12, java.sql.Types.INTEGER);
	call.registerOutParameter(13, java.sql.Types.INTEGER);
	call.registerOutParameter(14, java.sql.Types.CLOB);
	call.registerOutParameter(15, java.sql.Types.VARCHAR);
	call.registerOutParameter(16, java.sql.Types.VARCHAR);
	call.registerOutParameter(17, java.sql.Types.INTEGER);
	call.registerOutParameter(18, java.sql.Types.VARCHAR);

	HibernateStoreUtil util = new HibernateStoreUtil();
	BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

	util.settingParameterOnStore(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);
	// idprocessin is bound as DECIMAL, the only numeric input here not sent as INTEGER.
	util.settingParameterOnStore(call, bean, wrapperBean, "idprocessin", 3, java.sql.Types.DECIMAL, connection);
	// tsvldin is passed as a VARCHAR string, not as a date or timestamp type.
	util.settingParameterOnStore(call, bean, wrapperBean, "tsvldin", 4, java.sql.Types.VARCHAR, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "colorderbyio", 5, java.sql.Types.VARCHAR, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "flgdescorderbyio", 6, java.sql.Types.VARCHAR, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "flgsenzapaginazionein", 7, java.sql.Types.INTEGER, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "nropaginaio", 8, java.sql.Types.INTEGER, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "bachsizeio", 9, java.sql.Types.INTEGER, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "overflowlimitin", 10, java.sql.Types.INTEGER, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "flgsenzatotin", 11, java.sql.Types.INTEGER, connection);

	call.execute();
	if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
		HibernateUtil.removeStatement(subject.getUuidtransaction());
	}

	util.settinParameterOnBean(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);
	// Reading back the in-out indexes replaces the caller's colorderbyio, flgdescorderbyio,
	// nropaginaio and bachsizeio with what the function returned. The request values are not kept
	// after execute.
	util.settinParameterOnBean(call, bean, wrapperBean, "colorderbyio", 5, java.sql.Types.VARCHAR);
	util.settinParameterOnBean(call, bean, wrapperBean, "flgdescorderbyio", 6, java.sql.Types.VARCHAR);
	util.settinParameterOnBean(call, bean, wrapperBean, "nropaginaio", 8, java.sql.Types.INTEGER);
	util.settinParameterOnBean(call, bean, wrapperBean, "bachsizeio", 9, java.sql.Types.INTEGER);
	// nrototrecout, nrorecinpaginaout, listaxmlout and noteout are only filled by the function;
	// none of them is bound as an input.
	util.settinParameterOnBean(call, bean, wrapperBean, "nrototrecout", 12, java.sql.Types.INTEGER);
	util.settinParameterOnBean(call, bean, wrapperBean, "nrorecinpaginaout", 13, java.sql.Types.INTEGER);
	util.settinParameterOnBean(call, bean, wrapperBean, "listaxmlout", 14, java.sql.Types.CLOB);
	util.settinParameterOnBean(call, bean, wrapperBean, "noteout", 15, java.sql.Types.VARCHAR);
	util.settinParameterOnBean(call, bean, wrapperBean, "errcontextout", 16, java.sql.Types.VARCHAR);
	util.settinParameterOnBean(call, bean, wrapperBean, "errcodeout", 17, java.sql.Types.INTEGER);
	util.settinParameterOnBean(call, bean, wrapperBean, "errmsgout", 18, java.sql.Types.VARCHAR);

} catch (Exception e) {
	if (e instanceof SQLException) {
		SQLException pSqlException = (SQLException) e;
		// Vendor code 1013 together with SQL state 72000 gives a SQLException with the message
		// 'Chiusura forzata' and no cause. Every other exception is wrapped with its cause kept.
		if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
			throw new SQLException("Chiusura forzata");
		}
	}
	throw new SQLException(e);
} finally {
	try {
		call.close();
	} catch (Exception e) {
	}
}
}	
}
