/*
 * Invokes DMPK_LOGIN.GETUSERNAMEMAIL, sending the emailio and usernameio values held in a
 * DmpkLoginGetusernamemailBean and reading both back afterwards, because they are in-out
 * arguments. After setBean, execute registers all six slots as outputs and binds the bean
 * properties. It then runs the call and copies the return value, both in-out values and the error
 * context, code and message onto the bean. While the call runs, the statement is recorded with
 * HibernateUtil under the current subject's transaction id, when that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_login.store.impl;

import it.eng.auriga.database.store.dmpk_login.bean.DmpkLoginGetusernamemailBean;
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

public class GetusernamemailImpl {

	private DmpkLoginGetusernamemailBean bean;  

	public void setBean(DmpkLoginGetusernamemailBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection pStoreConnection) 
			throws SQLException {
	    
			
		CallableStatement vCall = null;		
		try {			
		
			vCall = pStoreConnection.prepareCall("{? = call DMPK_LOGIN.GETUSERNAMEMAIL(?,?,?,?,?)}");

			SubjectBean vSubjectBean = SubjectUtil.subject.get();	
			if(StringUtils.isNotEmpty(vSubjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(vSubjectBean.getUuidtransaction(), vCall);
			}

			vCall.registerOutParameter(1, Types.INTEGER);
			// Indexes 2 and 3 are registered as outputs and also bound as inputs below, so they
			// act as in-out arguments; indexes 4 to 6 are output only.
			vCall.registerOutParameter(2, Types.VARCHAR);
			vCall.registerOutParameter(3, Types.VARCHAR);
			vCall.registerOutParameter(4, Types.VARCHAR);
			vCall.registerOutParameter(5, Types.INTEGER);
			vCall.registerOutParameter(6, Types.VARCHAR);
						
			HibernateStoreUtil pHibernateStoreUtil = new HibernateStoreUtil(); 			
			BeanWrapperImpl beanWrapperImpl = (BeanWrapperImpl) BeanPropertyUtility.getBeanWrapper(bean);

			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "parametro_1", 1, Types.INTEGER, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "emailio", 2, Types.VARCHAR, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "usernameio", 3, Types.VARCHAR, pStoreConnection); 
			
			vCall.execute();
	         
			if(StringUtils.isNotEmpty(vSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(vSubjectBean.getUuidtransaction());
			}
			
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "parametro_1", 1, Types.INTEGER); 
			// These two lines overwrite the bean's emailio and usernameio with what the function
			// returned in slots 2 and 3, replacing the values that were passed in.
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "emailio", 2, Types.VARCHAR); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "usernameio", 3, Types.VARCHAR); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errcontextout", 4, Types.VARCHAR); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errcodeout", 5, Types.INTEGER); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errmsgout", 6, Types.VARCHAR); 
			
		} catch (Exception e) {			
			// Error code 1013 with SQL state "72000" is reported as a bare "Chiusura forzata"
			// exception without the original cause. Anything else is wrapped as a new
			// SQLException.
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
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
