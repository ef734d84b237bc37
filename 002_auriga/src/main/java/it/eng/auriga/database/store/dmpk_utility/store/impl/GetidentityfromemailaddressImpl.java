/*
 * Calls the database function DMPK_UTILITY.GETIDENTITYFROMEMAILADDRESS with a connection token, an
 * email address and a flag taken from a DmpkUtilityGetidentityfromemailaddressBean. It then copies
 * the function's return value and ten output values back into the same bean. setBean must come
 * before execute, since both the inputs and the outputs go through a BeanWrapper over that bean by
 * property name. Between preparing the statement and the end of execute, the statement is
 * registered with HibernateUtil under the current subject's transaction id when that id is not
 * empty.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityGetidentityfromemailaddressBean;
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

public class GetidentityfromemailaddressImpl {
	
	private DmpkUtilityGetidentityfromemailaddressBean bean;
	public void setBean(DmpkUtilityGetidentityfromemailaddressBean bean) {
		this.bean = bean; 
	}
	
	public void execute(Connection con) throws SQLException {
		
		CallableStatement st = null;
		
		try {		
			// Thirteen arguments plus the return placeholder give indices 1 to 14, where 2 to 4
			// are inputs and 5 to 14 are outputs.
			st = con.prepareCall("{? = call DMPK_UTILITY.GETIDENTITYFROMEMAILADDRESS(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			} 
			
			// Each index registered here is read back below with the same SQL type, so the two
			// lists must be kept in step when the function's arguments change.
			st.registerOutParameter(1, Types.INTEGER);
				st.registerOutParameter(5, Types.VARCHAR);
						st.registerOutParameter(6, Types.DECIMAL);
				st.registerOutParameter(7, Types.INTEGER);
						st.registerOutParameter(8, Types.VARCHAR);
				st.registerOutParameter(9, Types.VARCHAR);
				st.registerOutParameter(10, Types.VARCHAR);
				st.registerOutParameter(11, Types.VARCHAR);
				st.registerOutParameter(12, Types.VARCHAR);
				st.registerOutParameter(13, Types.INTEGER);
				st.registerOutParameter(14, Types.VARCHAR);
				

				
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
				
			// Each call reads the bean property with the given name through the wrapper, so every
			// string must match a property of the bean.
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "emailaddressin", 3, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "flgsolointerniin", 4, Types.INTEGER, con);
			st.execute();
			
			// The statement is unregistered only after execute succeeds, and if execute throws,
			// control goes straight to the catch block.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Outputs are read at indices 1 and 5 to 14, with idsoggout read as DECIMAL,
			// flagfisicaout and errcodeout as INTEGER, and the rest as VARCHAR.
			hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "flgtipoout", 5, Types.VARCHAR);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "idsoggout", 6, Types.DECIMAL);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "flagfisicaout", 7, Types.INTEGER);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "denominazione_cognomeout", 8, Types.VARCHAR);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "nomeout", 9, Types.VARCHAR);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "codfiscaleout", 10, Types.VARCHAR);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "partitaivaout", 11, Types.VARCHAR);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errcontextout", 12, Types.VARCHAR);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errcodeout", 13, Types.INTEGER);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errmsgout", 14, Types.VARCHAR);
					
			
        } catch (Exception e) {	
        	if (e instanceof SQLException) {
        		SQLException pSqlException = (SQLException) e;
        		// A 1013 error with SQL state 72000 is rethrown as a fresh SQLException with a
        		// fixed message, and everything else is wrapped as the cause of a new
        		// SQLException.
        		if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000") ) {
        			throw new SQLException("Chiusura forzata");
        		}
        	}
        	throw new SQLException(e);
        }	finally {
        	try {
        		st.close();
        	} catch (Exception e) {}
        }
		
	}	
	
}
