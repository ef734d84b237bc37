/*
 * Calls DMPK_PROCESSES.AGGSCADDOPOSETATTRCUSTOM once per execute. Its inputs come from a
 * DmpkProcessesAggscaddoposetattrcustomBean, and its return value and error outputs are stored
 * back in the same bean. setBean must run first. execute then prepares the call, registers the
 * outputs, binds the inputs, runs the call and reads the results back, in that order.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesAggscaddoposetattrcustomBean;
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

public class AggscaddoposetattrcustomImpl {
	
 	private DmpkProcessesAggscaddoposetattrcustomBean bean;

	public void setBean(DmpkProcessesAggscaddoposetattrcustomBean bean) {
		this.bean = bean;
	}

	public void execute(Connection conn) throws SQLException {	
		CallableStatement stmt = null;
		try{
			// Index 1 is the function's integer return; indices 2 to 6 carry inputs and indices 7
			// to 9 carry the three error outputs.
			stmt = conn.prepareCall("{? = call DMPK_PROCESSES.AGGSCADDOPOSETATTRCUSTOM(?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}
			// Output
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(8, java.sql.Types.INTEGER);
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR);
			HibernateStoreUtil hibStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"parametro_1", 1, java.sql.Types.INTEGER, conn);
			// idprocessin binds as DECIMAL, while the old and new attribute values at indices 3
			// and 4 both bind as VARCHAR.
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"idprocessin", 2, java.sql.Types.DECIMAL, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"attributioldin", 3, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"attributiin", 4, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgrollbckfullin", 5, java.sql.Types.INTEGER, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgautocommitin", 6, java.sql.Types.INTEGER, conn);
			stmt.execute();
			// The statement registered under the transaction id is removed only when execute
			// returned normally, using the same non-empty id check as before the run.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"parametro_1", 1, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errcontextout", 7, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errcodeout", 8, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errmsgout", 9, java.sql.Types.VARCHAR);
		}catch(Exception e){
			if(e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only code 1013 with state 72000 maps to a "Chiusura forzata" SQLException with
				// no cause; every other failure is wrapped as the cause of a new SQLException.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata"); 
				}
			}
			throw new SQLException(e);
		}finally{
			try{
				// Errors from closing are dropped so that they never replace an exception already
				// leaving the try block.
				stmt.close();
			}catch(Exception e){}
		}
	}
}
