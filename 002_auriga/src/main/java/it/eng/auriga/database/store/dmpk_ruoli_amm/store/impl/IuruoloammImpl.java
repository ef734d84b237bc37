/*
 * Calls DMPK_RUOLI_AMM.IURUOLOAMM over JDBC, using a DmpkRuoliAmmIuruoloammBean for both arguments
 * and results. The caller sets the bean with setBean, then calls execute with an open connection.
 * Arguments are bound by bean property name through HibernateStoreUtil and a Spring
 * BeanWrapperImpl. Index 4, "idruoloio", is both input and output: it is registered as an output,
 * bound from the bean, and then read back into the same property. The other outputs, at 14 to 17,
 * carry a warning and the error details.
 */
package it.eng.auriga.database.store.dmpk_ruoli_amm.store.impl;

import it.eng.auriga.database.store.dmpk_ruoli_amm.bean.DmpkRuoliAmmIuruoloammBean;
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

public class IuruoloammImpl {

	/**
	 * Read before the call and updated after it; in particular "idruoloio" may change value across
	 * execute.
	 */
	private DmpkRuoliAmmIuruoloammBean bean;

	public void setBean(DmpkRuoliAmmIuruoloammBean pBean){
		bean = pBean;
	}

	
	/**
	 * The connection is not closed here; the statement always is.
	 */
	public void execute(Connection pCnn) throws SQLException {


		CallableStatement lCall = null; 

		try {
			// Seventeen indices: 1 is the function result and 2 to 17 are the sixteen arguments.
			lCall = pCnn.prepareCall("{? = call DMPK_RUOLI_AMM.IURUOLOAMM(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean lSubjectBean =  SubjectUtil.subject.get();

			// A null or empty transaction id skips tracking; otherwise the statement is held under
			// that id until execute returns.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), lCall);
			}
			lCall.registerOutParameter(1, Types.INTEGER);
			// Index 4 is registered as an output and is also bound as an input below. JDBC allows
			// both on one slot, which makes it in/out.
			lCall.registerOutParameter(4, Types.DECIMAL);
			// Indices 14 to 17 return the warning message and the error context, code and message.
			lCall.registerOutParameter(14, Types.VARCHAR);
			lCall.registerOutParameter(15, Types.VARCHAR);
			lCall.registerOutParameter(16, Types.INTEGER);
			lCall.registerOutParameter(17, Types.VARCHAR);


			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapper= BeanPropertyUtility.getBeanWrapper(bean);

			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "parametro_1",1, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "codidconnectiontokenin",2, Types.VARCHAR,pCnn);


			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "iduserlavoroin",3, Types.DECIMAL,pCnn);




			// The current value of "idruoloio", null included, goes in as DECIMAL. The value
			// returned at the same index replaces it after the call.
			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "idruoloio",4, Types.DECIMAL,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "desruoloin",5, Types.VARCHAR,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flglimuoin",6, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "ciprovruoloin",7, Types.VARCHAR,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flglockedin",8, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgmodruoliinclusiin",9, Types.VARCHAR,pCnn);




			// The XML text for this argument is bound as a CLOB, the only large-object input in
			// this call.
			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "xmlruoliinclusiin",10, Types.CLOB,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgignorewarningin",11, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgrollbckfullin",12, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgautocommitin",13, Types.INTEGER,pCnn);


			// All inputs 2 to 13 are bound and outputs 1, 4 and 14 to 17 are registered.
			lCall.execute();

			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// Output copying runs only on success; if execute fails, the bean still holds the
			// "idruoloio" the caller set.
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "parametro_1",1, Types.INTEGER);

			// Overwrites "idruoloio" with the value returned at index 4, which may differ from the
			// one that was sent in.
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "idruoloio",4, Types.DECIMAL);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "warningmsgout",14, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errcontextout",15, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errcodeout",16, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errmsgout",17, Types.VARCHAR);


		} catch (Exception e) {
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException) e;
				// On this error code and SQL state the method throws a new SQLException with the
				// message "Chiusura forzata" and no cause; all other exceptions are wrapped with
				// the original as cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		}
		finally {
			try {
				// lCall is null if prepareCall failed; the exception thrown by close is then
				// ignored, so the first error is the one surfaced.
				lCall.close();
			} catch (Exception e2) {	}
		}



	}
}
