/*
 * Runs DMPK_LOGIN.LOADINFOLISTE with codidconnectiontokenin and iduserlavoroin from a
 * DmpkLoginLoadinfolisteBean. It writes the CLOB output listexmlout, along with the return value
 * and error fields, back into the same bean. The bean must be set before execute. When the current
 * subject's transaction id is non-empty, the statement is recorded with HibernateUtil under that
 * id, and the entry is removed once execute returns normally.
 */
package it.eng.auriga.database.store.dmpk_login.store.impl;

import it.eng.auriga.database.store.dmpk_login.bean.DmpkLoginLoadinfolisteBean;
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

public class LoadinfolisteImpl {

	private DmpkLoginLoadinfolisteBean bean;  

	public void setBean(DmpkLoginLoadinfolisteBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection pStoreConnection) 
			throws SQLException {
	    
			
		CallableStatement vCall = null;		
		try {			
		
			// Seven slots: 1 is the return value, 2 and 3 are inputs, 4 is the CLOB result, and 5
			// to 7 are errcontextout, errcodeout and errmsgout.
			vCall = pStoreConnection.prepareCall("{? = call DMPK_LOGIN.LOADINFOLISTE(?,?,?,?,?,?)}");

			SubjectBean vSubjectBean = SubjectUtil.subject.get();	
			if(StringUtils.isNotEmpty(vSubjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(vSubjectBean.getUuidtransaction(), vCall);
			}

			vCall.registerOutParameter(1, Types.INTEGER);
			vCall.registerOutParameter(4, Types.CLOB);
			vCall.registerOutParameter(5, Types.VARCHAR);
			vCall.registerOutParameter(6, Types.INTEGER);
			vCall.registerOutParameter(7, Types.VARCHAR);
						
			HibernateStoreUtil pHibernateStoreUtil = new HibernateStoreUtil(); 			
			BeanWrapperImpl beanWrapperImpl = (BeanWrapperImpl) BeanPropertyUtility.getBeanWrapper(bean);

			// Binding happens after output registration and before execute. Each property name
			// must match a bean property, and each index must match the slot layout above.
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "parametro_1", 1, Types.INTEGER, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "codidconnectiontokenin", 2, Types.VARCHAR, pStoreConnection); 
			pHibernateStoreUtil.settingParameterOnStore(vCall, bean, beanWrapperImpl, "iduserlavoroin", 3, Types.DECIMAL, pStoreConnection); 
			
			vCall.execute();
	         
			if(StringUtils.isNotEmpty(vSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(vSubjectBean.getUuidtransaction());
			}
			
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "parametro_1", 1, Types.INTEGER); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "listexmlout", 4, Types.CLOB); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errcontextout", 5, Types.VARCHAR); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errcodeout", 6, Types.INTEGER); 
			pHibernateStoreUtil.settinParameterOnBean(vCall, bean, beanWrapperImpl, "errmsgout", 7, Types.VARCHAR); 
			
		} catch (Exception e) {			
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					// Error code 1013 with SQL state "72000" becomes a plain "Chiusura forzata"
					// exception; everything else is wrapped as an SQLException that keeps the
					// cause.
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
