/*
 * Calls the database function DMPK_WF.FINDTYPEFLUSSOWFDAAVVIARE through JDBC for the bean passed
 * to setBean. Three inputs come from the bean. After the call, five values go back onto it: an
 * INTEGER return value, the in/out value at index 3 and three error outputs. The call is
 * registered under the subject's transaction id while it runs and is unregistered after a normal
 * execute.
 */
package it.eng.auriga.database.store.dmpk_wf.store.impl;

import it.eng.auriga.database.store.dmpk_wf.bean.DmpkWfFindtypeflussowfdaavviareBean;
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

public class FindtypeflussowfdaavviareImpl{

	private DmpkWfFindtypeflussowfdaavviareBean bean;

	public void setBean(DmpkWfFindtypeflussowfdaavviareBean bean) {
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException{
		CallableStatement call = null;
		try{
		// The return slot is at index 1 and the six arguments take indexes 2 to 7.
		String querysStmtNoSpecifico = "{? = call DMPK_WF.FINDTYPEFLUSSOWFDAAVVIARE(?,?,?,?,?,?)}";
				call = connection.prepareCall(querysStmtNoSpecifico);
				SubjectBean subject = SubjectUtil.subject.get();
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
					HibernateUtil.addStatement(subject.getUuidtransaction(), call);
				}
				// The return value here is INTEGER. Indexes 5, 6 and 7 are registered but never
				// bound from the bean, so they are output-only, while index 3 is both bound and
				// registered.
				call.registerOutParameter(1,Types.INTEGER);
				call.registerOutParameter(3,Types.VARCHAR);
				call.registerOutParameter(5,Types.VARCHAR);
				call.registerOutParameter(6,Types.INTEGER);
				call.registerOutParameter(7,Types.VARCHAR);
				
				HibernateStoreUtil hibernateUtil=new HibernateStoreUtil();
				BeanWrapperImpl beanWrapper=BeanPropertyUtility.getBeanWrapper(bean);
				hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"parametro_1",1,Types.INTEGER,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"codidconnectiontokenin",2,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"citypeflussowfio",3,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"nometypeflussowfin",4,Types.VARCHAR,connection);
				
				call.execute();
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
					HibernateUtil.removeStatement(subject.getUuidtransaction());
				}
				
				// Index 1 goes to parametro_1, 3 to citypeflussowfio, and 5 to 7 to errcontextout,
				// errcodeout (INTEGER) and errmsgout.
				hibernateUtil.settinParameterOnBean( call,bean,beanWrapper,"parametro_1",1,Types.INTEGER);
						hibernateUtil.settinParameterOnBean( call,bean,beanWrapper,"citypeflussowfio",3,Types.VARCHAR);
						hibernateUtil.settinParameterOnBean( call,bean,beanWrapper,"errcontextout",5,Types.VARCHAR);
						hibernateUtil.settinParameterOnBean( call,bean,beanWrapper,"errcodeout",6,Types.INTEGER);
						hibernateUtil.settinParameterOnBean( call,bean,beanWrapper,"errmsgout",7,Types.VARCHAR);
			
		} catch ( Exception pException ) {
			if (pException instanceof SQLException) {
				SQLException pSqlException = (SQLException) pException;
				// Vendor code 1013 with SQLState 72000 gives a plain "Chiusura forzata"
				// SQLException; any other exception is wrapped with its cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} 
        finally {
			// Swallowing close failures keeps the exception from the try block, and also hides the
			// NullPointerException raised when call was never created.
			try {
				call.close();
			} catch (Exception e2) {
			}
		}
	}
}
