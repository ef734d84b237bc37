/*
 * Calls DMPK_SEDUTE_ORG_COLL.SIMULANUMERAZIONEATTISEDUTA through JDBC with five inputs taken from
 * the bean set by setBean. It then copies the return value, the in/out argomentiodgio CLOB and the
 * three error fields back into that bean. Unlike the other calls in this package, it binds no
 * rollback or autocommit flags. setBean must precede execute.
 */
package it.eng.auriga.database.store.dmpk_sedute_org_coll.store.impl;

import it.eng.auriga.database.store.dmpk_sedute_org_coll.bean.DmpkSeduteOrgCollSimulanumerazioneattisedutaBean;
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
* The Class SimulanumerazioneattisedutaImpl.
*/
public class SimulanumerazioneattisedutaImpl {

	/**
	 * Provides the inputs and receives the outputs; argomentiodgio is sent and then replaced by
	 * the returned value.
	 */
	private DmpkSeduteOrgCollSimulanumerazioneattisedutaBean bean;

	public void setBean(DmpkSeduteOrgCollSimulanumerazioneattisedutaBean bean){
		this.bean= bean; 
	}

	@SuppressWarnings("deprecation")
	public void execute(Connection conn) throws SQLException{
		CallableStatement cstmt = null;
		try { 
			int parameterIndex= 1;
			// There are 8 placeholders: slot 1 is the return value and slots 2-8 are the seven
			// arguments.
			cstmt=  conn.prepareCall("{? = call DMPK_SEDUTE_ORG_COLL.SIMULANUMERAZIONEATTISEDUTA(?,?,?,?,?,?,"+
					"?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// The statement is registered under a non-empty transaction id and removed after a
			// successful execute.
			if ( StringUtils.isNotEmpty( subject.getUuidtransaction() ) ) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), cstmt);
			}
			// Registrazione dei parametri di output (gli indici saltati sono solo di input)
			cstmt.registerOutParameter(parameterIndex++,Types.INTEGER); 
			// Slots 2-4 are input only, so the index reaches 5 for the in/out argomentiodgio CLOB,
			// followed by error outputs 6-8.
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			cstmt.registerOutParameter(parameterIndex++,Types.CLOB); 
			cstmt.registerOutParameter(parameterIndex++,Types.VARCHAR); 
			cstmt.registerOutParameter(parameterIndex++,Types.INTEGER); 
			cstmt.registerOutParameter(parameterIndex++,Types.VARCHAR); 

			
			HibernateStoreUtil util= new HibernateStoreUtil();
			// Costruzione dell'oggetto che ha il riferimento con i valori del bean
			BeanWrapperImpl bw= BeanPropertyUtility.getBeanWrapper(this.bean);

			// Inputs occupy slots 1-5 in order. Slot 5 is bound as a CLOB and also registered as
			// an output above.
			parameterIndex= 1;
			//REGISTER PARAMETER PARAMETRO_1
			util.settingParameterOnStore(cstmt,this.bean,bw,"parametro_1",parameterIndex++,Types.INTEGER,conn);
			//REGISTER PARAMETER CODIDCONNECTIONTOKENIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"codidconnectiontokenin",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER IDUSERLAVOROIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"iduserlavoroin",parameterIndex++,Types.DECIMAL,conn);
			//REGISTER PARAMETER IDSEDUTAIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"idsedutain",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER ARGOMENTIODGIO
			util.settingParameterOnStore(cstmt,this.bean,bw,"argomentiodgio",parameterIndex++,Types.CLOB,conn);

			//ESEGUO LA STORE
			cstmt.execute();

			if ( StringUtils.isNotEmpty( subject.getUuidtransaction() ) ) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			parameterIndex= 1;
			//GET PARAMETER PARAMETRO_1
			util.settinParameterOnBean(cstmt,this.bean,bw,"parametro_1",parameterIndex++,Types.INTEGER);
			// Jumping to 5 reads argomentiodgio and then the error fields at 6, 7 and 8 in
			// sequence.
			parameterIndex= 5;
			//GET PARAMETER ARGOMENTIODGIO
			util.settinParameterOnBean(cstmt,this.bean,bw,"argomentiodgio",parameterIndex++,Types.CLOB);
			//GET PARAMETER ERRCONTEXTOUT
			util.settinParameterOnBean(cstmt,this.bean,bw,"errcontextout",parameterIndex++,Types.VARCHAR);
			//GET PARAMETER ERRCODEOUT
			util.settinParameterOnBean(cstmt,this.bean,bw,"errcodeout",parameterIndex++,Types.INTEGER);
			//GET PARAMETER ERRMSGOUT
			util.settinParameterOnBean(cstmt,this.bean,bw,"errmsgout",parameterIndex++,Types.VARCHAR);



		}catch (Exception e) {			
			// Error code 1013 with SQLState 72000 yields "Chiusura forzata" without its cause.
			// Other exceptions are wrapped as the cause.
			if ((e instanceof SQLException ) && 
					((SQLException)e).getErrorCode()==1013 && 
					((SQLException)e).getSQLState().equals("72000") )
			{
				throw new SQLException("Chiusura forzata");
			}else{
				throw new SQLException(e);
			}
		}finally{
			try{
				// A null cstmt or a failing close is ignored so the earlier exception propagates
				// unchanged.
				cstmt.close();
			}catch (Exception e) {
			}
		}

	}

}
