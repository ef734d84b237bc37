/*
 * Wraps the database function DMPK_EFACT.TROVAREPORTKPI in a single execute method driven by a
 * DmpkEfactTrovareportkpiBean. Control runs in a fixed order: register the output positions, bind
 * inputs from bean properties, execute, then copy the outputs onto the same bean. When the current
 * subject has a transaction id, the statement is recorded with HibernateUtil until the call
 * returns. Failures surface as SQLException.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactTrovareportkpiBean;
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

public  class TrovareportkpiImpl {

	/**
	 * Holds both the arguments and, after execute, the returned values; execute uses whatever bean
	 * was last passed to setBean.
	 */
	private DmpkEfactTrovareportkpiBean bean;
	public void setBean(DmpkEfactTrovareportkpiBean bean) {
		this.bean = bean;
	}
	public void execute (Connection pCon) throws SQLException {
		
		CallableStatement stmt = null;
		
		try {
			// Nineteen positions: 1 is the function result and 2 to 19 are its arguments. The
			// registration, binding and read-back calls below must use these same indexes.
			stmt = pCon.prepareCall("{? = call DMPK_EFACT.TROVAREPORTKPI(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get(); 
			if(StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), stmt);
			}
					
			/* registrazione dei parametri di out */ 
 			stmt.registerOutParameter(1,java.sql.Types.INTEGER); // parametro_1 
			// Registration comes before binding. Positions 4, 5, 6, 8 and 9 are both registered
			// and bound, so the function may rewrite them; 12, 13 and 16 to 19 are registered
			// only.
			stmt.registerOutParameter(4,Types.CLOB); // filtriio 
			stmt.registerOutParameter(5,Types.VARCHAR); // colorderbyio 
			stmt.registerOutParameter(6,Types.VARCHAR); // flgdescorderbyio 
			stmt.registerOutParameter(8,Types.INTEGER); // nropaginaio 
			stmt.registerOutParameter(9,Types.INTEGER); // bachsizeio 
			stmt.registerOutParameter(12,Types.INTEGER); // nrototrecout 
			stmt.registerOutParameter(13,Types.INTEGER); // nrorecinpaginaout 
			stmt.registerOutParameter(16,Types.CLOB); // resultout 
			stmt.registerOutParameter(17,Types.VARCHAR); // errcontextout 
			stmt.registerOutParameter(18,Types.INTEGER); // errcodeout 
			stmt.registerOutParameter(19,Types.VARCHAR); // errmsgout 

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			util.settingParameterOnStore(stmt,bean,wrapperBean,"parametro_1",1,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"codidconnectiontokenin",2,Types.VARCHAR, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"iduserlavoroin",3,Types.DECIMAL, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"filtriio",4,Types.CLOB, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"colorderbyio",5,Types.VARCHAR, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"flgdescorderbyio",6,Types.VARCHAR, pCon);		
			// Positions 2, 3, 7, 10, 11, 14 and 15 are bound but never registered, so they are
			// pure inputs and are not read back.
			util.settingParameterOnStore(stmt,bean,wrapperBean,"flgsenzapaginazionein",7,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"nropaginaio",8,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"bachsizeio",9,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"overflowlimitin",10,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"flgsenzatotin",11,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"flgbatchsearchin",14,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"coltoreturnin",15,Types.VARCHAR, pCon);		

			/* esecuzione */ 
			stmt.execute();
		
			// Tracking under the transaction id ends here, after a successful execute; when an
			// exception is thrown this line is skipped.
			if(StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			/* recupero i parametri di out */
			util.settinParameterOnBean(stmt, bean, wrapperBean, "parametro_1",1,java.sql.Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "filtriio",4,Types.CLOB);		
			util.settinParameterOnBean(stmt, bean, wrapperBean, "colorderbyio",5,Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flgdescorderbyio",6,Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nropaginaio",8,Types.INTEGER);	
			util.settinParameterOnBean(stmt, bean, wrapperBean, "bachsizeio",9,Types.INTEGER);	
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nrototrecout",12,Types.INTEGER);	
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nrorecinpaginaout",13,Types.INTEGER);
			// The result CLOB at 16 and the values at 17 to 19 are copied onto the bean without
			// being checked here.
			util.settinParameterOnBean(stmt, bean, wrapperBean, "resultout",16,Types.CLOB);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "errcontextout",17,Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "errcodeout",18,Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "errmsgout",19,Types.VARCHAR);
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException)e;
				// Only an SQLException whose error code is 1013 and whose SQL state is "72000" is
				// replaced by one reading "Chiusura forzata", with no cause attached.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			// Closing errors are swallowed, and so is the NullPointerException raised when
			// prepareCall failed and stmt is still null.
			try { stmt.close(); } catch (Exception e) {}
		}
	}
	
}
