/*
 * Runs DMPK_INT_MGO_EMAIL.GETPROPOSTAINDDEST over JDBC, sending recipient-related bean properties
 * and returning a CLOB plus error fields into the same bean. Index 4 (destinatariio) is both bound
 * as input and registered as output. Its property is sent in and then overwritten with the value
 * the function leaves there. Inputs also appear after the OUT block, at indexes 10 and 11. Callers
 * must call setBean before execute.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailGetpropostainddestBean;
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
	public class GetpropostainddestImpl {
	
	/**
	 * Holds the inputs, including destinatariio, whose value is replaced by the returned one after
	 * execute.
	 */
	private DmpkIntMgoEmailGetpropostainddestBean bean;
	
	public void setBean(DmpkIntMgoEmailGetpropostainddestBean bean)
	{
		this.bean=bean;
	}
	
	public void execute(final Connection pConnection) throws SQLException{	
		CallableStatement stmt = null;
		try {

	        // Ten argument placeholders after the return value give indexes 2 to 11.
	        final String sql = "{? = call DMPK_INT_MGO_EMAIL.GETPROPOSTAINDDEST(?,?,?,?,?,?,?,?,?,?)}";
	        stmt = pConnection.prepareCall(sql);
	        final SubjectBean subject = SubjectUtil.subject.get();
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	        	HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
	        }
	        stmt.registerOutParameter(1,java.sql.Types.INTEGER);
	        // Index 4 is registered as OUT here and also bound below, so it works as an IN OUT
	        // slot.
	        stmt.registerOutParameter(4,java.sql.Types.VARCHAR);
	        // Index 5 is skipped because it is input-only; 6 to 9 are output-only.
	        stmt.registerOutParameter(6,java.sql.Types.CLOB);
	        stmt.registerOutParameter(7,java.sql.Types.VARCHAR);
	        stmt.registerOutParameter(8,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(9,java.sql.Types.VARCHAR);
	
	        final HibernateStoreUtil store = new HibernateStoreUtil();
		    final BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
	        store.settingParameterOnStore(stmt, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
	        // Binds destinatariio's current value. After execute the same property receives the
	        // value read from index 4. For example, if it goes in as a string and the function
	        // changes it, the bean ends up holding the changed string.
	        store.settingParameterOnStore(stmt, bean, wrapper, "destinatariio", 4, java.sql.Types.VARCHAR, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "restringipecpeoin", 5, java.sql.Types.VARCHAR, pConnection);
	        // Indexes 10 and 11 are inputs placed after the OUT block at 6 to 9, so positions
	        // follow the argument order in the call.
	        store.settingParameterOnStore(stmt, bean, wrapper, "flgdestinterniesterniin", 10, java.sql.Types.VARCHAR, pConnection);
	        // idsoggrubricain is bound as DECIMAL, unlike the VARCHAR inputs around it.
	        store.settingParameterOnStore(stmt, bean, wrapper, "idsoggrubricain", 11, java.sql.Types.DECIMAL, pConnection);
		
	        stmt.execute();
		
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	        	HibernateUtil.removeStatement(subject.getUuidtransaction());
	        }
	
			//RECUPERO DEI PARAMETRI OUT
	        store.settinParameterOnBean(stmt, bean, wrapper, "parametro_1", 1,java.sql.Types.INTEGER);
	        // Read back before the other outputs. This replaces the value sent in at index 4.
	        store.settinParameterOnBean(stmt, bean, wrapper, "destinatariio", 4,java.sql.Types.VARCHAR);
	        // propostaxmlout comes back as a CLOB from index 6.
	        store.settinParameterOnBean(stmt, bean, wrapper, "propostaxmlout", 6,java.sql.Types.CLOB);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errcontextout", 7,java.sql.Types.VARCHAR);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errcodeout", 8,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errmsgout", 9,java.sql.Types.VARCHAR);

	    }catch(Exception re){
	    	// Code 1013 with SQLState "72000" maps to a cause-less SQLException with a fixed
	    	// message. Every other exception is wrapped.
	    	if (re instanceof SQLException && ((SQLException) re).getErrorCode() == 1013 && ((SQLException) re).getSQLState().equals("72000")) {
	    		throw new SQLException("Chiusura forzata");
	    	} else {
	    		throw new SQLException(re);	    		
	    	}
	    } finally {
	        // Close errors are swallowed, so the exception from the catch block, if any, is the
	        // one that propagates.
	        try { stmt.close(); } catch (Exception ex) {}
	    }
	}
}
