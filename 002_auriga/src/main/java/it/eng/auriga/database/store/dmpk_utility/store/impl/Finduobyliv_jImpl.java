/*
 * Calls the database function DMPK_UTILITY.FINDUOBYLIV_J with three inputs from the bean and
 * writes five values back into it: the INTEGER result, iduoout, and the error context, code and
 * message. setBean must be called before execute. While the call runs, the statement is registered
 * with HibernateUtil under the subject's transaction id when that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityFinduobyliv_jBean;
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

public class Finduobyliv_jImpl {
	
	private DmpkUtilityFinduobyliv_jBean bean;
	
	public void setBean(DmpkUtilityFinduobyliv_jBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {

  	CallableStatement st = null;      
  	
  	try {

    	// There are seven argument placeholders after the return marker, so the arguments sit at
    	// indices 2 to 8. The inputs are indices 2 to 4 and the outputs are 5 to 8.
    	st = con.prepareCall("{? = call DMPK_UTILITY.FINDUOBYLIV_J(?,?,?,?,?,?,?)}");
		SubjectBean subject = SubjectUtil.subject.get();
		if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
			HibernateUtil.addStatement(subject.getUuidtransaction(), st);
		}
		// All five outputs are registered before execute. Indices 5 to 8 are out only and are
		// never bound as inputs.
		st.registerOutParameter(1, java.sql.Types.INTEGER);
		st.registerOutParameter(5, java.sql.Types.DECIMAL);
		st.registerOutParameter(6, java.sql.Types.VARCHAR);
		st.registerOutParameter(7, java.sql.Types.INTEGER);
		st.registerOutParameter(8, java.sql.Types.VARCHAR);


    	HibernateStoreUtil util = new HibernateStoreUtil();
		BeanWrapperImpl wrappedBean =  BeanPropertyUtility.getBeanWrapper(bean);
		// Only the first three arguments are inputs, each bound by property name, index and JDBC
		// type in signature order.
		util.settingParameterOnStore(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.INTEGER, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "idspaooin", 2, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "livellistrin", 3, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "flgsolovldin", 4, java.sql.Types.INTEGER, con);

    						
        st.execute();
        
        if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
        	HibernateUtil.removeStatement(subject.getUuidtransaction());
        }      
        
        // The read-back indices and types match those registered above. For example, errcodeout
        // reads index 7 as INTEGER.
        util.settinParameterOnBean(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.INTEGER);
		util.settinParameterOnBean(st, bean, wrappedBean, "iduoout", 5, java.sql.Types.DECIMAL);
		util.settinParameterOnBean(st, bean, wrappedBean, "errcontextout", 6, java.sql.Types.VARCHAR);
		util.settinParameterOnBean(st, bean, wrappedBean, "errcodeout", 7, java.sql.Types.INTEGER);
		util.settinParameterOnBean(st, bean, wrappedBean, "errmsgout", 8, java.sql.Types.VARCHAR);


	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException)e;
			// Vendor code 1013 with SQLState 72000 becomes an SQLException carrying only "Chiusura
			// forzata". Anything else is wrapped as the cause of a new SQLException.
			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}
		throw new SQLException(e);
	} finally {
		try {
			// Close failures are ignored, including a null st after prepareCall fails, so they
			// never replace the exception thrown earlier.
			st.close();
		} catch(Exception e) {
		}
	}

}
}
