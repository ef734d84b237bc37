/*
 * Invokes DMPK_STAMPE.TO_JOB over JDBC, taking thirteen inputs from a DmpkStampeTo_jobBean and
 * writing the function result and the error context, code and message back into it. The bean must
 * be supplied with setBean before execute runs. The call follows one fixed order: register the
 * outputs, bind the inputs by property name, execute, clear the transaction registration, then
 * read the outputs into the bean.
 */
package it.eng.auriga.database.store.dmpk_stampe.store.impl;

import it.eng.auriga.database.store.dmpk_stampe.bean.DmpkStampeTo_jobBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class To_jobImpl {
	private DmpkStampeTo_jobBean bean;

	public void setBean(DmpkStampeTo_jobBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {
		CallableStatement stmt = null;
		try {
			// There are seventeen placeholders: 1 is the result, 2 to 14 are inputs, and 15 to 17
			// are the only other registered outputs. As a result, this call returns nothing beyond
			// the result and the error fields.
			stmt = con.prepareCall("{? = call DMPK_STAMPE.TO_JOB(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();				
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}
			stmt.registerOutParameter(1,Types.INTEGER);
			stmt.registerOutParameter(15,Types.VARCHAR);
			stmt.registerOutParameter(16, Types.INTEGER);
			stmt.registerOutParameter(17, Types.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);  
			  
			util.settingParameterOnStore(stmt, bean, wrapper, "parametro_1", 1, Types.INTEGER, con); 
			util.settingParameterOnStore(stmt, bean, wrapper, "codidconnectiontokenin", 2, Types.VARCHAR, con); 
			util.settingParameterOnStore(stmt, bean, wrapper, "iduserlavoroin", 3, Types.DECIMAL, con);
			// Every input is bound as VARCHAR except the user id (DECIMAL) and numeroin (INTEGER),
			// so values such as tsschedulein and cntin are passed to the function as strings.
			util.settingParameterOnStore(stmt, bean, wrapper, "numeroin", 4, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapper, "parametriin", 5, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapper, "formatoin", 6, Types.VARCHAR, con);	
			util.settingParameterOnStore(stmt, bean, wrapper, "tsschedulein", 7, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapper, "filenamein", 8, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapper, "aliasfilenamein", 9, Types.VARCHAR, con);	
			util.settingParameterOnStore(stmt, bean, wrapper, "jasperfilenamein", 10, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapper, "ctrlflgin", 11, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapper, "messagein", 12, Types.VARCHAR, con);	
			util.settingParameterOnStore(stmt, bean, wrapper, "statistichein", 13, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapper, "cntin", 14, Types.VARCHAR, con);
			
			stmt.execute();
			// Deregistration only runs when execute returns normally. After that, the statement's
			// out values can still be read until the statement is closed in the finally block.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			util.settinParameterOnBean(stmt, bean, wrapper, "parametro_1", 1, Types.INTEGER);	
			util.settinParameterOnBean(stmt, bean, wrapper, "errcontextout", 15, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapper, "errcodeout", 16, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapper, "errmsgout", 17, Types.VARCHAR);
			
		} catch(Exception e){
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException)e;
				// Only the combination of code 1013 and state 72000 becomes "Chiusura forzata".
				// The same code with any other state is wrapped like every other error.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			try {
				stmt.close();
			} catch(Exception ex) {
			}
		}
	}
}
