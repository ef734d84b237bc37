/*
 * Calls the stored function DMPK_DIZIONARIO.IUDICTIONARYVALUE to write one dictionary value,
 * taking twenty inputs from a DmpkDizionarioIudictionaryvalueBean and returning the return value
 * plus warning and error outputs into it. The flow matches the sibling store classes: setBean
 * first, then execute with a connection, which links the statement to the subject's transaction
 * id, binds, executes, unlinks and copies outputs back. Both the previous value and the new value
 * are sent, together with validity dates, flags and an organisational-unit id.
 */
package it.eng.auriga.database.store.dmpk_dizionario.store.impl;

import it.eng.auriga.database.store.dmpk_dizionario.bean.DmpkDizionarioIudictionaryvalueBean;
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

public class IudictionaryvalueImpl {
	/**
	 * Source of every input and target of every output of execute; it must be set before execute
	 * runs.
	 */
	private DmpkDizionarioIudictionaryvalueBean bean;	
	
	public void setBean(DmpkDizionarioIudictionaryvalueBean bean) {
		this.bean = bean;
	}
	public void execute(Connection pConnection) throws SQLException {	
		CallableStatement lCallableStatement = null;
		try {		
 		  	// Twenty-two markers: index 1 is the return value, 2 to 15 and 20 to 22 are inputs,
 		  	// and 16 to 19 are outputs sitting between the two input ranges.
 		  	lCallableStatement = pConnection.prepareCall("{? = call DMPK_DIZIONARIO.IUDICTIONARYVALUE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// The link to HibernateUtil is made only for a non-empty transaction id.
			if (StringUtils.isNotEmpty( subject.getUuidtransaction() )) {
				HibernateUtil.addStatement( subject.getUuidtransaction(),lCallableStatement );
			}

			//Registro le variabili di tipo Out
			lCallableStatement.registerOutParameter(1, Types.INTEGER);
			// Only these four arguments plus the return value are registered as outputs; indexes
			// 20 to 22 after them are plain inputs.
			lCallableStatement.registerOutParameter(16, Types.VARCHAR);
			lCallableStatement.registerOutParameter(17, Types.VARCHAR);
			lCallableStatement.registerOutParameter(18, Types.INTEGER);
			lCallableStatement.registerOutParameter(19, Types.VARCHAR);
			HibernateStoreUtil lHibernateStorehUtil = new HibernateStoreUtil();					
			//get Beanwrapper
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			//Setting the parameter in
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER, pConnection); 
			// Each call looks up the named bean property and binds it at the index with the given
			// type, so a property name or index out of step with the marker order sends the wrong
			// value.
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "dictionaryentryin", 4, java.sql.Types.VARCHAR, pConnection); 
			// oldvaluein and valuein are bound side by side at 5 and 6, so the function receives
			// both the previous and the new value.
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "oldvaluein", 5, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "valuein", 6, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "codvaluein", 7, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "meaningin", 8, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "valuegenvincoloin", 9, java.sql.Types.VARCHAR, pConnection); 
			// Both validity dates go as VARCHAR, not as a date type, so the bean supplies them as
			// text.
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "dtiniziovldin", 10, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "dtfinevldin", 11, java.sql.Types.VARCHAR, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "flglockedin", 12, java.sql.Types.INTEGER, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "flgignorewarningin", 13, java.sql.Types.INTEGER, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "flgrollbckfullin", 14, java.sql.Types.INTEGER, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "flgautocommitin", 15, java.sql.Types.INTEGER, pConnection); 
			// Binding resumes after the output block: the unit id at 20 as DECIMAL, then two
			// INTEGER flags at 21 and 22.
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "iduoin", 20, java.sql.Types.DECIMAL, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "flgvisibsottouoin", 21, java.sql.Types.INTEGER, pConnection); 
			lHibernateStorehUtil.settingParameterOnStore(lCallableStatement,  bean, lBeanWrapperImpl, "flggestsottouoin", 22, java.sql.Types.INTEGER, pConnection); 
			
			lCallableStatement.execute();
			// Unlinking happens only on the normal path after execute.
			if (StringUtils.isNotEmpty( subject.getUuidtransaction() )) {
				HibernateUtil.removeStatement(subject.getUuidtransaction() );
			}
	   
			//Setting the parameter out
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "parametro_1", 1, java.sql.Types.INTEGER); 
			// The return value and these four outputs are written into the bean for the caller to
			// check.
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "warningmsgout", 16, java.sql.Types.VARCHAR); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcontextout", 17, java.sql.Types.VARCHAR); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errcodeout", 18, java.sql.Types.INTEGER); 
			lHibernateStorehUtil.settinParameterOnBean(lCallableStatement, bean, lBeanWrapperImpl, "errmsgout", 19, java.sql.Types.VARCHAR); 
			
		} catch (Exception pE){	
			// Error code 1013 with SQLState 72000 gets its own fixed-message SQLException; all
			// else is wrapped as a cause.
			if ((pE instanceof SQLException) && ((((SQLException)pE).getErrorCode() == 1013) && (((SQLException)pE).getSQLState()).equals("72000"))) {
				throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(pE);			
		} finally {
			// Close errors, including the null reference left by a failed prepareCall, are
			// swallowed.
			try {lCallableStatement.close();} catch (Exception pEx) {}					
		}				
	}		
}
