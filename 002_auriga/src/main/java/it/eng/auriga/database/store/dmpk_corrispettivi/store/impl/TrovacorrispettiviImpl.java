/*
 * Calls the database function DMPK_CORRISPETTIVI.TROVACORRISPETTIVI with a processing month, a
 * processing year and a point-of-sale code taken from a DmpkCorrispettiviTrovacorrispettiviBean.
 * It writes the CLOB result, the possibly updated month and year, and the error fields back into
 * the same bean. setBean must precede execute. Inside execute, out parameters are registered,
 * inputs are bound from bean properties by name, the call runs, and outputs are copied back only
 * if it succeeds. Any failure reaches the caller as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_corrispettivi.store.impl;

import it.eng.auriga.database.store.dmpk_corrispettivi.bean.DmpkCorrispettiviTrovacorrispettiviBean;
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

public class TrovacorrispettiviImpl {

	/**
	 * Shared input and output holder; after a successful execute, meseelabio and annoelabio hold
	 * the function's values rather than the caller's.
	 */
	private DmpkCorrispettiviTrovacorrispettiviBean bean;
	
	public void setBean(final DmpkCorrispettiviTrovacorrispettiviBean pDmpkCorrispettiviTrovacorrispettiviBean) {
		bean = pDmpkCorrispettiviTrovacorrispettiviBean;
	}

	public void execute(final Connection conn) throws SQLException {
			
		CallableStatement lCallableStatement = null;
		
		try {
			
			// There are ten placeholders: the return value at 1 and nine arguments at 2 to 10.
			lCallableStatement = conn.prepareCall("{? = call DMPK_CORRISPETTIVI.TROVACORRISPETTIVI(?,?,?,?,?,?,?,?,?)}");
			
			// Associo lo statement alla transazione del subject corrente
			final SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);
			}
					
			// Setto i parametri di Out sul callableStatement
			lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
			// Month at 4 and year at 5 are in-out DECIMAL values: they are registered here and
			// also bound below, while the point of sale at 6 is input only and positions 7 to 10
			// are output only.
			lCallableStatement.registerOutParameter(4, java.sql.Types.DECIMAL);
			lCallableStatement.registerOutParameter(5, java.sql.Types.DECIMAL);
			lCallableStatement.registerOutParameter(7, oracle.jdbc.OracleTypes.CLOB);
			lCallableStatement.registerOutParameter(8, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(9, java.sql.Types.INTEGER);
			lCallableStatement.registerOutParameter(10, java.sql.Types.VARCHAR);
			
			final HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			final BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER, conn);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "iduserlavoroin", 3, java.sql.Types.DECIMAL, conn);
			// For example, a bean with meseelabio 3 and annoelabio 2023 sends those values at 4
			// and 5, and after execution the bean gets back whatever the function left in those
			// two slots.
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "meseelabio", 4, java.sql.Types.DECIMAL, conn);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "annoelabio", 5, java.sql.Types.DECIMAL, conn);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "ptovenditain", 6, java.sql.Types.VARCHAR, conn);
			
			// Registration of outputs and binding of inputs must both happen before this line for
			// the in-out slots at 4 and 5 to carry values both ways.
			lCallableStatement.execute();
			
			// Tolgo il subject info dallo statement se è andato tutto ok
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// Removal of the tracked statement happens only on success; on an exception the
				// entry under the transaction id stays.
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Reading starts only after execute returned normally, so a failed call leaves every
			// bean property as the caller set it.
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "meseelabio", 4, java.sql.Types.DECIMAL);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "annoelabio", 5, java.sql.Types.DECIMAL);
			// The search result comes back as an Oracle CLOB in resultout; the error context, code
			// and message follow at 8 to 10.
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "resultout", 7, oracle.jdbc.OracleTypes.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcontextout", 8, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcodeout", 9, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errmsgout", 10, java.sql.Types.VARCHAR);
					
		} catch (Exception e) {
			if (e instanceof SQLException){
		    	SQLException pSqlException = (SQLException)e;
	    	 	// Only vendor code 1013 together with SQLState 72000 is turned into the fixed
	    	 	// message, and the original is dropped; every other Exception is wrapped with the
	    	 	// original as cause.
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
			// The close runs on every path and is guarded so that its failure, or a null statement
			// left by a failed prepareCall, never replaces the exception being thrown.
			try{lCallableStatement.close();} catch (Exception e) {}
		} 
	}
}
