/*
 * Calls the Oracle stored function DMPK_GAE.DDRPDVTIPO over JDBC, moving values between one bean
 * and eleven arguments plus a return value. execute binds seven inputs from the bean: token, user
 * id, an id, an operation type and three flags. It runs the call, then writes back the return
 * value, a warning message and the error context, code and message. The bean must be set with
 * setBean first, and failures reach the caller as SQLException.
 */
package it.eng.auriga.database.store.dmpk_gae.store.impl;

import it.eng.auriga.database.store.dmpk_gae.bean.DmpkGaeDdrpdvtipoBean;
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

public class DdrpdvtipoImpl {
	private DmpkGaeDdrpdvtipoBean bean;
	
	public void setBean(DmpkGaeDdrpdvtipoBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException {
		
		CallableStatement call = null;
		try {			
			
			// The leading ? is index 1, so the arguments run from 2 to 12. Indexes 2 to 8 are
			// inputs and 9 to 12 are outputs.
			call = connection.prepareCall("{? = call DMPK_GAE.DDRPDVTIPO(?,?,?,?,?,?,?,?,?,?,?)}");
									
			SubjectBean subject = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			}
			call.registerOutParameter(1, OracleTypes.INTEGER);
			// Index 9 returns a warning message, separate from the error context, code and message
			// registered at 10 to 12.
			call.registerOutParameter(9, OracleTypes.VARCHAR);
			call.registerOutParameter(10, OracleTypes.VARCHAR);
			call.registerOutParameter(11, OracleTypes.INTEGER);
			call.registerOutParameter(12, OracleTypes.VARCHAR);
						
			HibernateStoreUtil util = new HibernateStoreUtil();																	
			// One wrapper over the bean serves both for binding the inputs and for writing the
			// outputs back after execute.
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(this.bean);			
			util.settingParameterOnStore(call, this.bean, wrapperBean, "parametro_1", 1, OracleTypes.INTEGER, connection);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "codidconnectiontokenin", 2, OracleTypes.VARCHAR, connection);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "iduserlavoroin", 3, OracleTypes.DECIMAL, connection);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "idpdvtipoin", 4, OracleTypes.VARCHAR, connection);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "tipooperazionein", 5, OracleTypes.VARCHAR, connection);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "flgignorewarningin", 6, OracleTypes.INTEGER, connection);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "flgrollbckfullin", 7, OracleTypes.INTEGER, connection);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "flgautocommitin", 8, OracleTypes.INTEGER, connection);
			
			call.execute();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			util.settinParameterOnBean(call, this.bean, wrapperBean, "parametro_1", 1, OracleTypes.INTEGER);
			util.settinParameterOnBean(call, this.bean, wrapperBean, "warningmsgout", 9, OracleTypes.VARCHAR);	
			util.settinParameterOnBean(call, this.bean, wrapperBean, "errcontextout", 10, OracleTypes.VARCHAR);
			util.settinParameterOnBean(call, this.bean, wrapperBean, "errcodeout", 11, OracleTypes.INTEGER);
			util.settinParameterOnBean(call, this.bean, wrapperBean, "errmsgout", 12, OracleTypes.VARCHAR);						
		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
				// Oracle error 1013 with SQLSTATE 72000 is a user-requested cancel. It is reported
				// with the fixed message and no cause, while other failures are wrapped.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			try {
				// When prepareCall throws, call remains null, and the exception from close is
				// absorbed here, so the SQLException from the catch block reaches the caller.
				call.close();
			} catch (Exception e) {
			}
		}
	}
}
