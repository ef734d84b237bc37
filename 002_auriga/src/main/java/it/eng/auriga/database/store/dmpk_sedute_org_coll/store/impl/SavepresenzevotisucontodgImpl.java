/*
 * Calls DMPK_SEDUTE_ORG_COLL.SAVEPRESENZEVOTISUCONTODG through JDBC. Thirteen properties of the
 * bean set by setBean, including vote totals and presence CLOBs, are bound as inputs before the
 * function executes. Only the return value and the three error fields are copied back into the
 * bean, because every argument slot before the error outputs is input only. setBean must precede
 * execute.
 */
package it.eng.auriga.database.store.dmpk_sedute_org_coll.store.impl;

import it.eng.auriga.database.store.dmpk_sedute_org_coll.bean.DmpkSeduteOrgCollSavepresenzevotisucontodgBean;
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
* The Class SavepresenzevotisucontodgImpl.
*/
public class SavepresenzevotisucontodgImpl {

	/**
	 * The bean supplies all thirteen inputs and receives parametro_1 and the three error
	 * properties.
	 */
	private DmpkSeduteOrgCollSavepresenzevotisucontodgBean bean;

	public void setBean(DmpkSeduteOrgCollSavepresenzevotisucontodgBean bean){
		this.bean= bean; 
	}

	/**
	 * Registers four output slots, binds inputs, executes, and reads back. Failures are rethrown
	 * as SQLException.
	 */
	@SuppressWarnings("deprecation")
	public void execute(Connection conn) throws SQLException{
		CallableStatement cstmt = null;
		try { 
			int parameterIndex= 1;
			// There are 16 placeholders: slot 1 is the return value and slots 2-16 are the fifteen
			// arguments.
			cstmt=  conn.prepareCall("{? = call DMPK_SEDUTE_ORG_COLL.SAVEPRESENZEVOTISUCONTODG(?,?,?,?,?,?,?,?,?,?,"+
					"?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// The statement is tracked under a non-empty transaction id of the current subject
			// until the call has executed.
			if ( StringUtils.isNotEmpty( subject.getUuidtransaction() ) ) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), cstmt);
			}
			// Registrazione dei parametri di output (gli indici saltati sono solo di input)
			cstmt.registerOutParameter(parameterIndex++,Types.INTEGER); 
			// These twelve increments skip input slots 2-13, so the VARCHAR registration below
			// lands on slot 14.
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			parameterIndex++;
			// Slots 14, 15 and 16 hold errcontextout, errcodeout and errmsgout in that order.
			cstmt.registerOutParameter(parameterIndex++,Types.VARCHAR); 
			cstmt.registerOutParameter(parameterIndex++,Types.INTEGER); 
			cstmt.registerOutParameter(parameterIndex++,Types.VARCHAR); 

			
			HibernateStoreUtil util= new HibernateStoreUtil();
			// Costruzione dell'oggetto che ha il riferimento con i valori del bean
			BeanWrapperImpl bw= BeanPropertyUtility.getBeanWrapper(this.bean);

			// Inputs fill slots 1-13 contiguously. totalevoticontrariout sits at slot 10 and is
			// bound here like the other inputs; it is never read back.
			parameterIndex= 1;
			//REGISTER PARAMETER PARAMETRO_1
			util.settingParameterOnStore(cstmt,this.bean,bw,"parametro_1",parameterIndex++,Types.INTEGER,conn);
			//REGISTER PARAMETER CODIDCONNECTIONTOKENIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"codidconnectiontokenin",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER IDUSERLAVOROIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"iduserlavoroin",parameterIndex++,Types.DECIMAL,conn);
			//REGISTER PARAMETER IDSEDUTAIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"idsedutain",parameterIndex++,Types.VARCHAR,conn);
			//REGISTER PARAMETER IDUDARGOMENTOINODGIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"idudargomentoinodgin",parameterIndex++,Types.DECIMAL,conn);
			//REGISTER PARAMETER PRESENZEVOTIIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"presenzevotiin",parameterIndex++,Types.CLOB,conn);
			//REGISTER PARAMETER TOTALEASTENUTIVOTOIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"totaleastenutivotoin",parameterIndex++,Types.INTEGER,conn);
			//REGISTER PARAMETER TOTALEVOTIESPRESSIIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"totalevotiespressiin",parameterIndex++,Types.INTEGER,conn);
			//REGISTER PARAMETER TOTALEVOTIFAVOREVOLIIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"totalevotifavorevoliin",parameterIndex++,Types.INTEGER,conn);
			//REGISTER PARAMETER TOTALEVOTICONTRARIOUT
			util.settingParameterOnStore(cstmt,this.bean,bw,"totalevoticontrariout",parameterIndex++,Types.INTEGER,conn);
			//REGISTER PARAMETER ALTRIPRESENTIIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"altripresentiin",parameterIndex++,Types.CLOB,conn);
			//REGISTER PARAMETER FLGROLLBCKFULLIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"flgrollbckfullin",parameterIndex++,Types.INTEGER,conn);
			//REGISTER PARAMETER FLGAUTOCOMMITIN
			util.settingParameterOnStore(cstmt,this.bean,bw,"flgautocommitin",parameterIndex++,Types.INTEGER,conn);

			//ESEGUO LA STORE
			cstmt.execute();

			if ( StringUtils.isNotEmpty( subject.getUuidtransaction() ) ) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// Only slot 1 is read at this point. The next read jumps past all the input slots.
			parameterIndex= 1;
			//GET PARAMETER PARAMETRO_1
			util.settinParameterOnBean(cstmt,this.bean,bw,"parametro_1",parameterIndex++,Types.INTEGER);
			// Slot 14 is the first error output, and the post-increments read 15 and 16 after it.
			parameterIndex= 14;
			//GET PARAMETER ERRCONTEXTOUT
			util.settinParameterOnBean(cstmt,this.bean,bw,"errcontextout",parameterIndex++,Types.VARCHAR);
			//GET PARAMETER ERRCODEOUT
			util.settinParameterOnBean(cstmt,this.bean,bw,"errcodeout",parameterIndex++,Types.INTEGER);
			//GET PARAMETER ERRMSGOUT
			util.settinParameterOnBean(cstmt,this.bean,bw,"errmsgout",parameterIndex++,Types.VARCHAR);



		}catch (Exception e) {			
			// Error code 1013 with SQLState 72000 is rethrown as a bare "Chiusura forzata"
			// SQLException. Anything else is wrapped as the cause.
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
				// Close failures, including the null cstmt left by a failed prepareCall, are
				// swallowed so the original exception is the one seen.
				cstmt.close();
			}catch (Exception e) {
			}
		}

	}

}
