/*
 * Runs the database function DMPK_CORE.SETAZIONESURICHACCESSOATTI over JDBC, using one bean both
 * as the source of its inputs and as the target for its results. The caller sets the bean first,
 * then calls execute with an open connection. execute registers the output slots, copies named
 * bean properties into the input positions, runs the call, and writes the return value and output
 * arguments back into that same bean.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreSetazionesurichaccessoattiBean;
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

public class SetazionesurichaccessoattiImpl {

	/**
	 * execute reads inputs from this bean and writes outputs into it, so setBean must be called
	 * first, and the same instance is changed in place.
	 */
	private DmpkCoreSetazionesurichaccessoattiBean bean;

	public void setBean(DmpkCoreSetazionesurichaccessoattiBean pBean) {
		this.bean = pBean;
	}
	
	public void execute(final Connection connection) throws SQLException {	
		CallableStatement call = null;
		try {
			
			// Placeholder 1 is the return value, so each argument sits one position later than in
			// the signature: the twelve arguments fill positions 2 to 13, with 2 to 9 as inputs
			// and 10 to 13 as outputs.
			call = connection.prepareCall("{? = call DMPK_CORE.SETAZIONESURICHACCESSOATTI(?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			// When the current subject has a non-empty transaction id, the statement is registered
			// under that id until the call ends; the removal after execute repeats the same test.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);

			//valore di ritorno
			call.registerOutParameter(1 , java.sql.Types.INTEGER);
			//regiistro parametri di tipo OUT
			call.registerOutParameter(10 , java.sql.Types.CLOB);
			call.registerOutParameter(11 , java.sql.Types.VARCHAR);
			call.registerOutParameter(12 , java.sql.Types.INTEGER);
			call.registerOutParameter(13 , java.sql.Types.VARCHAR);

			//setting parametri
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			util.settingParameterOnStore(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "iduserlavoroin", 3, java.sql.Types.DECIMAL,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "codoperazionein", 4, java.sql.Types.VARCHAR,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "listaidudin", 5, java.sql.Types.CLOB,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "datioperazionein", 6, java.sql.Types.CLOB,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "motiviin", 7, java.sql.Types.VARCHAR,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "flgrollbckfullin", 8, java.sql.Types.INTEGER,connection);			
			util.settingParameterOnStore(call, bean, wrapperBean, "flgautocommitin", 9, java.sql.Types.INTEGER,connection);
						
			//esecuzione store
			call.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.removeStatement(subject.getUuidtransaction());

			//setting parametri in out
			util.settinParameterOnBean(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(call, bean, wrapperBean, "esitiout", 10, java.sql.Types.CLOB);
			util.settinParameterOnBean(call, bean, wrapperBean, "errcontextout", 11, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(call, bean, wrapperBean, "errcodeout", 12, java.sql.Types.INTEGER);
			util.settinParameterOnBean(call, bean, wrapperBean, "errmsgout", 13, java.sql.Types.VARCHAR);
						
		} catch (Exception e) {
			if (e instanceof SQLException) {
				final SQLException pSqlException = (SQLException) e;
						
				// Only this exact pair of error code and SQL state becomes a new exception with
				// the message "Chiusura forzata" and no cause; any other failure is wrapped below
				// with the original as its cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		} finally {
			try {			
				// Errors here are ignored, including the case where prepareCall failed and call is
				// still null; the connection itself is left open for the caller.
				call.close();
			} catch (Exception e) {
				//errori in chiusura ignorati
			}
		}
	}
}
