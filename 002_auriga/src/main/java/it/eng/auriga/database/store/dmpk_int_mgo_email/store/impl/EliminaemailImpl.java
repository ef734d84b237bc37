/*
 * Runs DMPK_INT_MGO_EMAIL.ELIMINAEMAIL over JDBC. The inputs come from a
 * DmpkIntMgoEmailEliminaemailBean, and the return value, a CLOB output and the error fields are
 * written back into that bean. setBean has to come first; execute then binds, runs, unregisters
 * and copies the outputs, in that order.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailEliminaemailBean;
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

public class EliminaemailImpl {

/**
 * The only state of this class. It is read for inputs and overwritten with outputs by each
 * execute.
 */
private DmpkIntMgoEmailEliminaemailBean bean;	

public void setBean(DmpkIntMgoEmailEliminaemailBean bean) {
	this.bean = bean;
}

public void execute(Connection con) throws SQLException{
	CallableStatement stmt = null;
	try{
	// With the return value at index 1, the ten arguments sit at indices 2 to 11. Index 6 is an
	// output placed between inputs 2 to 5 and 7 to 8, so it is skipped when inputs are bound.
	String hqlStatement = "{? = call DMPK_INT_MGO_EMAIL.ELIMINAEMAIL(?,?,?,?,?,?,?,?,?,?)}"; 
	stmt = con.prepareCall(hqlStatement);
	// A null or empty uuid means the statement is neither added to nor removed from HibernateUtil.
	String currentUuidTransaction = (SubjectUtil.subject.get()).getUuidtransaction();
	if (StringUtils.isNotEmpty(currentUuidTransaction) ) {
		HibernateUtil.addStatement(currentUuidTransaction, stmt);
	}
	stmt.registerOutParameter(1,java.sql.Types.INTEGER);
	// CLOB output, read back after execute into urifiledaeliminareout with the same type.
	stmt.registerOutParameter(6,java.sql.Types.CLOB);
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
	/* idemailin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "idemailin",4,java.sql.Types.VARCHAR,con);
	/* flgforzaeliminazionefisicain */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "flgforzaeliminazionefisicain",5,java.sql.Types.INTEGER,con);
	/* flgrollbckfullin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "flgrollbckfullin",7,java.sql.Types.INTEGER,con);
	/* flgautocommitin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "flgautocommitin",8,java.sql.Types.INTEGER,con);
	
	// Out parameters are registered before this call, as JDBC requires.
	stmt.execute();
	if (StringUtils.isNotEmpty(currentUuidTransaction) ) {
		HibernateUtil.removeStatement(currentUuidTransaction);
	}
	/* Settin out parameters on bean... */
	/* parametro_1 */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1",1,java.sql.Types.INTEGER);
	/* urifiledaeliminareout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "urifiledaeliminareout",6,java.sql.Types.CLOB);
	/* errcontextout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout",9,java.sql.Types.VARCHAR);
	/* errcodeout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout",10,java.sql.Types.INTEGER);
	/* errmsgout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout",11,java.sql.Types.VARCHAR);
		
	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException) e;
			if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				// Only this pair of error code and SQL state yields the plain "Chiusura forzata"
				// SQLException, and the original is not kept.
				throw new SQLException("Chiusura forzata");
			}
		}
		// Everything else is rethrown as an SQLException wrapping the caught exception.
		throw new SQLException(e);
	} finally {
		// If prepareCall threw, stmt is null, and the resulting NullPointerException is swallowed
		// by the empty catch.
		try{ stmt.close(); } catch (Exception ex){}
	}
}
}
