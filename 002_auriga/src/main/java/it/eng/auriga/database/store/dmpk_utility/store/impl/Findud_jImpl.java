/*
 * Calls the database function DMPK_UTILITY.FINDUD_J with nine arguments and writes back two
 * values: the INTEGER result into parametro_1 and the out argument at index 10 into idudout.
 * execute reads its inputs from the bean set through setBean, so setBean must be called first.
 * While the call runs, the statement is tracked through HibernateUtil under the current subject's
 * transaction id when that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityFindud_jBean;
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

public class Findud_jImpl {
	
	private DmpkUtilityFindud_jBean bean;
	
	public void setBean(DmpkUtilityFindud_jBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {

  	CallableStatement st = null;      
  	
  	try {

    	// Nine argument placeholders follow the return marker, so the arguments take indices 2 to
    	// 10. Indices 2 to 9 are inputs and index 10 is an output.
    	st = con.prepareCall("{? = call DMPK_UTILITY.FINDUD_J(?,?,?,?,?,?,?,?,?)}");
		SubjectBean subject = SubjectUtil.subject.get();
		if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
			HibernateUtil.addStatement(subject.getUuidtransaction(), st);
		}
		// Both outputs must be registered before execute. Index 10 is out only and is never bound
		// below.
		st.registerOutParameter(1, java.sql.Types.INTEGER);
		st.registerOutParameter(10, java.sql.Types.DECIMAL);


    	HibernateStoreUtil util = new HibernateStoreUtil();
		BeanWrapperImpl wrappedBean =  BeanPropertyUtility.getBeanWrapper(bean);
		// The binding order mirrors the function signature; each line gives the bean property, the
		// placeholder index and the JDBC type.
		util.settingParameterOnStore(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.INTEGER, con);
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
        
        // After the call, the result and index 10 are read back into the bean under the property
        // names parametro_1 and idudout.
        util.settinParameterOnBean(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.INTEGER);
		util.settinParameterOnBean(st, bean, wrappedBean, "idudout", 10, java.sql.Types.DECIMAL);


	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException)e;
			// Code 1013 together with SQLState 72000 produces a new SQLException whose only
			// content is "Chiusura forzata". Any other exception becomes the cause of a fresh
			// SQLException.
			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}
		throw new SQLException(e);
	} finally {
		try {
			// A failing close, or a null st after prepareCall threw, is silently ignored so it
			// cannot hide the exception already thrown.
			st.close();
		} catch(Exception e) {
		}
	}

}
}
