/*
 * Calls the database function DMPK_PROCESS_TYPES.LOADDETTATTOREPROCTYPE through JDBC and copies
 * its results back into a bean supplied by the caller. The bean given to setBean is both the
 * source of the inputs and the target of the outputs, so setBean must run before execute. execute
 * prepares the call and, when the current subject has a transaction UUID, registers the statement
 * under it. It then registers the output slots, fills the inputs from bean properties, executes,
 * and reads every output slot back into the bean by property name. Any failure leaves the method
 * as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_process_types.store.impl;

import it.eng.auriga.database.store.dmpk_process_types.bean.DmpkProcessTypesLoaddettattoreproctypeBean;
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
 * Classe richiamo store DMPK_PROCESS_TYPES.LOADDETTATTOREPROCTYPE
 *  
 */
public class LoaddettattoreproctypeImpl {

	/**
	 * Shared between setBean and execute: execute reads input properties from this instance and
	 * writes every output property into the same instance, including the in-out ones at positions
	 * 4, 5 and 7.
	 */
	private DmpkProcessTypesLoaddettattoreproctypeBean bean = null;
	
	/**
	 * set bean passato in input allo store
	 * @param pBean
	 */
	public void setBean(DmpkProcessTypesLoaddettattoreproctypeBean pBean){
		// Stores the reference as given; execute always works on whichever bean was set last.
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
		// Slot 1 is the function's return value, and the 24 markers inside the parentheses give
		// positions 2 to 25, so 25 is the highest registered index. Slot 1 is also given the
		// bean's parametro_1 value. Positions 4, 5 and 7 are both registered as outputs and set as
		// inputs, which makes them in-out. Positions 2 and 3 are input only, and 6 and 8 to 25 are
		// output only.
		try {
			// Call Store
			lCall = pCon.prepareCall("{? = call DMPK_PROCESS_TYPES.LOADDETTATTOREPROCTYPE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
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
			// rowIdIo
			lCall.registerOutParameter(4, Types.VARCHAR);
			// idProcessTypeIo
			lCall.registerOutParameter(5, Types.DECIMAL);
			// nomeProcessTypeOut
			lCall.registerOutParameter(6, Types.VARCHAR);
			// attoreIo
			lCall.registerOutParameter(7, Types.VARCHAR);
			// flgIntestOut 
			lCall.registerOutParameter(8, Types.VARCHAR);	
			// flgUserOut
			lCall.registerOutParameter(9, Types.INTEGER);
			// flgUoOut
			lCall.registerOutParameter(10, Types.INTEGER);
			// flgScrivVirtOut
			lCall.registerOutParameter(11, Types.INTEGER);							
			// flgGruppoOut
			lCall.registerOutParameter(12, Types.INTEGER);
			// flgRuoloOut
			lCall.registerOutParameter(13, Types.INTEGER);
			// nroPosizioneOut
			lCall.registerOutParameter(14, Types.DECIMAL);
			// flgObbligatorioOut 
			lCall.registerOutParameter(15, Types.INTEGER);
			// flgPrincipaleOut
			lCall.registerOutParameter(16, Types.INTEGER);		
			// maxNrOccorrenzeOut
			lCall.registerOutParameter(17, Types.DECIMAL);	
			// dtInizioVldOut
			lCall.registerOutParameter(18, Types.VARCHAR);	
			// dtFineVldOut
			lCall.registerOutParameter(19, Types.VARCHAR);	
			// flgLockedOut
			lCall.registerOutParameter(20, Types.INTEGER);		
			// xmlControlliOut
			lCall.registerOutParameter(21, Types.CLOB); 
			// bachSizeOut
			lCall.registerOutParameter(22, Types.INTEGER);	
			// errContextOut
			lCall.registerOutParameter(23, Types.VARCHAR);	
			// errCodeOut
			lCall.registerOutParameter(24, Types.INTEGER);		
			// errMsgOut
			lCall.registerOutParameter(25, Types.VARCHAR);	
			
			// --------------------- Parametri di input
			HibernateStoreUtil lStoreUtility = new HibernateStoreUtil();

			// The wrapper gives access to bean properties by name. Each following call pairs a
			// lowercase property name with a parameter index and an SQL type, and the index must
			// match the registration above: for example, attoreio goes to 7, while 6 stays output
			// only.
			BeanWrapperImpl lBeanWrapperImp = BeanPropertyUtility.getBeanWrapper(bean);
			// Setta i parametri di input
			// Type
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "parametro_1",1,Types.INTEGER,pCon);
			// codIdConnectionToken
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "codidconnectiontokenin",2,Types.VARCHAR,pCon);
			// idUserLavoro
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "iduserlavoroin",3,Types.DECIMAL,pCon);
			// rowIdIo
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "rowidio",4,Types.VARCHAR,pCon);
			// idProcessTypeIo
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "idprocesstypeio",5,Types.DECIMAL,pCon);
			// AttoreIo
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "attoreio",7,Types.VARCHAR,pCon);
					
			// Registered out parameters hold values only after execution, so every output copy
			// below must come after this call.
			lCall.execute();
			// Rimozione dallo statment dalal coda Hibernate
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				// Removal uses the same non-empty UUID check as the registration, so it runs only
				// when the statement was added, and it happens before the outputs are copied into
				// the bean.
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// --------------------- Parametri di OUTPUT 
			// Type
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "parametro_1",1,Types.INTEGER);
			// rowIdIo
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "rowidio",4,Types.VARCHAR);
			// idProcessTypeIo
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "idprocesstypeio",5,Types.DECIMAL);
			// nomeProcessTypeOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "nomeprocesstypeout",6,Types.VARCHAR);
			// attoreIo
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "attoreio",7,Types.VARCHAR);
			// flgIntestOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flgintestout",8,Types.VARCHAR);	
			// flgUserOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flguserout",9,Types.INTEGER);
			// flgUoOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flguoout",10,Types.INTEGER);
			// flgScrivVirtOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flgscrivvirtout",11,Types.INTEGER);							
			// flgGruppoOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flggruppoout",12,Types.INTEGER);
			// flgRuoloOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flgruoloout",13,Types.INTEGER);
			// nroPosizioneOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "nroposizioneout",14,Types.DECIMAL);
			// flgObbligatorioOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flgobbligatorioout",15,Types.INTEGER);
			// flgPrincipaleOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flgprincipaleout",16,Types.INTEGER);	
			// maxNrOccorrenzeOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "maxnrooccorrenzeout",17,Types.DECIMAL);
			// dtInizioVldOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "dtiniziovldout",18,Types.VARCHAR);
			// dtFineVldOut												
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "dtfinevldout",19,Types.VARCHAR);
			// flgLockedOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flglockedout",20,Types.INTEGER);
			// xmlControlliOut	
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "xmlcontrolliout",21,Types.CLOB);
			// bachSizeOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "bachsizeout",22,Types.INTEGER);		
			// errContextOut	
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "errcontextout",23,Types.VARCHAR);
			// errCodeOut	
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "errcodeout",24,Types.INTEGER);	
			// errMsgOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "errmsgout",25,Types.VARCHAR);
	

			
		}catch (Exception pException) {			
			// Every exception, checked or runtime, leaves this method as an SQLException, so
			// callers handle a single type.
			if (pException instanceof SQLException){
				// Error code 1013 together with SQLState 72000 is reported as a forced closure.
				// The new exception carries only the message "Chiusura forzata" and does not keep
				// the original as its cause.
				SQLException pSqlException = (SQLException) pException;
				// Test se è un messaggio di chiusura forzata
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}else{
					// Other SQL errors are wrapped, with the original kept as the cause.
					throw new SQLException(pException);
				}
			}else{
				throw new SQLException(pException);
			}			 
		}finally {
			try{
				// Closing runs on every path. Any exception from close is discarded, so it never
				// replaces the exception already thrown from the catch block.
				lCall.close();
			}catch(Exception pE) {

			}
		}
	}

}
