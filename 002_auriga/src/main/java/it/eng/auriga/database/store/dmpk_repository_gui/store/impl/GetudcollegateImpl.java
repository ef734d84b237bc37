/*
 * Runs the database function DMPK_REPOSITORY_GUI.GETUDCOLLEGATE over JDBC and copies its results
 * into the bean given through setBean. execute prepares the call, registers the output parameters,
 * and binds the inputs by reading bean properties by name. It then runs the call and writes the
 * return value and the outputs back into the same bean. While the call runs, the statement is
 * registered under the current subject's transaction id when that id is not empty.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.store.impl;

import it.eng.auriga.database.store.dmpk_repository_gui.bean.DmpkRepositoryGuiGetudcollegateBean;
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

public class GetudcollegateImpl {

	/**
	 * Carries the inputs in and, once execute returns, the outputs out, so it must be set before
	 * execute is called.
	 */
	private DmpkRepositoryGuiGetudcollegateBean bean;
	
	public void setBean(DmpkRepositoryGuiGetudcollegateBean pValue) {
		bean = pValue;
	}
	
	/**
	 * The connection is only used here and is not closed; only the statement created from it is
	 * closed, in the finally block.
	 */
	public void execute(Connection pConnection) throws java.sql.SQLException {
		CallableStatement pStatement = null;	
		try {
			// In this escape syntax index 1 is the function's return value, so the seven argument
			// placeholders become indexes 2 to 8.
			pStatement = pConnection.prepareCall("{? = call DMPK_REPOSITORY_GUI.GETUDCOLLEGATE(?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), pStatement);
			}
			// Outputs have to be registered before execute runs: index 5 holds the result CLOB,
			// and indexes 6 to 8 hold the error context, code and message.
			pStatement.registerOutParameter(1, java.sql.Types.INTEGER);
			pStatement.registerOutParameter(5, java.sql.Types.CLOB);
			pStatement.registerOutParameter(6, java.sql.Types.VARCHAR);
			pStatement.registerOutParameter(7, java.sql.Types.INTEGER);
			pStatement.registerOutParameter(8, java.sql.Types.VARCHAR);
			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);	
			//parametro_1 valore di ritorno
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "parametro_1",1, java.sql.Types.INTEGER, pConnection);
			// The inputs fill indexes 2 to 4, with each value taken from the bean property named
			// in the call.
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "codidconnectiontokenin",2, java.sql.Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "iduserlavoroin",3, java.sql.Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "idudin",4, java.sql.Types.DECIMAL, pConnection);
			pStatement.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}
			//parametro_1 valore di ritorno
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "parametro_1",1, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "listarelazionivsudout",5, java.sql.Types.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "errcontextout",6, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "errcodeout",7, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "errmsgout",8, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			// A SQLException with error code 1013 and SQLState 72000 becomes a new exception
			// carrying only the message "Chiusura forzata" and no cause; every other exception,
			// checked or unchecked, is wrapped with its cause.
			if (e instanceof SQLException)
				if (((SQLException)e).getErrorCode() == 1013 && ((SQLException)e).getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			throw new SQLException(e);
		} finally {
			try {
				// If prepareCall threw, pStatement is still null, and the exception from close is
				// swallowed like any other close failure.
				pStatement.close();
			} catch (Exception e) {}
		}
	}

}
