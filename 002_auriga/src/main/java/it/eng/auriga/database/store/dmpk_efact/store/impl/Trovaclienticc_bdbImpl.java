/*
 * Runs the paged database function DMPK_EFACT.TROVACLIENTICC_BDB over JDBC for the bean given to
 * setBean. It takes filters, sort and paging settings from the bean and writes back the result
 * code, adjusted sort and page values, record counts, an XML list and the error fields. execute
 * registers the outputs, binds the inputs through HibernateStoreUtil, runs the call and copies the
 * outputs back, all on the same bean wrapper. While the call runs, the statement is tracked by
 * HibernateUtil under the subject's transaction id. Every failure is rethrown as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactTrovaclienticc_bdbBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class Trovaclienticc_bdbImpl {

	/**
	 * Must be set before execute; it supplies every input and receives every output of the call.
	 */
	private DmpkEfactTrovaclienticc_bdbBean bean; 
	
	
	public void setBean(DmpkEfactTrovaclienticc_bdbBean bean) {
		this.bean = bean;
	}

	
	

	 public void execute(java.sql.Connection pConnection) throws java.sql.SQLException {

			CallableStatement stmt=null;
			try{		
				// One result placeholder and eighteen arguments give positions 1 to 19; position
				// 19 is the highest one bound below.
				stmt=pConnection.prepareCall("{? = call DMPK_EFACT.TROVACLIENTICC_BDB(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

				SubjectBean subject= SubjectUtil.subject.get(); 

				
				
				// With a null or empty transaction id the statement is neither added here nor
				// removed after the call.
				if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
				}
					
				// Positions 5, 6, 8 and 9 are both registered and bound below, so the sort column,
				// sort direction, page number and page size go in and may come back changed.
				// Position 4 is absent here, so the filter CLOB is input only.
				stmt.registerOutParameter(1, java.sql.Types.INTEGER);
				stmt.registerOutParameter(5, java.sql.Types.VARCHAR);
				stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
				stmt.registerOutParameter(8, java.sql.Types.INTEGER);
				stmt.registerOutParameter(9, java.sql.Types.INTEGER);
				stmt.registerOutParameter(12, java.sql.Types.INTEGER);
				stmt.registerOutParameter(13, java.sql.Types.INTEGER);
				stmt.registerOutParameter(15, java.sql.Types.CLOB);
				stmt.registerOutParameter(16, java.sql.Types.VARCHAR);
				stmt.registerOutParameter(17, java.sql.Types.INTEGER);
				stmt.registerOutParameter(18, java.sql.Types.VARCHAR);


				HibernateStoreUtil doUtil=new HibernateStoreUtil();  

				BeanWrapperImpl wrapper=BeanPropertyUtility.getBeanWrapper(bean);


				// Each call pairs a property name with a position and an SQL type; the positions
				// must match the registrations above for the in-out ones to work.
				doUtil.settingParameterOnStore(stmt, bean,wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
				doUtil.settingParameterOnStore(stmt, bean,wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
				doUtil.settingParameterOnStore(stmt, bean,wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
				doUtil.settingParameterOnStore(stmt, bean,wrapper, "filtriin", 4, java.sql.Types.CLOB, pConnection);
				doUtil.settingParameterOnStore(stmt, bean,wrapper, "colorderbyio", 5, java.sql.Types.VARCHAR, pConnection);
				doUtil.settingParameterOnStore(stmt, bean,wrapper, "flgdescorderbyio", 6, java.sql.Types.VARCHAR, pConnection);
				doUtil.settingParameterOnStore(stmt, bean,wrapper,  "flgsenzapaginazionein",7,java.sql.Types.INTEGER, pConnection);
				doUtil.settingParameterOnStore(stmt, bean,wrapper,  "nropaginaio",8,java.sql.Types.INTEGER, pConnection);
				doUtil.settingParameterOnStore(stmt, bean,wrapper,  "bachsizeio",9,java.sql.Types.INTEGER, pConnection);
				doUtil.settingParameterOnStore(stmt, bean,wrapper,  "overflowlimitin",10,java.sql.Types.INTEGER, pConnection);
				doUtil.settingParameterOnStore(stmt, bean,wrapper,  "flgsenzatotin",11,java.sql.Types.INTEGER, pConnection);
				doUtil.settingParameterOnStore(stmt, bean,wrapper,  "flgbatchsearchin",14,java.sql.Types.INTEGER, pConnection);
				// rigatagnamein at position 19 is input only and is bound after flgbatchsearchin
				// at 14, so positions 15 to 18 stay outputs.
				doUtil.settingParameterOnStore(stmt, bean,wrapper,  "rigatagnamein",19,java.sql.Types.VARCHAR, pConnection);				
				
		
				stmt.execute();
				
				if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.removeStatement(subject.getUuidtransaction());
				}
				// Read only after execute; for example, bachsizeio sent as an input at 9 is
				// overwritten in the bean by whatever value position 9 holds after the call.
				doUtil.settinParameterOnBean(stmt,bean, wrapper, "parametro_1",1, java.sql.Types.INTEGER);
				doUtil.settinParameterOnBean(stmt,bean, wrapper, "colorderbyio",5, java.sql.Types.VARCHAR);
				doUtil.settinParameterOnBean(stmt,bean, wrapper, "flgdescorderbyio",6, java.sql.Types.VARCHAR);
				doUtil.settinParameterOnBean(stmt,bean, wrapper, "nropaginaio",8, java.sql.Types.INTEGER);
				doUtil.settinParameterOnBean(stmt,bean, wrapper, "bachsizeio",9, java.sql.Types.INTEGER);
				doUtil.settinParameterOnBean(stmt,bean, wrapper, "nrototrecout",12, java.sql.Types.INTEGER);
				doUtil.settinParameterOnBean(stmt,bean, wrapper, "nrorecinpaginaout",13, java.sql.Types.INTEGER);
				// The list comes back as a CLOB at position 15 into listaxmlout, with error
				// context, code and message following at 16 to 18.
				doUtil.settinParameterOnBean(stmt,bean, wrapper, "listaxmlout",15, java.sql.Types.CLOB);
				doUtil.settinParameterOnBean(stmt,bean, wrapper, "errcontextout",16, java.sql.Types.VARCHAR);
				doUtil.settinParameterOnBean(stmt,bean, wrapper, "errcodeout",17, java.sql.Types.INTEGER);
				doUtil.settinParameterOnBean(stmt,bean, wrapper, "errmsgout",18, java.sql.Types.VARCHAR);

		
		 } catch (Exception e) {
				// Error code 1013 with SQL state "72000" produces a fixed-message SQLException
				// without the cause; any other exception is wrapped with it as cause.
				if(e instanceof java.sql.SQLException) {
					SQLException pSqlException = (SQLException)e;
					if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
						throw new java.sql.SQLException("Chiusura forzata");
					}
				}		
				throw new java.sql.SQLException(e);
			} finally {
				// Any close error is discarded so that it does not replace the exception already
				// thrown.
				try {
					stmt.close();
				} catch (Exception e) {}
			}
		}
	 	
	 
	 
	

}
