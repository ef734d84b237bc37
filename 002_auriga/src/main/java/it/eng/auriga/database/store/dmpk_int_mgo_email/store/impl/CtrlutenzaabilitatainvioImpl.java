/*
 * Invokes DMPK_INT_MGO_EMAIL.CTRLUTENZAABILITATAINVIO through a CallableStatement. The connection
 * token, working user id and sender account come from a
 * DmpkIntMgoEmailCtrlutenzaabilitatainvioBean. The flag, user and account outputs and the error
 * outputs go back into the same bean. The call is registered under the current transaction uuid
 * while it runs, and every exception surfaces as SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailCtrlutenzaabilitatainvioBean;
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

public class CtrlutenzaabilitatainvioImpl {

/**
 * Carries three inputs in and, after execute, the return value plus seven outputs back to the
 * caller.
 */
private DmpkIntMgoEmailCtrlutenzaabilitatainvioBean bean;	

public void setBean(DmpkIntMgoEmailCtrlutenzaabilitatainvioBean bean) {
	this.bean = bean;
}

public void execute(Connection con) throws SQLException{
	CallableStatement stmt = null;
	try{
	// The return value is index 1, so the ten arguments are indices 2 to 11. Inputs are 2 to 4,
	// and 5 to 11 are outputs.
	String hqlStatement = "{? = call DMPK_INT_MGO_EMAIL.CTRLUTENZAABILITATAINVIO(?,?,?,?,?,?,?,?,?,?)}"; 
	stmt = con.prepareCall(hqlStatement);
	// The uuid comes from the subject held by SubjectUtil. Without a non-empty uuid, HibernateUtil
	// is not involved at all.
	String currentUuidTransaction = (SubjectUtil.subject.get()).getUuidtransaction();
	if (StringUtils.isNotEmpty(currentUuidTransaction) ) {
		HibernateUtil.addStatement(currentUuidTransaction, stmt);
	}
	stmt.registerOutParameter(1,java.sql.Types.INTEGER);
	stmt.registerOutParameter(5,java.sql.Types.INTEGER);
	// Index 6 is registered as DECIMAL, the same type settinParameterOnBean later uses to read
	// iduserout. Changing one means changing the other.
	stmt.registerOutParameter(6,java.sql.Types.DECIMAL);
	stmt.registerOutParameter(7,java.sql.Types.VARCHAR);
	stmt.registerOutParameter(8,java.sql.Types.VARCHAR);
	stmt.registerOutParameter(9,java.sql.Types.VARCHAR);
	stmt.registerOutParameter(10,java.sql.Types.INTEGER);
	stmt.registerOutParameter(11,java.sql.Types.VARCHAR);
	HibernateStoreUtil util = new HibernateStoreUtil();
	BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
	/* Setting parameters on store... */
	/* parametro_1 */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1",1,java.sql.Types.INTEGER,con);
	/* codidconnectiontokenin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "codidconnectiontokenin",2,java.sql.Types.VARCHAR,con);
	/* iduserlavoroin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "iduserlavoroin",3,java.sql.Types.DECIMAL,con);
	/* accountmittentein */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "accountmittentein",4,java.sql.Types.VARCHAR,con);
	
	// All outputs must already be registered at this point, as JDBC requires for reading them
	// afterwards.
	stmt.execute();
	if (StringUtils.isNotEmpty(currentUuidTransaction) ) {
		// Runs only when execute returned normally. An exception from execute goes straight to the
		// catch without this removal.
		HibernateUtil.removeStatement(currentUuidTransaction);
	}
	/* Settin out parameters on bean... */
	/* parametro_1 */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1",1,java.sql.Types.INTEGER);
	/* flgabilinvioout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "flgabilinvioout",5,java.sql.Types.INTEGER);
	/* iduserout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "iduserout",6,java.sql.Types.DECIMAL);
	/* idutentepecout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "idutentepecout",7,java.sql.Types.VARCHAR);
	/* idaccountout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "idaccountout",8,java.sql.Types.VARCHAR);
	/* errcontextout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout",9,java.sql.Types.VARCHAR);
	/* errcodeout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout",10,java.sql.Types.INTEGER);
	/* errmsgout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout",11,java.sql.Types.VARCHAR);
		
	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException) e;
			// This error code and SQL state pair is replaced by an SQLException whose only content
			// is "Chiusura forzata".
			if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}
		// Any other exception, checked or runtime, is wrapped in a new SQLException that keeps the
		// original as cause.
		throw new SQLException(e);
	} finally {
		// Closing runs on every path. A null stmt from a failed prepareCall throws inside this try
		// and is ignored.
		try{ stmt.close(); } catch (Exception ex){}
	}
}
}
