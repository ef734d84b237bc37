/*
 * Runs the DMPK_CORE.ADDWORKSPACE stored function, taking inputs from a DmpkCoreAddworkspaceBean.
 * It writes the result, the new workspace id and the error fields back onto it. Its parameter
 * layout is the same as the folder call's, with idworkspaceout at position 5. setBean must be
 * invoked first, since execute reads and writes that single bean. When the subject has a
 * transaction uuid, the statement is registered with HibernateUtil for the call. Every exception
 * is reported as SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreAddworkspaceBean;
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

public class AddworkspaceImpl {

	/**
	 * Source of inputs and target of outputs, accessed by property name.
	 */
	private DmpkCoreAddworkspaceBean bean;


	public void setBean(DmpkCoreAddworkspaceBean bean) {
		this.bean = bean;
	}

	/**
	 * Operazioni di business
	 */
	public void execute(Connection connection) throws SQLException{

		// Kept outside the try so that finally can close it.
		CallableStatement pCallableStatement  = null;


		try {
			// Ten positions: the result is at 1, outputs are at 5 and 8 to 10, and inputs are at 2
			// to 4 and 6 to 7.
			pCallableStatement = connection.prepareCall("{? = call DMPK_CORE.ADDWORKSPACE(?,?,?,?,?,?,?,?,?)}");
			//Gestione dell'eventuale concatenazione su sessione
			SubjectBean subj = SubjectUtil.subject.get();
			// Both null and empty uuids skip registration.
			if (StringUtils.isNotEmpty(subj.getUuidtransaction())) {
				HibernateUtil.addStatement(subj.getUuidtransaction(), pCallableStatement);
			}

			// Registro i parametri out
			pCallableStatement.registerOutParameter(1, Types.INTEGER);
			// Position 5 returns the new workspace id and is never bound as an input.
			pCallableStatement.registerOutParameter(5, Types.DECIMAL);
			pCallableStatement.registerOutParameter(8, Types.VARCHAR);
			pCallableStatement.registerOutParameter(9, Types.INTEGER);
			pCallableStatement.registerOutParameter(10, Types.VARCHAR);
			//Settaggio parametri in
			HibernateStoreUtil pHibernateStoreUtil  = new HibernateStoreUtil();
			BeanWrapperImpl pBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			
			// parametro_1 is bound on position 1 as well, the slot also registered as the result.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "parametro_1", 1, Types.INTEGER, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "codidconnectiontokenin", 2, Types.VARCHAR, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "iduserlavoroin", 3, Types.DECIMAL, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "attributixmlin", 4, Types.CLOB, connection);
			// Input indexes jump from 4 to 6 to leave room for the output at 5.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgrollbckfullin", 6, Types.INTEGER, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgautocommitin", 7, Types.INTEGER, connection);

			//Esecuzione stored
			pCallableStatement.execute();

			//Gestione dell'eventuale concatenazione su sessione
			if (StringUtils.isNotEmpty(subj.getUuidtransaction())) {
				// Executed only when the stored call did not throw.
				HibernateUtil.removeStatement(subj.getUuidtransaction());
			}
			//Settaggio parametri out
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "parametro_1", 1, Types.INTEGER);
			// The workspace id is read as DECIMAL into idworkspaceout.
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "idworkspaceout", 5, Types.DECIMAL);
			// Positions 8 to 10 fill the three error properties.
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errcontextout", 8, Types.VARCHAR);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errcodeout", 9, Types.INTEGER);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errmsgout", 10, Types.VARCHAR);
		} catch (Exception e) {
			//Gestione eccezioni
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException) e;
				// Vendor code 1013 with SQLState 72000 is replaced by a new SQLException with
				// message "Chiusura forzata" and no cause.
				if (pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");	
				}
			}
			// Other exceptions are wrapped with their cause preserved.
			throw new SQLException(e);
		}finally {
			try {
				// Exceptions from close are ignored so they cannot override the one already being
				// thrown.
				pCallableStatement.close();	
			} catch (Exception e2) {}

		}
	}
}
