/*
 * Calls DMPK_INT_MGO_EMAIL.GETRICEVUTE over JDBC with up to ten input properties taken from a
 * bean. It writes one CLOB list and the error fields back into that bean. All inputs sit at
 * indexes 2 to 11 and all outputs after them at 12 to 15, besides the return value at index 1. The
 * bean is set with setBean and then execute is called with an open Connection. Inside execute, OUT
 * registration precedes binding and execution, and read-back comes last.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailGetricevuteBean;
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
	public class GetricevuteImpl {
	
	/**
	 * Provides the ten inputs and receives the four outputs plus the return value.
	 */
	private DmpkIntMgoEmailGetricevuteBean bean;
	
	public void setBean(DmpkIntMgoEmailGetricevuteBean bean)
	{
		this.bean=bean;
	}
	
	public void execute(final Connection pConnection) throws SQLException{	
		CallableStatement stmt = null;
		try {

	        // Fourteen argument placeholders after the return value give indexes 2 to 15.
	        final String sql = "{? = call DMPK_INT_MGO_EMAIL.GETRICEVUTE(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
	        stmt = pConnection.prepareCall(sql);
	        final SubjectBean subject = SubjectUtil.subject.get();
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	        	HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
	        }
	        // Only the return slot and the last four indexes are registered. Indexes 2 to 11 are
	        // inputs only.
	        stmt.registerOutParameter(1,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(12,java.sql.Types.CLOB);
	        stmt.registerOutParameter(13,java.sql.Types.VARCHAR);
	        stmt.registerOutParameter(14,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(15,java.sql.Types.VARCHAR);
	
	        final HibernateStoreUtil store = new HibernateStoreUtil();
		    // The wrapper lets HibernateStoreUtil read each input and write each output by
		    // property name.
		    final BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
	        store.settingParameterOnStore(stmt, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
	        // The numeric inputs here and at indexes 5, 8, 9 and 10 are bound as DECIMAL; the rest
	        // are bound as VARCHAR.
	        store.settingParameterOnStore(stmt, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "idemailin", 4, java.sql.Types.VARCHAR, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "idudin", 5, java.sql.Types.DECIMAL, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "categoriaregin", 6, java.sql.Types.VARCHAR, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "siglaregistroin", 7, java.sql.Types.VARCHAR, pConnection);
	        // annoregin and numeroregin are bound as DECIMAL at indexes 8 and 9, next to the
	        // VARCHAR register category and sigla at 6 and 7.
	        store.settingParameterOnStore(stmt, bean, wrapper, "annoregin", 8, java.sql.Types.DECIMAL, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "numeroregin", 9, java.sql.Types.DECIMAL, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "idsoggrubricain", 10, java.sql.Types.DECIMAL, pConnection);
	        // indirizzoemaildestin, at index 11, is the last input before the outputs begin at 12.
	        store.settingParameterOnStore(stmt, bean, wrapper, "indirizzoemaildestin", 11, java.sql.Types.VARCHAR, pConnection);
		
	        // The statement runs with every input bound and all outputs registered.
	        stmt.execute();
		
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	        	HibernateUtil.removeStatement(subject.getUuidtransaction());
	        }
	
			//RECUPERO DEI PARAMETRI OUT
	        store.settinParameterOnBean(stmt, bean, wrapper, "parametro_1", 1,java.sql.Types.INTEGER);
	        // listaxmlout is read as a CLOB from index 12, matching its registration.
	        store.settinParameterOnBean(stmt, bean, wrapper, "listaxmlout", 12,java.sql.Types.CLOB);
	        // Indexes 13 to 15 carry the error context, code and message.
	        store.settinParameterOnBean(stmt, bean, wrapper, "errcontextout", 13,java.sql.Types.VARCHAR);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errcodeout", 14,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errmsgout", 15,java.sql.Types.VARCHAR);

	    }catch(Exception re){
	    	// Error code 1013 with SQLState "72000" produces a SQLException with a fixed message
	    	// and no cause. Any other exception, checked or not, becomes the cause of a new
	    	// SQLException.
	    	if (re instanceof SQLException && ((SQLException) re).getErrorCode() == 1013 && ((SQLException) re).getSQLState().equals("72000")) {
	    		throw new SQLException("Chiusura forzata");
	    	} else {
	    		throw new SQLException(re);	    		
	    	}
	    } finally {
	        // Runs whether or not the call failed. Any exception from close is ignored, including
	        // the one thrown when stmt was never assigned.
	        try { stmt.close(); } catch (Exception ex) {}
	    }
	}
}
