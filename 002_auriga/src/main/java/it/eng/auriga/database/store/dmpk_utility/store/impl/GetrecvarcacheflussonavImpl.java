/*
 * Calls DMPK_UTILITY.GETRECVARCACHEFLUSSONAV with six input values and one in-out count taken from
 * a DmpkUtilityGetrecvarcacheflussonavBean. It then copies the return value, the updated count,
 * the CLOB valorerecordout and three error fields back into that bean. setBean must be called
 * first, since execute binds and reads every value through a BeanWrapper over that bean. Between
 * preparation and the end of execute, the statement is registered with HibernateUtil under the
 * current subject's transaction id when that id is not empty.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityGetrecvarcacheflussonavBean;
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

public class GetrecvarcacheflussonavImpl {
	
	private DmpkUtilityGetrecvarcacheflussonavBean bean;
	public void setBean(DmpkUtilityGetrecvarcacheflussonavBean bean) {
		this.bean = bean; 
	}
	
	public void execute(Connection con) throws SQLException {
		
		CallableStatement st = null;
		
		try {		
			// Eleven arguments plus the return give indices 1 to 12, with 2 to 7 as inputs, 8 as
			// both input and output, and 9 to 12 as outputs.
			st = con.prepareCall("{? = call DMPK_UTILITY.GETRECVARCACHEFLUSSONAV(?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			} 
			
			st.registerOutParameter(1, Types.INTEGER);
				// Index 8 is registered here as an output and also bound below as an input. As a
				// result, nrorecordio goes in with the bean's current value and comes back with
				// the value the function leaves in it.
				st.registerOutParameter(8, Types.INTEGER);
				st.registerOutParameter(9, Types.CLOB);
				st.registerOutParameter(10, Types.VARCHAR);
				st.registerOutParameter(11, Types.INTEGER);
				st.registerOutParameter(12, Types.VARCHAR);
				
				
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
				
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "ciflussonavin", 2, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "sezioneflussoin", 3, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "nomevariabilein", 4, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "nropaginain", 5, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "dimpaginain", 6, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "posrecinpaginain", 7, Types.INTEGER, con);
					hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "nrorecordio", 8, Types.INTEGER, con);
						st.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
					// This overwrites the bean's nrorecordio with the value returned at index 8,
					// so the bean no longer holds the value that was sent in.
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "nrorecordio", 8, Types.INTEGER);
						// valorerecordout is read back as a CLOB, which matches its registration
						// at index 9.
						hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "valorerecordout", 9, Types.CLOB);
						hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errcontextout", 10, Types.VARCHAR);
						hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errcodeout", 11, Types.INTEGER);
						hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errmsgout", 12, Types.VARCHAR);
					
			
        } catch (Exception e) {	
        	if (e instanceof SQLException) {
        		SQLException pSqlException = (SQLException) e;
        		// Error code 1013 with SQL state 72000 is rethrown as a new SQLException with a
        		// fixed message, and every other exception is wrapped as the cause of a new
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
