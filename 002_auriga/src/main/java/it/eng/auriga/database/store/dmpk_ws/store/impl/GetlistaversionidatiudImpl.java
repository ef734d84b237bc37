/*
 * Executes DMPK_WS.GETLISTAVERSIONIDATIUD through JDBC, exchanging XML as CLOBs, with inputs and
 * results held in a bean supplied by setBean. execute prepares a nine-placeholder call and
 * registers index 1 and indexes 4, 7, 8 and 9 as outputs. It fills inputs at indexes 1, 2, 3, 5
 * and 6 from bean properties, then executes. It then writes the return value, xmlout and the three
 * error fields back. If the subject has a non-empty transaction id, the statement is tracked under
 * it while the call runs.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsGetlistaversionidatiudBean;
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
 * Store su DMPK_WS per la funzione Getlistaversionidatiud.
 *
 */
public class GetlistaversionidatiudImpl {

	/**
	 * Must be supplied through setBean before execute. The same instance receives the outputs
	 * afterwards.
	 */
	private DmpkWsGetlistaversionidatiudBean bean;

	public void setBean(DmpkWsGetlistaversionidatiudBean bean) {
	this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
	
	  	final String functionName = "DMPK_WS.GETLISTAVERSIONIDATIUD";  
		
		CallableStatement lCallableStatement = null;
		// Nine placeholders: index 1 is the return value and indexes 2 to 9 are the eight
		// arguments. The indexes used below must keep that numbering.
		try {

			// Preparo la Call
			lCallableStatement = pConnection.prepareCall("{? = call " + functionName
					+ "(?,?,?,?,?,?,?,?)}");

	 	  	// The subject's transaction id decides whether the statement is entered in the
	 	  	// transaction map. Null or empty ids skip both entry and removal.
	 	  	SubjectBean lSubjectBean = SubjectUtil.subject.get();			
	 	  	if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
 	  			   // aggiunge lo statement alla mappa delle transazioni
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), 
					lCallableStatement);
	 	  	}

	 	  	// Registro i parametri di OUT
	 	  	lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
	 	  	// Index 4 is a CLOB output, so the inputs that follow jump from index 3 to index 5.
	 	  	// Indexes 7 to 9 are the error outputs.
	 	  	lCallableStatement.registerOutParameter(4, java.sql.Types.CLOB);
	 	  	lCallableStatement.registerOutParameter(7, java.sql.Types.VARCHAR);
	 	  	lCallableStatement.registerOutParameter(8, java.sql.Types.INTEGER);
	 	  	lCallableStatement.registerOutParameter(9, java.sql.Types.VARCHAR);

			// A new helper per execute performs every bind and read-back below, each time given
			// the property name, index and SQL type.
			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
				
	 	  	// Imposto i parametri di input
	 	  	BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(this.bean);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"parametro_1", 1, java.sql.Types.INTEGER,pConnection);

			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"codidconnectiontokenin", 2, java.sql.Types.VARCHAR,pConnection);

			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"xmlin", 3, java.sql.Types.CLOB,pConnection);

			// The flags take indexes 5 and 6, after the CLOB output at index 4.
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"flgrollbckfullin", 5, java.sql.Types.INTEGER,pConnection);

			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"flgautocommitin", 6, java.sql.Types.INTEGER,pConnection);

			  // richiama la function da database 
			lCallableStatement.execute();

	 	  	// Removal happens only on a normal return from execute and precedes copying the
	 	  	// outputs.
	 	  	if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
	 	       	// rimuove lo statement dalla mappa delle transazioni 
	 			HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
	 	  } 
			
	 		// Imposto i parametri di output
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"parametro_1", 1, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"xmlout", 4, java.sql.Types.CLOB);

			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"errcontextout", 7, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"errcodeout", 8, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"errmsgout", 9, java.sql.Types.VARCHAR);
			
		} catch (Exception pException) {
			// in caso di eccezione, controllo il codice di errore
			if (pException instanceof java.sql.SQLException) {
				SQLException pSqlException = (SQLException) pException;
				// Only vendor code 1013 paired with SQLState "72000" becomes "Chiusura forzata",
				// losing the original cause. Everything else is wrapped with its cause kept.
				if (pSqlException.getErrorCode() == 1013
						&& pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} finally {
			try {
				// Close runs on every path. The empty catch also swallows the NullPointerException
				// raised when the statement was never prepared.
				lCallableStatement.close();
			} catch (Exception pException) {}
		}				
	}
}
