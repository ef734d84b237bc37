/*
 * Calls DMPK_UTILITY.GETINFOLIVELLIFORGUI with codidconnectiontokenin, targetin, livellistrin and
 * idpianoclassifin taken from a DmpkUtilityGetinfolivelliforguiBean. It then stores the return
 * value, separatoreout, the CLOB livelliout and three error fields back into that bean. The bean
 * must be given with setBean before execute. The statement is tied to the current subject's
 * transaction id, when that id is not empty, from just after preparation until execute returns.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityGetinfolivelliforguiBean;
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

public class GetinfolivelliforguiImpl {
	
	private DmpkUtilityGetinfolivelliforguiBean bean;
	public void setBean(DmpkUtilityGetinfolivelliforguiBean bean) {
		this.bean = bean; 
	}
	
	public void execute(Connection con) throws SQLException {
		
		CallableStatement st = null;
		
		try {		
			// Nine arguments plus the return give indices 1 to 10, with 2 to 5 as inputs and 6 to
			// 10 as outputs.
			st = con.prepareCall("{? = call DMPK_UTILITY.GETINFOLIVELLIFORGUI(?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			} 
			
			st.registerOutParameter(1, Types.INTEGER);
			st.registerOutParameter(6, Types.VARCHAR);
			// Index 7 is registered as a CLOB, so livelliout is read back below as a CLOB as well.
			st.registerOutParameter(7, Types.CLOB);
			st.registerOutParameter(8, Types.VARCHAR);
			st.registerOutParameter(9, Types.INTEGER);
			st.registerOutParameter(10, Types.VARCHAR);
				
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
				
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "targetin", 3, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "livellistrin", 4, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "idpianoclassifin", 5, Types.DECIMAL, con);
			st.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// All output values must be read here, before the finally block closes the statement,
			// because JDBC offers no reads on a closed statement.
			hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "separatoreout", 6, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "livelliout", 7, Types.CLOB);
			hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errcontextout", 8, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errcodeout", 9, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errmsgout", 10, Types.VARCHAR);
			
        } catch (Exception e) {	
        	if (e instanceof SQLException) {
        		SQLException pSqlException = (SQLException) e;
        		// Error code 1013 with SQL state 72000 is reported as a new SQLException carrying
        		// only a fixed message, and any other exception becomes the cause of a new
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
