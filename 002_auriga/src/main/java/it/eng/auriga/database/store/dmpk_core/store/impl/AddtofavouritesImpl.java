/*
 * Runs the DMPK_CORE.ADDTOFAVOURITES stored function with arguments taken from a
 * DmpkCoreAddtofavouritesBean. Unlike the document and folder calls, it returns no new id: only
 * the result code and the three error fields are copied back onto the bean. setBean must precede
 * execute. While the subject has a transaction uuid, the statement is registered with
 * HibernateUtil until execution ends. Every exception surfaces as SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreAddtofavouritesBean;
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

public class AddtofavouritesImpl {

	/**
	 * Supplies the object type, object id, reason and flag inputs, and receives the result and
	 * error outputs.
	 */
	private DmpkCoreAddtofavouritesBean bean;


	public void setBean(DmpkCoreAddtofavouritesBean bean) {
		this.bean = bean;
	}

	/**
	 * Operazioni di business
	 */
	public void execute(Connection connection) throws SQLException {

		CallableStatement pCallableStatement = null;
		try {
			// Eleven positions: the result is at 1, inputs are at 2 to 8, and outputs are at 9 to
			// 11.
			pCallableStatement = connection.prepareCall("{? = call DMPK_CORE.ADDTOFAVOURITES(?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subj = SubjectUtil.subject.get();
			// A null or empty uuid leaves the statement unregistered.
			if (StringUtils.isNotEmpty(subj.getUuidtransaction())) {
				HibernateUtil.addStatement(subj.getUuidtransaction(), pCallableStatement);
			}

			// Registro i parametri out
			pCallableStatement.registerOutParameter(1, Types.INTEGER);
			// Types.VARCHAR, INTEGER and VARCHAR for 9 to 11 must match the reads below.
			pCallableStatement.registerOutParameter(9, Types.VARCHAR);
			pCallableStatement.registerOutParameter(10, Types.INTEGER);
			pCallableStatement.registerOutParameter(11, Types.VARCHAR);
			//Settaggio parametri in
			HibernateStoreUtil pHibernateStoreUtil  = new HibernateStoreUtil();
			BeanWrapperImpl pBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			
			// parametro_1 is bound to position 1 as well as being registered as the result.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "parametro_1", 1, Types.INTEGER, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "codidconnectiontokenin", 2, Types.VARCHAR, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "iduserlavoroin", 3, Types.DECIMAL, connection);
			// Positions 4 to 8 are all inputs, so the input indexes here run without gaps from 2
			// to 8.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgtipoobjin", 4, Types.VARCHAR, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "idobjin", 5, Types.DECIMAL, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "motiviin", 6, Types.VARCHAR, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgrollbckfullin", 7, Types.INTEGER, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgautocommitin", 8, Types.INTEGER, connection);

			//Esecuzione stored
			pCallableStatement.execute();
			
			// Skipped when execute throws, because control jumps straight to the catch.
			if (StringUtils.isNotEmpty(subj.getUuidtransaction())) {
				HibernateUtil.removeStatement(subj.getUuidtransaction());
			}
			
			//Settaggio parametri out
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "parametro_1", 1, Types.INTEGER);
			// Outputs go to errcontextout (9), errcodeout (10) and errmsgout (11).
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errcontextout", 9, Types.VARCHAR);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errcodeout", 10, Types.INTEGER);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errmsgout", 11, Types.VARCHAR);
		} catch (Exception e) {
			//Gestione eccezioni
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException) e;
				// Code 1013 with SQLState 72000 becomes a new SQLException with message "Chiusura
				// forzata", dropping the original.
				if (pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");	
				}
			}
			// Other exceptions are wrapped and keep their cause.
			throw new SQLException(e);
		}finally {
			try {
				// Close errors are discarded so the exception already being thrown still
				// propagates.
				pCallableStatement.close();	
			} catch (Exception e2) {}
			
		}
	}
}
