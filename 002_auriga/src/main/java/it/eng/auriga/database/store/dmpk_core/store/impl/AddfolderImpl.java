/*
 * Runs the DMPK_CORE.ADDFOLDER stored function. Inputs come from a DmpkCoreAddfolderBean, and the
 * result, the new folder id and the error fields are written back onto the same bean. setBean must
 * come before execute, since both steps work on the single bean field. If the current subject has
 * a transaction uuid, the statement is registered with HibernateUtil for the duration of the call.
 * All exceptions are rethrown as SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreAddfolderBean;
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

public class AddfolderImpl {

	/**
	 * Input and output holder for one call, read and written through a BeanWrapperImpl by property
	 * name.
	 */
	private DmpkCoreAddfolderBean bean;


	public void setBean(DmpkCoreAddfolderBean bean) {
		this.bean = bean;
	}

	/**
	 * Operazioni di business
	 */
	public void execute(Connection connection) throws SQLException{

		CallableStatement pCallableStatement  = null;


		try {
			// Ten positions: 1 is the result, and 2 to 10 are the nine arguments. 5, 8, 9 and 10
			// are outputs, and 2, 3, 4, 6 and 7 are inputs.
			pCallableStatement = connection.prepareCall("{? = call DMPK_CORE.ADDFOLDER(?,?,?,?,?,?,?,?,?)}");
			//Gestione dell'eventuale concatenazione su sessione
			SubjectBean subj = SubjectUtil.subject.get();
			// Empty and null uuids both skip the HibernateUtil registration.
			if (StringUtils.isNotEmpty(subj.getUuidtransaction())) {
				HibernateUtil.addStatement(subj.getUuidtransaction(), pCallableStatement);
			}

			// Registro i parametri out
			pCallableStatement.registerOutParameter(1, Types.INTEGER);
			// Registration must happen before execute, otherwise the outputs cannot be fetched
			// afterwards.
			pCallableStatement.registerOutParameter(5, Types.DECIMAL);
			pCallableStatement.registerOutParameter(8, Types.VARCHAR);
			pCallableStatement.registerOutParameter(9, Types.INTEGER);
			pCallableStatement.registerOutParameter(10, Types.VARCHAR);
			//Settaggio parametri in
			HibernateStoreUtil pHibernateStoreUtil  = new HibernateStoreUtil();
			BeanWrapperImpl pBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Property parametro_1 is bound to position 1, the same slot registered as the
			// function result.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "parametro_1", 1, Types.INTEGER, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "codidconnectiontokenin", 2, Types.VARCHAR, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "iduserlavoroin", 3, Types.DECIMAL, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "attributixmlin", 4, Types.CLOB, connection);
			// Position 5 is skipped because idfolderout is output-only.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgrollbckfullin", 6, Types.INTEGER, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgautocommitin", 7, Types.INTEGER, connection);

			//Esecuzione stored
			pCallableStatement.execute();

			//Gestione dell'eventuale concatenazione su sessione
			if (StringUtils.isNotEmpty(subj.getUuidtransaction())) {
				// Runs only on the success path, after execute has returned.
				HibernateUtil.removeStatement(subj.getUuidtransaction());
			}
			//Settaggio parametri out
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "parametro_1", 1, Types.INTEGER);
			// The folder id comes back as a DECIMAL into idfolderout.
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "idfolderout", 5, Types.DECIMAL);
			// Positions 8 to 10 fill errcontextout, errcodeout and errmsgout.
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errcontextout", 8, Types.VARCHAR);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errcodeout", 9, Types.INTEGER);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errmsgout", 10, Types.VARCHAR);
		} catch (Exception e) {
			//Gestione eccezioni
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException) e;
				// Vendor code 1013 together with SQLState 72000 yields a fresh SQLException with
				// message "Chiusura forzata" and no cause.
				if (pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");	
				}
			}
			// Any other failure is wrapped with the original as cause.
			throw new SQLException(e);
		}finally {
			try {
				// A failure while closing is ignored so that it does not hide the exception being
				// thrown.
				pCallableStatement.close();	
			} catch (Exception e2) {}

		}
	}
}
