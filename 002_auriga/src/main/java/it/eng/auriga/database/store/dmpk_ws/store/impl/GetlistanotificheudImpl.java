/*
 * Calls DMPK_WS.GETLISTANOTIFICHEUD with XML carried as a CLOB, using a bean set through setBean
 * for both inputs and results. execute prepares a call with nine placeholders and registers
 * outputs at indexes 1, 4, 7, 8 and 9. It binds inputs at indexes 1, 2, 3, 5 and 6 from bean
 * properties, then executes. It then copies the return value, xmlout and the three error fields
 * into the bean. While the call runs, the statement is tracked under the subject's non-empty
 * transaction id.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsGetlistanotificheudBean;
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
 * Store su DMPK_WS per la funzione Getlistanotificheud.
 *
 */
public class GetlistanotificheudImpl {

	private DmpkWsGetlistanotificheudBean bean;

	public void setBean(DmpkWsGetlistanotificheudBean bean) {
	this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
	
	  	final String functionName = "DMPK_WS.GETLISTANOTIFICHEUD";  
		
		CallableStatement lCallableStatement = null;
		// The call text has eight arguments plus the return value, giving indexes 1 to 9. Inputs
		// and outputs interleave: indexes 2, 3, 5 and 6 are bound, while 4, 7, 8 and 9 are read.
		try {

			// Preparo la Call
			lCallableStatement = pConnection.prepareCall("{? = call " + functionName
					+ "(?,?,?,?,?,?,?,?)}");

	 	  	// When the subject has no transaction id, or an empty one, the statement is neither
	 	  	// added to nor removed from the transaction map.
	 	  	SubjectBean lSubjectBean = SubjectUtil.subject.get();			
	 	  	if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
 	  			   // aggiunge lo statement alla mappa delle transazioni
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), 
					lCallableStatement);
	 	  	}

	 	  	// Registro i parametri di OUT
	 	  	lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
	 	  	// Index 4 returns a CLOB into xmlout. Indexes 7 to 9 return the error context, code
	 	  	// and message.
	 	  	lCallableStatement.registerOutParameter(4, java.sql.Types.CLOB);
	 	  	lCallableStatement.registerOutParameter(7, java.sql.Types.VARCHAR);
	 	  	lCallableStatement.registerOutParameter(8, java.sql.Types.INTEGER);
	 	  	lCallableStatement.registerOutParameter(9, java.sql.Types.VARCHAR);

			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
				
	 	  	// Imposto i parametri di input
	 	  	BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(this.bean);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"parametro_1", 1, java.sql.Types.INTEGER,pConnection);

			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"codidconnectiontokenin", 2, java.sql.Types.VARCHAR,pConnection);

			// The XML input is bound as a CLOB at index 3, right before the CLOB output slot at
			// index 4.
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"xmlin", 3, java.sql.Types.CLOB,pConnection);

			// The two flags skip index 4, which is an output only, and take indexes 5 and 6.
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"flgrollbckfullin", 5, java.sql.Types.INTEGER,pConnection);

			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"flgautocommitin", 6, java.sql.Types.INTEGER,pConnection);

			  // richiama la function da database 
			lCallableStatement.execute();

	 	  	// Runs only after a normal return from execute, before any output is read.
	 	  	if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
	 	       	// rimuove lo statement dalla mappa delle transazioni 
	 			HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
	 	  } 
			
	 		// Imposto i parametri di output
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"parametro_1", 1, java.sql.Types.INTEGER);

			// The CLOB output is copied into xmlout. If an earlier step throws, the bean keeps its
			// prior values.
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
				// Vendor code 1013 with SQLState "72000" yields a new "Chiusura forzata"
				// SQLException with no cause. Other exceptions are wrapped so the original
				// survives as the cause.
				if (pSqlException.getErrorCode() == 1013
						&& pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} finally {
			try {
				// The empty catch covers the null statement left when prepareCall failed, so close
				// never hides the exception from the catch block.
				lCallableStatement.close();
			} catch (Exception pException) {}
		}				
	}
}
