/*
 * Runs the database function DMPK_FATTURE.LOADFILEORDINEPA over JDBC. It passes a connection
 * token, two DECIMAL ids and three INTEGER flags from a DmpkFattureLoadfileordinepaBean and
 * returns an XML CLOB plus error fields into the same bean. setBean must come before execute. The
 * statement is tracked under the subject's transaction id, if any, while the call runs.
 */
package it.eng.auriga.database.store.dmpk_fatture.store.impl;

import it.eng.auriga.database.store.dmpk_fatture.bean.DmpkFattureLoadfileordinepaBean;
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

public class LoadfileordinepaImpl {
	private DmpkFattureLoadfileordinepaBean bean;
	public void setBean(DmpkFattureLoadfileordinepaBean bean) {
		this.bean = bean;
	}
	public void execute(Connection con) throws SQLException {
		CallableStatement cstmt = null;
		try {
			// Ten argument placeholders after the result give indices 2 to 11: inputs 2 to 7,
			// outputs 8 to 11.
			cstmt = con.prepareCall("{? = call DMPK_FATTURE.LOADFILEORDINEPA(?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(), cstmt);
			}

			// registro i parametri
			cstmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// Index 8 is the only CLOB output and is read back with the same type after execute.
			cstmt.registerOutParameter(8, java.sql.Types.CLOB);
			cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(10, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(11, java.sql.Types.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(this.bean);
			
			// setto i valori in input
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "iduserlavoroin", 3, java.sql.Types.DECIMAL, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "idudin", 4, java.sql.Types.DECIMAL, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "flgfilefatturain", 5, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "flgricevutein", 6, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "flgordiniin", 7, java.sql.Types.INTEGER, con);
			
			cstmt.execute();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
				// Removal runs only after execute returns normally, under the same non-empty check
				// as registration.
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// recupero i parametri
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "datiudxmlout", 8, java.sql.Types.CLOB);
			// Error context, code and message are copied into the bean without checks; execute
			// throws only for JDBC or helper failures, so the caller must inspect errcodeout.
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "errcontextout", 9, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "errcodeout", 10, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "errmsgout", 11, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			if(e instanceof SQLException){
				SQLException pSqlException = (SQLException)e;
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					// Error code 1013 with SQLState 72000 yields a "Chiusura forzata" SQLException
					// that drops the original cause.
					throw new SQLException("Chiusura forzata");
				}
			}
			// Any other exception is wrapped as the cause of a new SQLException.
			throw new SQLException(e);
		} finally {
			try {
				// cstmt stays null if prepareCall threw; the NullPointerException from close is
				// swallowed so it does not hide the first exception.
				cstmt.close();
			} catch (Exception e)  {

			}
		}
	}
}
