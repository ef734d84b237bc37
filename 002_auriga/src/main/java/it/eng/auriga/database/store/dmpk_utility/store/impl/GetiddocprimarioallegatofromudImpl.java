/*
 * Calls the database function DMPK_UTILITY.GETIDDOCPRIMARIOALLEGATOFROMUD through JDBC. It takes
 * seven input values from a DmpkUtilityGetiddocprimarioallegatofromudBean and writes the
 * function's return value back into the same bean. setBean must be called before execute, because
 * execute reads and writes that bean by property name through a Spring BeanWrapper. While the call
 * runs, the statement is registered with HibernateUtil under the current subject's transaction id,
 * when that id is not empty, and it is removed right after execute returns.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityGetiddocprimarioallegatofromudBean;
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

public class GetiddocprimarioallegatofromudImpl {
	
	private DmpkUtilityGetiddocprimarioallegatofromudBean bean;
	public void setBean(DmpkUtilityGetiddocprimarioallegatofromudBean bean) {
		this.bean = bean; 
	}
	
	public void execute(Connection con) throws SQLException {
		
		CallableStatement st = null;
		
		try {		
			// One return placeholder plus seven arguments gives JDBC indices 1 to 8, and indices 2
			// to 8 are the arguments bound below.
			st = con.prepareCall("{? = call DMPK_UTILITY.GETIDDOCPRIMARIOALLEGATOFROMUD(?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			} 
			
			// The return slot is registered as DECIMAL before execute so that it can be read back
			// at the end with the same type.
			st.registerOutParameter(1, Types.DECIMAL);
							
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
				
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "parametro_1", 1, Types.DECIMAL, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "idspaooin", 2, Types.DECIMAL, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "idudin", 3, Types.DECIMAL, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "codcategoriaregin", 4, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "siglaregin", 5, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "annoregin", 6, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "numregin", 7, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "nrodocvsudin", 8, Types.INTEGER, con);
			st.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Only the return value is copied back, into parametro_1, and the bean gets no other
			// output from this call.
			hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "parametro_1", 1, Types.DECIMAL);
			
        } catch (Exception e) {	
        	if (e instanceof SQLException) {
        		SQLException pSqlException = (SQLException) e;
        		// Error code 1013 with SQL state 72000 becomes a new SQLException with a fixed
        		// message and no cause, while any other failure, SQL or not, is wrapped as the
        		// cause of a new SQLException below.
        		if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000") ) {
        			throw new SQLException("Chiusura forzata");
        		}
        	}
        	throw new SQLException(e);
        }	finally {
        	try {
        		// A failure while closing is ignored, so it never replaces an exception already
        		// thrown from the try or catch block.
        		st.close();
        	} catch (Exception e) {}
        }
		
	}	
	
}
