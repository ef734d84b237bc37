/*
 * Calls the database function DMPK_WF.FINDTYPEFLUSSOWF through JDBC and stores its result on the
 * bean passed to setBean. execute binds nine input arguments from named bean properties, runs the
 * call while it is registered under the subject's transaction id, and writes back only the return
 * value. setBean must be called first, because the bean is the only source of inputs.
 */
package it.eng.auriga.database.store.dmpk_wf.store.impl;

import it.eng.auriga.database.store.dmpk_wf.bean.DmpkWfFindtypeflussowfBean;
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

public class FindtypeflussowfImpl{

	private DmpkWfFindtypeflussowfBean bean;

	public void setBean(DmpkWfFindtypeflussowfBean bean) {
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException{
		CallableStatement call = null;
		try{
		// One return slot plus nine arguments gives indexes 1 to 10, and each of them is bound
		// from the bean below.
		String querysStmtNoSpecifico = "{? = call DMPK_WF.FINDTYPEFLUSSOWF(?,?,?,?,?,?,?,?,?)}";
				call = connection.prepareCall(querysStmtNoSpecifico);
				SubjectBean subject = SubjectUtil.subject.get();
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
					HibernateUtil.addStatement(subject.getUuidtransaction(), call);
				}
				// Only the return value is an output; every argument is input only.
				call.registerOutParameter(1,Types.VARCHAR);
				
				HibernateStoreUtil hibernateUtil=new HibernateStoreUtil();
				BeanWrapperImpl beanWrapper=BeanPropertyUtility.getBeanWrapper(bean);
				// Each call passes the bean, its wrapper, a property name, an index and an SQL
				// type; for example, iddominioin goes to index 2 as DECIMAL, flgsolovldin to 8 as
				// INTEGER and tsrifin to 9 as VARCHAR.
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
				
				// Only index 1 is read back, into parametro_1.
				hibernateUtil.settinParameterOnBean( call,bean,beanWrapper,"parametro_1",1,Types.VARCHAR);
			
		} catch ( Exception pException ) {
			if (pException instanceof SQLException) {
				SQLException pSqlException = (SQLException) pException;
				// Vendor code 1013 with SQLState 72000 is turned into the message "Chiusura
				// forzata"; other failures are wrapped with their cause kept.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} 
        finally {
			// Close errors are ignored, including the NullPointerException raised when prepareCall
			// failed and call is still null.
			try {
				call.close();
			} catch (Exception e2) {
			}
		}
	}
}
