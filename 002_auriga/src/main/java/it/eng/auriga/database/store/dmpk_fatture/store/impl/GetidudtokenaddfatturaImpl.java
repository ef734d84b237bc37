/*
 * Runs the database function DMPK_FATTURE.GETIDUDTOKENADDFATTURA over JDBC, with one
 * DmpkFattureGetidudtokenaddfatturaBean serving as both input source and result holder. A caller
 * passes the bean to setBean and then calls execute with an open Connection. execute binds inputs
 * from bean properties, runs the call and writes the output parameters back into that same bean.
 * While the call runs, the statement is registered under the current subject's transaction id when
 * one is present.
 */
package it.eng.auriga.database.store.dmpk_fatture.store.impl;

import it.eng.auriga.database.store.dmpk_fatture.bean.DmpkFattureGetidudtokenaddfatturaBean;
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

public class GetidudtokenaddfatturaImpl {
	private DmpkFattureGetidudtokenaddfatturaBean bean;
	public void setBean(DmpkFattureGetidudtokenaddfatturaBean bean) {
		this.bean = bean;
	}
	public void execute(Connection con) throws SQLException {
		CallableStatement cstmt = null;
		try {
			// Index 1 is the function result and the twelve arguments occupy indices 2 to 13, so
			// every index used below depends on this placeholder layout.
			cstmt = con.prepareCall("{? = call DMPK_FATTURE.GETIDUDTOKENADDFATTURA(?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(), cstmt);
			}

			// registro i parametri
			cstmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// Indices 3 to 9 are outputs only; 2 and 10 to 13 are inputs only and are never
			// registered.
			cstmt.registerOutParameter(3, java.sql.Types.DECIMAL);
			cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(5, java.sql.Types.DECIMAL);
			cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(8, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(this.bean);
			
			// setto i valori in input
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER, con);
			// Property names are passed as strings together with index and SQL type, so a renamed
			// bean property is not caught at compile time.
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "progrtrasmsdiin", 2, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "idtrasmittentein", 10, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "annofatturain", 11, java.sql.Types.DECIMAL, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "nrofatturain", 12, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "idsdiin", 13, java.sql.Types.INTEGER, con);
			
			cstmt.execute();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// recupero i parametri
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);
			// These are read only after execute; the error code and message are copied into the
			// bean unchecked, so the caller must inspect errcodeout.
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "idudfatturaout", 3, java.sql.Types.DECIMAL);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "codidconnectiontokenout", 4, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "iddominioout", 5, java.sql.Types.DECIMAL);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "nomefileorigout", 6, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "errcontextout", 7, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "errcodeout", 8, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "errmsgout", 9, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			if(e instanceof SQLException){
				SQLException pSqlException = (SQLException)e;
				// Error code 1013 with SQLState 72000 becomes a new SQLException with message
				// "Chiusura forzata" and no cause; everything else is wrapped as a cause below.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			try {
				// If prepareCall threw, cstmt is still null and the resulting NullPointerException
				// is swallowed by the empty catch, so the exception from the try block is the one
				// that propagates.
				cstmt.close();
			} catch (Exception e)  {

			}
		}
	}
}
