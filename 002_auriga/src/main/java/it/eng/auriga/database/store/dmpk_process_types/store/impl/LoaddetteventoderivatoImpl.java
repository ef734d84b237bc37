/*
 * Calls DMPK_PROCESS_TYPES.LOADDETTEVENTODERIVATO through JDBC and stores its results in the bean
 * supplied through setBean, which must be set before execute. execute prepares the call and links
 * it to the current subject's transaction UUID when one is present. It then registers the outputs,
 * copies the inputs from bean properties, executes, unlinks the statement, and copies each output
 * back into the same bean. Every error is rethrown as an SQLException, and the statement is closed
 * in finally.
 */
package it.eng.auriga.database.store.dmpk_process_types.store.impl;

import it.eng.auriga.database.store.dmpk_process_types.bean.DmpkProcessTypesLoaddetteventoderivatoBean;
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
 * Classe richiamo store DMPK_PROCESS_TYPES.LOADDETTEVENTODERIVATO
 *  
 */
public class LoaddetteventoderivatoImpl {

	/**
	 * Carries values in both directions: the row id and the two IDs at positions 4 to 6 are read
	 * from this bean before execution and written back to it afterwards.
	 */
	private DmpkProcessTypesLoaddetteventoderivatoBean bean = null;
	
	/**
	 * set bean passato in input allo store
	 * @param pBean
	 */
	public void setBean(DmpkProcessTypesLoaddetteventoderivatoBean pBean){
		// Stores the reference; execute uses the bean set last.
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
		// The 16 markers inside the parentheses plus the return slot give positions 1 to 17.
		// Positions 2 and 3 are input only, 4 to 6 are in-out, and 7 to 17 are output only.
		try {
			// Call Store
			lCall = pCon.prepareCall("{? = call DMPK_PROCESS_TYPES.LOADDETTEVENTODERIVATO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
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
			// rowIdEventoDerivIo
			lCall.registerOutParameter(4, Types.VARCHAR);
			// idEventTypeMaster
			lCall.registerOutParameter(5, Types.DECIMAL);
			// idProcessType
			lCall.registerOutParameter(6, Types.DECIMAL);															
			// desEventTypeMasterOut
			lCall.registerOutParameter(7, Types.VARCHAR);
			// flgDurativoEvtMasterOut
			lCall.registerOutParameter(8, Types.INTEGER);
			// nomeProcessTypeOut
			lCall.registerOutParameter(9, Types.VARCHAR);
			// flgTipoEvtDerivOut
			lCall.registerOutParameter(10, Types.VARCHAR);
			// tipoDataDerivOut
			lCall.registerOutParameter(11, Types.VARCHAR);
			// dettDataDerivOut
			lCall.registerOutParameter(12, Types.VARCHAR);
			// listaEsitiDerivOut
			lCall.registerOutParameter(13, Types.VARCHAR);
			// duratamaxevtderivOut
			lCall.registerOutParameter(14, Types.DECIMAL);					
			// errContextOut
			lCall.registerOutParameter(15, Types.VARCHAR);	
			// errCodeOut
			lCall.registerOutParameter(16, Types.INTEGER);		
			// errMsgOut
			lCall.registerOutParameter(17, Types.VARCHAR);	
			
			// --------------------- Parametri di input
			HibernateStoreUtil lStoreUtility = new HibernateStoreUtil();

			// Each call names a lowercase bean property, a position and an SQL type. The in-out
			// properties rowideventoderivio, ideventtypemasterio and idprocesstypeio use the same
			// names here and in the output copy below, so one property carries the value in and
			// the result out. Slot 1 likewise uses parametro_1 on both sides.
			BeanWrapperImpl lBeanWrapperImp = BeanPropertyUtility.getBeanWrapper(bean);
			// Setta i parametri di input
			// Type
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "parametro_1",1,Types.INTEGER,pCon);
			// codIdConnectionToken
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "codidconnectiontokenin",2,Types.VARCHAR,pCon);
			// idUserLavoro
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "iduserlavoroin",3,Types.DECIMAL,pCon);
			// rowIdEventoDerivIo
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "rowideventoderivio",4,Types.VARCHAR,pCon);
			// idEventTypeMaster
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "ideventtypemasterio",5,Types.DECIMAL,pCon);
			// idProcessType
			lStoreUtility.settingParameterOnStore(lCall, bean, lBeanWrapperImp, "idprocesstypeio",6,Types.DECIMAL,pCon);											
			// Registered outputs hold values only after this call, so every output read must
			// follow it.
			lCall.execute();
			// Rimozione dallo statment dalal coda Hibernate
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				// Uses the same non-empty UUID check as the earlier registration, so removal
				// happens only when the statement was added. It comes before the output copy.
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// --------------------- Parametri di OUTPUT 
			// Type
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "parametro_1",1,Types.INTEGER);
			// rowIdEventoDerivIo
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "rowideventoderivio",4,Types.VARCHAR);
			// idEventTypeMaster
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "ideventtypemasterio",5,Types.DECIMAL);
			// idProcessType
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "idprocesstypeio",6,Types.DECIMAL);
			// desEventTypeMasterOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "deseventtypemasterout",7,Types.VARCHAR);
			// flgDurativoEvtMasterOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flgdurativoevtmasterout",8,Types.INTEGER);
			// nomeProcessTypeOut	
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "nomeprocesstypeout",9,Types.VARCHAR);
			// flgTipoEvtDerivOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "flgtipoevtderivout",10,Types.VARCHAR);
			// tipoDataDerivOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "tipodataderivout",11,Types.VARCHAR);
			// dettDataDerivOut												
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "dettdataderivout",12,Types.VARCHAR);
			// listaEsitiDerivOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "listaesitiderivout",13,Types.VARCHAR);
			// duratamaxevtderivOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "duratamaxevtderivout",14,Types.DECIMAL);	
			// errContextOut	
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "errcontextout",15,Types.VARCHAR);
			// errCodeOut	
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "errcodeout",16,Types.INTEGER);	
			// errMsgOut
			lStoreUtility.settinParameterOnBean(lCall, bean, lBeanWrapperImp, "errmsgout",17,Types.VARCHAR);
	

			
		}catch (Exception pException) {			
			// Any exception, checked or not, leaves this method as an SQLException.
			if (pException instanceof SQLException){
				// Error code 1013 with SQLState 72000 produces a new exception carrying only the
				// message "Chiusura forzata", with no cause attached.
				SQLException pSqlException = (SQLException) pException;
				// Test se è un messaggio di chiusura forzata
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}else{
					// Other SQL errors are wrapped, with the original kept as the cause.
					throw new SQLException(pException);
				}
			}else{
				// Non-SQL exceptions, runtime ones included, are wrapped with the original as the
				// cause.
				throw new SQLException(pException);
			}			 
		}finally {
			try{
				// Closing runs on every path. Exceptions from close are discarded, so they cannot
				// replace the exception thrown from the catch block.
				lCall.close();
			}catch(Exception pE) {

			}
		}
	}

}
