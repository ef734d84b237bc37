/*
 * Runs the database function DMPK_WF.GETDATIXINVIONOTIFMAIL over JDBC, taking its inputs from a
 * DmpkWfGetdatixinvionotifmailBean and writing its results back into that same bean. The caller
 * must call setBean first and then execute with an open connection. execute binds the inputs by
 * bean property name and runs the call. It then copies into the bean the return value, the
 * mailinfoxmlout CLOB and the errcontextout, errcodeout and errmsgout values.
 */
package it.eng.auriga.database.store.dmpk_wf.store.impl;

import it.eng.auriga.database.store.dmpk_wf.bean.DmpkWfGetdatixinvionotifmailBean;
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

public class GetdatixinvionotifmailImpl {	
	/**
	 * Holds the inputs and, after execute, the outputs. execute builds its bean wrapper from this
	 * field, so it must be set first.
	 */
	private DmpkWfGetdatixinvionotifmailBean bean;
	
	public void setBean(DmpkWfGetdatixinvionotifmailBean bean) {
		this.bean = bean;
	}
	
	public void execute (Connection con) throws SQLException {		
		CallableStatement stmt = null;

		try {
			// With the {? = call} escape, index 1 is the function's return value and the eight
			// arguments take indexes 2 to 9: inputs at 2 to 5, outputs at 6 to 9.
			String query= "{? = call DMPK_WF.GETDATIXINVIONOTIFMAIL(?,?,?,?,?,?,?,?)}";
			stmt = con.prepareCall(query);
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				// StringUtils.isNotEmpty is false for a null or empty id, so without a transaction
				// id the statement is neither registered nor removed.
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), stmt);				 
			}
			stmt.registerOutParameter(1, java.sql.Types.INTEGER); 
			stmt.registerOutParameter(6, oracle.jdbc.OracleTypes.CLOB); 
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR); 
			stmt.registerOutParameter(8, java.sql.Types.INTEGER); 
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR); 
					
			HibernateStoreUtil lHibernateStoreUtil  = new HibernateStoreUtil() ;				
			BeanWrapperImpl pBeanWrapper = BeanPropertyUtility.getBeanWrapper(bean) ;	
				
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "parametro_1",  1, java.sql.Types.INTEGER, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "codidconnectiontokenin",  2, java.sql.Types.VARCHAR, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "iduserlavoroin",  3, java.sql.Types.DECIMAL, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "idprocessin",  4, java.sql.Types.DECIMAL, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "activitynamein",  5, java.sql.Types.VARCHAR, con);
			stmt.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}				
      		
			//setto i bean in uscita
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "parametro_1",  1, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "mailinfoxmlout",  6, oracle.jdbc.OracleTypes.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errcontextout",  7, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errcodeout",  8, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errmsgout",  9, java.sql.Types.VARCHAR);
			
		
		} catch (Exception e) {			
			// An SQLException with error code 1013 and SQL state 72000 becomes one holding only
			// the message "Chiusura forzata". Any other exception is wrapped in a new
			// SQLException.
			if ((e instanceof SQLException) && (((SQLException)e).getErrorCode()==1013) && (((SQLException)e).getSQLState().equals("72000"))) {
				throw new SQLException("Chiusura forzata");
			} else {
				throw new SQLException(e);
			}			
		} finally {
			try {
				stmt.close();
			} catch (Exception e) {
				
			}
		}
	}
}
