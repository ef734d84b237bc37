/*
 * Calls DMPK_INT_MGO_EMAIL.GETPARAMETRICASELLA over JDBC with the id in the bean's idcasellain
 * property. The XML parameters and error fields that come back are written onto the same bean. The
 * caller sets the bean first, then runs execute on a Connection it owns. In execute, OUT slots are
 * registered, IN properties are bound, the call runs and OUT values are copied back in that order.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailGetparametricasellaBean;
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
	public class GetparametricasellaImpl {
	
	/**
	 * The bean execute binds from and writes into; it must be set before execute.
	 */
	private DmpkIntMgoEmailGetparametricasellaBean bean;
	
	public void setBean(DmpkIntMgoEmailGetparametricasellaBean bean)
	{
		this.bean=bean;
	}
	
	public void execute(final Connection pConnection) throws SQLException{	
		CallableStatement stmt = null;
		try {

	        // Seven argument placeholders after the return value give indexes 2 to 8.
	        final String sql = "{? = call DMPK_INT_MGO_EMAIL.GETPARAMETRICASELLA(?,?,?,?,?,?,?)}";
	        stmt = pConnection.prepareCall(sql);
	        final SubjectBean subject = SubjectUtil.subject.get();
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	        	HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
	        }
	        // Indexes 1 and 5 to 8 are registered, leaving 2 to 4 as inputs.
	        stmt.registerOutParameter(1,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(5,java.sql.Types.CLOB);
	        stmt.registerOutParameter(6,java.sql.Types.VARCHAR);
	        stmt.registerOutParameter(7,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(8,java.sql.Types.VARCHAR);
	
	        final HibernateStoreUtil store = new HibernateStoreUtil();
		    final BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
	        store.settingParameterOnStore(stmt, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
	        // idcasellain is bound as VARCHAR at index 4, the last input.
	        store.settingParameterOnStore(stmt, bean, wrapper, "idcasellain", 4, java.sql.Types.VARCHAR, pConnection);
		
	        stmt.execute();
		
	        // The statement is removed from HibernateUtil after a completed call, under the same
	        // transaction id used when it was added.
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	        	HibernateUtil.removeStatement(subject.getUuidtransaction());
	        }
	
			//RECUPERO DEI PARAMETRI OUT
	        store.settinParameterOnBean(stmt, bean, wrapper, "parametro_1", 1,java.sql.Types.INTEGER);
	        // xmlparametriout is read as a CLOB from index 5, matching its registration.
	        store.settinParameterOnBean(stmt, bean, wrapper, "xmlparametriout", 5,java.sql.Types.CLOB);
	        // Indexes 6 to 8 carry the error context, code and message, the same trio every call
	        // in this package returns.
	        store.settinParameterOnBean(stmt, bean, wrapper, "errcontextout", 6,java.sql.Types.VARCHAR);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errcodeout", 7,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errmsgout", 8,java.sql.Types.VARCHAR);

	    }catch(Exception re){
	    	// A SQLException with code 1013 and SQLState "72000" is rethrown with a fixed message
	    	// and without its cause. Anything else is wrapped in a new SQLException.
	    	if (re instanceof SQLException && ((SQLException) re).getErrorCode() == 1013 && ((SQLException) re).getSQLState().equals("72000")) {
	    		throw new SQLException("Chiusura forzata");
	    	} else {
	    		throw new SQLException(re);	    		
	    	}
	    } finally {
	        // Exceptions from close are discarded so they cannot replace the exception already
	        // being thrown.
	        try { stmt.close(); } catch (Exception ex) {}
	    }
	}
}
