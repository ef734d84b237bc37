/*
 * Calls the database function DMPK_TOPONOMASTICA.TROVAVIE over JDBC, taking its arguments from a
 * DmpkToponomasticaTrovavieBean and storing what it returns in that same bean. setBean supplies
 * the bean, and execute then runs the whole exchange on the given connection. That exchange has
 * five steps: prepare the call, register it with the named transaction if any, declare the output
 * slots, bind inputs by property name, and execute. It then unregisters the statement and copies
 * outputs into the bean. Errors are rethrown as SQLException, and closing the statement is
 * attempted in every case.
 */
package it.eng.auriga.database.store.dmpk_toponomastica.store.impl;

import it.eng.auriga.database.store.dmpk_toponomastica.bean.DmpkToponomasticaTrovavieBean;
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

public class TrovavieImpl{ 

	/**
	 * Acts as both request and response: execute reads input properties from it and overwrites the
	 * in/out and output properties after the call.
	 */
	private DmpkToponomasticaTrovavieBean bean;

	public void setBean( DmpkToponomasticaTrovavieBean bean ) {
		this.bean = bean;
	}

	/**
	 * Requires a bean set beforehand; the connection is borrowed, not closed, so committing and
	 * closing it is left to the caller.
	 */
	public void execute(Connection con) throws SQLException{ 

		CallableStatement cstmt = null;
       
		try {
			//registrazione in input e out in base al tipo di operazione

			cstmt = con.prepareCall("{? = call DMPK_TOPONOMASTICA.TROVAVIE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			// registro il callable statment all'interno della transazione
			SubjectBean subjectTemp = SubjectUtil.subject.get();
			// With a non-empty transaction id the statement is stored under that id for the
			// duration of the call; an empty id skips registration entirely.
			if( StringUtils.isNotEmpty(subjectTemp.getUuidtransaction()) ) {
				HibernateUtil.addStatement( subjectTemp.getUuidtransaction(), cstmt );
			}

			// The leading placeholder is the function result, shifting every declared argument up
			// by one, to indexes 2 through 18.
			cstmt.registerOutParameter(1,Types.INTEGER);
			//INPUT OUTPUT
			cstmt.registerOutParameter(4,Types.CLOB);
			cstmt.registerOutParameter(5,Types.VARCHAR);
			cstmt.registerOutParameter(6,Types.VARCHAR);
			// Slots 4, 5, 6, 8 and 9 are in/out: the values bound below can come back changed, for
			// example a page number or batch size adjusted by the function.
			cstmt.registerOutParameter(8,Types.INTEGER);
			cstmt.registerOutParameter(9,Types.INTEGER);
			//OUTPUT
			cstmt.registerOutParameter(12,Types.INTEGER);
			// Slots 12, 13 and 15 to 18 are pure outputs for totals, page row count, the result
			// CLOB and the error context, code and message.
			cstmt.registerOutParameter(13,Types.INTEGER);
			cstmt.registerOutParameter(15,Types.CLOB);
			cstmt.registerOutParameter(16,Types.VARCHAR);
			cstmt.registerOutParameter(17,Types.INTEGER);
			cstmt.registerOutParameter(18,Types.VARCHAR);
		
			HibernateStoreUtil storeUtil = new HibernateStoreUtil();
			// Property names below are resolved through this wrapper, so renaming a bean property
			// without updating its string here breaks that index's copy.
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper( bean );
			storeUtil.settingParameterOnStore(cstmt,bean,wrapperBean,"parametro_1",1,Types.INTEGER,con);
			storeUtil.settingParameterOnStore(cstmt,bean,wrapperBean,"codidconnectiontokenin",2,Types.VARCHAR,con);
			storeUtil.settingParameterOnStore(cstmt,bean,wrapperBean,"iduserlavoroin",3,Types.DECIMAL,con);
			storeUtil.settingParameterOnStore(cstmt,bean,wrapperBean,"filtriio",4,Types.CLOB,con);
			storeUtil.settingParameterOnStore(cstmt,bean,wrapperBean,"colorderbyio",5,Types.VARCHAR,con);
			storeUtil.settingParameterOnStore(cstmt,bean,wrapperBean,"flgdescorderbyio",6,Types.VARCHAR,con);
			storeUtil.settingParameterOnStore(cstmt,bean,wrapperBean,"flgsenzapaginazionein",7,Types.INTEGER,con);
			storeUtil.settingParameterOnStore(cstmt,bean,wrapperBean,"nropaginaio",8,Types.INTEGER,con);
			storeUtil.settingParameterOnStore(cstmt,bean,wrapperBean,"bachsizeio",9,Types.INTEGER,con);
			storeUtil.settingParameterOnStore(cstmt,bean,wrapperBean,"overflowlimitin",10,Types.INTEGER,con);
			storeUtil.settingParameterOnStore(cstmt,bean,wrapperBean,"flgsenzatotin",11,Types.INTEGER,con);
			// Slot 14 is an input despite sitting among output slots, so bindings must follow the
			// function's argument positions exactly.
			storeUtil.settingParameterOnStore(cstmt,bean,wrapperBean,"flgbatchsearchin",14,Types.INTEGER,con);

			cstmt.execute();
			
			// Reached only when execute succeeds; an exception from execute bypasses this removal
			// and goes straight to the catch block.
			if( StringUtils.isNotEmpty( subjectTemp.getUuidtransaction() ) ) {
				HibernateUtil.removeStatement( subjectTemp.getUuidtransaction() );
			}
			
			// Populating the bean after execution
			storeUtil.settinParameterOnBean(cstmt,bean,wrapperBean,"parametro_1",1,Types.INTEGER);
			// These copies overwrite the caller's original in/out values, so the bean afterwards
			// reflects what the function used, not what was sent.
			storeUtil.settinParameterOnBean(cstmt,bean,wrapperBean,"filtriio",4,Types.CLOB);
			storeUtil.settinParameterOnBean(cstmt,bean,wrapperBean,"colorderbyio",5,Types.VARCHAR);
			storeUtil.settinParameterOnBean(cstmt,bean,wrapperBean,"flgdescorderbyio",6,Types.VARCHAR);
			storeUtil.settinParameterOnBean(cstmt,bean,wrapperBean,"nropaginaio",8,Types.INTEGER);
			storeUtil.settinParameterOnBean(cstmt,bean,wrapperBean,"bachsizeio",9,Types.INTEGER);
			storeUtil.settinParameterOnBean(cstmt,bean,wrapperBean,"nrototrecout",12,Types.INTEGER);
			storeUtil.settinParameterOnBean(cstmt,bean,wrapperBean,"nrorecinpaginaout",13,Types.INTEGER);
			storeUtil.settinParameterOnBean(cstmt,bean,wrapperBean,"resultout",15,Types.CLOB);
			storeUtil.settinParameterOnBean(cstmt,bean,wrapperBean,"errcontextout",16,Types.VARCHAR);
			storeUtil.settinParameterOnBean(cstmt,bean,wrapperBean,"errcodeout",17,Types.INTEGER);
			storeUtil.settinParameterOnBean(cstmt,bean,wrapperBean,"errmsgout",18,Types.VARCHAR);		
		
			
		} catch (Exception e) {
			// Only the exact pair of error code 1013 and SQL state 72000 maps to the "Chiusura
			// forzata" message, dropping the original exception; everything else is wrapped with
			// its cause kept.
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if (pSqlException.getErrorCode() == 1013
						&& pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		} finally {			
			// If prepareCall threw, cstmt is still null here; the empty catch absorbs that and any
			// close failure, leaving the earlier exception to propagate.
			try {
				cstmt.close();			
			} catch (Exception e1) {}
		}
	} 
}
