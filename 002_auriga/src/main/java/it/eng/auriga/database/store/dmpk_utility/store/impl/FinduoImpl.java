/*
 * Calls the database function DMPK_UTILITY.FINDUO with nine inputs taken from the bean given to
 * setBean, and copies the DECIMAL function result into that bean's parametro_1. setBean must
 * precede execute. Whenever the current subject has a non-empty transaction id, the statement is
 * registered with HibernateUtil under that id before execution and removed after it.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityFinduoBean;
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

public class FinduoImpl {
	
	private DmpkUtilityFinduoBean bean;
	
	public void setBean(DmpkUtilityFinduoBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {

  	CallableStatement st = null;      
  	
  	try {

    	// The return marker takes index 1 and the nine arguments take indices 2 to 10. For
    	// example, flglivelliparzin, the ninth argument, is bound at index 10.
    	st = con.prepareCall("{? = call DMPK_UTILITY.FINDUO(?,?,?,?,?,?,?,?,?)}");
		SubjectBean subject = SubjectUtil.subject.get();
		if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
			HibernateUtil.addStatement(subject.getUuidtransaction(), st);
		}
		// The result is the only out parameter, and it is registered before execute as JDBC
		// requires. All nine arguments are inputs.
		st.registerOutParameter(1, java.sql.Types.DECIMAL);


    	HibernateStoreUtil util = new HibernateStoreUtil();
		BeanWrapperImpl wrappedBean =  BeanPropertyUtility.getBeanWrapper(bean);
		// The property names, indices and JDBC types must match the function's argument list
		// position by position, since placeholders carry no names.
		util.settingParameterOnStore(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "idspaooin", 2, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "iduoin", 3, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "livellistrin", 4, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "desuoin", 5, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "flgsolovldin", 6, java.sql.Types.INTEGER, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "tsrifin", 7, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "codtipoin", 8, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "livellogerarchicoin", 9, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "flglivelliparzin", 10, java.sql.Types.INTEGER, con);

    						
        st.execute();
        
        if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
        	HibernateUtil.removeStatement(subject.getUuidtransaction());
        }      
        
        // The DECIMAL result at index 1 is the only value copied back into the bean.
        util.settinParameterOnBean(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.DECIMAL);


	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException)e;
			// Only error code 1013 with SQLState 72000 is reported as "Chiusura forzata", without
			// a cause. Any other exception is wrapped so that its original is kept as the cause.
			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}
		throw new SQLException(e);
	} finally {
		try {
			// Errors from closing, and the null st left when prepareCall fails, are swallowed so
			// the exception from the try block is the one the caller sees.
			st.close();
		} catch(Exception e) {
		}
	}

}
}
