/*
 * Executes DMPK_RUOLI_AMM.INSDELRUOLOINCLUSO over JDBC for a DmpkRuoliAmmInsdelruoloinclusoBean.
 * The bean must be set with setBean before execute is called. Inputs at indices 2 to 8 are read
 * from bean properties by name. After the call, the function result at index 1 and the error
 * context, code and message at 9 to 11 are written back into the bean. While the call runs, the
 * statement is tracked by HibernateUtil under the current subject's transaction id, when that id
 * is non-empty.
 */
package it.eng.auriga.database.store.dmpk_ruoli_amm.store.impl;

import it.eng.auriga.database.store.dmpk_ruoli_amm.bean.DmpkRuoliAmmInsdelruoloinclusoBean;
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

public class InsdelruoloinclusoImpl {

	/**
	 * Serves as both the argument source and the result holder for execute.
	 */
	private DmpkRuoliAmmInsdelruoloinclusoBean bean;

	public void setBean(DmpkRuoliAmmInsdelruoloinclusoBean pBean){
		bean = pBean;
	}

	
	public void execute(Connection pCnn) throws SQLException {


		CallableStatement lCall = null; 

		try {
			// Index 1 is the function result, followed by ten arguments at indices 2 to 11.
			lCall = pCnn.prepareCall("{? = call DMPK_RUOLI_AMM.INSDELRUOLOINCLUSO(?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean lSubjectBean =  SubjectUtil.subject.get();

			// The statement is registered only when the transaction id is non-empty; the removal
			// after execute uses the same test.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), lCall);
			}
			// Registered before execute, as JDBC requires. Besides the result, only the three
			// error slots 9 to 11 are outputs here.
			lCall.registerOutParameter(1, Types.INTEGER);
			lCall.registerOutParameter(9, Types.VARCHAR);
			lCall.registerOutParameter(10, Types.INTEGER);
			lCall.registerOutParameter(11, Types.VARCHAR);


			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapper= BeanPropertyUtility.getBeanWrapper(bean);

			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "parametro_1",1, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "codidconnectiontokenin",2, Types.VARCHAR,pCnn);


			// Inputs from here to index 8 are all bound before execute; id inputs use DECIMAL.
			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "iduserlavoroin",3, Types.DECIMAL,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "idruolopadrein",4, Types.DECIMAL,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "desruoloinclin",5, Types.VARCHAR,pCnn);




			// Bound as VARCHAR, unlike the INTEGER flags at indices 7 and 8.
			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgruoloincldaelimin",6, Types.VARCHAR,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgrollbckfullin",7, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgautocommitin",8, Types.INTEGER,pCnn);


			// Inputs 2 to 8 are bound and outputs 1 and 9 to 11 are registered at this point.
			lCall.execute();

			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// These copies happen only on success; if execute throws, the bean keeps its previous
			// output values.
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "parametro_1",1, Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errcontextout",9, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errcodeout",10, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errmsgout",11, Types.VARCHAR);


		} catch (Exception e) {
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException) e;
				// This specific error code with SQL state "72000" becomes a new SQLException
				// reading "Chiusura forzata", without a cause. Other exceptions are wrapped and
				// kept as the cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		}
		finally {
			try {
				// If prepareCall failed, lCall is null; the empty catch absorbs the error from
				// close and the original exception propagates.
				lCall.close();
			} catch (Exception e2) {	}
		}



	}
}
