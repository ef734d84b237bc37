/*
 * Calls DMPK_LOGIN.GETUSERPRIVS with flgtpdominioautin, iddominioautin and iduserin from a
 * DmpkLoginGetuserprivsBean. It puts privslistout, returned as a CLOB, back into the bean along
 * with the return value and error fields. setBean must precede execute. Inside execute, the
 * outputs are registered, the inputs bound from bean properties, the call run and the outputs
 * copied to the bean, in that order. While the call is in progress, the statement is recorded with
 * HibernateUtil under the current subject's transaction id if that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_login.store.impl;

import it.eng.auriga.database.store.dmpk_login.bean.DmpkLoginGetuserprivsBean;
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

public class GetuserprivsImpl {

	private DmpkLoginGetuserprivsBean bean;  

	public void setBean(DmpkLoginGetuserprivsBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection pStoreConnection) 
			throws SQLException {
	    
			
		CallableStatement vCall = null;		
		try {			
		
			// Eight slots: 1 is the return value, 2 to 4 are the three inputs, 5 is privslistout,
			// and 6 to 8 are errcontextout, errcodeout and errmsgout.
			vCall = pStoreConnection.prepareCall("{? = call DMPK_LOGIN.GETUSERPRIVS(?,?,?,?,?,?,?)}");

			SubjectBean vSubjectBean = SubjectUtil.subject.get();	
			if(StringUtils.isNotEmpty(vSubjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(vSubjectBean.getUuidtransaction(), vCall);
			}

			vCall.registerOutParameter(1, Types.INTEGER);
			// Slot 5 is registered as CLOB, matching the type passed when it is later read into
			// privslistout; the two must stay in step.
			vCall.registerOutParameter(5, Types.CLOB);
			vCall.registerOutParameter(6, Types.VARCHAR);
			vCall.registerOutParameter(7, Types.INTEGER);
			vCall.registerOutParameter(8, Types.VARCHAR);
						
			HibernateStoreUtil pHibernateStoreUtil = new HibernateStoreUtil(); 			
			BeanWrapperImpl beanWrapperImpl = (BeanWrapperImpl) BeanPropertyUtility.getBeanWrapper(bean);

			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "parametro_1", 1, Types.INTEGER, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "flgtpdominioautin", 2, Types.INTEGER, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "iddominioautin", 3, Types.DECIMAL, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "iduserin", 4, Types.DECIMAL, pStoreConnection); 
			
			vCall.execute();
	         
			if(StringUtils.isNotEmpty(vSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(vSubjectBean.getUuidtransaction());
			}
			
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "parametro_1", 1, Types.INTEGER); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "privslistout", 5, Types.CLOB); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errcontextout", 6, Types.VARCHAR); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errcodeout", 7, Types.INTEGER); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errmsgout", 8, Types.VARCHAR); 
			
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
			try {
				// Close failures are ignored so that they do not hide the exception thrown from
				// the catch block.
				vCall.close();
			} catch (Exception e) {}
		}
		
													
	}
}
