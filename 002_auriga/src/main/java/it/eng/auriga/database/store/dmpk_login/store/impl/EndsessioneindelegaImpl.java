/*
 * Calls the DMPK_LOGIN.ENDSESSIONEINDELEGA database function with codidconnectiontokenin,
 * flgrollbckfullin and flgautocommitin taken from a DmpkLoginEndsessioneindelegaBean, then stores
 * the return value and error fields in that same bean. setBean must come before execute, since
 * execute both reads from and writes to the bean. When the current subject's transaction id is
 * non-empty, the prepared statement is recorded with HibernateUtil under that id for the duration
 * of the call. The statement is closed in the finally block.
 */
package it.eng.auriga.database.store.dmpk_login.store.impl;

import it.eng.auriga.database.store.dmpk_login.bean.DmpkLoginEndsessioneindelegaBean;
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

public class EndsessioneindelegaImpl {

	private DmpkLoginEndsessioneindelegaBean bean;  

	public void setBean(DmpkLoginEndsessioneindelegaBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection pStoreConnection) 
			throws SQLException {
	    
			
		CallableStatement vCall = null;		
		try {			
		
			// Seven slots: 1 is the return value, 2 to 4 are the three inputs in the order bound
			// below, and 5 to 7 hold errcontextout, errcodeout and errmsgout.
			vCall = pStoreConnection.prepareCall("{? = call DMPK_LOGIN.ENDSESSIONEINDELEGA(?,?,?,?,?,?)}");

			SubjectBean vSubjectBean = SubjectUtil.subject.get();	
			if(StringUtils.isNotEmpty(vSubjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(vSubjectBean.getUuidtransaction(), vCall);
			}

			vCall.registerOutParameter(1, Types.INTEGER);
			vCall.registerOutParameter(5, Types.VARCHAR);
			vCall.registerOutParameter(6, Types.INTEGER);
			vCall.registerOutParameter(7, Types.VARCHAR);
						
			HibernateStoreUtil pHibernateStoreUtil = new HibernateStoreUtil(); 			
			BeanWrapperImpl beanWrapperImpl = (BeanWrapperImpl) BeanPropertyUtility.getBeanWrapper(bean);

			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "parametro_1", 1, Types.INTEGER, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "codidconnectiontokenin", 2, Types.VARCHAR, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "flgrollbckfullin", 3, Types.INTEGER, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "flgautocommitin", 4, Types.INTEGER, pStoreConnection); 
			
			vCall.execute();
	         
			// Removal runs only when execute returned normally; on an exception, control jumps to
			// the catch block instead.
			if(StringUtils.isNotEmpty(vSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(vSubjectBean.getUuidtransaction());
			}
			
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "parametro_1", 1, Types.INTEGER); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errcontextout", 5, Types.VARCHAR); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errcodeout", 6, Types.INTEGER); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errmsgout", 7, Types.VARCHAR); 
			
		} catch (Exception e) {			
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}							
			} 
			throw new SQLException(e);		
		}
		finally {
			// Any exception from close is swallowed so that it cannot replace the exception being
			// thrown from the catch block.
			try {
				vCall.close();
			} catch (Exception e) {}
		}
		
													
	}
}
