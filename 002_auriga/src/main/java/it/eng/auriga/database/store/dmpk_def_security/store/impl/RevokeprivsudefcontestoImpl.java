/*
 * Revokes privileges through the database function DMPK_DEF_SECURITY.REVOKEPRIVSUDEFCONTESTO,
 * driven by the bean supplied to setBean. execute binds the connection token, working user, the
 * type, id and description of the object the privileges apply to, unit levels, desk descriptions,
 * an XML list of objects and a privilege list, plus rollback and autocommit flags. After the call
 * it writes the return value and error context, code and message back to the same bean. setBean
 * must precede execute.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityRevokeprivsudefcontestoBean;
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

public class RevokeprivsudefcontestoImpl {
	 /**
	  * Acts as both request and response for execute; after the call its output properties hold
	  * the result and error details.
	  */
	 private DmpkDefSecurityRevokeprivsudefcontestoBean bean;
	 
	 public void setBean (DmpkDefSecurityRevokeprivsudefcontestoBean pBean) {
	    this.bean = pBean;
	 }
	 
	public void execute(Connection conn) throws SQLException {
		CallableStatement _statement = null;
		try {
			
			// Sixteen placeholders: the return value at 1, inputs at 2 to 13 and outputs at 14 to
			// 16.
			_statement = conn.prepareCall("{? = call DMPK_DEF_SECURITY.REVOKEPRIVSUDEFCONTESTO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean wsEnv = SubjectUtil.subject.get();
			// Only a non-empty transaction id on the current subject causes the statement to be
			// recorded under it; removal follows a completed execute.
			if(StringUtils.isNotEmpty(wsEnv.getUuidtransaction())) {
				HibernateUtil.addStatement(wsEnv.getUuidtransaction(), _statement);
			}
			
			// Registered ahead of execute as JDBC requires; only error details come back, at
			// positions 14 to 16.
			_statement.registerOutParameter(1, java.sql.Types.INTEGER);
			_statement.registerOutParameter(14, java.sql.Types.VARCHAR);
			_statement.registerOutParameter(15, java.sql.Types.INTEGER);
			_statement.registerOutParameter(16, java.sql.Types.VARCHAR);
			
			HibernateStoreUtil _hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapp = BeanPropertyUtility.getBeanWrapper(bean);
			
    	           				 
			// Binds positions 1 to 13 from the named bean properties, each with its JDBC type; the
			// object list at 10 goes as an Oracle CLOB while the privilege list at 11 is plain
			// VARCHAR.
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "parametro_1", 1, java.sql.Types.INTEGER,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "iduserlavoroin", 3, java.sql.Types.DECIMAL,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "flgtpobjprivtoin", 4, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "idobjprivtoin", 5, java.sql.Types.DECIMAL,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "desobjprivtoin", 6, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "livelliuoprivtoin", 7, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "desuoappscrivaniatoin", 8, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "desuserscrivaniatoin", 9, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "listaobjtorevokexmlin", 10, oracle.jdbc.OracleTypes.CLOB,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "listaprivilegiin", 11, java.sql.Types.VARCHAR,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "flgrollbckfullin", 12, java.sql.Types.INTEGER,conn);
			_hibernateStoreUtil.settingParameterOnStore(_statement, bean, beanWrapp, "flgautocommitin", 13, java.sql.Types.INTEGER,conn);
			
						
			_statement.execute();
			if(StringUtils.isNotEmpty(wsEnv.getUuidtransaction())) {
				HibernateUtil.removeStatement(wsEnv.getUuidtransaction());
			}
			// Copies the return value and the three error outputs into bean properties of matching
			// names, so callers check them on their own bean.
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "parametro_1", 1, java.sql.Types.INTEGER);
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "errcontextout", 14, java.sql.Types.VARCHAR);
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "errcodeout", 15, java.sql.Types.INTEGER);
			_hibernateStoreUtil.settinParameterOnBean(_statement, bean, beanWrapp, "errmsgout", 16, java.sql.Types.VARCHAR);
			
						
		} catch (Exception e) {
			{
				// An SQLException with code 1013 and SQL state 72000, marked as a timeout, is
				// replaced by one with a fixed message and no cause; anything else is wrapped as
				// the cause of a new SQLException.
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
			// Close failures are ignored so the exception or normal return already under way is
			// what the caller sees.
			try {
				_statement.close();
			} catch (Exception e) {}
		}
	}
}
