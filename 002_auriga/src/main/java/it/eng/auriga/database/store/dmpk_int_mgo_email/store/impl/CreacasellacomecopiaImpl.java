/*
 * Invokes DMPK_INT_MGO_EMAIL.CREACASELLACOMECOPIA through a JDBC CallableStatement, moving data in
 * both directions through one DmpkIntMgoEmailCreacasellacomecopiaBean. Inputs are read from bean
 * properties by name and bound to fixed indices. After the call, the return value, the new id
 * output and the three error outputs are written back into the bean. setBean must come before
 * execute, because execute uses only that field.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailCreacasellacomecopiaBean;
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

public class CreacasellacomecopiaImpl {

/**
 * Must be set before execute. After a successful execute it also holds idcasellanewout and the
 * error fields.
 */
private DmpkIntMgoEmailCreacasellacomecopiaBean bean;	

public void setBean(DmpkIntMgoEmailCreacasellacomecopiaBean bean) {
	this.bean = bean;
}

public void execute(Connection con) throws SQLException{
	CallableStatement stmt = null;
	try{
	// The return value takes index 1, so the 15 arguments occupy indices 2 to 16. Index 11 is an
	// output between the inputs, which sit at 2 to 10 and 12 to 13. No input is bound at 11.
	String hqlStatement = "{? = call DMPK_INT_MGO_EMAIL.CREACASELLACOMECOPIA(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}"; 
	stmt = con.prepareCall(hqlStatement);
	// The uuid is taken from the subject held by SubjectUtil. Only a non-empty uuid causes the
	// statement to be registered with HibernateUtil.
	String currentUuidTransaction = (SubjectUtil.subject.get()).getUuidtransaction();
	if (StringUtils.isNotEmpty(currentUuidTransaction) ) {
		HibernateUtil.addStatement(currentUuidTransaction, stmt);
	}
	stmt.registerOutParameter(1,java.sql.Types.INTEGER);
	// Registered as VARCHAR. After execute, settinParameterOnBean reads the same index and type
	// into idcasellanewout, so the two must change together.
	stmt.registerOutParameter(11,java.sql.Types.VARCHAR);
	stmt.registerOutParameter(14,java.sql.Types.VARCHAR);
	stmt.registerOutParameter(15,java.sql.Types.INTEGER);
	stmt.registerOutParameter(16,java.sql.Types.VARCHAR);
	HibernateStoreUtil util = new HibernateStoreUtil();
	BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
	/* Setting parameters on store... */
	/* parametro_1 */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1",1,java.sql.Types.INTEGER,con);
	/* codidconnectiontokenin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "codidconnectiontokenin",2,java.sql.Types.VARCHAR,con);
	/* iduserlavoroin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "iduserlavoroin",3,java.sql.Types.DECIMAL,con);
	/* idcaselladacopiarein */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "idcaselladacopiarein",4,java.sql.Types.VARCHAR,con);
	/* idfruitoreenteaooin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "idfruitoreenteaooin",5,java.sql.Types.VARCHAR,con);
	/* identeaooin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "identeaooin",6,java.sql.Types.INTEGER,con);
	/* desenteaooin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "desenteaooin",7,java.sql.Types.VARCHAR,con);
	/* accountcasellain */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "accountcasellain",8,java.sql.Types.VARCHAR,con);
	/* xmlparametriin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "xmlparametriin",9,java.sql.Types.CLOB,con);
	/* flgattivascaricoin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "flgattivascaricoin",10,java.sql.Types.INTEGER,con);
	/* flgrollbckfullin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "flgrollbckfullin",12,java.sql.Types.INTEGER,con);
	/* flgautocommitin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "flgautocommitin",13,java.sql.Types.INTEGER,con);
	
	// The outputs are registered above, because JDBC needs them registered before this call.
	stmt.execute();
	if (StringUtils.isNotEmpty(currentUuidTransaction) ) {
		// Removal runs before any output is copied into the bean. An exception while copying
		// therefore happens after removeStatement.
		HibernateUtil.removeStatement(currentUuidTransaction);
	}
	/* Settin out parameters on bean... */
	/* parametro_1 */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1",1,java.sql.Types.INTEGER);
	/* idcasellanewout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "idcasellanewout",11,java.sql.Types.VARCHAR);
	/* errcontextout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout",14,java.sql.Types.VARCHAR);
	/* errcodeout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout",15,java.sql.Types.INTEGER);
	/* errmsgout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout",16,java.sql.Types.VARCHAR);
		
	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException) e;
			// Only this pair of error code and SQL state is replaced by a plain SQLException with
			// the message "Chiusura forzata". The original exception is dropped.
			if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}
		// Any other exception is wrapped, so callers only ever see SQLException, with the original
		// as cause.
		throw new SQLException(e);
	} finally {
		// Runs on every path. The empty catch covers a null stmt when prepareCall failed, and any
		// error from close itself.
		try{ stmt.close(); } catch (Exception ex){}
	}
}
}
