/*
 * Invokes the Oracle stored function DMPK_GAE.AGGIORNAANAGRAFETIPOLOGIEDOC over JDBC, using one
 * bean for both input and output. setBean must run before execute. execute binds the bean's input
 * properties to parameters 2, 4 and 5 and runs the call. It then copies the return value, the
 * response CLOB and the three error outputs back into the same bean by property name.
 */
package it.eng.auriga.database.store.dmpk_gae.store.impl;

import it.eng.auriga.database.store.dmpk_gae.bean.DmpkGaeAggiornaanagrafetipologiedocBean;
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

public class AggiornaanagrafetipologiedocImpl {
	private DmpkGaeAggiornaanagrafetipologiedocBean bean;
	
	public void setBean(DmpkGaeAggiornaanagrafetipologiedocBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection) throws SQLException {
		
		CallableStatement call = null;
		try {			
			
			// The leading ? is the return value at index 1, so the seven arguments take indexes 2
			// to 8, and every index below must follow this layout.
			call = connection.prepareCall("{? = call DMPK_GAE.AGGIORNAANAGRAFETIPOLOGIEDOC(?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			// The statement is registered under the current subject's transaction id only when
			// that id is non-empty, and it is unregistered once execute returns.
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
			
			util.settinParameterOnBean(call, this.bean, wrapperBean, "parametro_1", 1, OracleTypes.INTEGER);
			// Outputs can be read only after execute. Index 3 is the response CLOB, and indexes 6
			// to 8 hold the error context, code and message.
			util.settinParameterOnBean(call, this.bean, wrapperBean, "xmlresponseout", 3, OracleTypes.CLOB);	
			util.settinParameterOnBean(call, this.bean, wrapperBean, "errcontextout", 6, OracleTypes.VARCHAR);
			util.settinParameterOnBean(call, this.bean, wrapperBean, "errcodeout", 7, OracleTypes.INTEGER);
			util.settinParameterOnBean(call, this.bean, wrapperBean, "errmsgout", 8, OracleTypes.VARCHAR);
											
		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
				// Oracle error 1013 with SQLSTATE 72000 is a user-requested cancel. It becomes a
				// new SQLException with a fixed message, while any other failure is wrapped with
				// the original as its cause.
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
