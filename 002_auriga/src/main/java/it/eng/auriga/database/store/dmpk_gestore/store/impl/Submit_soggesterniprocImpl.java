/*
 * Runs the database function DMPK_GESTORE.SUBMIT_SOGGESTERNIPROC with a bean given through
 * setBean, which execute needs first. Input properties, including a CLOB under listaxmlin, are
 * bound by name and index, and the call runs. The return value, urltoredirecttoout and the error
 * fields are then copied back onto that same bean. Errors reach the caller only as SQLException,
 * and the statement is closed in finally.
 */
package it.eng.auriga.database.store.dmpk_gestore.store.impl;

import it.eng.auriga.database.store.dmpk_gestore.bean.DmpkGestoreSubmit_soggesterniprocBean;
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

public class Submit_soggesterniprocImpl {

private DmpkGestoreSubmit_soggesterniprocBean bean;

public void setBean(DmpkGestoreSubmit_soggesterniprocBean bean) {
	this.bean = bean;
}

public void execute(Connection connection) throws SQLException{

CallableStatement call = null;

try {
	
	// There are fourteen placeholders: index 1 holds the return value and indexes 2 to 14 hold the
	// thirteen arguments.
	call = connection.prepareCall("{? = call DMPK_GESTORE.SUBMIT_SOGGESTERNIPROC(?,?,?,?,?,?,?,?,?,?,?,?,?)}");

	SubjectBean subject = SubjectUtil.subject.get();
    // If the current subject has a non-empty transaction id, the statement is added under that id
    // before running and removed after a successful execute. With a null or empty id, neither step
    // happens.
    if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
		HibernateUtil.addStatement(subject.getUuidtransaction(), call);
    }

	call.registerOutParameter(1, java.sql.Types.INTEGER);
	// Index 9 feeds urltoredirecttoout, and indexes 12 to 14 feed the error context, code and
	// message; all four are out-only.
	call.registerOutParameter(9, java.sql.Types.VARCHAR);
	call.registerOutParameter(12, java.sql.Types.VARCHAR);
	call.registerOutParameter(13, java.sql.Types.INTEGER);
	call.registerOutParameter(14, java.sql.Types.VARCHAR);

	HibernateStoreUtil util = new HibernateStoreUtil();
	BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

	util.settingParameterOnStore(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "flgvldsoggvsrubricain", 3, java.sql.Types.INTEGER, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "flgalimentarubricain", 4, java.sql.Types.INTEGER, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "flgcfopivaobblin", 5, java.sql.Types.INTEGER, connection);
	// The list argument is bound as a CLOB, unlike the other text inputs, which go as VARCHAR.
	util.settingParameterOnStore(call, bean, wrapperBean, "listaxmlin", 6, java.sql.Types.CLOB, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "notein", 7, java.sql.Types.VARCHAR, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "msgattin", 8, java.sql.Types.VARCHAR, connection);
	// Index 9 is out-only, so the bound inputs resume at 10.
	util.settingParameterOnStore(call, bean, wrapperBean, "flgrollbckfullin", 10, java.sql.Types.INTEGER, connection);
	util.settingParameterOnStore(call, bean, wrapperBean, "flgautocommitin", 11, java.sql.Types.INTEGER, connection);

	call.execute();
	if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
		HibernateUtil.removeStatement(subject.getUuidtransaction());
	}

	// After execute returns, results reach the caller only through these bean properties; nothing
	// is returned from the method.
	util.settinParameterOnBean(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);
	util.settinParameterOnBean(call, bean, wrapperBean, "urltoredirecttoout", 9, java.sql.Types.VARCHAR);
	util.settinParameterOnBean(call, bean, wrapperBean, "errcontextout", 12, java.sql.Types.VARCHAR);
	util.settinParameterOnBean(call, bean, wrapperBean, "errcodeout", 13, java.sql.Types.INTEGER);
	util.settinParameterOnBean(call, bean, wrapperBean, "errmsgout", 14, java.sql.Types.VARCHAR);

} catch (Exception e) {
	if (e instanceof SQLException) {
		SQLException pSqlException = (SQLException) e;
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
