/*
 * Runs DMPK_WF.GETLISTAATTFLUSSOPROC over JDBC with inputs read from a
 * DmpkWfGetlistaattflussoprocBean, then stores its results in the same bean. After setBean,
 * execute prepares the call, registers the outputs, binds the inputs by property name and runs it.
 * It then copies back the return value, the listaxmlout and datiprocxattout CLOBs,
 * desfasecorrenteout and the three error fields. The statement is registered under the current
 * subject's transaction id after preparation and removed after a successful execution.
 */
package it.eng.auriga.database.store.dmpk_wf.store.impl;

import it.eng.auriga.database.store.dmpk_wf.bean.DmpkWfGetlistaattflussoprocBean;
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

public class GetlistaattflussoprocImpl {	
	private DmpkWfGetlistaattflussoprocBean bean;
	
	public void setBean(DmpkWfGetlistaattflussoprocBean bean) {
		this.bean = bean;
	}
	
	public void execute (Connection con) throws SQLException {		
		CallableStatement stmt = null;

		try {
			// Index 1 is the function's return. The thirteen arguments map to indexes 2 to 14:
			// inputs at 2 to 6, outputs at 7 to 12, and two more inputs at 13 and 14, so the
			// inputs are not one contiguous block.
			String query= "{? = call DMPK_WF.GETLISTAATTFLUSSOPROC(?,?,?,?,?,?,?,?,?,?,?,?,?)}";
			stmt = con.prepareCall(query);
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), stmt);				 
			}
			stmt.registerOutParameter(1, java.sql.Types.INTEGER); 
			stmt.registerOutParameter(7, oracle.jdbc.OracleTypes.CLOB); 
			stmt.registerOutParameter(8, oracle.jdbc.OracleTypes.CLOB); 
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR); 
			stmt.registerOutParameter(10, java.sql.Types.VARCHAR); 
			stmt.registerOutParameter(11, java.sql.Types.INTEGER); 
			stmt.registerOutParameter(12, java.sql.Types.VARCHAR); 
					
			HibernateStoreUtil lHibernateStoreUtil  = new HibernateStoreUtil() ;				
			BeanWrapperImpl pBeanWrapper = BeanPropertyUtility.getBeanWrapper(bean) ;	
				
			// Each binding passes the bean property name, the statement index and the SQL type.
			// The property names must match the bean's properties, and the indexes must match the
			// placeholder order in the call string.
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "parametro_1",  1, java.sql.Types.INTEGER, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "codidconnectiontokenin",  2, java.sql.Types.VARCHAR, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "iduserlavoroin",  3, java.sql.Types.DECIMAL, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "idprocessin",  4, java.sql.Types.DECIMAL, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "cidgruppoattin",  5, java.sql.Types.VARCHAR, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "idtipoeventoappin",  6, java.sql.Types.DECIMAL, con);
			// These two inputs sit after the output block, at indexes 13 and 14, matching the last
			// two placeholders of the call.
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "flgnodatiprocin",  13, java.sql.Types.INTEGER, con);
			lHibernateStoreUtil.settingParameterOnStore(stmt,  bean, pBeanWrapper, "idprocesstypein",  14, java.sql.Types.DECIMAL, con);
			stmt.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}				
      		
			//setto i bean in uscita
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "parametro_1",  1, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "listaxmlout",  7, oracle.jdbc.OracleTypes.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "datiprocxattout",  8, oracle.jdbc.OracleTypes.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "desfasecorrenteout",  9, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errcontextout",  10, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errcodeout",  11, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(stmt,  bean, pBeanWrapper, "errmsgout",  12, java.sql.Types.VARCHAR);
			
		
		} catch (Exception e) {			
			if ((e instanceof SQLException) && (((SQLException)e).getErrorCode()==1013) && (((SQLException)e).getSQLState().equals("72000"))) {
				throw new SQLException("Chiusura forzata");
			} else {
				throw new SQLException(e);
			}			
		} finally {
			try {
				// Closing in finally releases the statement on success and on failure. Any
				// exception from close is dropped, including the one raised when prepareCall
				// failed and stmt is still null.
				stmt.close();
			} catch (Exception e) {
				
			}
		}
	}
}
