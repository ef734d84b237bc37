/*
 * Runs DMPK_WF.GETTASKINSTIDINPROCESS over JDBC with the same call pattern as the flow lookup, but
 * keyed by the numeric idprocessin instead of a text code. idprocessin and activitynamein from a
 * DmpkWfGettaskinstidinprocessBean go in. taskinstidout and the errcontextout, errcodeout and
 * errmsgout values come back into that bean. Call setBean before execute.
 */
package it.eng.auriga.database.store.dmpk_wf.store.impl;

import it.eng.auriga.database.store.dmpk_wf.bean.DmpkWfGettaskinstidinprocessBean;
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

public class GettaskinstidinprocessImpl {	
	private DmpkWfGettaskinstidinprocessBean bean;
	
	public void setBean(DmpkWfGettaskinstidinprocessBean bean) {
		this.bean = bean;
	}
	
	public void execute (Connection con) throws SQLException {		
		CallableStatement stmt = null;

		try {
			// Index 1 is the return value. The arguments fill 2 to 7, with inputs at 2 and 3 and
			// outputs at 4 to 7.
			String query= "{? = call DMPK_WF.GETTASKINSTIDINPROCESS(?,?,?,?,?,?)}";
			stmt = con.prepareCall(query);
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				// The statement is registered under the transaction id before it runs and removed
				// by the matching check after execute.
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), stmt);				 
			}
			stmt.registerOutParameter(1, java.sql.Types.INTEGER); 
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR); 
			stmt.registerOutParameter(5, java.sql.Types.VARCHAR); 
			stmt.registerOutParameter(6, java.sql.Types.INTEGER); 
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR); 
					
			HibernateStoreUtil lHibernateStoreUtil  = new HibernateStoreUtil() ;				
			BeanWrapperImpl pBeanWrapper = BeanPropertyUtility.getBeanWrapper(bean) ;	
				
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "parametro_1",  1, java.sql.Types.INTEGER, con);
			// The process id is bound as DECIMAL, so the bean value goes in as a numeric parameter
			// rather than text.
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "idprocessin",  2, java.sql.Types.DECIMAL, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "activitynamein",  3, java.sql.Types.VARCHAR, con);
			stmt.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}				
      		
			//setto i bean in uscita
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "parametro_1",  1, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "taskinstidout",  4, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errcontextout",  5, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errcodeout",  6, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errmsgout",  7, java.sql.Types.VARCHAR);
			
		
		} catch (Exception e) {			
			// A failure in any step, from prepareCall through reading the outputs, lands here and
			// leaves the method as an SQLException. Error code 1013 with state 72000 turns into
			// the bare message "Chiusura forzata".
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
