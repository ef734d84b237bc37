/*
 * Invokes the Oracle stored function DMPK_GAE.AGGIORNAANAGTIPIDOCCLIENTELA through JDBC, with a
 * single bean supplying the inputs and receiving the outputs. The caller sets the bean, then calls
 * execute with an open connection. Parameters 2, 4 and 5 are bound from bean properties before the
 * call. The return value, response CLOB and error details are written back afterwards, and
 * failures surface as SQLException.
 */
package it.eng.auriga.database.store.dmpk_gae.store.impl;

import it.eng.auriga.database.store.dmpk_gae.bean.DmpkGaeAggiornaanagtipidocclientelaBean;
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

public class AggiornaanagtipidocclientelaImpl {
	/**
	 * Holds the input properties and, after execute, the outputs. It must be set before execute,
	 * which reads and writes it by property name.
	 */
	private DmpkGaeAggiornaanagtipidocclientelaBean bean;
	
	public void setBean(DmpkGaeAggiornaanagtipidocclientelaBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException {
		
		CallableStatement call = null;
		try {			
			
			// Index 1 is the function result and indexes 2 to 8 are the arguments. The
			// registrations and bindings below rely on this numbering.
			call = connection.prepareCall("{? = call DMPK_GAE.AGGIORNAANAGTIPIDOCCLIENTELA(?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			}
			call.registerOutParameter(1, OracleTypes.INTEGER);
			call.registerOutParameter(3, OracleTypes.CLOB);
			call.registerOutParameter(6, OracleTypes.VARCHAR);
			call.registerOutParameter(7, OracleTypes.INTEGER);
			call.registerOutParameter(8, OracleTypes.VARCHAR);
						
			HibernateStoreUtil util = new HibernateStoreUtil();																	
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);			
			util.settingParameterOnStore(call, this.bean, wrapperBean, "parametro_1", 1, OracleTypes.INTEGER, connection);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "xmlrequestin", 2, OracleTypes.CLOB, connection);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "flgrollbckfullin", 4, OracleTypes.INTEGER, connection);
			util.settingParameterOnStore(call, this.bean, wrapperBean, "flgautocommitin", 5, OracleTypes.INTEGER, connection);
			
			call.execute();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Reading back follows the out registrations above: 1 for the result, 3 for the
			// response CLOB, and 6 to 8 for the error context, code and message.
			util.settinParameterOnBean(call, this.bean, wrapperBean, "parametro_1", 1, OracleTypes.INTEGER);
			util.settinParameterOnBean(call, this.bean, wrapperBean, "xmlresponseout", 3, OracleTypes.CLOB);	
			util.settinParameterOnBean(call, this.bean, wrapperBean, "errcontextout", 6, OracleTypes.VARCHAR);
			util.settinParameterOnBean(call, this.bean, wrapperBean, "errcodeout", 7, OracleTypes.INTEGER);
			util.settinParameterOnBean(call, this.bean, wrapperBean, "errmsgout", 8, OracleTypes.VARCHAR);
											
		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
				// An Oracle cancel (error 1013, SQLSTATE 72000) is reported with the fixed message
				// only. Other exceptions keep the original as their cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			try {
				// If prepareCall itself failed, call is still null, and the exception from close
				// is absorbed by the empty catch.
				call.close();
			} catch (Exception e) {
			}
		}
	}
}
