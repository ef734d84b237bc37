/*
 * Calls DMPK_INT_MGO_EMAIL.CTRLLOCKEMAIL over JDBC. Three inputs come from a
 * DmpkIntMgoEmailCtrllockemailBean, and three lock-related outputs, the return value and the error
 * fields are copied back into it. The statement is registered under the current transaction uuid
 * for the length of the call. Failures leave execute as SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailCtrllockemailBean;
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

public class CtrllockemailImpl {

/**
 * Supplies the connection token, working user id and email id before the call, and receives every
 * output after it.
 */
private DmpkIntMgoEmailCtrllockemailBean bean;	

public void setBean(DmpkIntMgoEmailCtrllockemailBean bean) {
	this.bean = bean;
}

public void execute(Connection con) throws SQLException{
	CallableStatement stmt = null;
	try{
	// Counting the return value at index 1, the nine placeholders give indices 2 to 10. Only 2 to
	// 4 are inputs; 5 to 10 are all outputs.
	String hqlStatement = "{? = call DMPK_INT_MGO_EMAIL.CTRLLOCKEMAIL(?,?,?,?,?,?,?,?,?)}"; 
	stmt = con.prepareCall(hqlStatement);
	// An empty or null uuid skips both addStatement here and removeStatement after execute.
	String currentUuidTransaction = (SubjectUtil.subject.get()).getUuidtransaction();
	if (StringUtils.isNotEmpty(currentUuidTransaction) ) {
		HibernateUtil.addStatement(currentUuidTransaction, stmt);
	}
	stmt.registerOutParameter(1,java.sql.Types.INTEGER);
	// Output types here must match those given to settinParameterOnBean below. For example, index
	// 6 is VARCHAR in both places for datilockaltriout.
	stmt.registerOutParameter(5,java.sql.Types.INTEGER);
	stmt.registerOutParameter(6,java.sql.Types.VARCHAR);
	stmt.registerOutParameter(7,java.sql.Types.INTEGER);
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
	/* idemailin */
	util.settingParameterOnStore(stmt, bean, beanWrapper, "idemailin",4,java.sql.Types.VARCHAR,con);
	
	// Every input and output was set up above, because JDBC needs the out parameters registered
	// before execution.
	stmt.execute();
	if (StringUtils.isNotEmpty(currentUuidTransaction) ) {
		HibernateUtil.removeStatement(currentUuidTransaction);
	}
	/* Settin out parameters on bean... */
	/* parametro_1 */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1",1,java.sql.Types.INTEGER);
	/* flgpresenzalockaltriout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "flgpresenzalockaltriout",5,java.sql.Types.INTEGER);
	/* datilockaltriout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "datilockaltriout",6,java.sql.Types.VARCHAR);
	/* flglockforzabileout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "flglockforzabileout",7,java.sql.Types.INTEGER);
	/* errcontextout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout",8,java.sql.Types.VARCHAR);
	/* errcodeout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout",9,java.sql.Types.INTEGER);
	/* errmsgout */
	util.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout",10,java.sql.Types.VARCHAR);
		
	} catch(Exception e) {
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException) e;
			// Only this error code and SQL state pair produces the bare "Chiusura forzata"
			// SQLException, with no cause attached.
			if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}
		// All other failures are rethrown as an SQLException wrapping the original exception.
		throw new SQLException(e);
	} finally {
		// If prepareCall failed, stmt is null. The NullPointerException from close is caught and
		// ignored.
		try{ stmt.close(); } catch (Exception ex){}
	}
}
}
