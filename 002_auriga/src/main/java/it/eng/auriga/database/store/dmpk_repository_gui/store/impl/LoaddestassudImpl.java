/*
 * Runs DMPK_REPOSITORY_GUI.LOADDESTASSUD over JDBC, with inputs read from the bean set through
 * setBean and results written back into it. A call to execute prepares the statement, registers
 * the outputs, binds the inputs through a Spring bean wrapper, runs the call, and copies the
 * return value and the four outputs onto bean properties. The statement is linked to the subject's
 * transaction id for as long as the call runs.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.store.impl;

import it.eng.auriga.database.store.dmpk_repository_gui.bean.DmpkRepositoryGuiLoaddestassudBean;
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

public class LoaddestassudImpl {

	/**
	 * Supplies the inputs and receives the outputs of execute; it must be set first.
	 */
	private DmpkRepositoryGuiLoaddestassudBean bean;
	
	public void setBean(DmpkRepositoryGuiLoaddestassudBean pValue) {
		bean = pValue;
	}
	
	public void execute(Connection pConnection) throws java.sql.SQLException {
		CallableStatement pStatement = null;	
		try {
			// One return slot plus eight argument placeholders gives nine JDBC indexes; the order
			// of the placeholders must match the function's argument list.
			pStatement = pConnection.prepareCall("{? = call DMPK_REPOSITORY_GUI.LOADDESTASSUD(?,?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			// When the current subject has a transaction id, the running statement is stored under
			// it with HibernateUtil, and removed again once execute completes.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), pStatement);
			}
			// Indexes 5 to 8 are outputs and must be registered before execute; the inputs sit on
			// either side of them.
			pStatement.registerOutParameter(1, java.sql.Types.INTEGER);
			pStatement.registerOutParameter(5, java.sql.Types.CLOB);
			pStatement.registerOutParameter(6, java.sql.Types.VARCHAR);
			pStatement.registerOutParameter(7, java.sql.Types.INTEGER);
			pStatement.registerOutParameter(8, java.sql.Types.VARCHAR);
			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);	
			//parametro_1 valore di ritorno
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "parametro_1",1, java.sql.Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "codidconnectiontokenin",2, java.sql.Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "idudin",3, java.sql.Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "tipidestintariin",4, java.sql.Types.VARCHAR, pConnection);
			// The last input comes after the four outputs, at index 9, because of its position in
			// the function's signature.
			lHibernateStoreUtil.settingParameterOnStore(pStatement, bean, lBeanWrapperImpl, "flgescludiasssenzainvioin",9, java.sql.Types.INTEGER, pConnection);
			pStatement.execute();
			// This removal is reached only after execute returns normally, before the outputs are
			// read.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}
			//parametro_1 valore di ritorno
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "parametro_1",1, java.sql.Types.INTEGER);
			// The recipients CLOB at index 5 is copied to the bean together with the error
			// context, code and message at indexes 6 to 8.
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "destinatariassegnatariout",5, java.sql.Types.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "errcontextout",6, java.sql.Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "errcodeout",7, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(pStatement, bean, lBeanWrapperImpl, "errmsgout",8, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			// Only error code 1013 together with SQLState 72000 is turned into a message-only
			// "Chiusura forzata" exception; every other failure is rethrown wrapped.
			if (e instanceof SQLException)
				if (((SQLException)e).getErrorCode() == 1013 && ((SQLException)e).getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			throw new SQLException(e);
		} finally {
			try {
				pStatement.close();
			} catch (Exception e) {}
		}
	}

}
