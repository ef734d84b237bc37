/*
 * Runs the DMPK_CORE.ADDVERDOC stored function using the values of a DmpkCoreAddverdocBean, then
 * copies the result, a version number and the error fields back onto that bean. Position 6 is both
 * bound from nroprogrverio and registered as an output, so the stored function receives the bean's
 * current value and the bean then gets the returned one. setBean must be called before execute.
 * The statement is registered with HibernateUtil while the subject has a transaction uuid.
 * Failures are rethrown as SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreAddverdocBean;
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

public class AddverdocImpl {

	/**
	 * After execute, its nroprogrverio holds the value returned at position 6, not the value
	 * passed in.
	 */
	private DmpkCoreAddverdocBean bean;


	public void setBean(DmpkCoreAddverdocBean bean) {
		this.bean = bean;
	}

	/**
	 * Operazioni di business
	 */
	public void execute(Connection connection) throws SQLException{

		CallableStatement pCallableStatement  = null;


		try {
			// Eleven positions: 1 is the result, 2 to 8 are inputs, 6 is input and output, and 9
			// to 11 are outputs.
			pCallableStatement = connection.prepareCall("{? = call DMPK_CORE.ADDVERDOC(?,?,?,?,?,?,?,?,?,?)}");
			//Gestione dell'eventuale concatenazione su sessione
			SubjectBean subj = SubjectUtil.subject.get();
			// Registration is skipped when the uuid is null or "".
			if (StringUtils.isNotEmpty(subj.getUuidtransaction())) {
				HibernateUtil.addStatement(subj.getUuidtransaction(), pCallableStatement);
			}

			// Registro i parametri out
			pCallableStatement.registerOutParameter(1, Types.INTEGER);
			// Registering 6 as DECIMAL matches the DECIMAL binding of nroprogrverio, so the same
			// slot works in both directions.
			pCallableStatement.registerOutParameter(6, Types.DECIMAL);
			pCallableStatement.registerOutParameter(9, Types.VARCHAR);
			pCallableStatement.registerOutParameter(10, Types.INTEGER);
			pCallableStatement.registerOutParameter(11, Types.VARCHAR);
			//Settaggio parametri in
			HibernateStoreUtil pHibernateStoreUtil  = new HibernateStoreUtil();
			BeanWrapperImpl pBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			
			// parametro_1 goes to position 1, the registered result slot.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "parametro_1", 1, Types.INTEGER, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "codidconnectiontokenin", 2, Types.VARCHAR, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "iduserlavoroin", 3, Types.DECIMAL, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "iddocin", 4, Types.DECIMAL, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "attributiverxmlin", 5, Types.CLOB, connection);
			// Binding a value here as well as registering 6 as an output makes it an in-out
			// parameter, for example passing 2 and reading back whatever the function returns.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "nroprogrverio", 6, Types.DECIMAL, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgrollbckfullin", 7, Types.INTEGER, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgautocommitin", 8, Types.INTEGER, connection);

			//Esecuzione stored
			pCallableStatement.execute();

			//Gestione dell'eventuale concatenazione su sessione
			if (StringUtils.isNotEmpty(subj.getUuidtransaction())) {
				// Only the normal path reaches this removal.
				HibernateUtil.removeStatement(subj.getUuidtransaction());
			}
			//Settaggio parametri out
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "parametro_1", 1, Types.INTEGER);
			// Overwrites nroprogrverio on the bean with the returned value, replacing the input
			// set earlier.
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "nroprogrverio", 6, Types.DECIMAL);
			// Error fields come from positions 9 to 11.
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errcontextout", 9, Types.VARCHAR);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errcodeout", 10, Types.INTEGER);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errmsgout", 11, Types.VARCHAR);
		} catch (Exception e) {
			//Gestione eccezioni
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException) e;
				// Code 1013 and SQLState 72000 together turn into a new SQLException with message
				// "Chiusura forzata" and no cause.
				if (pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");	
				}
			}
			// Everything else is wrapped with the original exception as cause.
			throw new SQLException(e);
		}finally {
			try {
				// Ignoring close errors keeps the primary exception visible to the caller.
				pCallableStatement.close();	
			} catch (Exception e2) {}

		}
	}
}
