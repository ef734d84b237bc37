/*
 * Calls DMPK_UTILITY.GETSEZCACHEFLUSSONAV with ciflussonavin, sezioneflussoin and flgtipovarin
 * taken from a DmpkUtilityGetsezcacheflussonavBean. It then copies back into that bean the return
 * value, the CLOB variabiliout and three error fields. setBean must precede execute. The statement
 * is registered with HibernateUtil under the current subject's transaction id, when that id is not
 * empty, from preparation until execute returns.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityGetsezcacheflussonavBean;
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

public class GetsezcacheflussonavImpl {
	
	private DmpkUtilityGetsezcacheflussonavBean bean;
	public void setBean(DmpkUtilityGetsezcacheflussonavBean bean) {
		this.bean = bean; 
	}
	
	public void execute(Connection con) throws SQLException {
		
		CallableStatement st = null;
		
		try {		
			// Seven arguments plus the return give indices 1 to 8, with 2 to 4 as inputs and 5 to
			// 8 as outputs.
			st = con.prepareCall("{? = call DMPK_UTILITY.GETSEZCACHEFLUSSONAV(?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			} 
			
			st.registerOutParameter(1, Types.INTEGER);
				// Index 5 is registered as a CLOB and is read back below with the same type.
				st.registerOutParameter(5, Types.CLOB);
				st.registerOutParameter(6, Types.VARCHAR);
				st.registerOutParameter(7, Types.INTEGER);
				st.registerOutParameter(8, Types.VARCHAR);
				
				
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
				
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "ciflussonavin", 2, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "sezioneflussoin", 3, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanWrapper, "flgtipovarin", 4, Types.VARCHAR, con);
			st.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// All reads happen here, after execute and before the finally block closes the
			// statement.
			hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "variabiliout", 5, Types.CLOB);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errcontextout", 6, Types.VARCHAR);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errcodeout", 7, Types.INTEGER);
					hibernateStoreUtil.settinParameterOnBean(st, bean, beanWrapper, "errmsgout", 8, Types.VARCHAR);
					
			
        } catch (Exception e) {	
        	if (e instanceof SQLException) {
        		SQLException pSqlException = (SQLException) e;
        		// Error 1013 with SQL state 72000 is reported as a new SQLException with a fixed
        		// message, and all other exceptions become the cause of a new SQLException.
        		if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000") ) {
        			throw new SQLException("Chiusura forzata");
        		}
        	}
        	throw new SQLException(e);
        }	finally {
        	try {
        		// A failure while closing is swallowed, so it never replaces the exception thrown
        		// from the try or catch block.
        		st.close();
        	} catch (Exception e) {}
        }
		
	}	
	
}
