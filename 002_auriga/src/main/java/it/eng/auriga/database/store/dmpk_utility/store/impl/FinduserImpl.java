/*
 * Calls the database function DMPK_UTILITY.FINDUSER with seven inputs from the bean passed to
 * setBean, and copies its DECIMAL result into the bean's parametro_1. setBean must be called
 * before execute. The statement is registered with HibernateUtil under the current subject's
 * transaction id while it runs, provided that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityFinduserBean;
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

public class FinduserImpl {
	
	private DmpkUtilityFinduserBean bean;
	
	public void setBean(DmpkUtilityFinduserBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {

  	CallableStatement st = null;      
  	
  	try {

    	// Seven argument placeholders follow the return marker, so the arguments are at indices 2
    	// to 8 and the result is at index 1.
    	st = con.prepareCall("{? = call DMPK_UTILITY.FINDUSER(?,?,?,?,?,?,?)}");
		SubjectBean subject = SubjectUtil.subject.get();
		if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
			HibernateUtil.addStatement(subject.getUuidtransaction(), st);
		}
		// The result is the only out parameter, and JDBC needs it registered before execute. Every
		// argument is an input.
		st.registerOutParameter(1, java.sql.Types.DECIMAL);


    	HibernateStoreUtil util = new HibernateStoreUtil();
		BeanWrapperImpl wrappedBean =  BeanPropertyUtility.getBeanWrapper(bean);
		// Each argument is bound by bean property name, placeholder index and JDBC type. The order
		// must follow the function signature, for example tsrifin as the seventh argument at index
		// 8.
		util.settingParameterOnStore(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "iddominioautin", 2, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "iduserin", 3, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "desuserin", 4, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "usernamein", 5, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "nromatricolain", 6, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "flgsolovldin", 7, java.sql.Types.INTEGER, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "tsrifin", 8, java.sql.Types.VARCHAR, con);

    						
        st.execute();
        
        if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
        	HibernateUtil.removeStatement(subject.getUuidtransaction());
        }      
        
        // Only the DECIMAL result at index 1 is copied back into the bean.
        util.settinParameterOnBean(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.DECIMAL);


	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException)e;
			// The combination of code 1013 and SQLState 72000 maps to "Chiusura forzata" with no
			// cause. All other failures become the cause of a new SQLException.
			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}
		throw new SQLException(e);
	} finally {
		try {
			// Any close error, or a null st when prepareCall failed, is discarded so the caller
			// gets the first exception.
			st.close();
		} catch(Exception e) {
		}
	}

}
}
