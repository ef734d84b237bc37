/*
 * Runs the database function DMPK_PROCESSES.IUASSOCIAZIONEUDVSPROC over JDBC. It reads the
 * function's inputs from a bean and copies the result and error outputs back onto that same bean.
 * The caller sets the bean with setBean, then calls execute with an open connection. Values move
 * between bean and statement through a property wrapper, keyed by property name and parameter
 * position. The statement is tied to the current subject's transaction id while it runs.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesIuassociazioneudvsprocBean;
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

public class IuassociazioneudvsprocImpl {
	
	/**
	 * Holds both the inputs read before the call and the outputs written after it, so it must be
	 * set before execute.
	 */
	private DmpkProcessesIuassociazioneudvsprocBean bean;
	
	public void setBean(DmpkProcessesIuassociazioneudvsprocBean bean) {
		this.bean = bean;
	}	
	
	public void execute(java.sql.Connection conn) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Placeholder 1 takes the function's return value, placeholders 2 to 14 are inputs and
			// 15 to 17 are outputs, 17 positions in all.
			stmt = conn.prepareCall("{? = call DMPK_PROCESSES.IUASSOCIAZIONEUDVSPROC(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subjectBean = (SubjectUtil.subject.get());
			// The statement is registered under the transaction id only when one is present; a
			// null or empty id skips both this step and the removal after execution.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), stmt);
			}
			
			// The output positions registered here must match the ones read back after execution,
			// or the wrong value lands on the bean.
			stmt.registerOutParameter(1, Types.INTEGER);  
			stmt.registerOutParameter(15, Types.VARCHAR);  
			stmt.registerOutParameter(16, Types.INTEGER);  
			stmt.registerOutParameter(17, Types.VARCHAR); 
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "parametro_1", 1, Types.INTEGER, conn);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "codidconnectiontokenin", 2, Types.VARCHAR, conn);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "iduserlavoroin", 3, Types.DECIMAL, conn);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "idprocessin", 4, Types.DECIMAL, conn);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "idudin", 5, Types.DECIMAL, conn);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "nroordinevsprocin", 6, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "flgacqprodin", 7, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "codruolodocinprocin", 8, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "codstatoudinprocin", 9, Types.VARCHAR, conn);	
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "noteassociazionein", 10, Types.VARCHAR, conn);	
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "flglockedin", 11, Types.INTEGER, conn);	
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "attributiaddin", 12, Types.CLOB, conn);	
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "flgrollbckfullin", 13, Types.INTEGER, conn);	
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "flgautocommitin", 14, Types.INTEGER, conn);	

			stmt.execute();

			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			// Results are copied onto the bean only after execute returns normally, so on failure
			// the bean keeps its inputs and its error fields are not filled.
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, bw, "parametro_1", 1, Types.INTEGER );			
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, bw, "errcontextout", 15, Types.VARCHAR );			
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, bw, "errcodeout", 16, Types.INTEGER );			
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, bw, "errmsgout", 17, Types.VARCHAR );			
			
		} catch (Exception e) {
			// verifica se la causa e' "ORA-01013: user requested cancel of current operation"
			if (e instanceof SQLException) {
				SQLException sqle = (SQLException) e;
				// A cancellation is reported with a fixed message and no cause, while every other
				// exception, checked or not, is wrapped with the original as its cause.
				if (sqle.getErrorCode() == 1013 && sqle.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			// If prepareCall itself failed, stmt is still null; the failure on close is swallowed
			// here along with any close error, so the caller sees the exception thrown from the
			// catch block.
			try {
				stmt.close();
			} catch (Exception _ex) {
				/** ignored */
			}
		}
	}	
	
}
