/*
 * Calls the database function DMPK_WS.TROVAINORGANIGRAMMA via JDBC: inputs come from named
 * properties of the bean supplied to setBean, and the result plus four output parameters are
 * copied back onto it. setBean must be called before execute. While the call is running, the
 * statement is registered with HibernateUtil under the current subject's transaction id if that id
 * is non-empty, and removed after a normal return from execute. All errors reach the caller as
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsTrovainorganigrammaBean;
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

public class TrovainorganigrammaImpl{
	
	/**
	 * Supplies the inputs to execute and receives its outputs.
	 */
	private DmpkWsTrovainorganigrammaBean bean;
	
	public void setBean(DmpkWsTrovainorganigrammaBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException{
		CallableStatement stmt = null;
		try{
			// Placeholder 1 is the result, 2 and 3 are inputs, 4 to 7 are outputs.
			stmt = con.prepareCall("{? = call DMPK_WS.TROVAINORGANIGRAMMA(?,?,?,?,?,?)}");

			SubjectBean subjectBean = SubjectUtil.subject.get();
			// Tracking by transaction id happens only when the id is non-empty; the matching
			// removal uses the same test.
			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(),stmt);
			}
			
			// Declared before execute as JDBC needs; each declared type matches the type used when
			// reading that index into the bean.
			stmt.registerOutParameter(1,Types.INTEGER);
			stmt.registerOutParameter(4,Types.CLOB);
			stmt.registerOutParameter(5,Types.VARCHAR);
			stmt.registerOutParameter(6,Types.INTEGER);
			stmt.registerOutParameter(7,Types.VARCHAR);
			
			HibernateStoreUtil storeUtil = new HibernateStoreUtil();			
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Property names here must exactly match the bean's properties as seen by beanWrapper.
			storeUtil.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, con);
			storeUtil.settingParameterOnStore(stmt, bean, beanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, con);
			storeUtil.settingParameterOnStore(stmt, bean, beanWrapper, "xmlin", 3, Types.CLOB, con);
			stmt.execute();
			
			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}
			
			// Only reached when execute did not throw, so a failed call leaves these bean
			// properties unchanged.
			storeUtil.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
			storeUtil.settinParameterOnBean(stmt, bean, beanWrapper, "xmlout", 4, Types.CLOB);
			storeUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout", 5, Types.VARCHAR);
			storeUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout", 6, Types.INTEGER);
			storeUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout", 7, Types.VARCHAR);
		}catch(Exception e){	
			if(e instanceof SQLException){
				SQLException pSqlException = (SQLException)e;
				// This error code combined with this SQL state is rethrown as a bare-message
				// SQLException; all other exceptions are wrapped with their cause.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");
				}			
			}
			throw new SQLException(e);
		}finally{
			// Ignores any close error, including a NullPointerException if prepareCall failed and
			// stmt stayed null.
			try { stmt.close(); } catch (Exception e) {};
		}
	}	
}
