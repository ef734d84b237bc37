/*
 * Executes DMPK_PROCESSES.AGGSCADDOPOOPERSUDOC through a JDBC callable statement. Nine input
 * values are taken by property name from a DmpkProcessesAggscaddopoopersudocBean, and the return
 * value plus three error outputs are written back into it. The bean is set once through setBean
 * and is then read and written by execute, so one instance works on one bean at a time.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesAggscaddopoopersudocBean;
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

public class AggscaddopoopersudocImpl {
	
 	private DmpkProcessesAggscaddopoopersudocBean bean;

	public void setBean(DmpkProcessesAggscaddopoopersudocBean bean) {
		this.bean = bean;
	}

	public void execute(Connection conn) throws SQLException {	
		CallableStatement stmt = null;
		try{
			// Twelve placeholders inside the call plus the return slot give indices 1 to 13, and
			// the binding indices below must match this count.
			stmt = conn.prepareCall("{? = call DMPK_PROCESSES.AGGSCADDOPOOPERSUDOC(?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}
			// Output
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// Outputs come after all inputs: index 10 is the last input, so indices 11 to 13 carry
			// the error context, code and message.
			stmt.registerOutParameter(11, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(12, java.sql.Types.INTEGER);
			stmt.registerOutParameter(13, java.sql.Types.VARCHAR);
			HibernateStoreUtil hibStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Each call passes the bean property name, its index and its SQL type to the helper,
			// which binds that property's value. The same wrapper is built once and reused for
			// every binding and read-back.
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"parametro_1", 1, java.sql.Types.INTEGER, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgoperazionesudocin", 2, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"idprocessin", 3, java.sql.Types.DECIMAL, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"codtipoeventoin", 4, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"udrecoldin", 5, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"docrecoldin", 6, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"udrecin", 7, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"docrecin", 8, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgrollbckfullin", 9, java.sql.Types.INTEGER, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgautocommitin", 10, java.sql.Types.INTEGER, conn);
			stmt.execute();
			// This step runs only when execute returns normally; when execute throws, control goes
			// straight to the catch and the statement stays registered.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"parametro_1", 1, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errcontextout", 11, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errcodeout", 12, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errmsgout", 13, java.sql.Types.VARCHAR);
		}catch(Exception e){
			if(e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Error code 1013 with state 72000 becomes a plain "Chiusura forzata" SQLException
				// that drops the original exception; every other exception is rethrown wrapped.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata"); 
				}
			}
			throw new SQLException(e);
		}finally{
			try{
				stmt.close();
			}catch(Exception e){}
		}
	}
}
