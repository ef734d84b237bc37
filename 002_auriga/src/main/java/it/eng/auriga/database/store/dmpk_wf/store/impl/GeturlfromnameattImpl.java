/*
 * Runs DMPK_WF.GETURLFROMNAMEATT over JDBC, passing codidconnectiontokenin, iduserlavoroin,
 * idprocessin and activitynamein from a DmpkWfGeturlfromnameattBean and storing the results back
 * in it. The outputs are urlfromnomeattout, idtyevtout, nometyevtout, flgevtdurativoout and the
 * three error fields, plus the function's return value. setBean must come first. execute then
 * prepares, binds, runs and reads the call, and closes the statement.
 */
package it.eng.auriga.database.store.dmpk_wf.store.impl;

import it.eng.auriga.database.store.dmpk_wf.bean.DmpkWfGeturlfromnameattBean;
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

public class GeturlfromnameattImpl {	
	private DmpkWfGeturlfromnameattBean bean;
	
	public void setBean(DmpkWfGeturlfromnameattBean bean) {
		this.bean = bean;
	}
	
	public void execute (Connection con) throws SQLException {		
		CallableStatement stmt = null;

		try {
			// Index 1 is the return value. The eleven arguments take indexes 2 to 12, with inputs
			// at 2 to 5 and outputs at 6 to 12.
			String query= "{? = call DMPK_WF.GETURLFROMNAMEATT(?,?,?,?,?,?,?,?,?,?,?)}";
			stmt = con.prepareCall(query);
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), stmt);				 
			}
			stmt.registerOutParameter(1, java.sql.Types.INTEGER); 
			stmt.registerOutParameter(6, java.sql.Types.VARCHAR); 
			// Index 7 is registered as DECIMAL and index 9 as INTEGER, and the reads below use the
			// same types, so registrations and reads must be changed together.
			stmt.registerOutParameter(7, java.sql.Types.DECIMAL); 
			stmt.registerOutParameter(8, java.sql.Types.VARCHAR); 
			stmt.registerOutParameter(9, java.sql.Types.INTEGER); 
			stmt.registerOutParameter(10, java.sql.Types.VARCHAR); 
			stmt.registerOutParameter(11, java.sql.Types.INTEGER); 
			stmt.registerOutParameter(12, java.sql.Types.VARCHAR); 
					
			HibernateStoreUtil lHibernateStoreUtil  = new HibernateStoreUtil() ;				
			BeanWrapperImpl pBeanWrapper = BeanPropertyUtility.getBeanWrapper(bean) ;	
				
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "parametro_1",  1, java.sql.Types.INTEGER, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "codidconnectiontokenin",  2, java.sql.Types.VARCHAR, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "iduserlavoroin",  3, java.sql.Types.DECIMAL, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "idprocessin",  4, java.sql.Types.DECIMAL, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "activitynamein",  5, java.sql.Types.VARCHAR, con);
			stmt.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				// Removal runs only after a successful execute, and before the outputs are read.
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}				
      		
			//setto i bean in uscita
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "parametro_1",  1, java.sql.Types.INTEGER);
			// Each output index read here must match a registerOutParameter call above with the
			// same SQL type.
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "urlfromnomeattout",  6, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "idtyevtout",  7, java.sql.Types.DECIMAL);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "nometyevtout",  8, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "flgevtdurativoout",  9, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errcontextout",  10, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errcodeout",  11, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errmsgout",  12, java.sql.Types.VARCHAR);
			
		
		} catch (Exception e) {			
			if ((e instanceof SQLException) && (((SQLException)e).getErrorCode()==1013) && (((SQLException)e).getSQLState().equals("72000"))) {
				throw new SQLException("Chiusura forzata");
			} else {
				throw new SQLException(e);
			}			
		} finally {
			try {
				// Closing in finally runs on both paths. Exceptions from close are ignored,
				// including the one raised when stmt is still null.
				stmt.close();
			} catch (Exception e) {
				
			}
		}
	}
}
