/*
 * Runs DMPK_REPOSITORY_GUI.LOADDETTDOC over JDBC and fills the bean given through setBean with the
 * function's return value and its outputs. execute takes the three inputs from bean properties by
 * name and runs the call. It then reads indexes 1 and 5 to 8 back onto the bean, where the caller
 * picks them up. The statement is tied to the subject's transaction id, when one exists, while the
 * call runs.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.store.impl;

import it.eng.auriga.database.store.dmpk_repository_gui.bean.DmpkRepositoryGuiLoaddettdocBean;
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

public class LoaddettdocImpl {

	/**
	 * Both input and output of the call; execute uses no other state.
	 */
	private DmpkRepositoryGuiLoaddettdocBean bean;
	
	public void setBean(DmpkRepositoryGuiLoaddettdocBean pValue) {
		bean = pValue;
	}
	
	public void execute(Connection pConnection) throws java.sql.SQLException {
		CallableStatement pStatement = null;	
		try {
			// Index 1 is the return value, so the seven argument placeholders map to indexes 2 to
			// 8, four of which are outputs.
			pStatement = pConnection.prepareCall("{? = call DMPK_REPOSITORY_GUI.LOADDETTDOC(?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			// An empty or null transaction id skips the registration, and the matching removal
			// after execute is skipped as well.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), pStatement);
			}
			// Registering outputs before execute is required by JDBC; index 5 receives the
			// document data as a CLOB.
			pStatement.registerOutParameter(1, java.sql.Types.INTEGER);
			pStatement.registerOutParameter(5, java.sql.Types.CLOB);
			pStatement.registerOutParameter(6, java.sql.Types.VARCHAR);
			pStatement.registerOutParameter(7, java.sql.Types.INTEGER);
			pStatement.registerOutParameter(8, java.sql.Types.VARCHAR);
			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			// The wrapper exposes the bean's properties by name, which both the binding and the
			// read-back calls use.
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);	
			//parametro_1 valore di ritorno
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "parametro_1",1, java.sql.Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "codidconnectiontokenin",2, java.sql.Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "iduserlavoroin",3, java.sql.Types.DECIMAL, pConnection);
			// The document id goes to index 4 as a DECIMAL, after the connection token and the
			// working user id.
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "iddocin",4, java.sql.Types.DECIMAL, pConnection);
			pStatement.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}
			//parametro_1 valore di ritorno
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "parametro_1",1, java.sql.Types.INTEGER);
			// The document data and the error context, code and message end up in bean properties,
			// read from indexes 5 to 8.
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "datidocout",5, java.sql.Types.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "errcontextout",6, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "errcodeout",7, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "errmsgout",8, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			// The pair of error code 1013 and SQLState 72000 is reported as "Chiusura forzata"
			// without its cause; anything else is wrapped with its cause.
			if (e instanceof SQLException)
				if (((SQLException)e).getErrorCode() == 1013 && ((SQLException)e).getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			throw new SQLException(e);
		} finally {
			try {
				// Close failures are ignored, including the one raised when prepareCall failed and
				// pStatement is still null.
				pStatement.close();
			} catch (Exception e) {}
		}
	}

}
