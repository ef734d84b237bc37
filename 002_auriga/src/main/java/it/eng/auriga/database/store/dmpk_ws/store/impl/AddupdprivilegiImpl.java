/*
 * Runs DMPK_WS.ADDUPDPRIVILEGI with a DmpkWsAddupdprivilegiBean that setBean must supply before
 * execute is called. execute prepares the call, binds four arguments from the bean's properties
 * and executes. It then stores the integer return value and the error context, code and message in
 * the bean. The statement is held in HibernateUtil's map under the subject's transaction id for
 * the length of the call.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsAddupdprivilegiBean;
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

/**
 * Library:  DMPK_WS
 * Package:  ADDUPDPRIVILEGI
 */
public class AddupdprivilegiImpl {
	
	
	private DmpkWsAddupdprivilegiBean bean;
	
	


	public void setBean(DmpkWsAddupdprivilegiBean bean) {
		this.bean = bean;
	}

	 public void execute( Connection sessionHibernateConnection) throws SQLException {

		
		CallableStatement callableStatement = null;
		try {
			// Eight placeholders: the return value at 1 and seven arguments at 2 to 8.
			callableStatement = (CallableStatement)sessionHibernateConnection.prepareCall("{? = call DMPK_WS.ADDUPDPRIVILEGI(?,?,?,?,?,?,?)}" );
			
			SubjectBean subject = SubjectUtil.subject.get();
			
			// mette lo statement nella mappa
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// This happens only when the transaction id is non-empty; with no id, the
				// statement is not tracked.
				HibernateUtil.addStatement(subject.getUuidtransaction(), callableStatement);
			}				

			// The error outputs sit at 6, 7 and 8, after the inputs at 2 to 5.
			callableStatement.registerOutParameter( 1, java.sql.Types.INTEGER );
			callableStatement.registerOutParameter( 6, java.sql.Types.VARCHAR );
			callableStatement.registerOutParameter( 7, java.sql.Types.INTEGER );
			callableStatement.registerOutParameter( 8, java.sql.Types.VARCHAR );


			HibernateStoreUtil store = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"parametro_1", 1,java.sql.Types.INTEGER, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"codidconnectiontokenin", 2,java.sql.Types.VARCHAR, sessionHibernateConnection);
			// Unlike ADDUPDATTRCUSTOM there is no operation flag, so the XML CLOB moves to index 3
			// and the two flags to 4 and 5.
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"xmlin", 3,java.sql.Types.CLOB, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"flgrollbckfullin", 4,java.sql.Types.INTEGER, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"flgautocommitin", 5,java.sql.Types.INTEGER, sessionHibernateConnection);

			callableStatement.execute();
		


			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// Copies the return value and error outputs into the bean, for the caller to inspect
			// after execute returns.
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errcontextout", 6, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errcodeout", 7, java.sql.Types.INTEGER);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errmsgout", 8, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
					// A 1013/72000 failure is turned into a plain "Chiusura forzata" SQLException
					// and loses its original stack.
					if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}
			// Other exceptions, SQLException included, are wrapped as the cause of a new
			// SQLException.
			throw new java.sql.SQLException(e);
		} finally {
			try {
				// The empty catch keeps a failed close from replacing the exception raised in the
				// try.
				callableStatement.close();
			} catch (Exception e) { }
		}	
	 }
	 
	
	
}
