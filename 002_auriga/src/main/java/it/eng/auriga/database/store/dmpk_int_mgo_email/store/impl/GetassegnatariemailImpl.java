/*
 * Calls DMPK_INT_MGO_EMAIL.GETASSEGNATARIEMAIL through JDBC with the id held in the bean's
 * idemailin property. The returned CLOB, a record count and the error fields are stored back on
 * that bean. setBean must come before execute, which does the whole round trip on the given
 * Connection: it registers the OUT slots, binds the IN properties, runs the call, then copies the
 * OUT values into properties. When the subject has a non-empty transaction id, the statement is
 * passed to HibernateUtil before it runs and removed after it returns.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailGetassegnatariemailBean;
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

	@SuppressWarnings("unused")
	public class GetassegnatariemailImpl {
	
	/**
	 * Read during binding and written during the read-back phase of execute.
	 */
	private DmpkIntMgoEmailGetassegnatariemailBean bean;
	
	public void setBean(DmpkIntMgoEmailGetassegnatariemailBean bean)
	{
		this.bean=bean;
	}
	
	public void execute(final Connection pConnection) throws SQLException{	
		CallableStatement stmt = null;
		try {

	        // Eight placeholders after the return value map to indexes 2 to 9.
	        final String sql = "{? = call DMPK_INT_MGO_EMAIL.GETASSEGNATARIEMAIL(?,?,?,?,?,?,?,?)}";
	        stmt = pConnection.prepareCall(sql);
	        final SubjectBean subject = SubjectUtil.subject.get();
	        // Both the add here and the removal after execute apply the same non-empty test to the
	        // transaction id.
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	        	HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
	        }
	        stmt.registerOutParameter(1,java.sql.Types.INTEGER);
	        // assegnatarixmlout comes back as a CLOB, so it is registered with that type at index
	        // 5 and read with the same type below.
	        stmt.registerOutParameter(5,java.sql.Types.CLOB);
	        stmt.registerOutParameter(6,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(7,java.sql.Types.VARCHAR);
	        stmt.registerOutParameter(8,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(9,java.sql.Types.VARCHAR);
	
	        final HibernateStoreUtil store = new HibernateStoreUtil();
		    final BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
	        store.settingParameterOnStore(stmt, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
	        // Index 4 is the last input; indexes 5 to 9 are output-only.
	        store.settingParameterOnStore(stmt, bean, wrapper, "idemailin", 4, java.sql.Types.VARCHAR, pConnection);
		
	        stmt.execute();
		
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	        	HibernateUtil.removeStatement(subject.getUuidtransaction());
	        }
	
			//RECUPERO DEI PARAMETRI OUT
	        store.settinParameterOnBean(stmt, bean, wrapper, "parametro_1", 1,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "assegnatarixmlout", 5,java.sql.Types.CLOB);
	        // nrototrecout is read as INTEGER from index 6, between the CLOB and the error
	        // context.
	        store.settinParameterOnBean(stmt, bean, wrapper, "nrototrecout", 6,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errcontextout", 7,java.sql.Types.VARCHAR);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errcodeout", 8,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errmsgout", 9,java.sql.Types.VARCHAR);

	    }catch(Exception re){
	    	// Code 1013 with SQLState "72000" becomes a SQLException that has no cause and carries
	    	// a fixed message. Anything else is wrapped as the cause.
	    	if (re instanceof SQLException && ((SQLException) re).getErrorCode() == 1013 && ((SQLException) re).getSQLState().equals("72000")) {
	    		throw new SQLException("Chiusura forzata");
	    	} else {
	    		throw new SQLException(re);	    		
	    	}
	    } finally {
	        // Close failures are ignored, so the exception from the catch block is the one that
	        // propagates.
	        try { stmt.close(); } catch (Exception ex) {}
	    }
	}
}
