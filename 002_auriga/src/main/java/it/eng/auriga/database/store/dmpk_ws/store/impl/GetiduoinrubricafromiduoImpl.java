/*
 * Runs DMPK_WS.GETIDUOINRUBRICAFROMIDUO over JDBC, using one bean as both the source of inputs and
 * the receiver of results. setBean must be called before execute. execute prepares the call and
 * registers outputs at indexes 1 and 4 to 7. It binds the inputs at indexes 1 to 3 from bean
 * properties, executes, and copies the outputs into the bean. During the call, the statement is
 * listed in the transaction map under the subject's non-empty transaction id.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsGetiduoinrubricafromiduoBean;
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
 * Store su DMPK_WS per la funzione Getiduoinrubricafromiduo.
 *
 */
public class GetiduoinrubricafromiduoImpl {

	/**
	 * Holds the inputs before execute and receives the outputs after it; execute uses whichever
	 * bean was last passed to setBean.
	 */
	private DmpkWsGetiduoinrubricafromiduoBean bean;

	public void setBean(DmpkWsGetiduoinrubricafromiduoBean bean) {
	this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
	
	  	final String functionName = "DMPK_WS.GETIDUOINRUBRICAFROMIDUO";  
		
		CallableStatement lCallableStatement = null;
		// The call text gives seven placeholders: the return value at index 1 and six arguments at
		// indexes 2 to 7. Each index used below must match its position here.
		try {

			// Preparo la Call
			lCallableStatement = pConnection.prepareCall("{? = call " + functionName
					+ "(?,?,?,?,?,?)}");

	 	  	SubjectBean lSubjectBean = SubjectUtil.subject.get();			
	 	  	if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
 	  			   // aggiunge lo statement alla mappa delle transazioni
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), 
					lCallableStatement);
	 	  	}

	 	  	// Registro i parametri di OUT
	 	  	lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
	 	  	// Index 4 receives the DECIMAL result, and indexes 5 to 7 carry the error context,
	 	  	// code and message. These are the same indexes read back into the bean below.
	 	  	lCallableStatement.registerOutParameter(4, java.sql.Types.DECIMAL);
	 	  	lCallableStatement.registerOutParameter(5, java.sql.Types.VARCHAR);
	 	  	lCallableStatement.registerOutParameter(6, java.sql.Types.INTEGER);
	 	  	lCallableStatement.registerOutParameter(7, java.sql.Types.VARCHAR);

			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
				
	 	  	// Imposto i parametri di input
	 	  	BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(this.bean);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"parametro_1", 1, java.sql.Types.INTEGER,pConnection);

			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"idspaooin", 2, java.sql.Types.DECIMAL,pConnection);

			// Unlike the provciuo variants, the third placeholder is bound as DECIMAL from the
			// property iduoin.
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"iduoin", 3, java.sql.Types.DECIMAL,pConnection);

			  // richiama la function da database 
			lCallableStatement.execute();

	 	  	// Runs only if execute did not throw, and it removes the tracked statement before the
	 	  	// outputs are copied.
	 	  	if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
	 	       	// rimuove lo statement dalla mappa delle transazioni 
	 			HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
	 	  } 
			
	 		// Imposto i parametri di output
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"parametro_1", 1, java.sql.Types.INTEGER);

			// Outputs reach the bean only here, so if any earlier step throws, the bean keeps its
			// previous values.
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
				// Error code 1013 with SQLState "72000" is rethrown as "Chiusura forzata" without
				// the original cause. Everything else is wrapped as a SQLException.
				if (pSqlException.getErrorCode() == 1013
						&& pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} finally {
			try {
				// Close runs on every path. Its empty catch also absorbs the NullPointerException
				// raised when prepareCall itself failed.
				lCallableStatement.close();
			} catch (Exception pException) {}
		}				
	}
}
