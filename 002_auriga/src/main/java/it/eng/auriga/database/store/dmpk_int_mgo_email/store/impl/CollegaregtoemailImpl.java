/*
 * Runs the database function DMPK_INT_MGO_EMAIL.COLLEGAREGTOEMAIL over JDBC. It takes the inputs
 * from a DmpkIntMgoEmailCollegaregtoemailBean and writes the return value and outputs back into
 * that same bean. A caller sets the bean first, then calls execute with an open connection.
 * execute prepares the call and ties it to the current transaction uuid while it runs. It then
 * binds inputs by property name and index, runs the call and copies the results out.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailCollegaregtoemailBean;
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

public class CollegaregtoemailImpl {

/**
 * Read for inputs before the call and filled with outputs after it, so the caller gets the results
 * from the instance it passed to setBean.
 */
private DmpkIntMgoEmailCollegaregtoemailBean bean;	

public void setBean(DmpkIntMgoEmailCollegaregtoemailBean bean) {
	this.bean = bean;
}

public void execute(Connection con) throws SQLException{
	CallableStatement stmt = null;
	try{
	// The leading ? is the return value at index 1, so every argument moves up by one. The 14
	// inner placeholders become indices 2 to 15, with inputs at 2 to 12 and outputs at 13 to 15.
	String hqlStatement = "{? = call DMPK_INT_MGO_EMAIL.COLLEGAREGTOEMAIL(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}"; 
	stmt = con.prepareCall(hqlStatement);
	// With a null or empty uuid, the statement is never handed to HibernateUtil, and the matching
	// removal after execute is skipped too.
	String currentUuidTransaction = (SubjectUtil.subject.get()).getUuidtransaction();
	if (StringUtils.isNotEmpty(currentUuidTransaction) ) {
		HibernateUtil.addStatement(currentUuidTransaction, stmt);
	}
	stmt.registerOutParameter(1,java.sql.Types.INTEGER);
	stmt.registerOutParameter(13,java.sql.Types.VARCHAR);
	stmt.registerOutParameter(14,java.sql.Types.INTEGER);
	stmt.registerOutParameter(15,java.sql.Types.VARCHAR);
	HibernateStoreUtil util = new HibernateStoreUtil();
	BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
	/* Setting parameters on store... */
	/* parametro_1 */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1",1,java.sql.Types.INTEGER,con);
	/* codidconnectiontokenin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "codidconnectiontokenin",2,java.sql.Types.VARCHAR,con);
	/* iduserlavoroin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "iduserlavoroin",3,java.sql.Types.DECIMAL,con);
	/* idemailin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "idemailin",4,java.sql.Types.VARCHAR,con);
	/* idudin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "idudin",5,java.sql.Types.DECIMAL,con);
	/* categoriaregin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "categoriaregin",6,java.sql.Types.VARCHAR,con);
	/* siglaregistroin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "siglaregistroin",7,java.sql.Types.VARCHAR,con);
	/* annoregin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "annoregin",8,java.sql.Types.DECIMAL,con);
	/* numeroregi */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "numeroregi",9,java.sql.Types.DECIMAL,con);
	/* impronteallegatiin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "impronteallegatiin",10,java.sql.Types.CLOB,con);
	/* flgrollbckfullin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "flgrollbckfullin",11,java.sql.Types.INTEGER,con);
	/* flgautocommitin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "flgautocommitin",12,java.sql.Types.INTEGER,con);
	
	// If this throws, removeStatement below is not reached, and control goes straight to the
	// catch.
	stmt.execute();
	if (StringUtils.isNotEmpty(currentUuidTransaction) ) {
		HibernateUtil.removeStatement(currentUuidTransaction);
	}
	/* Settin out parameters on bean... */
	/* parametro_1 */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1",1,java.sql.Types.INTEGER);
	/* errcontextout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout",13,java.sql.Types.VARCHAR);
	/* errcodeout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout",14,java.sql.Types.INTEGER);
	/* errmsgout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout",15,java.sql.Types.VARCHAR);
		
	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException) e;
			// Only this pair of error code and SQL state becomes a new SQLException carrying just
			// the message "Chiusura forzata" and no cause.
			if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}
		// Every other failure, including runtime exceptions from the parameter helpers, reaches
		// the caller as an SQLException wrapping the original.
		throw new SQLException(e);
	} finally {
		// If prepareCall threw, stmt is still null. The NullPointerException from close is
		// swallowed here, so the exception from the catch still propagates.
		try{ stmt.close(); } catch (Exception ex){}
	}
}
}
