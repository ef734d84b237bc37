/*
 * Calls the database function DMPK_WF.DECODEESITOATTIVITA through JDBC, using the bean passed to
 * setBean both as the source of the inputs and as the target of the outputs. execute prepares the
 * call, ties it to the subject's transaction id while it runs, binds bean properties by name to
 * parameter indexes, executes, and copies the return value and index 2 back into the bean. setBean
 * must be called before execute.
 */
package it.eng.auriga.database.store.dmpk_wf.store.impl;

import it.eng.auriga.database.store.dmpk_wf.bean.DmpkWfDecodeesitoattivitaBean;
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

public class DecodeesitoattivitaImpl{

	private DmpkWfDecodeesitoattivitaBean bean;

	public void setBean(DmpkWfDecodeesitoattivitaBean bean) {
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException{
		CallableStatement call = null;
		try{
		// The leading ? is the function's return value, so it takes index 1 and the five arguments
		// take indexes 2 to 6.
		String querysStmtNoSpecifico = "{? = call DMPK_WF.DECODEESITOATTIVITA(?,?,?,?,?)}";
				call = connection.prepareCall(querysStmtNoSpecifico);
				SubjectBean subject = SubjectUtil.subject.get();
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
					HibernateUtil.addStatement(subject.getUuidtransaction(), call);
				}
				// Index 2 is also bound as an input below, so citypeflussowfio goes in and its new
				// value is read back after execute.
				call.registerOutParameter(1,Types.VARCHAR);
				call.registerOutParameter(2,Types.VARCHAR);
				
				HibernateStoreUtil hibernateUtil=new HibernateStoreUtil();
				BeanWrapperImpl beanWrapper=BeanPropertyUtility.getBeanWrapper(bean);
				hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"parametro_1",1,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"citypeflussowfio",2,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"idprocessin",3,Types.DECIMAL,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"activitynamein",4,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"codesitoin",5,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"iddominioin",6,Types.DECIMAL,connection);
				
				call.execute();
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
					HibernateUtil.removeStatement(subject.getUuidtransaction());
				}
				
				hibernateUtil.settinParameterOnBean( call,bean,beanWrapper,"parametro_1",1,Types.VARCHAR);
						hibernateUtil.settinParameterOnBean( call,bean,beanWrapper,"citypeflussowfio",2,Types.VARCHAR);
			
		} catch ( Exception pException ) {
			if (pException instanceof SQLException) {
				SQLException pSqlException = (SQLException) pException;
				// Vendor code 1013 with SQLState 72000 becomes a new SQLException carrying only
				// the message "Chiusura forzata"; any other exception is wrapped with the original
				// as its cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} finally {
			if (call != null) {
				// A failure on close is swallowed so it cannot replace an exception already thrown
				// from the try block.
				try {
					call.close();
				} catch (SQLException e) {
				}
			}
		}
	}
}
