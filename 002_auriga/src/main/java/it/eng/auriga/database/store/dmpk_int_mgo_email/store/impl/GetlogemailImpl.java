/*
 * Runs DMPK_INT_MGO_EMAIL.GETLOGEMAIL over JDBC, using bean properties as the IN arguments and
 * returning a CLOB log list plus error fields into the same bean. The bean must be set with
 * setBean before execute is called with an open Connection. The argument positions mix inputs and
 * outputs: index 6 is an input placed between OUT slots, so registration and binding skip over
 * each other's indexes. Any failure surfaces as a SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailGetlogemailBean;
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
	public class GetlogemailImpl {
	
	/**
	 * The single bean shared by the binding and read-back steps of execute.
	 */
	private DmpkIntMgoEmailGetlogemailBean bean;
	
	public void setBean(DmpkIntMgoEmailGetlogemailBean bean)
	{
		this.bean=bean;
	}
	
	public void execute(final Connection pConnection) throws SQLException{	
		CallableStatement stmt = null;
		try {

	        // With the leading return placeholder, the eight arguments take indexes 2 to 9.
	        final String sql = "{? = call DMPK_INT_MGO_EMAIL.GETLOGEMAIL(?,?,?,?,?,?,?,?)}";
	        stmt = pConnection.prepareCall(sql);
	        final SubjectBean subject = SubjectUtil.subject.get();
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	        	HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
	        }
	        stmt.registerOutParameter(1,java.sql.Types.INTEGER);
	        // Index 6 is skipped in this block because it is bound as an input below.
	        stmt.registerOutParameter(5,java.sql.Types.CLOB);
	        stmt.registerOutParameter(7,java.sql.Types.VARCHAR);
	        stmt.registerOutParameter(8,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(9,java.sql.Types.VARCHAR);
	
	        final HibernateStoreUtil store = new HibernateStoreUtil();
		    // The wrapper lets HibernateStoreUtil get and set bean properties by name.
		    final BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
	        store.settingParameterOnStore(stmt, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "idemailin", 4, java.sql.Types.VARCHAR, pConnection);
	        // flgincludiopfallitein binds to index 6, between the CLOB output at 5 and the error
	        // outputs at 7 to 9. Positions follow the argument order in the call, not a grouping
	        // of inputs before outputs.
	        store.settingParameterOnStore(stmt, bean, wrapper, "flgincludiopfallitein", 6, java.sql.Types.INTEGER, pConnection);
		
	        stmt.execute();
		
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	        	HibernateUtil.removeStatement(subject.getUuidtransaction());
	        }
	
			//RECUPERO DEI PARAMETRI OUT
	        store.settinParameterOnBean(stmt, bean, wrapper, "parametro_1", 1,java.sql.Types.INTEGER);
	        // listalogout is read as a CLOB from index 5, matching its registration.
	        store.settinParameterOnBean(stmt, bean, wrapper, "listalogout", 5,java.sql.Types.CLOB);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errcontextout", 7,java.sql.Types.VARCHAR);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errcodeout", 8,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errmsgout", 9,java.sql.Types.VARCHAR);

	    }catch(Exception re){
	    	// Error code 1013 together with SQLState "72000" is rethrown as a cause-less
	    	// SQLException with a fixed message. Any other exception is wrapped.
	    	if (re instanceof SQLException && ((SQLException) re).getErrorCode() == 1013 && ((SQLException) re).getSQLState().equals("72000")) {
	    		throw new SQLException("Chiusura forzata");
	    	} else {
	    		throw new SQLException(re);	    		
	    	}
	    } finally {
	        // Runs on every path, so the statement is closed whether the call succeeded or failed.
	        try { stmt.close(); } catch (Exception ex) {}
	    }
	}
}
