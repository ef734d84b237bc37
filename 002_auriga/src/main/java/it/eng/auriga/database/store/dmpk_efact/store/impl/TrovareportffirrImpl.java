/*
 * Runs DMPK_EFACT.TROVAREPORTFFIRR as a JDBC callable statement whose arguments come from, and
 * whose results return to, a DmpkEfactTrovareportffirrBean. setBean must be called before execute.
 * execute then registers the outputs, binds inputs by bean property name through
 * HibernateStoreUtil, runs the call and copies the outputs back. For the length of the call the
 * statement is also recorded with HibernateUtil under the current subject's transaction id, if
 * that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactTrovareportffirrBean;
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

public  class TrovareportffirrImpl {

	/**
	 * Stays null until setBean is called; execute reads its inputs from this bean and writes its
	 * outputs into it, so one instance carries a whole call.
	 */
	private DmpkEfactTrovareportffirrBean bean;
	public void setBean(DmpkEfactTrovareportffirrBean bean) {
		this.bean = bean;
	}
	/**
	 * Any failure, including non-SQL exceptions from the binding helpers, leaves this method as an
	 * SQLException, and the statement is closed on every path.
	 */
	public void execute (Connection pCon) throws SQLException {
		
		CallableStatement stmt = null;
		
		try {
			stmt = pCon.prepareCall("{? = call DMPK_EFACT.TROVAREPORTFFIRR(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			// The subject returned here supplies the transaction id that decides whether the
			// statement is registered with HibernateUtil.
			SubjectBean lSubjectBean = SubjectUtil.subject.get(); 
			if(StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				// Because the statement is recorded under the id before it executes, HibernateUtil
				// knows of it for the whole call; it is removed only after a normal return.
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), stmt);
			}
					
			/* registrazione dei parametri di out */ 
 			stmt.registerOutParameter(1,java.sql.Types.INTEGER); // parametro_1 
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

			// A fresh helper is created for each call; the wrapper lets it read and write bean
			// properties by the string names given below.
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			util.settingParameterOnStore(stmt,bean,wrapperBean,"parametro_1",1,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"codidconnectiontokenin",2,Types.VARCHAR, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"iduserlavoroin",3,Types.DECIMAL, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"filtriio",4,Types.CLOB, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"colorderbyio",5,Types.VARCHAR, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"flgdescorderbyio",6,Types.VARCHAR, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"flgsenzapaginazionein",7,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"nropaginaio",8,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"bachsizeio",9,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"overflowlimitin",10,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"flgsenzatotin",11,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"flgbatchsearchin",14,java.sql.Types.INTEGER, pCon);		
			util.settingParameterOnStore(stmt,bean,wrapperBean,"coltoreturnin",15,Types.VARCHAR, pCon);		

			/* esecuzione */ 
			stmt.execute();
		
			if(StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			/* recupero i parametri di out */
			util.settinParameterOnBean(stmt, bean, wrapperBean, "parametro_1",1,java.sql.Types.INTEGER);
			// Out values can only be read after execute, so this block must stay below it; each
			// read reuses the index and type registered earlier.
			util.settinParameterOnBean(stmt, bean, wrapperBean, "filtriio",4,Types.CLOB);		
			util.settinParameterOnBean(stmt, bean, wrapperBean, "colorderbyio",5,Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flgdescorderbyio",6,Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nropaginaio",8,Types.INTEGER);	
			util.settinParameterOnBean(stmt, bean, wrapperBean, "bachsizeio",9,Types.INTEGER);	
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nrototrecout",12,Types.INTEGER);	
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nrorecinpaginaout",13,Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "resultout",16,Types.CLOB);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "errcontextout",17,Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "errcodeout",18,Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "errmsgout",19,Types.VARCHAR);
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException)e;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Any other exception, SQL or not, becomes the cause of a new SQLException, which
			// matches the method's throws clause.
			throw new SQLException(e);
		} finally {
			try { stmt.close(); } catch (Exception e) {}
		}
	}
	
}
