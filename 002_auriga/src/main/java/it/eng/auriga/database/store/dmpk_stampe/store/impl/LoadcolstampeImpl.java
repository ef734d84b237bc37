/*
 * Runs DMPK_STAMPE.LOADCOLSTAMPE over JDBC using values from a DmpkStampeLoadcolstampeBean, and
 * stores the returned CLOB and the error fields back into that bean. setBean must be called before
 * execute. execute registers the outputs, copies the inputs from the bean by property name, runs
 * the call and then copies the outputs back.
 */
package it.eng.auriga.database.store.dmpk_stampe.store.impl;

import it.eng.auriga.database.store.dmpk_stampe.bean.DmpkStampeLoadcolstampeBean;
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

public class LoadcolstampeImpl {
	private DmpkStampeLoadcolstampeBean bean;

	public void setBean(DmpkStampeLoadcolstampeBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {
		CallableStatement stmt = null;
		try {
			// There are eight placeholders: 1 is the function result, 2 to 4 take the token, the
			// user id and the list name, and 5 to 8 return the list CLOB and the error context,
			// code and message.
			stmt = con.prepareCall("{? = call DMPK_STAMPE.LOADCOLSTAMPE(?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();				
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}
			stmt.registerOutParameter(1,Types.INTEGER);
			stmt.registerOutParameter(5,Types.CLOB);
			stmt.registerOutParameter(6,Types.VARCHAR);
			stmt.registerOutParameter(7, Types.INTEGER);
			stmt.registerOutParameter(8, Types.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			// Each string passed to the helper below names the bean property that is read before
			// the call or written after it.
			BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);  
			  
			util.settingParameterOnStore(stmt, bean, wrapper, "parametro_1", 1, Types.INTEGER, con); 
			util.settingParameterOnStore(stmt, bean, wrapper, "codidconnectiontokenin", 2, Types.VARCHAR, con); 
			util.settingParameterOnStore(stmt, bean, wrapper, "iduserlavoroin", 3, Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, bean, wrapper, "nomelistain", 4, Types.VARCHAR, con);
			
			stmt.execute();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			util.settinParameterOnBean(stmt, bean, wrapper, "parametro_1", 1, Types.INTEGER);	
			util.settinParameterOnBean(stmt, bean, wrapper, "listaxmlout", 5, Types.CLOB);	
			util.settinParameterOnBean(stmt, bean, wrapper, "errcontextout", 6, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapper, "errcodeout", 7, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapper, "errmsgout", 8, Types.VARCHAR);
			
		} catch(Exception e){
			// Error code 1013 with SQL state 72000 is reported as a new "Chiusura forzata"
			// exception that drops the original cause. Any other error is kept as the cause of a
			// new SQLException.
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException)e;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			try {
				// Any failure while closing is swallowed, so the caller receives the exception
				// thrown from the try or catch block.
				stmt.close();
			} catch(Exception ex) {
			}
		}
	}
}
