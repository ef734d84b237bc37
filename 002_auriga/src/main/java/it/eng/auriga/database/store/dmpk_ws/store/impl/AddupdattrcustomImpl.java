/*
 * Calls the DMPK_WS.ADDUPDATTRCUSTOM database function through JDBC, using one bean in both
 * directions. setBean supplies the bean, and execute binds its input properties by name, runs the
 * call and copies the return value and error outputs back onto it. While the call runs, the
 * statement is registered with HibernateUtil under the current subject's transaction id. Every
 * failure reaches the caller as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsAddupdattrcustomBean;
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
 * Package:  ADDUPDATTRCUSTOM
 */
public class AddupdattrcustomImpl {
	
	
	/**
	 * Input and output holder for execute; it must be set before execute is called.
	 */
	private DmpkWsAddupdattrcustomBean bean;
	
	


	public void setBean(DmpkWsAddupdattrcustomBean bean) {
		this.bean = bean;
	}

	 public void execute( Connection sessionHibernateConnection) throws SQLException {

		
		CallableStatement callableStatement = null;
		try {
			// Nine placeholders: index 1 takes the return value, and indexes 2 to 9 take the eight
			// arguments in order.
			callableStatement = (CallableStatement)sessionHibernateConnection.prepareCall("{? = call DMPK_WS.ADDUPDATTRCUSTOM(?,?,?,?,?,?,?,?)}" );
			
			// A null subject makes the next line throw, and the catch below rewraps that as an
			// SQLException.
			SubjectBean subject = SubjectUtil.subject.get();
			
			// mette lo statement nella mappa
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), callableStatement);
			}				

			// The outputs are indexes 1, 7, 8 and 9; the inputs set below use indexes 2 to 6.
			callableStatement.registerOutParameter( 1, java.sql.Types.INTEGER );
			callableStatement.registerOutParameter( 7, java.sql.Types.VARCHAR );
			callableStatement.registerOutParameter( 8, java.sql.Types.INTEGER );
			callableStatement.registerOutParameter( 9, java.sql.Types.VARCHAR );


			HibernateStoreUtil store = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Each call reads the named bean property and binds it at that index with that SQL
			// type.
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"parametro_1", 1,java.sql.Types.INTEGER, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"codidconnectiontokenin", 2,java.sql.Types.VARCHAR, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"flgoperazionein", 3,java.sql.Types.VARCHAR, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"xmlin", 4,java.sql.Types.CLOB, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"flgrollbckfullin", 5,java.sql.Types.INTEGER, sessionHibernateConnection);
			store.settingParameterOnStore (callableStatement, bean, beanWrapper,"flgautocommitin", 6,java.sql.Types.INTEGER, sessionHibernateConnection);

			callableStatement.execute();
		


			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// After execute, the output values are written to the bean properties of the same
			// names, using the indexes registered above.
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errcontextout", 7, java.sql.Types.VARCHAR);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errcodeout", 8, java.sql.Types.INTEGER);
			store.settinParameterOnBean(callableStatement, bean, beanWrapper, "errmsgout", 9, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
					// Error code 1013 with SQL state 72000 becomes a new exception whose message
					// is only "Chiusura forzata", without the original as cause.
					if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new java.sql.SQLException("Chiusura forzata");
				}
			}
			throw new java.sql.SQLException(e);
		} finally {
			// Close failures are ignored, including a null statement when prepareCall threw, so
			// the exception already thrown is the one that propagates.
			try {
				callableStatement.close();
			} catch (Exception e) { }
		}	
	 }
	 
	
	
}
