/*
 * Runs the DMPK_GAE.TROVADOCLOTTIBATCH database function through JDBC, with a single
 * DmpkGaeTrovadoclottibatchBean supplying the arguments and receiving the results. Once setBean
 * has been called, execute registers the output positions, binds bean properties to the input
 * positions via HibernateStoreUtil, executes, and writes the returned values back onto that bean.
 * If the current subject carries a non-empty transaction id, HibernateUtil holds the statement
 * under that id while the call runs. Any exception is rethrown as SQLException, and the statement
 * is closed whatever happens.
 */
package it.eng.auriga.database.store.dmpk_gae.store.impl;

import it.eng.auriga.database.store.dmpk_gae.bean.DmpkGaeTrovadoclottibatchBean;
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

public class TrovadoclottibatchImpl {
	/**
	 * This field is both the source of the inputs and the target of the outputs, so it must be set
	 * before execute is called.
	 */
	private DmpkGaeTrovadoclottibatchBean bean;

	public void setBean(DmpkGaeTrovadoclottibatchBean bean) {
		this.bean = bean;
	}

	public void execute(Connection con) throws SQLException {
		CallableStatement pStatement = null;
		try {
			// The first of the 18 placeholders receives the function's return value, and the
			// remaining 17 are its arguments, numbered 2 to 18 as in the binding calls below.
			pStatement = con.prepareCall(
			 "{? = call DMPK_GAE.TROVADOCLOTTIBATCH(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();

			// No registration happens when the transaction id is null or empty, and in that case
			// the removal after execute is skipped too.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction() , pStatement);
			}
			// Positions 4, 5, 6, 8 and 9 are set below too, making them in/out; 12, 13 and 15 to 18 are output
			// only.
			pStatement.registerOutParameter(1, Types.INTEGER);
			pStatement.registerOutParameter(4, Types.CLOB);
			pStatement.registerOutParameter(5, Types.VARCHAR);
			pStatement.registerOutParameter(6, Types.VARCHAR);
			pStatement.registerOutParameter(8, Types.INTEGER);
			pStatement.registerOutParameter(9, Types.INTEGER);
			pStatement.registerOutParameter(12, Types.INTEGER);
			pStatement.registerOutParameter(13, Types.INTEGER);
			pStatement.registerOutParameter(15, Types.CLOB);
			pStatement.registerOutParameter(16, Types.VARCHAR);
			pStatement.registerOutParameter(17, Types.INTEGER);
			pStatement.registerOutParameter(18, Types.VARCHAR);
			
			HibernateStoreUtil myStore = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			
			myStore.settingParameterOnStore(pStatement, bean, beanWrapper,
			"parametro_1",1,Types.INTEGER,con);
			myStore.settingParameterOnStore(pStatement, bean, beanWrapper,
			"codidconnectiontokenin",2,Types.VARCHAR,con);
			myStore.settingParameterOnStore(pStatement, bean, beanWrapper,
			"iduserlavoroin",3,Types.DECIMAL,con);
			myStore.settingParameterOnStore(pStatement, bean, beanWrapper,
			"filtriio",4,Types.CLOB,con);
			myStore.settingParameterOnStore(pStatement, bean, beanWrapper,
			"colorderbyio",5,Types.VARCHAR,con);
			myStore.settingParameterOnStore(pStatement, bean, beanWrapper,
			"flgdescorderbyio",6,Types.VARCHAR,con);
			// Positions 7, 10, 11 and 14 are bound as inputs only, so nothing is copied back from
			// them after the call.
			myStore.settingParameterOnStore(pStatement, bean, beanWrapper,
			"flgsenzapaginazionein",7,Types.INTEGER,con);
			myStore.settingParameterOnStore(pStatement, bean, beanWrapper,
			"nropaginaio",8,Types.INTEGER,con);
			myStore.settingParameterOnStore(pStatement, bean, beanWrapper,
			"bachsizeio",9,Types.INTEGER,con);
			myStore.settingParameterOnStore(pStatement, bean, beanWrapper,
			"overflowlimitin",10,Types.INTEGER,con);
			myStore.settingParameterOnStore(pStatement, bean, beanWrapper,
			"flgsenzatotin",11,Types.INTEGER,con);
			myStore.settingParameterOnStore(pStatement, bean, beanWrapper,
			"flgbatchsearchin",14,Types.INTEGER,con);
			
			pStatement.execute();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// Read-back must follow execute. Positions 4, 5, 6, 8 and 9 were also inputs, so
			// properties like filtriio and nropaginaio end up holding the function's returned
			// values.
			myStore.settinParameterOnBean(pStatement, bean, beanWrapper,
			"parametro_1",1,Types.INTEGER);
			myStore.settinParameterOnBean(pStatement, bean, beanWrapper,
			"filtriio",4,Types.CLOB);
			myStore.settinParameterOnBean(pStatement, bean, beanWrapper,
			"colorderbyio",5,Types.VARCHAR);
			myStore.settinParameterOnBean(pStatement, bean, beanWrapper,
			"flgdescorderbyio",6,Types.VARCHAR);
			myStore.settinParameterOnBean(pStatement, bean, beanWrapper,
			"nropaginaio",8,Types.INTEGER);
			myStore.settinParameterOnBean(pStatement, bean, beanWrapper,
			"bachsizeio",9,Types.INTEGER);
			myStore.settinParameterOnBean(pStatement, bean, beanWrapper,
			"nrototrecout",12,Types.INTEGER);
			myStore.settinParameterOnBean(pStatement, bean, beanWrapper,
			"nrorecinpaginaout",13,Types.INTEGER);
			myStore.settinParameterOnBean(pStatement, bean, beanWrapper,
			"resultout",15,Types.CLOB);
			// execute only stores the error context, code and message here. It never tests them
			// and completes normally regardless of their values.
			myStore.settinParameterOnBean(pStatement, bean, beanWrapper,
			"errcontextout",16,Types.VARCHAR);
			myStore.settinParameterOnBean(pStatement, bean, beanWrapper,
			"errcodeout",17,Types.INTEGER);
			myStore.settinParameterOnBean(pStatement, bean, beanWrapper,
			"errmsgout",18,Types.VARCHAR);
		} catch (Exception e) {
			// Only the exact pair of vendor error code 1013 and SQL state 72000 is replaced by a
			// new SQLException carrying the message "Chiusura forzata" and no cause.
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if ((pSqlException.getErrorCode() == 1013)
						&& (pSqlException.getSQLState().equals("72000")))
					throw new SQLException("Chiusura forzata");
			}
			// All remaining exceptions, checked or unchecked, are wrapped as the cause of a new
			// SQLException.
			throw new SQLException(e);
		} finally {
			try {
				// Failures while closing are swallowed, including the NullPointerException when
				// prepareCall threw and pStatement stayed null, so the exception already
				// propagating is kept.
				pStatement.close();
			} catch (Exception ex) {
			}
		}
	}
}
