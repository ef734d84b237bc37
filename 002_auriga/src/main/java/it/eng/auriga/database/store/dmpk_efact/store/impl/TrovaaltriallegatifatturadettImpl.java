/*
 * Runs DMPK_EFACT.TROVAALTRIALLEGATIFATTURADETT over JDBC for the bean given to setBean, taking
 * its inputs from that bean and writing the function result, an XML CLOB and the error fields back
 * into it. The order is fixed: register the outputs, set the inputs, execute, then read the
 * outputs. While the call runs, the statement is tracked under the subject's transaction id.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactTrovaaltriallegatifatturadettBean;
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

public class TrovaaltriallegatifatturadettImpl{

/**
 * Must be set before execute; execute reads this bean's input properties and overwrites its output
 * properties.
 */
private DmpkEfactTrovaaltriallegatifatturadettBean bean; 


public void setBean(DmpkEfactTrovaaltriallegatifatturadettBean bean) {
	this.bean = bean;
}




public void execute(Connection pConnection) throws SQLException {

	CallableStatement stmt=null;
	try{		
		// One result placeholder plus seven arguments gives positions 1 to 8.
		stmt=pConnection.prepareCall("{? = call DMPK_EFACT.TROVAALTRIALLEGATIFATTURADETT(?,?,?,?,?,?,?)}");

		SubjectBean subject= SubjectUtil.subject.get(); 



		// Tracking happens only for a non-empty transaction id and is undone right after execute
		// returns.
		if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
			HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
		}

		// Positions 5 to 8 are output only, and positions 2 to 4 are input only; no position
		// carries a value both ways.
		stmt.registerOutParameter(1, Types.INTEGER);
		stmt.registerOutParameter(5, Types.CLOB);
		stmt.registerOutParameter(6, Types.VARCHAR);
		stmt.registerOutParameter(7, Types.INTEGER);
		stmt.registerOutParameter(8, Types.VARCHAR);


		HibernateStoreUtil doUtil=new HibernateStoreUtil();  

		BeanWrapperImpl wrapper=BeanPropertyUtility.getBeanWrapper(bean);


		doUtil.settingParameterOnStore(stmt, bean,wrapper, "parametro_1", 1, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "codidconnectiontokenin", 2, Types.VARCHAR, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "iduserlavoroin", 3, Types.DECIMAL, pConnection);
		// idkeyin is the only input beyond the connection token and the user id.
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "idkeyin", 4, Types.VARCHAR, pConnection);


		stmt.execute();

		if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
			HibernateUtil.removeStatement(subject.getUuidtransaction());
		}
		// Positions 5 to 8 fill datixmlout, errcontextout, errcodeout and errmsgout, in that
		// order.
		doUtil.settinParameterOnBean(stmt,bean, wrapper, "parametro_1",1, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "datixmlout",5, Types.CLOB);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "errcontextout",6, Types.VARCHAR);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "errcodeout",7, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "errmsgout",8, Types.VARCHAR);



	} catch (Exception e) {
		// Error code 1013 together with SQL state "72000" yields a new SQLException with a fixed
		// message; every other exception is wrapped with the original as cause.
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException)e;
			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}		
		throw new SQLException(e);
	} finally {
		// A failure in close is ignored so that it does not hide the exception being thrown.
		try {
			stmt.close();
		} catch (Exception e) {}
	}
}




}
