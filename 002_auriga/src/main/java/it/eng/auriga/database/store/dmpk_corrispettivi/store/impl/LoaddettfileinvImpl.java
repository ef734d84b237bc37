/*
 * Runs the database function DMPK_CORRISPETTIVI.LOADDETTFILEINV for the file id held in a
 * DmpkCorrispettiviLoaddettfileinvBean and stores the returned XML detail and error fields back
 * into that bean. setBean must be called before execute. execute binds the inputs, runs the call,
 * copies the outputs and maps every failure to an SQLException, using the same transaction
 * tracking and error handling as the other wrappers for this package.
 */
package it.eng.auriga.database.store.dmpk_corrispettivi.store.impl;

import it.eng.auriga.database.store.dmpk_corrispettivi.bean.DmpkCorrispettiviLoaddettfileinvBean;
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

public class LoaddettfileinvImpl {

	/**
	 * This object supplies the inputs and receives the outputs; it is only updated after a
	 * successful call.
	 */
	private DmpkCorrispettiviLoaddettfileinvBean bean;
	
	public void setBean(final DmpkCorrispettiviLoaddettfileinvBean pDmpkCorrispettiviLoaddettfileinvBean) {
		bean = pDmpkCorrispettiviLoaddettfileinvBean;
	}

	public void execute(final Connection conn) throws SQLException {
			
		CallableStatement lCallableStatement = null;
		
		try {
			
			// There are eight placeholders: the return value at 1 and seven arguments at 2 to 8.
			lCallableStatement = conn.prepareCall("{? = call DMPK_CORRISPETTIVI.LOADDETTFILEINV(?,?,?,?,?,?,?)}");
			
			// Associo lo statement alla transazione del subject corrente
			final SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);
			}
					
			// Setto i parametri di Out sul callableStatement
			lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
			// Positions 2 to 4 are input only and 5 to 8 are output only, so no value is passed in
			// both directions; the XML result at 5 comes back as an Oracle CLOB.
			lCallableStatement.registerOutParameter(5, oracle.jdbc.OracleTypes.CLOB);
			lCallableStatement.registerOutParameter(6, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(7, java.sql.Types.INTEGER);
			lCallableStatement.registerOutParameter(8, java.sql.Types.VARCHAR);
			
			final HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			final BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER, conn);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "iduserlavoroin", 3, java.sql.Types.DECIMAL, conn);
			// The file id goes into idfilein; no input is bound at positions 5 to 8.
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "idfilein", 4, java.sql.Types.VARCHAR, conn);
			
			// All out parameters must be registered and all inputs bound before this call, because
			// the driver fixes the parameter directions at execution.
			lCallableStatement.execute();
			
			// Tolgo il subject info dallo statement se è andato tutto ok
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// Reached only when execute succeeded; after a failure the tracked statement is
				// not removed here.
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER);
			// The CLOB at 5 is copied into xmlout by the helper, together with the error context,
			// code and message that the function reports at 6 to 8.
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "xmlout", 5, oracle.jdbc.OracleTypes.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcontextout", 6, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcodeout", 7, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errmsgout", 8, java.sql.Types.VARCHAR);
					
		} catch (Exception e) {
			if (e instanceof SQLException){
		    	SQLException pSqlException = (SQLException)e;
	    	 	// A cancellation matched by vendor code 1013 and SQLState 72000 becomes a plain
	    	 	// "Chiusura forzata" exception without a cause; any other SQLException is wrapped
	    	 	// with the original as cause.
	    	 	if (pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")){
	    	 		// Se è stato generato l'errore dovuto alla cancellazione della runnig query, allora genero un errore custom
	    	 		throw new SQLException("Chiusura forzata");
	    	 	} else {
	    	 		throw new SQLException(e);
	    	 	}
		    } else {
		    	throw new SQLException(e);	
		    }
		} finally {
			// This runs after both success and failure, and any exception from close, including a
			// null statement when prepareCall failed, is discarded.
			try{lCallableStatement.close();} catch (Exception e) {}
		} 
	}
}
