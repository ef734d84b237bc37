/*
 * Calls the database function DMPK_STATISTICHE.VERIFICACAMPIONIATTICTRLREGAMM through JDBC. It
 * takes the inputs from the bean given to setBean and writes the function's results back into that
 * same bean, so setBean must be called before execute. While the call runs, the statement is
 * registered under the current subject's transaction id and is deregistered after it completes.
 * Every failure leaves as an SQLException, and one specific error code and state pair is reported
 * as "Chiusura forzata".
 */
package it.eng.auriga.database.store.dmpk_statistiche.store.impl;

import it.eng.auriga.database.store.dmpk_statistiche.bean.DmpkStatisticheVerificacampioniattictrlregammBean;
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

public class VerificacampioniattictrlregammImpl {

	private DmpkStatisticheVerificacampioniattictrlregammBean bean;
	
	public void setBean(DmpkStatisticheVerificacampioniattictrlregammBean bean){
		this.bean = bean;
	}
	
	public void execute(Connection pDBConnection) throws SQLException{
		CallableStatement callStmt = null;
		try{
			// There are nine placeholders: index 1 is the function's integer return value, indexes
			// 2 to 5 are inputs and indexes 6 to 9 are outputs.
			callStmt= pDBConnection.prepareCall("{? = call DMPK_STATISTICHE.VERIFICACAMPIONIATTICTRLREGAMM(?,?,?,?,?,?,?,?)}");

			// REGISTRA LO STATEMENT SULL'HASHTABLE
			SubjectBean subjectBean = SubjectUtil.subject.get();
			// Registration happens only when the thread's subject carries a non-empty transaction
			// id; otherwise the statement is never added or removed.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(),callStmt);
			}		
			
			callStmt.registerOutParameter(1, Types.INTEGER);
			// parametri di output
			callStmt.registerOutParameter(6, Types.CLOB);
			callStmt.registerOutParameter(7, Types.VARCHAR);
			callStmt.registerOutParameter(8, Types.INTEGER);
			callStmt.registerOutParameter(9, Types.VARCHAR);
			// settaggio dei parametri di input
			HibernateStoreUtil store = new HibernateStoreUtil();
			// HibernateStoreUtil reads and writes bean properties by name through this wrapper, so
			// each name string below must match a property of the bean.
			BeanWrapperImpl beanUtilsBean = BeanPropertyUtility.getBeanWrapper(bean);
			
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"parametro_1",1,Types.INTEGER,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"codidconnectiontokenin",2,Types.VARCHAR,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"iduserlavoroin",3,Types.DECIMAL,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"filtroin",4,Types.CLOB,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"tiporaggruppamentoin",5,Types.VARCHAR,pDBConnection);
			
			callStmt.execute();

			// DE-REGISTRA LO STATEMENT SULL'HASHTABLE
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				// The statement is removed only after a successful execute; the outputs are then
				// read from the still-open statement.
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}		
			// settaggio dei parametri di output	
			store.settinParameterOnBean(callStmt, bean,beanUtilsBean,"parametro_1",1,Types.INTEGER);
			store.settinParameterOnBean(callStmt, bean,beanUtilsBean,"gruppiattiout",6,Types.CLOB);
			store.settinParameterOnBean(callStmt, bean,beanUtilsBean,"errcontextout",7,Types.VARCHAR);
			store.settinParameterOnBean(callStmt, bean,beanUtilsBean,"errcodeout",8,Types.INTEGER);
			store.settinParameterOnBean(callStmt, bean,beanUtilsBean,"errmsgout",9,Types.VARCHAR);
		}catch(Exception e){
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException)e;
				// Only this exact error code and SQL state pair becomes a plain "Chiusura forzata"
				// exception with no cause attached.
				if ( (pSqlException.getErrorCode()==1013) && (pSqlException.getSQLState().equals("72000"))){
					throw new SQLException("Chiusura forzata");
				}
			}
			// Every other exception, checked or unchecked, is wrapped so that the original stays
			// available as the cause.
			throw new SQLException(e);
		}finally{
			try {
				// The statement is closed on every path, and any error from close is swallowed so
				// it cannot replace the exception thrown above.
				callStmt.close();
			} catch (Exception e) {
			}
		}
	}
}
