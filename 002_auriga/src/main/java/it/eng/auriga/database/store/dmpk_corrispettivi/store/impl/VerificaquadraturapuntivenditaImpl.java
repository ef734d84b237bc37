/*
 * Runs DMPK_CORRISPETTIVI.VERIFICAQUADRATURAPUNTIVENDITA through a CallableStatement, reading its
 * arguments from a DmpkCorrispettiviVerificaquadraturapuntivenditaBean and storing the results
 * back into it. The bean given to setBean is the only state: it is read before the call and
 * written after it. While the call runs, the statement is registered with HibernateUtil under the
 * current transaction id.
 */
package it.eng.auriga.database.store.dmpk_corrispettivi.store.impl;

import it.eng.auriga.database.store.dmpk_corrispettivi.bean.DmpkCorrispettiviVerificaquadraturapuntivenditaBean;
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

public class VerificaquadraturapuntivenditaImpl {

	/**
	 * Null until setBean runs; execute passes it to the bean wrapper and reads and writes its
	 * properties by name.
	 */
	private DmpkCorrispettiviVerificaquadraturapuntivenditaBean bean;

	public void setBean(final DmpkCorrispettiviVerificaquadraturapuntivenditaBean bean) {
		this.bean = bean;
	}

	public void execute(final Connection connection) throws SQLException {
		CallableStatement call = null;
		try {
			// prepare the call
			call = connection.prepareCall("{? = call DMPK_CORRISPETTIVI.VERIFICAQUADRATURAPUNTIVENDITA(?,?,?,?,?,?,?,?)}");

			// Aggiungo la statement che sto utilizzando
			SubjectBean subjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), call);
			}

			// register parameters
			call.registerOutParameter(1, Types.INTEGER);

			// Indexes 4 and 5 are in-out DECIMAL values: they are bound from the bean below and
			// read back after execute, so meseelabio and annoelabio may differ afterwards.
			call.registerOutParameter(4, Types.DECIMAL);//meseelabio

			call.registerOutParameter(5, Types.DECIMAL);//annoelabio

			// Indexes 6 to 9 are outputs only: esitoquadraturaout followed by the error context,
			// code and message.
			call.registerOutParameter(6, Types.INTEGER);//esitoquadraturaout

			call.registerOutParameter(7, Types.VARCHAR);//errcontextout

			call.registerOutParameter(8, Types.INTEGER);//errcodeout

			call.registerOutParameter(9, Types.VARCHAR);//errmsgout

			// Instanzio l'helper dello store e l'helper del bean
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanwrapper = BeanPropertyUtility.getBeanWrapper(bean);

			util.settingParameterOnStore(call, bean, beanwrapper, "parametro_1", 1, Types.INTEGER, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "codidconnectiontokenin", 2, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "iduserlavoroin", 3, Types.DECIMAL, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "meseelabio", 4, Types.DECIMAL, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "annoelabio", 5, Types.DECIMAL, connection);

			// execute the call
			call.execute();
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}
			// Outputs are copied only if execute returned normally, and indexes 2 and 3 are
			// input-only, so they are not read back.
			util.settinParameterOnBean(call, bean, beanwrapper, "parametro_1", 1, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "meseelabio", 4, Types.DECIMAL);

			util.settinParameterOnBean(call, bean, beanwrapper, "annoelabio", 5, Types.DECIMAL);

			util.settinParameterOnBean(call, bean, beanwrapper, "esitoquadraturaout", 6, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "errcontextout", 7, Types.VARCHAR);

			util.settinParameterOnBean(call, bean, beanwrapper, "errcodeout", 8, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "errmsgout", 9, Types.VARCHAR);

		} catch (Exception pException) {
			// handling exception

			if (pException instanceof SQLException) {
				int idx = ((SQLException) pException).getErrorCode();
				String sqlStateString = ((SQLException) pException).getSQLState();

				// chiusura forzata
				if ((idx == 1013) && (sqlStateString.equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(pException);
		} finally {
			try {
				// An exception from close is ignored so it cannot replace the one already thrown.
				call.close();

			} catch (Exception exc) {
			}
		}
	}
}
