/*
 * Invokes DMPK_WS.GETLISTAVERSIONIDOC through JDBC, using a bean set beforehand with setBean both
 * to feed inputs and to receive outputs. The prepared call has ten placeholders. Outputs sit at
 * indexes 1, 4, 5, 8, 9 and 10, and inputs at indexes 1, 2, 3, 6 and 7. After executing, the
 * return value, iddocout, xmlout and the three error fields are copied into the bean. While the
 * call runs, the statement is tracked under the subject's transaction id when that id is
 * non-empty.
 */
package it.eng.auriga.database.store.dmpk_ws.store.impl;

import it.eng.auriga.database.store.dmpk_ws.bean.DmpkWsGetlistaversionidocBean;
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
 * Store su DMPK_WS per la funzione Getlistaversionidoc.
 *
 */
public class GetlistaversionidocImpl {

	/**
	 * Read for inputs and written with outputs by execute. setBean must precede execute.
	 */
	private DmpkWsGetlistaversionidocBean bean;

	public void setBean(DmpkWsGetlistaversionidocBean bean) {
	this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
	
	  	final String functionName = "DMPK_WS.GETLISTAVERSIONIDOC";  
		
		CallableStatement lCallableStatement = null;
		// The call has nine arguments plus the return value, giving indexes 1 to 10. Because there
		// are two outputs at indexes 4 and 5, the flags move to 6 and 7 and the error fields to 8,
		// 9 and 10.
		try {

			// Preparo la Call
			lCallableStatement = pConnection.prepareCall("{? = call " + functionName
					+ "(?,?,?,?,?,?,?,?,?)}");

	 	  	// The tracking decision rests on the subject's transaction id, and the same test
	 	  	// guards the removal after execute.
	 	  	SubjectBean lSubjectBean = SubjectUtil.subject.get();			
	 	  	if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
 	  			   // aggiunge lo statement alla mappa delle transazioni
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), 
					lCallableStatement);
	 	  	}

	 	  	// Registro i parametri di OUT
	 	  	lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
	 	  	// Index 4 returns a DECIMAL into iddocout and index 5 returns a CLOB into xmlout.
	 	  	lCallableStatement.registerOutParameter(4, java.sql.Types.DECIMAL);
	 	  	lCallableStatement.registerOutParameter(5, java.sql.Types.CLOB);
	 	  	lCallableStatement.registerOutParameter(8, java.sql.Types.VARCHAR);
	 	  	lCallableStatement.registerOutParameter(9, java.sql.Types.INTEGER);
	 	  	lCallableStatement.registerOutParameter(10, java.sql.Types.VARCHAR);

			// The helper receives each property name, index and SQL type, so every index below
			// must match the registration above.
			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
				
	 	  	// Imposto i parametri di input
	 	  	BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(this.bean);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"parametro_1", 1, java.sql.Types.INTEGER,pConnection);

			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"codidconnectiontokenin", 2, java.sql.Types.VARCHAR,pConnection);

			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"xmlin", 3, java.sql.Types.CLOB,pConnection);

			// The flags are bound at indexes 6 and 7, after the two output-only slots at indexes 4
			// and 5.
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"flgrollbckfullin", 6, java.sql.Types.INTEGER,pConnection);

			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, this.bean, lBeanWrapperImpl,
						"flgautocommitin", 7, java.sql.Types.INTEGER,pConnection);

			  // richiama la function da database 
			lCallableStatement.execute();

	 	  	// Skipped when execute throws. On success, it removes the statement before any output
	 	  	// is read.
	 	  	if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
	 	       	// rimuove lo statement dalla mappa delle transazioni 
	 			HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
	 	  } 
			
	 		// Imposto i parametri di output
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"parametro_1", 1, java.sql.Types.INTEGER);

			// iddocout is filled from index 4, and xmlout from index 5 just below.
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"iddocout", 4, java.sql.Types.DECIMAL);

			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"xmlout", 5, java.sql.Types.CLOB);

			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"errcontextout", 8, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"errcodeout", 9, java.sql.Types.INTEGER);

			// The error message comes from index 10, the last placeholder.
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, this.bean, lBeanWrapperImpl,
						"errmsgout", 10, java.sql.Types.VARCHAR);
			
		} catch (Exception pException) {
			// in caso di eccezione, controllo il codice di errore
			if (pException instanceof java.sql.SQLException) {
				SQLException pSqlException = (SQLException) pException;
				// Vendor code 1013 with SQLState "72000" is rethrown as "Chiusura forzata" without
				// a cause. Any other failure is wrapped as a SQLException around the original.
				if (pSqlException.getErrorCode() == 1013
						&& pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} finally {
			try {
				// A failed close is ignored, including the NullPointerException raised when
				// prepareCall itself failed and left the statement null.
				lCallableStatement.close();
			} catch (Exception pException) {}
		}				
	}
}
