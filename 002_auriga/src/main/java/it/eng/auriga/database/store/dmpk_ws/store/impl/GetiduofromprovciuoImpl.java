/*
 * Calls the database function DMPK_WS.GETIDUOFROMPROVCIUO through JDBC, reading its inputs from
 * one bean and writing its results back into the same bean. setBean must run before execute.
 * execute prepares the call, registers the output slots and binds inputs from bean properties. It
 * then runs the function and copies the outputs back into the bean. While the call runs, the
 * statement is tracked under the current subject's transaction id, but only when that id is not
 * empty.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsGetiduofromprovciuoBean;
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
 * Store su DMPK_WS per la funzione Getiduofromprovciuo.
 *
 */
public class GetiduofromprovciuoImpl {

	private DmpkWsGetiduofromprovciuoBean bean;

	public void setBean(DmpkWsGetiduofromprovciuoBean bean) {
	this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
	
	  	final String functionName = "DMPK_WS.GETIDUOFROMPROVCIUO";  
		
		CallableStatement lCallableStatement = null;
		// The call text has seven placeholders: index 1 is the return value and indexes 2 to 7 are
		// the six arguments. Indexes 2 and 3 are bound as inputs, and indexes 4 to 7 are read back
		// as outputs.
		try {

			// Preparo la Call
			lCallableStatement = pConnection.prepareCall("{? = call " + functionName
					+ "(?,?,?,?,?,?)}");

	 	  	SubjectBean lSubjectBean = SubjectUtil.subject.get();			
	 	  	// A null or empty transaction id skips both the tracking here and the matching removal
	 	  	// after execute.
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

			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
				
	 	  	// Imposto i parametri di input
	 	  	BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(this.bean);
			// Index 1 is bound from parametro_1 and is also registered as an output, so the return
			// slot is set before the call and read after it.
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"parametro_1", 1, java.sql.Types.INTEGER,pConnection);

			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"idspaooin", 2, java.sql.Types.DECIMAL,pConnection);

			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"provciuoin", 3, java.sql.Types.VARCHAR,pConnection);

			  // richiama la function da database 
			lCallableStatement.execute();

	 	  	// Reached only when execute returned normally, so the statement leaves the transaction
	 	  	// map before any output is read.
	 	  	if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
	 	       	// rimuove lo statement dalla mappa delle transazioni 
	 			HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
	 	  } 
			
	 		// Imposto i parametri di output
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"parametro_1", 1, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"iduoout", 4, java.sql.Types.DECIMAL);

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
				// A vendor error code of 1013 together with SQLState "72000" becomes a new
				// SQLException with the message "Chiusura forzata" and no cause. Any other
				// exception is wrapped, so callers only ever see SQLException.
				if (pSqlException.getErrorCode() == 1013
						&& pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} finally {
			try {
				// The empty catch also absorbs the NullPointerException raised when prepareCall
				// failed and the statement is still null. This lets the exception thrown from the
				// catch block propagate.
				lCallableStatement.close();
			} catch (Exception pException) {}
		}				
	}
}
