/*
 * Reads the details of one role by calling DMPK_RUOLI_AMM.LOADDETTRUOLOAMM over JDBC. Only three
 * real inputs are sent: the token, the working user id and the role id in "idruoloio". Everything
 * else comes back through eleven output indices, 4 to 14, and is copied into the
 * DmpkRuoliAmmLoaddettruoloammBean given to setBean. Index 4 is in/out, so the role id in the bean
 * is replaced by the value the function returns. As in the sibling calls, HibernateUtil tracks the
 * statement under the current subject's transaction id when one is set.
 */
package it.eng.auriga.database.store.dmpk_ruoli_amm.store.impl;

import it.eng.auriga.database.store.dmpk_ruoli_amm.bean.DmpkRuoliAmmLoaddettruoloammBean;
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

public class LoaddettruoloammImpl {

	/**
	 * Supplies the three inputs and receives all the outputs; call setBean before execute.
	 */
	private DmpkRuoliAmmLoaddettruoloammBean bean;

	public void setBean(DmpkRuoliAmmLoaddettruoloammBean pBean){
		bean = pBean;
	}

	
	/**
	 * The caller keeps ownership of the connection; only the statement is closed here.
	 */
	public void execute(Connection pCnn) throws SQLException {


		CallableStatement lCall = null; 

		try {
			// Fourteen indices: the function result at 1, then thirteen arguments at 2 to 14.
			lCall = pCnn.prepareCall("{? = call DMPK_RUOLI_AMM.LOADDETTRUOLOAMM(?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean lSubjectBean =  SubjectUtil.subject.get();

			// Registration with HibernateUtil happens only for a non-empty transaction id, and
			// removal follows the same rule.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), lCall);
			}
			lCall.registerOutParameter(1, Types.INTEGER);
			// Index 4 is registered here and also bound as an input below, which makes it in/out.
			lCall.registerOutParameter(4, Types.DECIMAL);
			lCall.registerOutParameter(5, Types.VARCHAR);
			// Index 6 is registered as DECIMAL, and it is read back as DECIMAL.
			lCall.registerOutParameter(6, Types.DECIMAL);
			lCall.registerOutParameter(7, Types.VARCHAR);
			lCall.registerOutParameter(8, Types.INTEGER);
			lCall.registerOutParameter(9, Types.VARCHAR);
			// Index 10 is returned as a CLOB; most of the other outputs are VARCHAR or INTEGER.
			lCall.registerOutParameter(10, Types.CLOB);
			lCall.registerOutParameter(11, Types.INTEGER);
			lCall.registerOutParameter(12, Types.VARCHAR);
			lCall.registerOutParameter(13, Types.INTEGER);
			lCall.registerOutParameter(14, Types.VARCHAR);


			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapper= BeanPropertyUtility.getBeanWrapper(bean);

			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "parametro_1",1, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "codidconnectiontokenin",2, Types.VARCHAR,pCnn);


			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "iduserlavoroin",3, Types.DECIMAL,pCnn);




			// This is the last input; every index after it is output only.
			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "idruoloio",4, Types.DECIMAL,pCnn);


			// At this point inputs 2 to 4 are bound and outputs 1 and 4 to 14 are registered.
			lCall.execute();

			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// Reached only when execute succeeds; on failure none of the output properties,
			// including "idruoloio", change.
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "parametro_1",1, Types.INTEGER);

			// Replaces the role id that was sent with the one returned at index 4.
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "idruoloio",4, Types.DECIMAL);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "desruoloout",5, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "flglimuoout",6, Types.DECIMAL);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "ciprovruoloout",7, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "flglockedout",8, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "rowidout",9, Types.VARCHAR);
			// The CLOB from index 10 is handed to the helper along with its type, so the helper
			// can read it.
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "xmlruoliinclusiout",10, Types.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "bachsizeout",11, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errcontextout",12, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errcodeout",13, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errmsgout",14, Types.VARCHAR);


		} catch (Exception e) {
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException) e;
				// When this error code and SQL state match, the method throws a fresh SQLException
				// with the message "Chiusura forzata" and no cause. Other exceptions are wrapped,
				// keeping the original as cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		}
		finally {
			try {
				// If prepareCall threw, lCall is null; the exception from close is caught and
				// dropped, so the original failure is what the caller sees.
				lCall.close();
			} catch (Exception e2) {	}
		}



	}
}
