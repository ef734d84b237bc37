/*
 * Runs the database function DMPK_EFACT.TROVAALTRIALLEGATIFATTURA over JDBC, using one bean both
 * as the source of its inputs and as the target of its outputs. The caller sets the bean with
 * setBean and then calls execute with an open connection. execute prepares the call, registers the
 * output positions, copies bean properties into the input positions through HibernateStoreUtil,
 * runs the call and writes the returned values back into the same bean. While the call runs, the
 * statement is tracked by HibernateUtil under the current subject's transaction id. Every failure
 * reaches the caller as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactTrovaaltriallegatifatturaBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class TrovaaltriallegatifatturaImpl{

/**
 * Holds the request and receives the result; execute reads its inputs and overwrites its output
 * properties, so it must be set before execute is called.
 */
private DmpkEfactTrovaaltriallegatifatturaBean bean; 


public void setBean(DmpkEfactTrovaaltriallegatifatturaBean bean) {
	this.bean = bean;
}




public void execute(Connection pConnection) throws SQLException {

	CallableStatement stmt=null;
	try{		
		// Position 1 takes the function result and positions 2 to 18 take the arguments, so every
		// index used below has to stay between 1 and 18.
		stmt=pConnection.prepareCall("{? = call DMPK_EFACT.TROVAALTRIALLEGATIFATTURA(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

		SubjectBean subject= SubjectUtil.subject.get(); 



		// The statement is tracked only when the subject carries a non-empty transaction id; a
		// null or empty id skips both the add here and the remove after execute.
		if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
			HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
		}

		// Positions 4, 5, 6, 8 and 9 are registered here and also set as inputs below, so they
		// carry a value in and may return a changed one; positions 12, 13 and 15 to 18 are outputs
		// only.
		stmt.registerOutParameter(1, Types.INTEGER);
		stmt.registerOutParameter(4, Types.CLOB);
		stmt.registerOutParameter(5, Types.VARCHAR);
		stmt.registerOutParameter(6, Types.VARCHAR);
		stmt.registerOutParameter(8, Types.INTEGER);
		stmt.registerOutParameter(9, Types.INTEGER);
		stmt.registerOutParameter(12, Types.INTEGER);
		stmt.registerOutParameter(13, Types.INTEGER);
		stmt.registerOutParameter(15, Types.CLOB);
		stmt.registerOutParameter(16, Types.VARCHAR);
		stmt.registerOutParameter(17, Types.INTEGER);
		stmt.registerOutParameter(18, Types.VARCHAR);


		HibernateStoreUtil doUtil=new HibernateStoreUtil();  

		BeanWrapperImpl wrapper=BeanPropertyUtility.getBeanWrapper(bean);


		// Each call pairs a bean property name with a statement position and an SQL type; a name
		// and position that do not match send the value to the wrong argument.
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "parametro_1", 1, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "codidconnectiontokenin", 2, Types.VARCHAR, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "iduserlavoroin", 3, Types.DECIMAL, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "filtriio", 4, Types.CLOB, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "colorderbyio", 5, Types.VARCHAR, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "flgdescorderbyio", 6, Types.VARCHAR, pConnection);
		// Positions 7, 10, 11 and 14 are inputs only and are not read back after the call.
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "flgsenzapaginazionein", 7, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "nropaginaio", 8, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "bachsizeio", 9, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "overflowlimitin", 10, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "flgsenzatotin", 11, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "flgbatchsearchin", 14, Types.INTEGER, pConnection);


		stmt.execute();

		if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
			HibernateUtil.removeStatement(subject.getUuidtransaction());
		}
		// Outputs can be read only after execute; each call names the bean property that receives
		// the value at the given position and type.
		doUtil.settinParameterOnBean(stmt,bean, wrapper, "parametro_1",1, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "filtriio",4, Types.CLOB);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "colorderbyio",5, Types.VARCHAR);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "flgdescorderbyio",6, Types.VARCHAR);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "nropaginaio",8, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "bachsizeio",9, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "nrototrecout",12, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "nrorecinpaginaout",13, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "resultout",15, Types.CLOB);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "errcontextout",16, Types.VARCHAR);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "errcodeout",17, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "errmsgout",18, Types.VARCHAR);



	} catch (Exception e) {
		// An SQLException with error code 1013 and SQL state "72000" is replaced by one carrying a
		// fixed message and no cause; any other exception, including non-SQL runtime errors, is
		// wrapped with the original as its cause.
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException)e;
			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}		
		throw new SQLException(e);
	} finally {
		// An error from close is swallowed, so it cannot replace an exception that is already on
		// its way out.
		try {
			stmt.close();
		} catch (Exception e) {}
	}
}




}
