/*
 * Invokes DMPK_WS.ADDUSER, taking its arguments from a DmpkWsAdduserBean and returning its outputs
 * to it. Callers use setBean first, then execute with an open connection. execute prepares the
 * call, registers the outputs, binds the inputs through HibernateStoreUtil and runs it. It then
 * unregisters the statement from HibernateUtil and copies the results into the bean.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsAdduserBean;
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
 * Package:  ADDUSER
 */
public class AdduserImpl {
	
	
	/**
	 * execute reads this bean for inputs and writes outputs to it, so the same instance holds the
	 * results afterwards.
	 */
	private DmpkWsAdduserBean bean;
	
	


	public void setBean(DmpkWsAdduserBean bean) {
		this.bean = bean;
	}

	 public void execute( Connection sessionHibernateConnection) throws SQLException {

		
		CallableStatement callableStatement = null;
		try {
			// Same argument layout as ADDUPDPRIVILEGI: the return value at 1 and seven arguments
			// at 2 to 8.
			callableStatement = (CallableStatement)sessionHibernateConnection.prepareCall("{? = call DMPK_WS.ADDUSER(?,?,?,?,?,?,?)}" );
			
			SubjectBean subject = SubjectUtil.subject.get();
			
			// mette lo statement nella mappa
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), callableStatement);
			}				

			// Registration comes before execute; indexes 1, 6, 7 and 8 are read back below.
			callableStatement.registerOutParameter( 1, java.sql.Types.INTEGER );
			callableStatement.registerOutParameter( 6, java.sql.Types.VARCHAR );
			callableStatement.registerOutParameter( 7, java.sql.Types.INTEGER );
			callableStatement.registerOutParameter( 8, java.sql.Types.VARCHAR );


			HibernateStoreUtil store = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			
			// parametro_1 is also passed through the helper at index 1, even though that index was
			// registered as the return value.
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"parametro_1", 1,java.sql.Types.INTEGER, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"codidconnectiontokenin", 2,java.sql.Types.VARCHAR, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"xmlin", 3,java.sql.Types.CLOB, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"flgrollbckfullin", 4,java.sql.Types.INTEGER, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"flgautocommitin", 5,java.sql.Types.INTEGER, sessionHibernateConnection);

			// Runs synchronously; while it does, the statement can be found through HibernateUtil
			// by the transaction id.
			callableStatement.execute();
		


			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// Each output is fetched from its index and assigned to the bean property of that
			// name.
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errcontextout", 6, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errcodeout", 7, java.sql.Types.INTEGER);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errmsgout", 8, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
					// Only the exact pair of error code 1013 and SQL state 72000 gets the
					// "Chiusura forzata" message; anything else falls through to the wrapping
					// below.
					if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}
			throw new java.sql.SQLException(e);
		} finally {
			try {
				// Close runs on every path, and its own errors are dropped.
				callableStatement.close();
			} catch (Exception e) { }
		}	
	 }
	 
	
	
}
