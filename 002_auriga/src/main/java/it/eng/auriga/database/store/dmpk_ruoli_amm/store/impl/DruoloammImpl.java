/*
 * Calls DMPK_RUOLI_AMM.DRUOLOAMM over JDBC, taking its arguments from a DmpkRuoliAmmDruoloammBean
 * and returning the result into the same bean. Call setBean first, then execute with an open
 * connection. Eight inputs go to indices 2 to 9, and four outputs come back at 10 to 13.
 * HibernateStoreUtil copies each value between the statement and a bean property named by string,
 * through a Spring BeanWrapperImpl. While the call runs, the statement is registered with
 * HibernateUtil under the current subject's transaction id, if that id is present.
 */
package it.eng.auriga.database.store.dmpk_ruoli_amm.store.impl;

import it.eng.auriga.database.store.dmpk_ruoli_amm.bean.DmpkRuoliAmmDruoloammBean;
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

public class DruoloammImpl {

	/**
	 * Read for the inputs and overwritten with the outputs, so one bean carries a whole round
	 * trip.
	 */
	private DmpkRuoliAmmDruoloammBean bean;

	public void setBean(DmpkRuoliAmmDruoloammBean pBean){
		bean = pBean;
	}

	
	/**
	 * The connection is left open for the caller; only the statement is closed, in the finally
	 * block.
	 */
	public void execute(Connection pCnn) throws SQLException {


		CallableStatement lCall = null; 

		try {
			// Thirteen indices in all: 1 for the function result, then twelve arguments.
			lCall = pCnn.prepareCall("{? = call DMPK_RUOLI_AMM.DRUOLOAMM(?,?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean lSubjectBean =  SubjectUtil.subject.get();

			// A null or empty transaction id means no registration and, after execute, no removal.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), lCall);
			}
			// Outputs must be registered before execute. Index 10 returns the warning message, and
			// 11 to 13 return the error context, code and message.
			lCall.registerOutParameter(1, Types.INTEGER);
			lCall.registerOutParameter(10, Types.VARCHAR);
			lCall.registerOutParameter(11, Types.VARCHAR);
			lCall.registerOutParameter(12, Types.INTEGER);
			lCall.registerOutParameter(13, Types.VARCHAR);


			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapper= BeanPropertyUtility.getBeanWrapper(bean);

			// The helper is also passed index 1 under the property name "parametro_1".
			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "parametro_1",1, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "codidconnectiontokenin",2, Types.VARCHAR,pCnn);


			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "iduserlavoroin",3, Types.DECIMAL,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "idruoloin",4, Types.DECIMAL,pCnn);




			// Flag inputs such as this one are bound as INTEGER.
			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgcancfisicain",5, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "motiviin",6, Types.VARCHAR,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgignorewarningin",7, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgrollbckfullin",8, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgautocommitin",9, Types.INTEGER,pCnn);


			// Every input from index 2 to 9 has been bound before this point.
			lCall.execute();

			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// Reached only after execute returns normally; on failure the bean's output properties
			// are left as they were.
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "parametro_1",1, Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "warningmsgout",10, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errcontextout",11, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errcodeout",12, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errmsgout",13, Types.VARCHAR);


		} catch (Exception e) {
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException) e;
				// A matching error code and SQL state produce a new SQLException with the message
				// "Chiusura forzata" and no cause. Anything else is wrapped, keeping the original
				// as the cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		}
		finally {
			try {
				// lCall is null if prepareCall failed; the exception that close then raises is
				// swallowed, so the original error is the one rethrown.
				lCall.close();
			} catch (Exception e2) {	}
		}



	}
}
