/*
 * Runs the database function DMPK_INT_MGO_EMAIL.GETABILINVIORICEZIONE over JDBC, reading its
 * inputs from a bean and writing its results back into that same bean. Callers pass the bean with
 * setBean and then call execute with an open Connection. execute registers the OUT slots, binds IN
 * values from named bean properties through HibernateStoreUtil, runs the call and copies the OUT
 * values back. When the current subject carries a non-empty transaction id, the statement is
 * handed to HibernateUtil under that id while the call runs.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailGetabilinvioricezioneBean;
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
	public class GetabilinvioricezioneImpl {
	
	/**
	 * Supplies the inputs and receives the outputs; execute uses whatever instance setBean last
	 * stored.
	 */
	private DmpkIntMgoEmailGetabilinvioricezioneBean bean;
	
	public void setBean(DmpkIntMgoEmailGetabilinvioricezioneBean bean)
	{
		this.bean=bean;
	}
	
	public void execute(final Connection pConnection) throws SQLException{	
		CallableStatement stmt = null;
		try {

	        // Index 1 is the function's return value, so the nine argument placeholders occupy
	        // indexes 2 to 10.
	        final String sql = "{? = call DMPK_INT_MGO_EMAIL.GETABILINVIORICEZIONE(?,?,?,?,?,?,?,?,?)}";
	        stmt = pConnection.prepareCall(sql);
	        final SubjectBean subject = SubjectUtil.subject.get();
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	        	HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
	        }
	        // Registration has to happen before execute. Indexes 2 and 3 are not registered, so
	        // they are inputs only.
	        stmt.registerOutParameter(1,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(4,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(5,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(6,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(7,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(8,java.sql.Types.VARCHAR);
	        stmt.registerOutParameter(9,java.sql.Types.INTEGER);
	        stmt.registerOutParameter(10,java.sql.Types.VARCHAR);
	
	        final HibernateStoreUtil store = new HibernateStoreUtil();
		    // One wrapper serves both binding and reading, so every bean property is addressed by
		    // the same lower-case name on the way in and out.
		    final BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
	        // Each call reads the named property through the wrapper and binds it at the given
	        // index with the given SQL type.
	        store.settingParameterOnStore(stmt, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
	        store.settingParameterOnStore(stmt, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
		
	        stmt.execute();
		
	        if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
	        	HibernateUtil.removeStatement(subject.getUuidtransaction());
	        }
	
			//RECUPERO DEI PARAMETRI OUT
	        store.settinParameterOnBean(stmt, bean, wrapper, "parametro_1", 1,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "flgabilricezionepecout", 4,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "flgabilricezionepeoout", 5,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "flgabilinviopecout", 6,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "flgabilinviopeoout", 7,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errcontextout", 8,java.sql.Types.VARCHAR);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errcodeout", 9,java.sql.Types.INTEGER);
	        store.settinParameterOnBean(stmt, bean, wrapper, "errmsgout", 10,java.sql.Types.VARCHAR);

	    }catch(Exception re){
	    	// Error code 1013 with SQLState "72000" yields a new SQLException that has only a
	    	// fixed message and no cause. Every other exception is wrapped as the cause, including
	    	// the NullPointerException raised when the subject is null.
	    	if (re instanceof SQLException && ((SQLException) re).getErrorCode() == 1013 && ((SQLException) re).getSQLState().equals("72000")) {
	    		throw new SQLException("Chiusura forzata");
	    	} else {
	    		throw new SQLException(re);	    		
	    	}
	    } finally {
	        // Any exception from close is swallowed, including the NullPointerException when
	        // prepareCall failed and stmt is still null.
	        try { stmt.close(); } catch (Exception ex) {}
	    }
	}
}
