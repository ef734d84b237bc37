/*
 * Runs the paged database function DMPK_EFACT.TROVADOCDETAILLIST_BDB over JDBC, reading filters,
 * sort and paging settings from the bean given to setBean and writing back counts, an XML list and
 * the error fields. execute registers the outputs, binds the inputs through HibernateStoreUtil,
 * runs the call and copies the outputs into the same bean. While the call runs, the statement is
 * tracked under the subject's transaction id, and every failure reaches the caller as an
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactTrovadocdetaillist_bdbBean;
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

public class Trovadocdetaillist_bdbImpl{

/**
 * Must be set before execute, which both reads and overwrites its properties.
 */
private DmpkEfactTrovadocdetaillist_bdbBean bean; 


public void setBean(DmpkEfactTrovadocdetaillist_bdbBean bean) {
	this.bean = bean;
}




public void execute(Connection pConnection) throws SQLException {

	CallableStatement stmt=null;
	try{		
		// One result placeholder plus eighteen arguments gives positions 1 to 19.
		stmt=pConnection.prepareCall("{? = call DMPK_EFACT.TROVADOCDETAILLIST_BDB(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

		SubjectBean subject= SubjectUtil.subject.get(); 



		// Only a non-empty transaction id causes tracking; the matching removal follows execute.
		if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
			HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
		}

		// Position 4 is not registered, so filtriin is sent only. Positions 5, 6, 8 and 9 are
		// registered and also bound, so they work both ways; positions 12, 13 and 15 to 18 are
		// outputs only.
		stmt.registerOutParameter(1, Types.INTEGER);
		stmt.registerOutParameter(5, Types.VARCHAR);
		stmt.registerOutParameter(6, Types.VARCHAR);
		stmt.registerOutParameter(8, Types.INTEGER);
		stmt.registerOutParameter(9, Types.INTEGER);
		stmt.registerOutParameter(12, Types.INTEGER);
		stmt.registerOutParameter(13, Types.INTEGER);
		stmt.registerOutParameter(15, Types.CLOB);
		stmt.registerOutParameter(16, Types.VARCHAR);
		stmt.registerOutParameter(17, Types.INTEGER);
		stmt.registerOutParameter(18, Types.VARCHAR);


		HibernateStoreUtil doUtil=new HibernateStoreUtil();  

		BeanWrapperImpl wrapper=BeanPropertyUtility.getBeanWrapper(bean);


		// Property name, position and SQL type must agree with the registrations above, or an
		// in-out value would go to one argument and be read back from another.
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "parametro_1", 1, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "codidconnectiontokenin", 2, Types.VARCHAR, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "iduserlavoroin", 3, Types.DECIMAL, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "filtriin", 4, Types.CLOB, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "colorderbyio", 5, Types.VARCHAR, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "flgdescorderbyio", 6, Types.VARCHAR, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "flgsenzapaginazionein", 7, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "nropaginaio", 8, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "bachsizeio", 9, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "overflowlimitin", 10, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "flgsenzatotin", 11, Types.INTEGER, pConnection);
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "flgbatchsearchin", 14, Types.INTEGER, pConnection);
		// Position 19 carries rigatagnamein as the last argument and is not read back.
		doUtil.settingParameterOnStore(stmt, bean,wrapper, "rigatagnamein", 19, Types.VARCHAR, pConnection);


		stmt.execute();

		if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
			HibernateUtil.removeStatement(subject.getUuidtransaction());
		}
		// Outputs are read after execute in ascending position order; the paging values at 8 and 9
		// replace the ones the bean sent in.
		doUtil.settinParameterOnBean(stmt,bean, wrapper, "parametro_1",1, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "colorderbyio",5, Types.VARCHAR);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "flgdescorderbyio",6, Types.VARCHAR);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "nropaginaio",8, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "bachsizeio",9, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "nrototrecout",12, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "nrorecinpaginaout",13, Types.INTEGER);

		// The result list arrives as a CLOB at position 15 and is stored in listaxmlout.
		doUtil.settinParameterOnBean(stmt,bean, wrapper, "listaxmlout",15, Types.CLOB);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "errcontextout",16, Types.VARCHAR);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "errcodeout",17, Types.INTEGER);

		doUtil.settinParameterOnBean(stmt,bean, wrapper, "errmsgout",18, Types.VARCHAR);



	} catch (Exception e) {
		// Error code 1013 with SQL state "72000" becomes an SQLException with a fixed message and
		// no cause; everything else is wrapped with the original exception as its cause.
		if(e instanceof SQLException) {
			SQLException pSqlException = (SQLException)e;
			if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
				throw new SQLException("Chiusura forzata");
			}
		}		
		throw new SQLException(e);
	} finally {
		// Exceptions from close are swallowed so that the exception already on its way out is
		// kept.
		try {
			stmt.close();
		} catch (Exception e) {}
	}
}




}
