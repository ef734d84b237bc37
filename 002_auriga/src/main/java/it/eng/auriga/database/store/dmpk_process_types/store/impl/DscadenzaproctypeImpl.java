/*
 * Calls the DMPK_PROCESS_TYPES.DSCADENZAPROCTYPE database function, passing a row id, a process
 * type id and a description together with the common token, user and flag inputs. All of these
 * come from a DmpkProcessTypesDscadenzaproctypeBean, which also receives the function result and
 * the context, code and message outputs. The bean is set first, then execute runs with an open
 * connection. A Spring BeanWrapper maps each placeholder to a bean property by name.
 */
package it.eng.auriga.database.store.dmpk_process_types.store.impl;

import it.eng.auriga.database.store.dmpk_process_types.bean.DmpkProcessTypesDscadenzaproctypeBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class DscadenzaproctypeImpl {
/**
 * Holds the values bound to indexes 2 to 9 and receives those read from 1 and 10 to 12; it must be
 * set before execute.
 */
private DmpkProcessTypesDscadenzaproctypeBean bean;
	
	public void setBean(DmpkProcessTypesDscadenzaproctypeBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
		
		java.sql.CallableStatement lCall = null;
		try {
			String lStrCall = null;
			// Twelve placeholders, counted as 1 result plus 8 inputs plus 3 outputs; the indexes
			// used below follow this layout.
			lStrCall = "{? = call DMPK_PROCESS_TYPES.DSCADENZAPROCTYPE(?,?,?,?,?,?,?,?,?,?,?)}";
			lCall = pConnection.prepareCall(lStrCall);
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			// Registration under the transaction id happens only when the subject's id is
			// non-empty; the removal after execute checks the same condition.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), lCall);
			}
			// parametri out
			lCall.registerOutParameter(1, java.sql.Types.INTEGER);
			// The out registrations must come before execute, otherwise the values at 10 to 12
			// cannot be read back.
			lCall.registerOutParameter(10, java.sql.Types.VARCHAR);
			lCall.registerOutParameter(11, java.sql.Types.INTEGER);
			lCall.registerOutParameter(12, java.sql.Types.VARCHAR);
								
			HibernateStoreUtil lDatabaseUtility = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			
			// parametro return
			lDatabaseUtility.settingParameterOnStore(lCall, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			
			// parametro codidconnectionToken
			lDatabaseUtility.settingParameterOnStore(lCall, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);			
			
			// parametro iduserlavoro
			lDatabaseUtility.settingParameterOnStore(lCall, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);	
			
			// parametro rowid
			lDatabaseUtility.settingParameterOnStore(lCall, bean, beanWrapper, "rowidin", 4, java.sql.Types.VARCHAR, pConnection);
			
			// parametro idprocesstype
			lDatabaseUtility.settingParameterOnStore(lCall, bean, beanWrapper, "idprocesstypein", 5, java.sql.Types.DECIMAL, pConnection);
			
			// parametro descrizione
			lDatabaseUtility.settingParameterOnStore(lCall, bean, beanWrapper, "descrizionein", 6, java.sql.Types.VARCHAR, pConnection);
			
			// parametro motivi
			lDatabaseUtility.settingParameterOnStore(lCall, bean, beanWrapper, "motiviin", 7, java.sql.Types.VARCHAR, pConnection);
			
			// parametro flgrollbckfull
			lDatabaseUtility.settingParameterOnStore(lCall, bean, beanWrapper, "flgrollbckfullin", 8, java.sql.Types.INTEGER, pConnection);
			
			// parametro flgautocommit
			lDatabaseUtility.settingParameterOnStore(lCall, bean, beanWrapper, "flgautocommitin", 9, java.sql.Types.INTEGER, pConnection);
			
			// esecuzione store
			lCall.execute();
			
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}
			
			// parametro return
			lDatabaseUtility.settinParameterOnBean(lCall, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			
			// parametro errContext
			lDatabaseUtility.settinParameterOnBean(lCall, bean, beanWrapper, "errcontextout", 10, java.sql.Types.VARCHAR);
			
			// parametro errCode
			lDatabaseUtility.settinParameterOnBean(lCall, bean, beanWrapper, "errcodeout", 11, java.sql.Types.INTEGER);
			
			// parametro errMsg
			lDatabaseUtility.settinParameterOnBean(lCall, bean, beanWrapper, "errmsgout", 12, java.sql.Types.VARCHAR);								
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// This particular error code and SQL state pair is rethrown as a new SQLException
				// reading Chiusura forzata, without the original as cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Any other failure, SQL or not, is wrapped in a SQLException.
			throw new SQLException(e);
		} finally {
			try {
				// A failed prepareCall leaves lCall null; the resulting error on close, and any
				// other close error, is swallowed so it does not replace the exception already in
				// flight.
				lCall.close();
			} catch (Exception e) {
			}
		}
	}
}
