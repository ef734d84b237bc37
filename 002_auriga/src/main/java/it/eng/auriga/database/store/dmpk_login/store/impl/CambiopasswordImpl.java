/*
 * Runs the DMPK_LOGIN.CAMBIOPASSWORD database function on a connection the caller supplies,
 * reading its inputs from a DmpkLoginCambiopasswordBean and writing the results back into that
 * same bean. Callers set the bean with setBean and then call execute. execute registers the output
 * slots, binds the bean's input properties by name and index, runs the call, then copies the
 * return value and the three error fields back onto the bean. While the call runs, the statement
 * is recorded with HibernateUtil under the current subject's transaction id, but only when that id
 * is non-empty.
 */
package it.eng.auriga.database.store.dmpk_login.store.impl;

import it.eng.auriga.database.store.dmpk_login.bean.DmpkLoginCambiopasswordBean;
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

public class CambiopasswordImpl {

	private DmpkLoginCambiopasswordBean bean;  

	public void setBean(DmpkLoginCambiopasswordBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection pStoreConnection) 
			throws SQLException {
	    
			
		CallableStatement vCall = null;		
		try {			
		
			// Ten slots: index 1 takes the return value, indexes 2 to 7 carry the six inputs, and
			// 8 to 10 return errcontextout, errcodeout and errmsgout.
			vCall = pStoreConnection.prepareCall("{? = call DMPK_LOGIN.CAMBIOPASSWORD(?,?,?,?,?,?,?,?,?)}");

			SubjectBean vSubjectBean = SubjectUtil.subject.get();	
			if(StringUtils.isNotEmpty(vSubjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(vSubjectBean.getUuidtransaction(), vCall);
			}

			// Outputs are registered before execute, as JDBC requires, with the same types that
			// are used to read them back after the call.
			vCall.registerOutParameter(1, Types.INTEGER);
			vCall.registerOutParameter(8, Types.VARCHAR);
			vCall.registerOutParameter(9, Types.INTEGER);
			vCall.registerOutParameter(10, Types.VARCHAR);
						
			HibernateStoreUtil pHibernateStoreUtil = new HibernateStoreUtil(); 			
			BeanWrapperImpl beanWrapperImpl = (BeanWrapperImpl) BeanPropertyUtility.getBeanWrapper(bean);

			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "parametro_1", 1, Types.INTEGER, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "codidconnectiontokenin", 2, Types.VARCHAR, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "oldpasswordin", 3, Types.VARCHAR, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "newpasswordin", 4, Types.VARCHAR, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "confnewpasswordin", 5, Types.VARCHAR, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "flgrollbckfullin", 6, Types.INTEGER, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "flgautocommitin", 7, Types.INTEGER, pStoreConnection); 
			
			vCall.execute();
	         
			if(StringUtils.isNotEmpty(vSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(vSubjectBean.getUuidtransaction());
			}
			
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "parametro_1", 1, Types.INTEGER); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errcontextout", 8, Types.VARCHAR); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errcodeout", 9, Types.INTEGER); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errmsgout", 10, Types.VARCHAR); 
			
		} catch (Exception e) {			
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Error code 1013 with SQL state "72000" becomes a new exception carrying only
				// "Chiusura forzata". Every other failure, even one raised while binding
				// properties, is wrapped with its cause kept.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}							
			} 
			throw new SQLException(e);		
		}
		finally {
			try {
				vCall.close();
			} catch (Exception e) {}
		}
		
													
	}
}
