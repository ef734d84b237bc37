/*
 * Invokes DMPK_WS.GETIDUOINRUBRICAFROMLIVELLI through a CallableStatement, driven by a bean passed
 * in with setBean beforehand. execute prepares a call with seven placeholders and registers index
 * 1 and indexes 4 to 7 as outputs. It binds index 1 from parametro_1, index 2 from idspaooin and
 * index 3 from nrilivelliin as a VARCHAR, then executes. It then writes the return value,
 * iduoinrubricaout and the three error fields into the same bean. The statement sits in the
 * transaction map for the current subject while the call runs.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsGetiduoinrubricafromlivelliBean;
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
 * Store su DMPK_WS per la funzione Getiduoinrubricafromlivelli.
 *
 */
public class GetiduoinrubricafromlivelliImpl {

	private DmpkWsGetiduoinrubricafromlivelliBean bean;

	public void setBean(DmpkWsGetiduoinrubricafromlivelliBean bean) {
	this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
	
	  	final String functionName = "DMPK_WS.GETIDUOINRUBRICAFROMLIVELLI";  
		
		CallableStatement lCallableStatement = null;
		// With "{? = call F(?,?,?,?,?,?)}", index 1 is the return value, so the function's first
		// argument is index 2 and its last is index 7.
		try {

			// Preparo la Call
			lCallableStatement = pConnection.prepareCall("{? = call " + functionName
					+ "(?,?,?,?,?,?)}");

	 	  	// Tracking applies only when the subject carries a non-empty transaction id. Otherwise
	 	  	// the statement is never added or removed.
	 	  	SubjectBean lSubjectBean = SubjectUtil.subject.get();			
	 	  	if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
 	  			   // aggiunge lo statement alla mappa delle transazioni
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), 
					lCallableStatement);
	 	  	}

	 	  	// Registro i parametri di OUT
	 	  	lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
	 	  	lCallableStatement.registerOutParameter(4, java.sql.Types.DECIMAL);
	 	  	lCallableStatement.registerOutParameter(5, java.sql.Types.VARCHAR);
	 	  	lCallableStatement.registerOutParameter(6, java.sql.Types.INTEGER);
	 	  	lCallableStatement.registerOutParameter(7, java.sql.Types.VARCHAR);

			// A new helper is created on each execute and shared by every input and output step
			// below.
			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
				
	 	  	// Imposto i parametri di input
	 	  	BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(this.bean);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"parametro_1", 1, java.sql.Types.INTEGER,pConnection);

			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"idspaooin", 2, java.sql.Types.DECIMAL,pConnection);

			// The third argument is taken from nrilivelliin and bound as VARCHAR.
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"nrilivelliin", 3, java.sql.Types.VARCHAR,pConnection);

			  // richiama la function da database 
			lCallableStatement.execute();

	 	  	// This is skipped when execute throws, because the catch block takes over first.
	 	  	if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
	 	       	// rimuove lo statement dalla mappa delle transazioni 
	 			HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
	 	  } 
			
	 		// Imposto i parametri di output
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"parametro_1", 1, java.sql.Types.INTEGER);

			// After the return slot, index 4 is copied into iduoinrubricaout, and indexes 5 to 7
			// fill the three error properties.
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"iduoinrubricaout", 4, java.sql.Types.DECIMAL);

			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"errcontextout", 5, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"errcodeout", 6, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"errmsgout", 7, java.sql.Types.VARCHAR);
			
		} catch (Exception pException) {
			// in caso di eccezione, controllo il codice di errore
			if (pException instanceof java.sql.SQLException) {
				SQLException pSqlException = (SQLException) pException;
				// Only an SQLException with vendor code 1013 and SQLState "72000" becomes
				// "Chiusura forzata", and that new exception drops the original cause. All other
				// failures are wrapped, keeping the original exception as the cause.
				if (pSqlException.getErrorCode() == 1013
						&& pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} finally {
			try {
				// If prepareCall failed, the statement is null. The NullPointerException from
				// close is swallowed, so the exception from the catch block is what propagates.
				lCallableStatement.close();
			} catch (Exception pException) {}
		}				
	}
}
