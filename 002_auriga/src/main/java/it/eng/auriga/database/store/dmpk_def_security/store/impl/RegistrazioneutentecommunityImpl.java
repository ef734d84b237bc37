/*
 * Registers a user through the database function DMPK_DEF_SECURITY.REGISTRAZIONEUTENTECOMMUNITY,
 * taking inputs from the bean given to setBean and writing results back into it. execute binds the
 * user's description, e-mail, username, password and its confirmation plus two flags, runs the
 * call, and then copies the return value, a new user id and the error context, code and message
 * onto the bean. setBean has to come first, and the caller inspects its bean once execute returns.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityRegistrazioneutentecommunityBean;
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

public class RegistrazioneutentecommunityImpl {
	 /**
	  * Carries inputs in and outputs out of execute; replacing it through setBean changes which
	  * bean the next call reads and fills.
	  */
	 private DmpkDefSecurityRegistrazioneutentecommunityBean bean;
	 
	 public void setBean (DmpkDefSecurityRegistrazioneutentecommunityBean pBean) {
	    this.bean = pBean;
	 }
	 
	public void execute(Connection conn) throws SQLException {
		CallableStatement _statement = null;
		try {
			
			// Twelve placeholders: the return value at 1 and eleven arguments at 2 to 12, where
			// inputs and outputs interleave rather than forming separate blocks.
			_statement = conn.prepareCall("{? = call DMPK_DEF_SECURITY.REGISTRAZIONEUTENTECOMMUNITY(?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean wsEnv = SubjectUtil.subject.get();
			// Records the statement under the subject's transaction id only when that id is
			// non-empty, and removes it again once execute has completed.
			if(StringUtils.isNotEmpty(wsEnv.getUuidtransaction())) {
				HibernateUtil.addStatement(wsEnv.getUuidtransaction(), _statement);
			}
			
			_statement.registerOutParameter(1, java.sql.Types.INTEGER);
			// Position 7 sits between input arguments but is output only, which is why binding
			// below skips from 6 to 8.
			_statement.registerOutParameter(7, java.sql.Types.DECIMAL);
			_statement.registerOutParameter(10, java.sql.Types.VARCHAR);
			_statement.registerOutParameter(11, java.sql.Types.INTEGER);
			_statement.registerOutParameter(12, java.sql.Types.VARCHAR);
			
			HibernateStoreUtil _hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapp = BeanPropertyUtility.getBeanWrapper(bean);
			
    	           				 
			// Each call maps a bean property to a position and JDBC type; the two flags at 8 and 9
			// follow the skipped output slot.
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "parametro_1", 1, java.sql.Types.INTEGER,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "desuserin", 2, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "emailin", 3, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "usernamein", 4, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "passwordin", 5, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "confermapasswordin", 6, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "flgrollbckfullin", 8, java.sql.Types.INTEGER,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "flgautocommitin", 9, java.sql.Types.INTEGER,conn);
			
						
			_statement.execute();
			if(StringUtils.isNotEmpty(wsEnv.getUuidtransaction())) {
				HibernateUtil.removeStatement(wsEnv.getUuidtransaction());
			}
			// Executed outputs are copied into like-named bean properties; the user id comes back
			// as DECIMAL at position 7.
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "parametro_1", 1, java.sql.Types.INTEGER);
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "iduserout", 7, java.sql.Types.DECIMAL);
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "errcontextout", 10, java.sql.Types.VARCHAR);
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "errcodeout", 11, java.sql.Types.INTEGER);
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "errmsgout", 12, java.sql.Types.VARCHAR);
			
						
		} catch (Exception e) {
			{
				// The timeout case, code 1013 with SQL state 72000, is rethrown with a fixed
				// message and no cause, while every other exception becomes the cause of a new
				// SQLException.
				if( e instanceof SQLException ) {
					SQLException pSqlException = (SQLException)e;
					if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
						/* Timeout */
						throw new SQLException("Chiusura forzata");
					}
				}
				throw new SQLException(e);
			}
		} finally {
			// Any exception from close is dropped so that cleanup never masks the outcome of the
			// call.
			try {
				_statement.close();
			} catch (Exception e) {}
		}
	}
}
