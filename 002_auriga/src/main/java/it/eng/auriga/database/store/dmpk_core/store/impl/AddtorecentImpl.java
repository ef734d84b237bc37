/*
 * Runs the DMPK_CORE.ADDTORECENT stored function from the values in a DmpkCoreAddtorecentBean. It
 * writes back only the result and error fields. Its inputs differ from the sibling calls: there is
 * no codidconnectiontokenin or iduserlavoroin, but flgtpdominioautin, iddominioautin and iduserin,
 * plus two inputs placed after the error outputs. setBean must run first. A non-empty subject
 * transaction uuid registers the statement with HibernateUtil around the call. All failures are
 * rethrown as SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreAddtorecentBean;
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

public class AddtorecentImpl {

	/**
	 * Holds the inputs for every input position and receives the result and error outputs after
	 * execute.
	 */
	private DmpkCoreAddtorecentBean bean;


	public void setBean(DmpkCoreAddtorecentBean bean) {
		this.bean = bean;
	}

	/**
	 * Operazioni di business
	 */
	public void execute(Connection connection) throws SQLException{

		CallableStatement pCallableStatement  = null;

		try {
			// Fifteen positions: 1 is the result, 2 to 10 are inputs, 11 to 13 are outputs, and 14
			// and 15 are inputs again.
			pCallableStatement = connection.prepareCall("{? = call DMPK_CORE.ADDTORECENT(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			//Gestione dell'eventuale concatenazione su sessione
			SubjectBean subj = SubjectUtil.subject.get();
			// Null or empty uuid means no HibernateUtil registration.
			if (StringUtils.isNotEmpty(subj.getUuidtransaction())) {
				HibernateUtil.addStatement(subj.getUuidtransaction(), pCallableStatement);
			}

			// Registro i parametri out
			pCallableStatement.registerOutParameter(1, Types.INTEGER);
			// Only 1 and 11 to 13 are registered. Every other position is bound as an input below.
			pCallableStatement.registerOutParameter(11, Types.VARCHAR);
			pCallableStatement.registerOutParameter(12, Types.INTEGER);
			pCallableStatement.registerOutParameter(13, Types.VARCHAR);
			//Settaggio parametri in
			HibernateStoreUtil pHibernateStoreUtil  = new HibernateStoreUtil();
			BeanWrapperImpl pBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			
			// parametro_1 is set on position 1, which is also the registered result slot.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "parametro_1", 1, Types.INTEGER, connection);
			// Positions 2 to 4 take flgtpdominioautin, iddominioautin and iduserin instead of the
			// connection token and working user used by the sibling calls.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgtpdominioautin", 2, Types.INTEGER, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "iddominioautin", 3, Types.DECIMAL, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "iduserin", 4, Types.DECIMAL, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgtipoobjin", 5, Types.VARCHAR, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "idobjin", 6, Types.DECIMAL, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgvlin", 7, Types.VARCHAR, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "motiviin", 8, Types.VARCHAR, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgrollbckfullin", 9, Types.INTEGER, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgautocommitin", 10, Types.INTEGER, connection);
			// The order of these calls does not matter, only the index. Inputs at 14 and 15 follow
			// the 11 to 13 error block, so shifting either index would bind a value to an output
			// slot.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "iddocdownloadedin", 14, Types.DECIMAL, connection);
			// nroverdownloadedin is bound as INTEGER, while iddocdownloadedin is DECIMAL.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "nroverdownloadedin", 15, Types.INTEGER, connection);

			//Esecuzione stored
			pCallableStatement.execute();

			//Gestione dell'eventuale concatenazione su sessione
			if (StringUtils.isNotEmpty(subj.getUuidtransaction())) {
				// Reached only when execute completed normally.
				HibernateUtil.removeStatement(subj.getUuidtransaction());
			}
			//Settaggio parametri out
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "parametro_1", 1, Types.INTEGER);
			// Positions 11 to 13 map to errcontextout, errcodeout and errmsgout respectively.
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errcontextout", 11, Types.VARCHAR);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errcodeout", 12, Types.INTEGER);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errmsgout", 13, Types.VARCHAR);
		} catch (Exception e) {
			//Gestione eccezioni
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException) e;
				// The pair code 1013 and SQLState 72000 produces a new SQLException with message
				// "Chiusura forzata" and no cause attached.
				if (pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");	
				}
			}
			// Otherwise the exception is wrapped and kept as cause.
			throw new SQLException(e);
		}finally {
			try {
				// Exceptions from close are swallowed so they do not mask the one in flight.
				pCallableStatement.close();	
			} catch (Exception e2) {}

		}
	}
}
