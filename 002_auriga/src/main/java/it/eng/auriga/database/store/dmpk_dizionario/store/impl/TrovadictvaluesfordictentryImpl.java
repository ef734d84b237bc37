/*
 * Calls the stored function DMPK_DIZIONARIO.TROVADICTVALUESFORDICTENTRY to search the values of a
 * dictionary entry, sending filters, ordering and paging settings from a
 * DmpkDizionarioTrovadictvaluesfordictentryBean and receiving counts, a CLOB result list and error
 * details back into it. As in the sibling classes, setBean must come before execute, which links
 * the statement to the subject's transaction id, binds, executes, unlinks and copies outputs. Four
 * arguments are in-out: they are both bound from the bean and overwritten in it by what the
 * function returns.
 */
package it.eng.auriga.database.store.dmpk_dizionario.store.impl;

import it.eng.auriga.database.store.dmpk_dizionario.bean.DmpkDizionarioTrovadictvaluesfordictentryBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class TrovadictvaluesfordictentryImpl {
	private DmpkDizionarioTrovadictvaluesfordictentryBean bean;	
	
	public void setBean(DmpkDizionarioTrovadictvaluesfordictentryBean bean) {
		this.bean = bean;
	}
	public void execute(Connection pConnection) throws SQLException {	
		CallableStatement lCallableStatement = null;
		try {		
 		  	// Twenty-two markers: index 1 is the return value, 2 to 22 the arguments; inputs and
 		  	// outputs interleave, so each index must be read against the register and bind lists
 		  	// below.
 		  	lCallableStatement = pConnection.prepareCall("{? = call DMPK_DIZIONARIO.TROVADICTVALUESFORDICTENTRY(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty( subject.getUuidtransaction() )) {
				HibernateUtil.addStatement( subject.getUuidtransaction(),lCallableStatement );
			}

			//Registro le variabili di tipo Out
			lCallableStatement.registerOutParameter(1, Types.INTEGER);
			// Indexes 9, 10, 12 and 13 are registered here and also bound as inputs below, which
			// makes them in-out; 16 to 21 are output-only.
			lCallableStatement.registerOutParameter(9, Types.VARCHAR);
			lCallableStatement.registerOutParameter(10, Types.VARCHAR);
			lCallableStatement.registerOutParameter(12, Types.INTEGER);
			lCallableStatement.registerOutParameter(13, Types.INTEGER);
			lCallableStatement.registerOutParameter(16, Types.INTEGER);
			lCallableStatement.registerOutParameter(17, Types.INTEGER);
			// The result list comes back as a CLOB, the only non-scalar output.
			lCallableStatement.registerOutParameter(18, Types.CLOB);
			lCallableStatement.registerOutParameter(19, Types.VARCHAR);
			lCallableStatement.registerOutParameter(20, Types.INTEGER);
			lCallableStatement.registerOutParameter(21, Types.VARCHAR);
			HibernateStoreUtil lHibernateStorehUtil = new HibernateStoreUtil();					
			//get Beanwrapper
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			//Setting the parameter in
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "dictionaryentryin", 4, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "tsrifin", 5, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "strinvaluein", 6, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "strincodvaluein", 7, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "valuegenvincoloin", 8, java.sql.Types.VARCHAR, pConnection); 
			// Ordering column and direction are sent now and read back after execute, so the bean
			// ends up holding the ordering the function reports.
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "colorderbyio", 9, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "flgdescorderbyio", 10, java.sql.Types.VARCHAR, pConnection); 
			// Index 11 is bound between the in-out ordering and paging pairs but, like 14 and 15,
			// is input-only.
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "flgsenzapaginazionein", 11, java.sql.Types.INTEGER, pConnection); 
			// Page number and batch size at 12 and 13 are in-out, like the ordering pair.
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "nropaginaio", 12, java.sql.Types.INTEGER, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "bachsizeio", 13, java.sql.Types.INTEGER, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "overflowlimitin", 14, java.sql.Types.INTEGER, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "flgsenzatotin", 15, java.sql.Types.INTEGER, pConnection); 
			// The last argument, at 22, follows the output block and is bound as a CLOB input.
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "restringiadizdiuoin", 22, java.sql.Types.CLOB, pConnection); 
			
			lCallableStatement.execute();
			// The statement stays linked to the transaction id until execute returns normally.
			if (StringUtils.isNotEmpty( subject.getUuidtransaction() )) {
				HibernateUtil.removeStatement(subject.getUuidtransaction() );
			}
	   
			//Setting the parameter out
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER); 
			// Reading the four in-out indexes replaces in the bean the values that were sent; for
			// example a page number bound as 3 holds whatever the function returns at index 12
			// after this line.
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "colorderbyio", 9, java.sql.Types.VARCHAR); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "flgdescorderbyio", 10, java.sql.Types.VARCHAR); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "nropaginaio", 12, java.sql.Types.INTEGER); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "bachsizeio", 13, java.sql.Types.INTEGER); 
			// The total record count and the count in the current page are read as INTEGER before
			// the CLOB list.
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "nrototrecout", 16, java.sql.Types.INTEGER); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "nrorecinpaginaout", 17, java.sql.Types.INTEGER); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "listaxmlout", 18, java.sql.Types.CLOB); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcontextout", 19, java.sql.Types.VARCHAR); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcodeout", 20, java.sql.Types.INTEGER); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errmsgout", 21, java.sql.Types.VARCHAR); 
			
		} catch (Exception pE){	
			// The 1013/72000 pair maps to a fixed-message SQLException; other exceptions are
			// wrapped.
			if ((pE instanceof SQLException) && ((((SQLException)pE).getErrorCode() == 1013) && (((SQLException)pE).getSQLState()).equals("72000"))) {
				throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(pE);			
		} finally {
			// Closing never throws out of this method, even when the statement was never created.
			try {lCallableStatement.close();} catch (Exception pEx) {}					
		}				
	}		
}
