/*
 * Calls the stored function DMPK_DIZIONARIO.GETINFODICTIONARYENTRY for one dictionary entry,
 * following the same set-bean-then-execute pattern: the entry name goes in from the bean, and the
 * mandatory-code flag, the constraint entry and the error details come back into it.
 */
package it.eng.auriga.database.store.dmpk_dizionario.store.impl;

import it.eng.auriga.database.store.dmpk_dizionario.bean.DmpkDizionarioGetinfodictionaryentryBean;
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

public class GetinfodictionaryentryImpl {
	private DmpkDizionarioGetinfodictionaryentryBean bean;	
	
	public void setBean(DmpkDizionarioGetinfodictionaryentryBean bean) {
		this.bean = bean;
	}
	public void execute(Connection pConnection) throws SQLException {	
		CallableStatement lCallableStatement = null;
		try {		
 		  	// Seven markers: index 1 is the return value, index 2 the only real input, and indexes
 		  	// 3 to 7 are outputs.
 		  	lCallableStatement = pConnection.prepareCall("{? = call DMPK_DIZIONARIO.GETINFODICTIONARYENTRY(?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty( subject.getUuidtransaction() )) {
				HibernateUtil.addStatement( subject.getUuidtransaction(),lCallableStatement );
			}

			//Registro le variabili di tipo Out
			lCallableStatement.registerOutParameter(1, Types.INTEGER);
			// Five outputs are registered here beside the return value, two of them INTEGER flags
			// or codes and three VARCHAR texts.
			lCallableStatement.registerOutParameter(3, Types.INTEGER);
			lCallableStatement.registerOutParameter(4, Types.VARCHAR);
			lCallableStatement.registerOutParameter(5, Types.VARCHAR);
			lCallableStatement.registerOutParameter(6, Types.INTEGER);
			lCallableStatement.registerOutParameter(7, Types.VARCHAR);
			HibernateStoreUtil lHibernateStorehUtil = new HibernateStoreUtil();					
			//get Beanwrapper
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			//Setting the parameter in
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER, pConnection); 
			// Unlike the value-changing calls, no connection token or user id is bound; only the
			// entry name is sent.
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "dictionaryentryin", 2, java.sql.Types.VARCHAR, pConnection); 
			
			lCallableStatement.execute();
			// The statement stays linked to the transaction id until execute has returned
			// normally.
			if (StringUtils.isNotEmpty( subject.getUuidtransaction() )) {
				HibernateUtil.removeStatement(subject.getUuidtransaction() );
			}
	   
			//Setting the parameter out
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER); 
			// The flag and constraint text land in the bean before the error fields, each read
			// with the SQL type used to register it.
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "flgcodobbligatorioout", 3, java.sql.Types.INTEGER); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "dictentryvincoloout", 4, java.sql.Types.VARCHAR); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcontextout", 5, java.sql.Types.VARCHAR); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcodeout", 6, java.sql.Types.INTEGER); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errmsgout", 7, java.sql.Types.VARCHAR); 
			
		} catch (Exception pE){	
			// The 1013/72000 pair is singled out and rethrown with a fixed message; every other
			// exception is wrapped so the method throws only SQLException.
			if ((pE instanceof SQLException) && ((((SQLException)pE).getErrorCode() == 1013) && (((SQLException)pE).getSQLState()).equals("72000"))) {
				throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(pE);			
		} finally {
			// Closing is best-effort, and a null reference left by a failed prepareCall is
			// absorbed here too.
			try {lCallableStatement.close();} catch (Exception pEx) {}					
		}				
	}		
}
