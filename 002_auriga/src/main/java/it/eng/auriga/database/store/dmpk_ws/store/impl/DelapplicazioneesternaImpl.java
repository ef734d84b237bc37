/*
 * Wraps the DMPK_WS.DELAPPLICAZIONEESTERNA function call around a
 * DmpkWsDelapplicazioneesternaBean. setBean hands over the bean, and execute binds its token, XML
 * and flag properties and runs the call. It then writes the return value, flgtipodelout and the
 * error outputs into the bean. During the call, the statement is kept in HibernateUtil's map under
 * the current subject's transaction id.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsDelapplicazioneesternaBean;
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
 * Package:  DELAPPLICAZIONEESTERNA
 */
public class DelapplicazioneesternaImpl {
	
	
	private DmpkWsDelapplicazioneesternaBean bean;
	
	


	public void setBean(DmpkWsDelapplicazioneesternaBean bean) {
		this.bean = bean;
	}

	 public void execute( Connection sessionHibernateConnection) throws SQLException {

		
		CallableStatement callableStatement = null;
		try {
			// Nine placeholders: the return value at 1 and eight arguments at 2 to 9.
			callableStatement = (CallableStatement)sessionHibernateConnection.prepareCall("{? = call DMPK_WS.DELAPPLICAZIONEESTERNA(?,?,?,?,?,?,?,?)}" );
			
			SubjectBean subject = SubjectUtil.subject.get();
			
			// mette lo statement nella mappa
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), callableStatement);
			}				

			callableStatement.registerOutParameter( 1, java.sql.Types.INTEGER );
			// Index 4 is an output between the inputs at 3 and 5, so the bound positions are not
			// contiguous.
			callableStatement.registerOutParameter( 4, java.sql.Types.VARCHAR );
			callableStatement.registerOutParameter( 7, java.sql.Types.VARCHAR );
			callableStatement.registerOutParameter( 8, java.sql.Types.INTEGER );
			callableStatement.registerOutParameter( 9, java.sql.Types.VARCHAR );


			HibernateStoreUtil store = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"parametro_1", 1,java.sql.Types.INTEGER, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"codidconnectiontokenin", 2,java.sql.Types.VARCHAR, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"xmlin", 3,java.sql.Types.CLOB, sessionHibernateConnection);
			// The rollback and autocommit flags follow the flgtipodelout slot at 4, landing at 5
			// and 6.
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"flgrollbckfullin", 5,java.sql.Types.INTEGER, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"flgautocommitin", 6,java.sql.Types.INTEGER, sessionHibernateConnection);

			callableStatement.execute();
		


			// Guarded by the same non-empty check as the add, so only tracked statements are
			// removed.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			// Besides the return value and error outputs, this call yields flgtipodelout from
			// index 4.
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "flgtipodelout", 4, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errcontextout", 7, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errcodeout", 8, java.sql.Types.INTEGER);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errmsgout", 9, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
					// Only error code 1013 together with SQL state 72000 maps to the "Chiusura
					// forzata" message.
					if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}
			// Everything else is rethrown as an SQLException with the original as cause, so
			// runtime errors also reach callers as SQLException.
			throw new java.sql.SQLException(e);
		} finally {
			try {
				// Any close error is dropped so it cannot hide the exception from the try.
				callableStatement.close();
			} catch (Exception e) { }
		}	
	 }
	 
	
	
}
