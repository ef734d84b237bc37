/*
 * Executes DMPK_WS.CHECKIN, the call with the most placeholders in this set, using a
 * DmpkWsCheckinBean set beforehand through setBean. execute binds four inputs from the bean,
 * registers eight outputs and runs the function. It then writes iddocout, nroversioneestrattaout,
 * flgverificafirmafileout, attributiverxmlout and the error outputs back onto the bean. During the
 * call, the prepared statement is tracked in HibernateUtil under the subject's transaction id.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsCheckinBean;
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
 * Package:  CHECKIN
 */
public class CheckinImpl {
	
	
	private DmpkWsCheckinBean bean;
	
	


	public void setBean(DmpkWsCheckinBean bean) {
		this.bean = bean;
	}

	 public void execute( Connection sessionHibernateConnection) throws SQLException {

		
		CallableStatement callableStatement = null;
		try {
			// Twelve placeholders: the return value at 1 and eleven arguments at 2 to 12.
			callableStatement = (CallableStatement)sessionHibernateConnection.prepareCall("{? = call DMPK_WS.CHECKIN(?,?,?,?,?,?,?,?,?,?,?)}" );
			
			SubjectBean subject = SubjectUtil.subject.get();
			
			// mette lo statement nella mappa
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), callableStatement);
			}				

			// Inputs and outputs interleave here: outputs are at 1, 4 to 7 and 10 to 12, and
			// inputs at 2, 3, 8 and 9.
			callableStatement.registerOutParameter( 1, java.sql.Types.INTEGER );
			// Index 4 is registered as DECIMAL, the only non-integer numeric output here.
			callableStatement.registerOutParameter( 4, java.sql.Types.DECIMAL );
			callableStatement.registerOutParameter( 5, java.sql.Types.INTEGER );
			callableStatement.registerOutParameter( 6, java.sql.Types.INTEGER );
			// Index 7 is an output CLOB, read back into attributiverxmlout after execute.
			callableStatement.registerOutParameter( 7, java.sql.Types.CLOB );
			callableStatement.registerOutParameter( 10, java.sql.Types.VARCHAR );
			callableStatement.registerOutParameter( 11, java.sql.Types.INTEGER );
			callableStatement.registerOutParameter( 12, java.sql.Types.VARCHAR );


			HibernateStoreUtil store = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"parametro_1", 1,java.sql.Types.INTEGER, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"codidconnectiontokenin", 2,java.sql.Types.VARCHAR, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"xmlin", 3,java.sql.Types.CLOB, sessionHibernateConnection);
			// The flags skip over the output slots 4 to 7 and sit at 8 and 9.
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"flgrollbckfullin", 8,java.sql.Types.INTEGER, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"flgautocommitin", 9,java.sql.Types.INTEGER, sessionHibernateConnection);

			callableStatement.execute();
		


			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// Reads the eight registered outputs into the bean in index order.
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "iddocout", 4, java.sql.Types.DECIMAL);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "nroversioneestrattaout", 5, java.sql.Types.INTEGER);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "flgverificafirmafileout", 6, java.sql.Types.INTEGER);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "attributiverxmlout", 7, java.sql.Types.CLOB);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errcontextout", 10, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errcodeout", 11, java.sql.Types.INTEGER);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errmsgout", 12, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
					// Error code 1013 paired with SQL state 72000 is reported as "Chiusura
					// forzata", with no cause attached.
					if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}
			// All other exceptions are wrapped, keeping the original as the cause.
			throw new java.sql.SQLException(e);
		} finally {
			try {
				// If prepareCall failed, the statement is null here; the resulting exception and
				// any close error are discarded.
				callableStatement.close();
			} catch (Exception e) { }
		}	
	 }
	 
	
	
}
