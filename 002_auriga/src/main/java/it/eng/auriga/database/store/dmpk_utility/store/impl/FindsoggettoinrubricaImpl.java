/*
 * Calls the database function DMPK_UTILITY.FINDSOGGETTOINRUBRICA for one bean. execute prepares
 * the call, binds the inputs from the bean, runs it, and copies the function result, the in-out
 * CLOB and four out values back into the same bean. setBean must be called first, because execute
 * reads the bean field and builds its property wrapper from it. Every failure leaves execute as an
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityFindsoggettoinrubricaBean;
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

public class FindsoggettoinrubricaImpl {
	
	private DmpkUtilityFindsoggettoinrubricaBean bean;
	
	public void setBean(DmpkUtilityFindsoggettoinrubricaBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {

  	CallableStatement st = null;      
  	
  	try {

    	// There are thirteen argument placeholders plus the return marker, giving indices 1 to 14.
    	// Index 1 is the function result, so the function's n-th argument sits at index n+1; for
    	// example, the 13th argument is at index 14.
    	st = con.prepareCall("{? = call DMPK_UTILITY.FINDSOGGETTOINRUBRICA(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
		SubjectBean subject = SubjectUtil.subject.get();
		// The statement is handed to HibernateUtil under the current subject's transaction id only
		// when that id is non-empty. The same id is used to remove it once execute returns.
		if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
			HibernateUtil.addStatement(subject.getUuidtransaction(), st);
		}
		// JDBC requires out parameters to be registered before execute. Index 3 is also bound as
		// an input below, so it is an in-out CLOB. Indices 7 to 10 are out only and are never
		// bound.
		st.registerOutParameter(1, java.sql.Types.INTEGER);
		st.registerOutParameter(3, java.sql.Types.CLOB);
		st.registerOutParameter(7, java.sql.Types.DECIMAL);
		st.registerOutParameter(8, java.sql.Types.VARCHAR);
		st.registerOutParameter(9, java.sql.Types.INTEGER);
		st.registerOutParameter(10, java.sql.Types.VARCHAR);


    	HibernateStoreUtil util = new HibernateStoreUtil();
		BeanWrapperImpl wrappedBean =  BeanPropertyUtility.getBeanWrapper(bean);
		util.settingParameterOnStore(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.INTEGER, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "iddominioin", 2, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "datisoggxmlio", 3, java.sql.Types.CLOB, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "flgsolovldin", 4, java.sql.Types.INTEGER, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "tsrifin", 5, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "flgcompletadatidarubrin", 6, java.sql.Types.INTEGER, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "flginorganigrammain", 11, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "iduserlavoroin", 12, java.sql.Types.DECIMAL, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "finalitain", 13, java.sql.Types.VARCHAR, con);
		util.settingParameterOnStore(st, bean, wrappedBean, "idudin", 14, java.sql.Types.DECIMAL, con);

    						
        st.execute();
        
        if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
        	HibernateUtil.removeStatement(subject.getUuidtransaction());
        }      
        
        // After the call, each read-back names a bean property together with the index and SQL
        // type of a registered out parameter. datisoggxmlio appears both in the binding and here,
        // because index 3 is in-out.
        util.settinParameterOnBean(st, bean, wrappedBean, "parametro_1", 1, java.sql.Types.INTEGER);
		util.settinParameterOnBean(st, bean, wrappedBean, "datisoggxmlio", 3, java.sql.Types.CLOB);
		util.settinParameterOnBean(st, bean, wrappedBean, "idsogginrubricaout", 7, java.sql.Types.DECIMAL);
		util.settinParameterOnBean(st, bean, wrappedBean, "errcontextout", 8, java.sql.Types.VARCHAR);
		util.settinParameterOnBean(st, bean, wrappedBean, "errcodeout", 9, java.sql.Types.INTEGER);
		util.settinParameterOnBean(st, bean, wrappedBean, "errmsgout", 10, java.sql.Types.VARCHAR);


	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException)e;
			// The case of vendor code 1013 together with SQLState 72000 becomes a new SQLException
			// carrying only the message "Chiusura forzata", with no cause. Any other exception,
			// checked or runtime, is wrapped as the cause of a new SQLException.
			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}
		throw new SQLException(e);
	} finally {
		// Errors from close are swallowed, including the NullPointerException when prepareCall
		// failed and st is still null. This keeps them from replacing the exception thrown from
		// the try block.
		try {
			st.close();
		} catch(Exception e) {
		}
	}

}
}
