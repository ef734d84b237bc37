/*
 * Runs DMPK_PROCESSES.IUPROCOBJ_LIGTH over JDBC, following the same steps as the association call
 * beside it. It binds the bean's input properties, executes the call, then copies the return value
 * and error outputs back onto the bean. setBean must be called before execute, and the statement
 * is tied to the current subject's transaction id for the duration of the call.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesIuprocobj_ligthBean;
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

public class Iuprocobj_ligthImpl {
	
	private DmpkProcessesIuprocobj_ligthBean bean;
	
	public void setBean(DmpkProcessesIuprocobj_ligthBean bean) {
		this.bean = bean;
	}	
	
	public void execute(java.sql.Connection conn) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Eleven placeholders: 1 is the return value, 2 to 8 are inputs, and 9 to 11 are the
			// error context, code and message.
			stmt = conn.prepareCall("{? = call DMPK_PROCESSES.IUPROCOBJ_LIGTH(?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subjectBean = (SubjectUtil.subject.get());
			// With no transaction id the statement is neither registered nor later removed.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), stmt);
			}
			
			stmt.registerOutParameter(1, Types.INTEGER);  
			stmt.registerOutParameter(9, Types.VARCHAR);  
			stmt.registerOutParameter(10, Types.INTEGER);  
			stmt.registerOutParameter(11, Types.VARCHAR); 
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "parametro_1", 1, Types.INTEGER, conn);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "codidconnectiontokenin", 2, Types.VARCHAR, conn);			
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "iduserlavoroin", 3, Types.DECIMAL, conn);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "idprocobjcarin", 4, Types.DECIMAL, conn);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "provciprocobjin", 5, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "provciprocobjcarin", 6, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "flgrollbckfullin", 7, Types.INTEGER, conn);	
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, bw, "flgautocommitin", 8, Types.INTEGER, conn);	

			stmt.execute();

			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			// These positions must stay equal to those registered above; moving an output position
			// means changing both places.
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, bw, "parametro_1", 1, Types.INTEGER );			
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, bw, "errcontextout", 9, Types.VARCHAR );			
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, bw, "errcodeout", 10, Types.INTEGER );			
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, bw, "errmsgout", 11, Types.VARCHAR );			
			
		} catch (Exception e) {
			// verifica se la causa e' "ORA-01013: user requested cancel of current operation"
			if (e instanceof SQLException) {
				SQLException sqle = (SQLException) e;
				// Only a cancellation gets the fixed message without a cause; anything else is
				// rethrown wrapped with its original exception.
				if (sqle.getErrorCode() == 1013 && sqle.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			// A null stmt, left when prepareCall failed, makes close fail, and that failure is
			// ignored here like any other close error.
			try {
				stmt.close();
			} catch (Exception _ex) {
				/** ignored */
			}
		}
	}	
	
}
