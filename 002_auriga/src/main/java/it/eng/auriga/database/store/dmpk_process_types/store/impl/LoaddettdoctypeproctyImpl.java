/*
 * Calls DMPK_PROCESS_TYPES.LOADDETTDOCTYPEPROCTY through JDBC, using the bean given to setBean
 * both for the input values and as the place where results are stored. execute prepares the call
 * and ties the statement to the current subject's transaction UUID when one is present. It then
 * registers the output slots, sets the inputs, executes, and copies each output back into the bean
 * by property name. Unlike the other two callers in this package, the only position here that is
 * both set as input and registered as output is the return slot; the IDs at 4 and 5 are input
 * only.
 */
package it.eng.auriga.database.store.dmpk_process_types.store.impl;

import it.eng.auriga.database.store.dmpk_process_types.bean.DmpkProcessTypesLoaddettdoctypeproctyBean;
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

/**
 * Classe richiamo store DMPK_PROCESS_TYPES.LOADDETTDOCTYPEPROCTY
 *  
 */
public class LoaddettdoctypeproctyImpl {

	/**
	 * Holds request and response together: execute reads the inputs from this instance and writes
	 * the outputs into the same instance.
	 */
	private DmpkProcessTypesLoaddettdoctypeproctyBean bean = null;
	
	/**
	 * set bean passato in input allo store
	 * @param pBean
	 */
	public void setBean(DmpkProcessTypesLoaddettdoctypeproctyBean pBean){
		// Keeps the reference; execute uses the bean set last.
		bean = pBean;
	}
	
	/**
	 * Read Method
	 * @param pCon
	 * @throws SQLException
	 */
	public void execute(Connection pCon) throws SQLException{ 
		// Local Variable
		CallableStatement lCall = null;
		// The 21 markers inside the parentheses plus the leading return slot give positions 1 to
		// 22. Positions 2 to 5 carry inputs (connection token, working user, document type ID,
		// process type ID), and 6 to 22 are output only.
		try {
			// Call Store
			lCall = pCon.prepareCall("{? = call DMPK_PROCESS_TYPES.LOADDETTDOCTYPEPROCTY(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			// Recupero il subject corrente
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			// Controllo la presenza dell'UUID
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				// Aggiunta dello statement corrente nella lista della sessione Hibernate
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), lCall);
			}

			//  Registrazione dei parametri di output
			// Type
			lCall.registerOutParameter(1, Types.INTEGER);
			// nomeProcessTypeOut 
			lCall.registerOutParameter(6, Types.VARCHAR);
			// nomeDocTypeOut
			lCall.registerOutParameter(7, Types.VARCHAR);
			// nroPosizioneOut
			lCall.registerOutParameter(8, Types.INTEGER);	
			// flgaqcProdOut
			lCall.registerOutParameter(9, Types.VARCHAR);
			// codRuoloDocOut
			lCall.registerOutParameter(10, Types.VARCHAR);
			// maxNumDocsOut
			lCall.registerOutParameter(11, Types.DECIMAL);							
			// dtInizioVldOut
			lCall.registerOutParameter(12, Types.VARCHAR);														
			// dtFineVldOut
			lCall.registerOutParameter(13, Types.VARCHAR);
			// flgLockedOut
			lCall.registerOutParameter(14, Types.INTEGER);
			// xmlControlliOut
			lCall.registerOutParameter(15, Types.CLOB);
			// xmlModelliOut
			lCall.registerOutParameter(16, Types.CLOB);
			// xmlSpecForAccessOut
			lCall.registerOutParameter(17, Types.CLOB);	
			// rowIdOut
			lCall.registerOutParameter(18, Types.VARCHAR);	
			// bachSizeOut
			lCall.registerOutParameter(19, Types.INTEGER);	
			// errContextOut
			lCall.registerOutParameter(20, Types.VARCHAR);	
			// errCodeOut
			lCall.registerOutParameter(21, Types.INTEGER);		
			// errMsgOut
			lCall.registerOutParameter(22, Types.VARCHAR);	
			
			// --------------------- Parametri di input
			HibernateStoreUtil lStoreUtility = new HibernateStoreUtil();

			// Each index and SQL type below must agree with the function signature and, for
			// outputs, with the type registered above. Return slot 1 is both registered as an
			// INTEGER output and given the bean's parametro_1 value.
			BeanWrapperImpl lBeanWrapperImp = BeanPropertyUtility.getBeanWrapper(bean);
			// Setta i parametri di input
			// Type
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "parametro_1",1,Types.INTEGER,pCon);
			// codIdConnectionToken
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "codidconnectiontokenin",2,Types.VARCHAR,pCon);
			// idUserLavoro
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "iduserlavoroin",3,Types.DECIMAL,pCon);
			// iddoctypein
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "iddoctypein",4,Types.DECIMAL,pCon);
			// idprocesstypein
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "idprocesstypein",5,Types.DECIMAL,pCon);
														
			// Output values become readable only after this call. The three CLOB outputs at 15 to
			// 17 are copied into the bean before the statement is closed in finally.
			lCall.execute();
			// Rimozione dallo statment dalal coda Hibernate
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				// This removal is guarded by the same UUID check as the registration, so a
				// statement is removed only when it was added.
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// --------------------- Parametri di OUTPUT 
			// Type
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "parametro_1",1,Types.INTEGER);
			// nomeProcessTypeOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "nomeprocesstypeout",6,Types.VARCHAR);
			// nomeDocTypeOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "nomedoctypeout",7,Types.VARCHAR);
			// nroPosizioneOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "nroposizioneout",8,Types.INTEGER);
			// flgaqcProdOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flgaqcprodout",9,Types.VARCHAR);
			// codRuoloDocOut	
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "codruolodocout",10,Types.VARCHAR);
			// maxNumDocsOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "maxnumdocsout",11,Types.DECIMAL);
			// dtInizioVldOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "dtiniziovldout",12,Types.VARCHAR);			
			// dtFineVldOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "dtfinevldout",13,Types.VARCHAR);	
			// flgLockedOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flglockedout",14,Types.INTEGER);
			// xmlControlliOut	
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "xmlcontrolliout",15,Types.CLOB);
			// xmlModelliOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "xmlmodelliout",16,Types.CLOB);		
			// xmlSpecForAccessOut	
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "xmlspecforaccessout",17,Types.CLOB);
			// rowIdOut	
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "rowidout",18,Types.VARCHAR);	
			// bachSizeOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "bachsizeout",19,Types.INTEGER);
			// errContextOut	
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "errcontextout",20,Types.VARCHAR);
			// errCodeOut	
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "errcodeout",21,Types.INTEGER);	
			// errMsgOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "errmsgout",22,Types.VARCHAR);
	

			
		}catch (Exception pException) {			
			// Every exception, not only SQLException, is rethrown as an SQLException, so callers
			// handle a single checked type.
			if (pException instanceof SQLException){
				// Error code 1013 with SQLState 72000 is turned into a new exception whose only
				// content is the message "Chiusura forzata"; the original is not chained to it.
				SQLException pSqlException = (SQLException) pException;
				// Test se è un messaggio di chiusura forzata
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}else{
					// Any other SQL error is wrapped with the original as its cause, so its code
					// and message stay reachable through getCause.
					throw new SQLException(pException);
				}
			}else{
				throw new SQLException(pException);
			}			 
		}finally {
			try{
				// Any exception from close is discarded, so it cannot hide the exception thrown
				// from the catch block.
				lCall.close();
			}catch(Exception pE) {

			}
		}
	}

}
