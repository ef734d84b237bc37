/*
 * Calls the database function DMPK_CORRISPETTIVI.ADDUPDFILEINV through JDBC. It reads the inputs
 * from a DmpkCorrispettiviAddupdfileinvBean and writes the outputs back into the same bean. A
 * caller must call setBean first and then execute with an open connection. execute binds the
 * bean's properties to the call, runs it, copies the return value and out parameters back as bean
 * properties, and turns any Exception into an SQLException.
 */
package it.eng.auriga.database.store.dmpk_corrispettivi.store.impl;

import it.eng.auriga.database.store.dmpk_corrispettivi.bean.DmpkCorrispettiviAddupdfileinvBean;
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

public class AddupdfileinvImpl {

	/**
	 * Holds the inputs and, once execute returns normally, the outputs as well; execute reads and
	 * writes this object in place.
	 */
	private DmpkCorrispettiviAddupdfileinvBean bean;
	
	public void setBean(final DmpkCorrispettiviAddupdfileinvBean pDmpkCorrispettiviAddupdfileinvBean) {
		bean = pDmpkCorrispettiviAddupdfileinvBean;
	}

	public void execute(final Connection conn) throws SQLException {
			
		CallableStatement lCallableStatement = null;
		
		try {
			
			// There are twelve placeholders: position 1 is the function's return value and
			// positions 2 to 12 are its eleven arguments, so each index below is the argument's
			// position plus one.
			lCallableStatement = conn.prepareCall("{? = call DMPK_CORRISPETTIVI.ADDUPDFILEINV(?,?,?,?,?,?,?,?,?,?,?)}");
			
			// Associo lo statement alla transazione del subject corrente
			final SubjectBean subject = SubjectUtil.subject.get();
			// The statement is tracked under the current subject's transaction id only when that
			// id is non-empty; with an empty id the call runs untracked.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);
			}
					
			// Setto i parametri di Out sul callableStatement
			lCallableStatement.registerOutParameter(1, java.sql.Types.INTEGER);
			// Position 4 is registered as output here and also bound as input below, which makes
			// idfileio an in-out value; positions 9 to 12 are output only.
			lCallableStatement.registerOutParameter(4, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(9, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(10, java.sql.Types.VARCHAR);
			lCallableStatement.registerOutParameter(11, java.sql.Types.INTEGER);
			lCallableStatement.registerOutParameter(12, java.sql.Types.VARCHAR);
			
			final HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			final BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			// Each input is read through the wrapper from the bean property named in quotes and
			// bound at the given index with the given SQL type; index 1 is also bound, from
			// parametro_1, although it carries the return value.
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER, conn);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "iduserlavoroin", 3, java.sql.Types.DECIMAL, conn);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "idfileio", 4, java.sql.Types.VARCHAR, conn);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "flgannullaprecinvioin", 5, java.sql.Types.INTEGER, conn);
			// The XML attributes are bound as an Oracle CLOB rather than a VARCHAR.
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "attributiinvioxmlin", 6, oracle.jdbc.OracleTypes.CLOB, conn);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "flgrollbckfullin", 7, java.sql.Types.INTEGER, conn);
			lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lBeanWrapperImpl, "flgautocommitin", 8, java.sql.Types.INTEGER, conn);
			
			lCallableStatement.execute();
			
			// Tolgo il subject info dallo statement se è andato tutto ok
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// Registration is removed only on this success path; if execute throws, control
				// jumps to the catch block and the entry under the transaction id is left in
				// place.
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Outputs are copied back only after a successful execute, so on any exception the
			// bean keeps its input values; idfileio at index 4 is overwritten with whatever the
			// function left there.
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "idfileio", 4, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "idfileout", 9, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcontextout", 10, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcodeout", 11, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errmsgout", 12, java.sql.Types.VARCHAR);
					
		} catch (Exception e) {
			if (e instanceof SQLException){
		    	SQLException pSqlException = (SQLException)e;
	    	 	// Only the exact pair of vendor code 1013 and SQLState 72000 becomes the fixed
	    	 	// message, and the original exception is not kept as its cause.
	    	 	if (pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")){
	    	 		// Se è stato generato l'errore dovuto alla cancellazione della runnig query, allora genero un errore custom
	    	 		throw new SQLException("Chiusura forzata");
	    	 	} else {
	    	 		throw new SQLException(e);
	    	 	}
		    } else {
		    	// Non-SQL exceptions, for example a runtime error from the parameter helpers, are
		    	// wrapped with the original as cause, so callers see an SQLException for any
		    	// Exception.
		    	throw new SQLException(e);	
		    }
		} finally {
			// Closing is attempted on every path and its own failure is ignored; if prepareCall
			// threw, the statement is still null and the resulting NullPointerException is
			// swallowed here too.
			try{lCallableStatement.close();} catch (Exception e) {}
		} 
	}
}
