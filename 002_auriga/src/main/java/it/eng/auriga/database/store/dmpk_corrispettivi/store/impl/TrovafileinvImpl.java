/*
 * Runs the database function DMPK_CORRISPETTIVI.TROVAFILEINV over JDBC, taking its arguments from
 * a DmpkCorrispettiviTrovafileinvBean and writing its results back onto that same bean. A caller
 * sets the bean, then calls execute with an open Connection. execute registers the outputs, binds
 * the inputs by property name and position, runs the call and copies the outputs back. Every
 * failure leaves execute as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_corrispettivi.store.impl;

import it.eng.auriga.database.store.dmpk_corrispettivi.bean.DmpkCorrispettiviTrovafileinvBean;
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

public class TrovafileinvImpl {

	/**
	 * Carries the inputs and, after execute, the outputs, so setBean must be called before
	 * execute.
	 */
	private DmpkCorrispettiviTrovafileinvBean bean;

	public void setBean(final DmpkCorrispettiviTrovafileinvBean bean) {
		this.bean = bean;
	}

	public void execute(final Connection connection) throws SQLException {
		CallableStatement call = null;
		try {
			// prepare the call
			call = connection.prepareCall("{? = call DMPK_CORRISPETTIVI.TROVAFILEINV(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			// Aggiungo la statement che sto utilizzando
			SubjectBean subjectBean = SubjectUtil.subject.get();
			// The statement is tied to the subject's transaction id only when that id is
			// non-empty, and the same check guards the removal after execute.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), call);
			}

			// register parameters
			call.registerOutParameter(1, Types.INTEGER);

			// Indexes 5, 6, 8 and 9 are registered here and also bound from the bean below. Sort
			// column, sort direction, page number and page size therefore go in and may come back
			// changed.
			call.registerOutParameter(5, Types.VARCHAR);//colorderbyio

			call.registerOutParameter(6, Types.VARCHAR);//flgdescorderbyio

			call.registerOutParameter(8, Types.INTEGER);//nropaginaio

			call.registerOutParameter(9, Types.INTEGER);//bachsizeio

			call.registerOutParameter(12, Types.INTEGER);//nrototrecout

			call.registerOutParameter(13, Types.INTEGER);//nrorecinpaginaout

			call.registerOutParameter(14, Types.CLOB);//listaxmlout

			call.registerOutParameter(15, Types.VARCHAR);//errcontextout

			call.registerOutParameter(16, Types.INTEGER);//errcodeout

			call.registerOutParameter(17, Types.VARCHAR);//errmsgout

			// Instanzio l'helper dello store e l'helper del bean
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanwrapper = BeanPropertyUtility.getBeanWrapper(bean);

			// Each call reads the named bean property and binds it at that index with that SQL
			// type. The name must match a bean property, and the index must match the placeholder
			// order.
			util.settingParameterOnStore(call, bean, beanwrapper, "parametro_1", 1, Types.INTEGER, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "codidconnectiontokenin", 2, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "iduserlavoroin", 3, Types.DECIMAL, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "xmlfiltriricercain", 4, Types.CLOB, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "colorderbyio", 5, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "flgdescorderbyio", 6, Types.VARCHAR, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "flgsenzapaginazionein", 7, Types.INTEGER, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "nropaginaio", 8, Types.INTEGER, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "bachsizeio", 9, Types.INTEGER, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "overflowlimitin", 10, Types.INTEGER, connection);

			util.settingParameterOnStore(call, bean, beanwrapper, "flgsenzatotin", 11, Types.INTEGER, connection);

			// execute the call
			call.execute();
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}
			util.settinParameterOnBean(call, bean, beanwrapper, "parametro_1", 1, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "colorderbyio", 5, Types.VARCHAR);

			util.settinParameterOnBean(call, bean, beanwrapper, "flgdescorderbyio", 6, Types.VARCHAR);

			util.settinParameterOnBean(call, bean, beanwrapper, "nropaginaio", 8, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "bachsizeio", 9, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "nrototrecout", 12, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "nrorecinpaginaout", 13, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "listaxmlout", 14, Types.CLOB);

			util.settinParameterOnBean(call, bean, beanwrapper, "errcontextout", 15, Types.VARCHAR);

			util.settinParameterOnBean(call, bean, beanwrapper, "errcodeout", 16, Types.INTEGER);

			util.settinParameterOnBean(call, bean, beanwrapper, "errmsgout", 17, Types.VARCHAR);

		} catch (Exception pException) {
			// handling exception

			if (pException instanceof SQLException) {
				// Code 1013 with SQL state 72000 becomes an SQLException whose only content is the
				// message "Chiusura forzata", without the original cause. Every other exception,
				// SQL or not, becomes the cause of a new SQLException.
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
				// Close failures are swallowed. This includes the NullPointerException raised when
				// prepareCall threw and call is still null, so the try block's exception is the
				// one that reaches the caller.
				call.close();

			} catch (Exception exc) {
			}
		}
	}
}
