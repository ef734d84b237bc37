/*
 * Calls DMPK_UTILITY.GETOGGETTODAMODELLO with eight input values read from a
 * DmpkUtilityGetoggettodamodelloBean. It then copies the return value, oggettoout and three error
 * outputs back into the same bean. setBean must precede execute, because a BeanWrapper over that
 * bean supplies every input and receives every output by property name. While the function runs,
 * the statement is registered with HibernateUtil under the current subject's transaction id, when
 * that id is not empty.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityGetoggettodamodelloBean;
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

public class GetoggettodamodelloImpl {
	
	private DmpkUtilityGetoggettodamodelloBean bean;
	public void setBean(DmpkUtilityGetoggettodamodelloBean bean) {
		this.bean = bean; 
	}
	
	public void execute(Connection con) throws SQLException {
		
		CallableStatement st = null;
		
		try {		
			// Twelve arguments plus the return give indices 1 to 13, with 2 to 9 as inputs and 10
			// to 13 as outputs.
			st = con.prepareCall("{? = call DMPK_UTILITY.GETOGGETTODAMODELLO(?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			} 
			
			// Output slots are registered before any input is bound, and JDBC accepts either order
			// as long as both come before execute.
			st.registerOutParameter(1, Types.INTEGER);
				st.registerOutParameter(10, Types.VARCHAR);
				st.registerOutParameter(11, Types.VARCHAR);
				st.registerOutParameter(12, Types.INTEGER);
				st.registerOutParameter(13, Types.VARCHAR);
				
				
		HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
		BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
				
		// Each call reads the named bean property through the wrapper and binds it at the given
		// index with the given SQL type.
		hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, con);
		hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, con);
		hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "iduserlavoroin", 3, Types.DECIMAL, con);
		hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "cinomemodelloin", 4, Types.VARCHAR, con);
		hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "provcimodelloin", 5, Types.VARCHAR, con);
		hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "idmodelloin", 6, Types.DECIMAL, con);
		hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "flgversoregistrazionein", 7, Types.VARCHAR, con);
		hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "categoriaregin", 8, Types.VARCHAR, con);
		hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "siglaregistrazionein", 9, Types.VARCHAR, con);
			st.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Only indices 1 and 10 to 13 are read back, and the input indices 2 to 9 are not read
			// from the statement.
			hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "oggettoout", 10, Types.VARCHAR);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errcontextout", 11, Types.VARCHAR);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errcodeout", 12, Types.INTEGER);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errmsgout", 13, Types.VARCHAR);
					
			
        } catch (Exception e) {	
        	if (e instanceof SQLException) {
        		SQLException pSqlException = (SQLException) e;
        		// A failure with code 1013 and SQL state 72000 is replaced by a new SQLException
        		// with a fixed message, and all other failures are wrapped as the cause of a new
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
