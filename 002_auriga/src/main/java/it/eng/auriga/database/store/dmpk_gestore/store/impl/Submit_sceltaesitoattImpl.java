/*
 * Runs the database function DMPK_GESTORE.SUBMIT_SCELTAESITOATT for one request bean, and setBean
 * must be called before execute. execute registers the out parameters, copies the bean's input
 * properties into the call by property name, runs it, then writes the return value and out values
 * back onto the same bean. Every failure leaves as a SQLException, and the statement is closed in
 * finally on every path.
 */
package it.eng.auriga.database.store.dmpk_gestore.store.impl;

import it.eng.auriga.database.store.dmpk_gestore.bean.DmpkGestoreSubmit_sceltaesitoattBean;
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

public class Submit_sceltaesitoattImpl {

private DmpkGestoreSubmit_sceltaesitoattBean bean;

public void setBean(DmpkGestoreSubmit_sceltaesitoattBean bean) {
	this.bean = bean;
}

public void execute(Connection connection) throws SQLException{

CallableStatement call = null;

try {
	
	call = connection.prepareCall("{? = call DMPK_GESTORE.SUBMIT_SCELTAESITOATT(?,?,?,?,?,?,?,?,?,?)}");

	SubjectBean subject = SubjectUtil.subject.get();
    if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
		HibernateUtil.addStatement(subject.getUuidtransaction(), call);
    }

	// Indexes 1 (the return value), 6, 9, 10 and 11 are output-only and must be registered before
	// execute runs.
	call.registerOutParameter(1, java.sql.Types.INTEGER);
	call.registerOutParameter(6, java.sql.Types.VARCHAR);
	call.registerOutParameter(9, java.sql.Types.VARCHAR);
	call.registerOutParameter(10, java.sql.Types.INTEGER);
	call.registerOutParameter(11, java.sql.Types.VARCHAR);

	HibernateStoreUtil util = new HibernateStoreUtil();
	BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

	util.settingParameterOnStore(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "codesitosceltoin", 3, java.sql.Types.VARCHAR, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "msgattin", 4, java.sql.Types.VARCHAR, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "noteprocin", 5, java.sql.Types.VARCHAR, connection);
	// Index 6 is output-only, so the bound inputs skip from 5 to 7.
	util.settingParameterOnStore(call, bean, wrapperBean, "flgrollbckfullin", 7, java.sql.Types.INTEGER, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "flgautocommitin", 8, java.sql.Types.INTEGER, connection);

	call.execute();
	if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
		HibernateUtil.removeStatement(subject.getUuidtransaction());
	}

	// Out values are read only after execute succeeds, and callers get results from these bean
	// properties, not from a return value.
	util.settinParameterOnBean(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);
	util.settinParameterOnBean(call, bean, wrapperBean, "urltoredirecttoout", 6, java.sql.Types.VARCHAR);
	util.settinParameterOnBean(call, bean, wrapperBean, "errcontextout", 9, java.sql.Types.VARCHAR);
	util.settinParameterOnBean(call, bean, wrapperBean, "errcodeout", 10, java.sql.Types.INTEGER);
	util.settinParameterOnBean(call, bean, wrapperBean, "errmsgout", 11, java.sql.Types.VARCHAR);

} catch (Exception e) {
	if (e instanceof SQLException) {
		SQLException pSqlException = (SQLException) e;
		// A SQLException with vendor code 1013 and SQL state 72000 is replaced by a new one with
		// the message 'Chiusura forzata' and no cause. Any other exception, checked or not,
		// becomes the cause of a new SQLException.
		if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
			throw new SQLException("Chiusura forzata");
		}
	}
	throw new SQLException(e);
} finally {
	try {
		// When prepareCall failed, call is still null; the exception from close is swallowed along
		// with any close error, so the original error still propagates.
		call.close();
	} catch (Exception e) {
	}
}
}	
}
