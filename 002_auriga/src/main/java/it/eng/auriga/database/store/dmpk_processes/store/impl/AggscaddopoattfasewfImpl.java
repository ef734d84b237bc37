/*
 * Calls the database function DMPK_PROCESSES.AGGSCADDOPOATTFASEWF once per execute, taking its
 * arguments from a DmpkProcessesAggscaddopoattfasewfBean and writing its results back into the
 * same bean. setBean must come before execute, since the bean is the only state the two methods
 * share. Within execute the steps run in a fixed order: prepare the call, register the outputs,
 * bind the inputs, run it, then read the outputs back.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesAggscaddopoattfasewfBean;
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

public class AggscaddopoattfasewfImpl {
	
 	private DmpkProcessesAggscaddopoattfasewfBean bean;

	public void setBean(DmpkProcessesAggscaddopoattfasewfBean bean) {
		this.bean = bean;
	}

	public void execute(Connection conn) throws SQLException {	
		CallableStatement stmt = null;
		try{
			// The leading "? =" makes index 1 the function's integer return, so the eleven
			// bracketed placeholders are indices 2 to 12.
			stmt = conn.prepareCall("{? = call DMPK_PROCESSES.AGGSCADDOPOATTFASEWF(?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// The open statement is registered under the current subject's transaction id only
			// when that id is non-empty; it is removed again only after execute returns normally.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}
			// Output
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// Indices 10 to 12 are output only and get no input binding below; after the run they
			// fill errcontextout, errcodeout and errmsgout.
			stmt.registerOutParameter(10, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(11, java.sql.Types.INTEGER);
			stmt.registerOutParameter(12, java.sql.Types.VARCHAR);
			HibernateStoreUtil hibStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"parametro_1", 1, java.sql.Types.INTEGER, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"idprocessin", 2, java.sql.Types.DECIMAL, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgattfasein", 3, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"ciattfasein", 4, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flginiziofinefasein", 5, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"tscomplatt_iffasein", 6, oracle.jdbc.OracleTypes.TIMESTAMP, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"desesitoattfasein", 7, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgrollbckfullin", 8, java.sql.Types.INTEGER, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgautocommitin", 9, java.sql.Types.INTEGER, conn);
			stmt.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"parametro_1", 1, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errcontextout", 10, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errcodeout", 11, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errmsgout", 12, java.sql.Types.VARCHAR);
		}catch(Exception e){
			if(e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only error code 1013 with SQL state 72000 becomes a new SQLException reading
				// "Chiusura forzata" with no cause; any other failure, checked or not, is wrapped
				// with the original exception as its cause.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata"); 
				}
			}
			throw new SQLException(e);
		}finally{
			try{
				// The empty catch also swallows the NullPointerException raised when prepareCall
				// failed and stmt is still null.
				stmt.close();
			}catch(Exception e){}
		}
	}
}
