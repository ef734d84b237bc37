/*
 * Calls the database function DMPK_WF.FINDATTIVITA through JDBC, with the bean given to setBean
 * supplying seven input values by property name and receiving the results. execute prepares the
 * call, registers it under the subject's transaction id when there is one, binds indexes 1 to 8,
 * executes, and then writes the return value and the in/out value at index 3 back onto the bean.
 */
package it.eng.auriga.database.store.dmpk_wf.store.impl;

import it.eng.auriga.database.store.dmpk_wf.bean.DmpkWfFindattivitaBean;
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

public class FindattivitaImpl{

	private DmpkWfFindattivitaBean bean;

	public void setBean(DmpkWfFindattivitaBean bean) {
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException{
		CallableStatement call = null;
		try{
		// Index 1 is the return slot; the seven arguments occupy indexes 2 to 8.
		String querysStmtNoSpecifico = "{? = call DMPK_WF.FINDATTIVITA(?,?,?,?,?,?,?)}";
				call = connection.prepareCall(querysStmtNoSpecifico);
				SubjectBean subject = SubjectUtil.subject.get();
				// When the subject has a non-empty transaction id the statement is registered
				// under it. It is removed again only after execute returns normally.
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
					HibernateUtil.addStatement(subject.getUuidtransaction(), call);
				}
				call.registerOutParameter(1,Types.VARCHAR);
				// Index 3 is also bound as an input below, making citypeflussowfio an in/out
				// argument.
				call.registerOutParameter(3,Types.VARCHAR);
				
				HibernateStoreUtil hibernateUtil=new HibernateStoreUtil();
				BeanWrapperImpl beanWrapper=BeanPropertyUtility.getBeanWrapper(bean);
				hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"parametro_1",1,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"iddominioin",2,Types.DECIMAL,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"citypeflussowfio",3,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"nometypeflussowfin",4,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"idprocessin",5,Types.DECIMAL,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"flgtipoattivitain",6,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"activitynamein",7,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"displaynameattin",8,Types.VARCHAR,connection);
				
				call.execute();
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
					HibernateUtil.removeStatement(subject.getUuidtransaction());
				}
				
				hibernateUtil.settinParameterOnBean( call,bean,beanWrapper,"parametro_1",1,Types.VARCHAR);
						hibernateUtil.settinParameterOnBean( call,bean,beanWrapper,"citypeflussowfio",3,Types.VARCHAR);
			
		} catch ( Exception pException ) {
			if (pException instanceof SQLException) {
				SQLException pSqlException = (SQLException) pException;
				// Vendor code 1013 with SQLState 72000 is reported as "Chiusura forzata" without
				// the original cause; every other exception, including a NullPointerException from
				// a null subject, is wrapped.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} 
        finally {
			// There is no null check here: if prepareCall failed, call is still null, and the
			// resulting NullPointerException is swallowed by the catch like any close failure.
			try {
				call.close();
			} catch (Exception e2) {
			}
		}
	}
}
