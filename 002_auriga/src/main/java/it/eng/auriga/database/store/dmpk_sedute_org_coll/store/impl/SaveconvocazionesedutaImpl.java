/*
 * Calls the database function DMPK_SEDUTE_ORG_COLL.SAVECONVOCAZIONESEDUTA through JDBC, taking its
 * inputs from the bean passed to setBean and writing its outputs back into that same bean. execute
 * first registers the output slots, then binds each input by bean property name, position and SQL
 * type, runs the call, and finally copies the output slots back into bean properties. setBean must
 * be called before execute, because every step reads or writes the stored bean. While the call
 * runs, the statement can be tracked with HibernateUtil under the current subject's transaction
 * id.
 */
package it.eng.auriga.database.store.dmpk_sedute_org_coll.store.impl;

import it.eng.auriga.database.store.dmpk_sedute_org_coll.bean.DmpkSeduteOrgCollSaveconvocazionesedutaBean;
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
* The Class SaveconvocazionesedutaImpl.
*/
public class SaveconvocazionesedutaImpl {

	/**
	 * Serves as both the source of the input properties and the target of the output properties,
	 * so execute updates it in place.
	 */
	private DmpkSeduteOrgCollSaveconvocazionesedutaBean bean;

	public void setBean(DmpkSeduteOrgCollSaveconvocazionesedutaBean bean){
		this.bean= bean; 
	}

	/**
	 * Runs the whole call on the given connection. Only the statement is closed here, never the
	 * connection. Every failure reaches the caller as an SQLException.
	 */
	@SuppressWarnings("deprecation")
	public void execute(Connection conn) throws SQLException{
		CallableStatement cstmt = null;
		try { 
			int parameterIndex= 1;
			// The leading ? is the function's return value, so slot 1 is the return and slots 2 to
			// 22 hold the 21 arguments. Every index used below must follow this order exactly.
			cstmt=  conn.prepareCall("{? = call DMPK_SEDUTE_ORG_COLL.SAVECONVOCAZIONESEDUTA(?,?,?,?,?,?,?,?,?,?,"+
					"?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// Registration happens only when the subject's transaction id is non-empty. The same
			// check after execute removes the statement again.
			if ( StringUtils.isNotEmpty( subject.getUuidtransaction() ) ) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), cstmt);
			}
			// Registrazione dei parametri di output (gli indici saltati sono solo di input)
			cstmt.registerOutParameter(parameterIndex++,Types.INTEGER); 
			// Slots 2-5 are input only, so the index just advances. After these four steps, the
			// VARCHAR registration lands on slot 6 (idsedutaio) and the INTEGER one on slot 7
			// (nrosedutaout).
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			cstmt.registerOutParameter(parameterIndex++,Types.VARCHAR); 
			cstmt.registerOutParameter(parameterIndex++,Types.INTEGER);
			// Slots 8-13 are inputs. After these six increments, the CLOB registration hits slot
			// 14, which is the in/out odginfoio.
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			cstmt.registerOutParameter(parameterIndex++,Types.CLOB); 
			// Slots 15-19 are inputs, which brings the index to 20 for the three trailing error
			// outputs at 20, 21 and 22.
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			cstmt.registerOutParameter(parameterIndex++,Types.VARCHAR); 
			cstmt.registerOutParameter(parameterIndex++,Types.INTEGER); 
			cstmt.registerOutParameter(parameterIndex++,Types.VARCHAR); 

			
			HibernateStoreUtil util= new HibernateStoreUtil();
			// Costruzione dell'oggetto che ha il riferimento con i valori del bean
			BeanWrapperImpl bw= BeanPropertyUtility.getBeanWrapper(this.bean);

			// Inputs are bound from slot 1 again. Slot 7 is skipped below because it only carries
			// nrosedutaout, so the order of the bindings must mirror the placeholder order.
			parameterIndex= 1;
			//REGISTER PARAMETER PARAMETRO_1
			util.settingParameterOnStore(cstmt,this.bean,bw,"parametro_1",parameterIndex++,Types.INTEGER,conn);
			//REGISTER PARAMETER CODIDCONNECTIONTOKENIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"codidconnectiontokenin",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER IDUSERLAVOROIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"iduserlavoroin",parameterIndex++,Types.DECIMAL,conn);
			//REGISTER PARAMETER ORGANOCOLLEGIALEIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"organocollegialein",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER LISTACOMMISSIONIIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"listacommissioniin",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER IDSEDUTAIO
			util.settingParameterOnStore(cstmt,this.bean,bw,"idsedutaio",parameterIndex++,Types.VARCHAR,conn);
			// NROSEDUTAOUT e' solo di output
			parameterIndex++;
			//REGISTER PARAMETER DATAORA1aCONVOCAZIONEIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"dataora1aconvocazionein",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER LUOGO1aCONVOCAZIONEIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"luogo1aconvocazionein",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER DATAORA2aCONVOCAZIONEIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"dataora2aconvocazionein",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER LUOGO2aCONVOCAZIONEIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"luogo2aconvocazionein",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER TIPOSESSIONEIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"tiposessionein",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER STATOSEDUTAIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"statosedutain",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER ODGINFOIO
			util.settingParameterOnStore(cstmt,this.bean,bw,"odginfoio",parameterIndex++,Types.CLOB,conn);
			//REGISTER PARAMETER CONVOCAZIONEINFOIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"convocazioneinfoin",parameterIndex++,Types.CLOB,conn);
			//REGISTER PARAMETER ARGOMENTIODGIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"argomentiodgin",parameterIndex++,Types.CLOB,conn);
			//REGISTER PARAMETER PRESENZEIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"presenzein",parameterIndex++,Types.CLOB,conn);
			//REGISTER PARAMETER FLGROLLBCKFULLIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"flgrollbckfullin",parameterIndex++,Types.INTEGER,conn);
			//REGISTER PARAMETER FLGAUTOCOMMITIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"flgautocommitin",parameterIndex++,Types.INTEGER,conn);

			//ESEGUO LA STORE
			cstmt.execute();

			if ( StringUtils.isNotEmpty( subject.getUuidtransaction() ) ) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// Read-back jumps straight to each registered output slot: 1, then 6-7, then 14, then
			// 20-22. A slot that was not registered above cannot be read here.
			parameterIndex= 1;
			//GET PARAMETER PARAMETRO_1
			util.settinParameterOnBean(cstmt,this.bean,bw,"parametro_1",parameterIndex++,Types.INTEGER);
			// For example, slot 6 fills idsedutaio, and the post-increment then puts nrosedutaout
			// at slot 7.
			parameterIndex= 6;
			//GET PARAMETER IDSEDUTAIO
			util.settinParameterOnBean(cstmt,this.bean,bw,"idsedutaio",parameterIndex++,Types.VARCHAR);
			//GET PARAMETER NROSEDUTAOUT
			util.settinParameterOnBean(cstmt,this.bean,bw,"nrosedutaout",parameterIndex++,Types.INTEGER);
			parameterIndex= 14;
			//GET PARAMETER ODGINFOIO
			util.settinParameterOnBean(cstmt,this.bean,bw,"odginfoio",parameterIndex++,Types.CLOB);
			parameterIndex= 20;
			//GET PARAMETER ERRCONTEXTOUT
			util.settinParameterOnBean(cstmt,this.bean,bw,"errcontextout",parameterIndex++,Types.VARCHAR);
			//GET PARAMETER ERRCODEOUT
			util.settinParameterOnBean(cstmt,this.bean,bw,"errcodeout",parameterIndex++,Types.INTEGER);
			//GET PARAMETER ERRMSGOUT
			util.settinParameterOnBean(cstmt,this.bean,bw,"errmsgout",parameterIndex++,Types.VARCHAR);



		}catch (Exception e) {			
			// An SQLException with error code 1013 and SQLState 72000 is replaced by a new
			// SQLException that carries only the message "Chiusura forzata" and drops the original
			// exception. Any other exception, checked or unchecked, becomes the cause of a new
			// SQLException.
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
				// If prepareCall failed, cstmt is still null. The exception from close, like any
				// other close failure, is swallowed so that the exception already thrown reaches
				// the caller.
				cstmt.close();
			}catch (Exception e) {
			}
		}

	}

}
