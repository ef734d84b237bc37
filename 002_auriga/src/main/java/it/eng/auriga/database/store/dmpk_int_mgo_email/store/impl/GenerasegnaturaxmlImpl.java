/*
 * Calls DMPK_INT_MGO_EMAIL.GENERASEGNATURAXML over JDBC. Five inputs are read from a
 * DmpkIntMgoEmailGenerasegnaturaxmlBean, including an XML CLOB. The return value, an XML CLOB
 * output and the error fields are written back. The statement is registered under the current
 * transaction uuid for the length of the call, and all failures reach the caller as SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailGenerasegnaturaxmlBean;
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

public class GenerasegnaturaxmlImpl {

/**
 * Must be set through setBean before execute. After the call it also holds xmlsegnaturaout and the
 * error outputs.
 */
private DmpkIntMgoEmailGenerasegnaturaxmlBean bean;	

public void setBean(DmpkIntMgoEmailGenerasegnaturaxmlBean bean) {
	this.bean = bean;
}

public void execute(Connection con) throws SQLException{
	CallableStatement stmt = null;
	try{
	// The return value is index 1, so the nine arguments take indices 2 to 10: inputs at 2 to 6,
	// outputs at 7 to 10.
	String hqlStatement = "{? = call DMPK_INT_MGO_EMAIL.GENERASEGNATURAXML(?,?,?,?,?,?,?,?,?)}"; 
	stmt = con.prepareCall(hqlStatement);
	// Only a non-empty uuid causes registration here and removal after execute.
	String currentUuidTransaction = (SubjectUtil.subject.get()).getUuidtransaction();
	if (StringUtils.isNotEmpty(currentUuidTransaction) ) {
		HibernateUtil.addStatement(currentUuidTransaction, stmt);
	}
	stmt.registerOutParameter(1,java.sql.Types.INTEGER);
	// Registered as CLOB to match the later settinParameterOnBean call that reads index 7 into
	// xmlsegnaturaout.
	stmt.registerOutParameter(7,java.sql.Types.CLOB);
	stmt.registerOutParameter(8,java.sql.Types.VARCHAR);
	stmt.registerOutParameter(9,java.sql.Types.INTEGER);
	stmt.registerOutParameter(10,java.sql.Types.VARCHAR);
	HibernateStoreUtil util = new HibernateStoreUtil();
	BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
	/* Setting parameters on store... */
	/* parametro_1 */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1",1,java.sql.Types.INTEGER,con);
	/* codidconnectiontokenin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "codidconnectiontokenin",2,java.sql.Types.VARCHAR,con);
	/* iduserlavoroin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "iduserlavoroin",3,java.sql.Types.DECIMAL,con);
	/* idudin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "idudin",4,java.sql.Types.DECIMAL,con);
	/* versionedtdin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "versionedtdin",5,java.sql.Types.VARCHAR,con);
	/* xmldatiinviomailin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "xmldatiinviomailin",6,java.sql.Types.CLOB,con);
	
	// The outputs are registered before this point, because JDBC needs them to be.
	stmt.execute();
	if (StringUtils.isNotEmpty(currentUuidTransaction) ) {
		HibernateUtil.removeStatement(currentUuidTransaction);
	}
	/* Settin out parameters on bean... */
	/* parametro_1 */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1",1,java.sql.Types.INTEGER);
	/* xmlsegnaturaout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "xmlsegnaturaout",7,java.sql.Types.CLOB);
	/* errcontextout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout",8,java.sql.Types.VARCHAR);
	/* errcodeout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout",9,java.sql.Types.INTEGER);
	/* errmsgout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout",10,java.sql.Types.VARCHAR);
		
	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException) e;
			if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				// Only this error code and SQL state pair becomes an SQLException carrying just
				// "Chiusura forzata".
				throw new SQLException("Chiusura forzata");
			}
		}
		// Any other exception is wrapped so the caller receives an SQLException, with the original
		// as cause.
		throw new SQLException(e);
	} finally {
		// A null stmt after a failed prepareCall makes close throw, and that exception is ignored
		// here.
		try{ stmt.close(); } catch (Exception ex){}
	}
}
}
