/*
 * Calls the database function DMPK_WF.FINDTYPESFLUSSIWF through JDBC with the same nine input
 * arguments, in the same order and types, as the FINDTYPEFLUSSOWF call above. All inputs are read
 * from properties of the bean passed to setBean. The VARCHAR return value is stored back into
 * parametro_1, and the statement is tracked under the subject's transaction id while it executes.
 */
package it.eng.auriga.database.store.dmpk_wf.store.impl;

import it.eng.auriga.database.store.dmpk_wf.bean.DmpkWfFindtypesflussiwfBean;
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

public class FindtypesflussiwfImpl{

	private DmpkWfFindtypesflussiwfBean bean;

	public void setBean(DmpkWfFindtypesflussiwfBean bean) {
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException{
		CallableStatement call = null;
		try{
		// Index 1 is the function result, and indexes 2 to 10 carry the nine arguments.
		String querysStmtNoSpecifico = "{? = call DMPK_WF.FINDTYPESFLUSSIWF(?,?,?,?,?,?,?,?,?)}";
				call = connection.prepareCall(querysStmtNoSpecifico);
				SubjectBean subject = SubjectUtil.subject.get();
				// A null subject makes this line throw a NullPointerException, which the catch
				// below wraps in an SQLException.
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
					HibernateUtil.addStatement(subject.getUuidtransaction(), call);
				}
				// No argument is registered as an output, so the result is the only value
				// returned.
				call.registerOutParameter(1,Types.VARCHAR);
				
				HibernateStoreUtil hibernateUtil=new HibernateStoreUtil();
				BeanWrapperImpl beanWrapper=BeanPropertyUtility.getBeanWrapper(bean);
				// The flag arguments differ in type: flgrestrapplownerin is bound as DECIMAL,
				// while flgsolovldin and flgnopercfinalesunomein are bound as INTEGER.
				hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"parametro_1",1,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"iddominioin",2,Types.DECIMAL,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"codapplownerin",3,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"codistapplownerin",4,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"flgrestrapplownerin",5,Types.DECIMAL,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"citypeflussowfin",6,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"nometypeflussowfin",7,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"flgsolovldin",8,Types.INTEGER,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"tsrifin",9,Types.VARCHAR,connection);
							hibernateUtil.settingParameterOnStore(call,bean,beanWrapper,"flgnopercfinalesunomein",10,Types.INTEGER,connection);
				
				call.execute();
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
					HibernateUtil.removeStatement(subject.getUuidtransaction());
				}
				
				// Only the return value is copied back; the bean's input properties are not read
				// from the statement.
				hibernateUtil.settinParameterOnBean( call,bean,beanWrapper,"parametro_1",1,Types.VARCHAR);
			
		} catch ( Exception pException ) {
			if (pException instanceof SQLException) {
				SQLException pSqlException = (SQLException) pException;
				// Vendor code 1013 with SQLState 72000 produces "Chiusura forzata" and drops the
				// original; everything else is wrapped.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} 
        finally {
			try {
				// Any exception from close is ignored, whether it is an SQLException or the
				// NullPointerException raised when prepareCall failed.
				call.close();
			} catch (Exception e2) {
			}
		}
	}
}
