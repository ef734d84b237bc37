/*
 * Calls the database function DMPK_UTILITY.FINDTIPOREGNUMUD using inputs taken from a bean, and
 * stores the function's DECIMAL result back into the bean's parametro_1. setBean must be called
 * before execute. The statement is registered with HibernateUtil under the subject's transaction
 * id while it runs, whenever that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityFindtiporegnumudBean;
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

public class FindtiporegnumudImpl {
	
	private DmpkUtilityFindtiporegnumudBean bean;
	
	public void setBean(DmpkUtilityFindtiporegnumudBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {

  	CallableStatement st = null;      
  	
  	try {

    	// There are eight argument placeholders after the return marker, so the arguments occupy
    	// indices 2 to 9 and index 1 holds the result.
    	st = con.prepareCall("{? = call DMPK_UTILITY.FINDTIPOREGNUMUD(?,?,?,?,?,?,?,?)}");
		SubjectBean subject = SubjectUtil.subject.get();
		if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
			HibernateUtil.addStatement(subject.getUuidtransaction(), st);
		}
		// Only the result is registered as an out parameter, and it must be registered before
		// execute. The eight arguments are inputs only.
		st.registerOutParameter(1, java.sql.Types.DECIMAL);


    	HibernateStoreUtil util = new HibernateStoreUtil();
		BeanWrapperImpl wrappedBean =  BeanPropertyUtility.getBeanWrapper(bean);
		// Each call pairs a bean property name with a placeholder index and a JDBC type. The
		// indices must follow the function's argument order, because placeholders are positional.
		util.settingParameterOnStore(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "idspaooin", 2, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "idtiporegnumin", 3, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "codcategoriain", 4, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "siglain", 5, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "destiporegnumin", 6, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "flgsolovldin", 7, java.sql.Types.INTEGER, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "tsrifin", 8, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "flgnopercfinalesudesin", 9, java.sql.Types.INTEGER, con);

    						
        st.execute();
        
        if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
        	HibernateUtil.removeStatement(subject.getUuidtransaction());
        }      
        
        // Reads the DECIMAL result back under the same property name and index used for it before
        // the call.
        util.settinParameterOnBean(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.DECIMAL);


	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException)e;
			// Only code 1013 with SQLState 72000 is turned into the bare "Chiusura forzata"
			// message. Everything else is wrapped as the cause of a new SQLException.
			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}
		throw new SQLException(e);
	} finally {
		// Exceptions from close are ignored, including the case where st is null because
		// prepareCall threw, so the original failure is what reaches the caller.
		try {
			st.close();
		} catch(Exception e) {
		}
	}

}
}
