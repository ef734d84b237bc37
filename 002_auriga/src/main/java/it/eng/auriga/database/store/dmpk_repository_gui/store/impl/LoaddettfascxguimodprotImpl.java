/*
 * Runs DMPK_REPOSITORY_GUI.LOADDETTFASCXGUIMODPROT over JDBC, reading five inputs from the bean
 * set through setBean and writing the return value and six outputs back into it. execute registers
 * the outputs, binds the inputs by property name, runs the call, and then copies the results in
 * index order. The statement is kept under the subject's transaction id, if one is set, until the
 * call returns. The caller owns the connection; this class closes only its statement.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.store.impl;

import it.eng.auriga.database.store.dmpk_repository_gui.bean.DmpkRepositoryGuiLoaddettfascxguimodprotBean;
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

public class LoaddettfascxguimodprotImpl {

	/**
	 * Source of the inputs and target of the outputs; it must be set before execute.
	 */
	private DmpkRepositoryGuiLoaddettfascxguimodprotBean bean;
	
	public void setBean(DmpkRepositoryGuiLoaddettfascxguimodprotBean pValue) {
		bean = pValue;
	}
	
	public void execute(Connection pConnection) throws java.sql.SQLException {
		CallableStatement pStatement = null;	
		try {
			// One return slot plus eleven argument placeholders gives indexes 1 to 12; indexes 2
			// to 4 and 11 to 12 are inputs, and 5 to 10 are outputs.
			pStatement = pConnection.prepareCall("{? = call DMPK_REPOSITORY_GUI.LOADDETTFASCXGUIMODPROT(?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), pStatement);
			}
			// Every output index must be registered before execute, or its value cannot be read
			// back afterwards.
			pStatement.registerOutParameter(1, java.sql.Types.INTEGER);
			// Two CLOB outputs come first, at indexes 5 and 6, followed by an integer flag at 7
			// and the error context, code and message at 8 to 10.
			pStatement.registerOutParameter(5, java.sql.Types.CLOB);
			pStatement.registerOutParameter(6, java.sql.Types.CLOB);
			pStatement.registerOutParameter(7, java.sql.Types.INTEGER);
			pStatement.registerOutParameter(8, java.sql.Types.VARCHAR);
			pStatement.registerOutParameter(9, java.sql.Types.INTEGER);
			pStatement.registerOutParameter(10, java.sql.Types.VARCHAR);
			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);	
			//parametro_1 valore di ritorno
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "parametro_1",1, java.sql.Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "codidconnectiontokenin",2, java.sql.Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "iduserlavoroin",3, java.sql.Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "idfolderin",4, java.sql.Types.DECIMAL, pConnection);
			// The two integer flags are bound at indexes 11 and 12, after the output block, to
			// keep the function's argument order.
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "flgsoloabilazioniin",11, java.sql.Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "flgfascincreazionein",12, java.sql.Types.INTEGER, pConnection);
			// After this returns, the transaction id mapping is removed, and only then are the
			// outputs read.
			pStatement.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}
			//parametro_1 valore di ritorno
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "parametro_1",1, java.sql.Types.INTEGER);
			// The folder data and the additional attributes are both read as CLOBs into their bean
			// properties.
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "datifascxmlout",5, java.sql.Types.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "attributiaddout",6, java.sql.Types.CLOB);
			// The integer returned at index 7 is stored in its own bean property, alongside the
			// error fields read next.
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "flgmostraaltriattrout",7, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "errcontextout",8, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "errcodeout",9, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "errmsgout",10, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			// Only error code 1013 combined with SQLState 72000 yields the message-only "Chiusura
			// forzata" exception; every other exception is wrapped so that its cause is kept.
			if (e instanceof SQLException)
				if (((SQLException)e).getErrorCode() == 1013 && ((SQLException)e).getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			throw new SQLException(e);
		} finally {
			try {
				// Any failure from close is swallowed, including the one when pStatement is still
				// null because prepareCall threw.
				pStatement.close();
			} catch (Exception e) {}
		}
	}

}
