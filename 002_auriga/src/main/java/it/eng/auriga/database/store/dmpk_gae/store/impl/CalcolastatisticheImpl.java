/*
 * Runs the Oracle stored function DMPK_GAE.CALCOLASTATISTICHE over JDBC, taking a connection
 * token, a user id and a request CLOB from the bean. execute binds those to indexes 2 to 4 and
 * runs the call. It then stores the return value, the result CLOB and the error context, code and
 * message into the same bean. setBean must be called first.
 */
package it.eng.auriga.database.store.dmpk_gae.store.impl;

import it.eng.auriga.database.store.dmpk_gae.bean.DmpkGaeCalcolastatisticheBean;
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

public class CalcolastatisticheImpl {
	private DmpkGaeCalcolastatisticheBean bean;
	
	public void setBean(DmpkGaeCalcolastatisticheBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException {
		
		CallableStatement call = null;
		try {			
			
			// With the return value at index 1, the seven arguments sit at 2 to 8. Index 4 is the
			// request CLOB in and index 5 the result CLOB out.
			call = connection.prepareCall("{? = call DMPK_GAE.CALCOLASTATISTICHE(?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			}
			call.registerOutParameter(1, OracleTypes.INTEGER);
			call.registerOutParameter(5, OracleTypes.CLOB);
			call.registerOutParameter(6, OracleTypes.VARCHAR);
			call.registerOutParameter(7, OracleTypes.INTEGER);
			call.registerOutParameter(8, OracleTypes.VARCHAR);
						
			HibernateStoreUtil util = new HibernateStoreUtil();																	
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);			
			util.settingParameterOnStore(call, this.bean, wrapperBean, "parametro_1", 1, OracleTypes.INTEGER, connection);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "codidconnectiontokenin", 2, OracleTypes.VARCHAR, connection);
			// The user id is bound as DECIMAL rather than INTEGER, so the bean property is passed
			// as a numeric value of that type.
			util.settingParameterOnStore(call, this.bean, wrapperBean, "iduserlavoroin", 3, OracleTypes.DECIMAL, connection);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "requestin", 4, OracleTypes.CLOB, connection);
			
			call.execute();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			util.settinParameterOnBean(call, this.bean, wrapperBean, "parametro_1", 1, OracleTypes.INTEGER);
			// The result CLOB is available only after execute, and it is copied into the bean's
			// resultout property.
			util.settinParameterOnBean(call, this.bean, wrapperBean, "resultout", 5, OracleTypes.CLOB);	
			util.settinParameterOnBean(call, this.bean, wrapperBean, "errcontextout", 6, OracleTypes.VARCHAR);
			util.settinParameterOnBean(call, this.bean, wrapperBean, "errcodeout", 7, OracleTypes.INTEGER);
			util.settinParameterOnBean(call, this.bean, wrapperBean, "errmsgout", 8, OracleTypes.VARCHAR);
											
		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
				// A cancelled Oracle call (error 1013, SQLSTATE 72000) is rethrown as a new
				// SQLException carrying only the fixed message. Every other exception is wrapped,
				// keeping its cause.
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
