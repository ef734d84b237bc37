/*
 * Runs DMPK_WF.GETTASKINSTIDINFLOW over JDBC. The ciflussowfin and activitynamein values from a
 * DmpkWfGettaskinstidinflowBean go in, and taskinstidout plus the errcontextout, errcodeout and
 * errmsgout values come back into the same bean. setBean has to precede execute, which prepares,
 * binds, runs and reads the call in that order before closing the statement.
 */
package it.eng.auriga.database.store.dmpk_wf.store.impl;

import it.eng.auriga.database.store.dmpk_wf.bean.DmpkWfGettaskinstidinflowBean;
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

public class GettaskinstidinflowImpl {	
	private DmpkWfGettaskinstidinflowBean bean;
	
	public void setBean(DmpkWfGettaskinstidinflowBean bean) {
		this.bean = bean;
	}
	
	public void execute (Connection con) throws SQLException {		
		CallableStatement stmt = null;

		try {
			// Index 1 holds the return value. The six arguments occupy 2 to 7, with inputs at 2
			// and 3 and outputs at 4 to 7.
			String query= "{? = call DMPK_WF.GETTASKINSTIDINFLOW(?,?,?,?,?,?)}";
			stmt = con.prepareCall(query);
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), stmt);				 
			}
			// The outputs are registered before execute, since JDBC lets OUT parameters be read
			// afterwards only if they were registered.
			stmt.registerOutParameter(1, java.sql.Types.INTEGER); 
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR); 
			stmt.registerOutParameter(5, java.sql.Types.VARCHAR); 
			stmt.registerOutParameter(6, java.sql.Types.INTEGER); 
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR); 
					
			HibernateStoreUtil lHibernateStoreUtil  = new HibernateStoreUtil() ;				
			BeanWrapperImpl pBeanWrapper = BeanPropertyUtility.getBeanWrapper(bean) ;	
				
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "parametro_1",  1, java.sql.Types.INTEGER, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "ciflussowfin",  2, java.sql.Types.VARCHAR, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "activitynamein",  3, java.sql.Types.VARCHAR, con);
			stmt.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}				
      		
			//setto i bean in uscita
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "parametro_1",  1, java.sql.Types.INTEGER);
			// Results are read after execute: the return value at index 1 is copied first, then
			// taskinstidout and the error fields, each by its property name.
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "taskinstidout",  4, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errcontextout",  5, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errcodeout",  6, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errmsgout",  7, java.sql.Types.VARCHAR);
			
		
		} catch (Exception e) {			
			// The error code and the SQL state are both checked, so an SQLException matching only
			// one of them is wrapped like any other exception.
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
