/*
 * Calls the database function DMPK_UTILITY.FINDUD and stores its DECIMAL result in the bean
 * property parametro_1. The inputs come from the bean that setBean must supply before execute.
 * While the call runs, the statement is registered with HibernateUtil under the subject's
 * non-empty transaction id, and it is removed after a completed execute.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityFindudBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class FindudImpl {
	
	private DmpkUtilityFindudBean bean;
	
	public void setBean(DmpkUtilityFindudBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {

  	CallableStatement st = null;      
  	
  	try {

    	// The return marker is index 1 and the eight arguments follow at indices 2 to 9. For
    	// example, annoregin, the fifth argument, is bound at index 6.
    	st = con.prepareCall("{? = call DMPK_UTILITY.FINDUD(?,?,?,?,?,?,?,?)}");
		SubjectBean subject = SubjectUtil.subject.get();
		if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
			HibernateUtil.addStatement(subject.getUuidtransaction(), st);
		}
		// The function result is the only out parameter, and JDBC requires it to be registered
		// before execute.
		st.registerOutParameter(1, java.sql.Types.DECIMAL);


    	HibernateStoreUtil util = new HibernateStoreUtil();
		BeanWrapperImpl wrappedBean =  BeanPropertyUtility.getBeanWrapper(bean);
		// Properties are bound in the function's argument order. Shifting an index would send a
		// value to the wrong argument, or to one with a different SQL type.
		util.settingParameterOnStore(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "idspaooin", 2, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "idudin", 3, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "codcategoriaregin", 4, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "siglaregin", 5, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "annoregin", 6, java.sql.Types.INTEGER, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "numregin", 7, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "codapplownerin", 8, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "codistapplownerin", 9, java.sql.Types.VARCHAR, con);

    						
        st.execute();
        
        if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
        	HibernateUtil.removeStatement(subject.getUuidtransaction());
        }      
        
        // Copies the registered result at index 1 into parametro_1, the only value the bean
        // receives from this call.
        util.settinParameterOnBean(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.DECIMAL);


	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException)e;
			// Error code 1013 paired with SQLState 72000 yields an SQLException with only the text
			// "Chiusura forzata". Other failures keep the original exception as the cause.
			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}
		throw new SQLException(e);
	} finally {
		// Any close error is discarded, as is the null st left when prepareCall fails, so the
		// first exception is the one rethrown.
		try {
			st.close();
		} catch(Exception e) {
		}
	}

}
}
