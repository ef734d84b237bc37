/*
 * Runs the DMPK_CORE.ADDDOC stored function over JDBC. It reads the inputs from a
 * DmpkCoreAdddocBean by property name and writes the function result and output parameters back
 * onto the same bean. setBean must be called before execute, because execute reads and writes only
 * that one field. When the current subject has a transaction uuid, the statement is handed to
 * HibernateUtil before execution and removed after it. Every failure leaves execute as an
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreAdddocBean;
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

public class AdddocImpl {

	/**
	 * Carries the inputs in and, once execute returns, the outputs out, accessed by property name
	 * through a BeanWrapperImpl.
	 */
	private DmpkCoreAdddocBean bean;


	public void setBean(DmpkCoreAdddocBean bean) {
		this.bean = bean;
	}

	/**
	 * Operazioni di business
	 */
	public void execute(Connection connection) throws SQLException {

		// Declared before the try so the finally block can reach it.
		CallableStatement pCallableStatement = null;
		try {
			// Twelve positions in all: 1 is the function result and 2 to 12 are the eleven
			// arguments. 5, 6, 7, 10, 11 and 12 are outputs, and 2, 3, 4, 8 and 9 are inputs.
			pCallableStatement = connection.prepareCall("{? = call DMPK_CORE.ADDDOC(?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subj = SubjectUtil.subject.get();
			// isNotEmpty is false for both null and "", so the statement is linked to
			// HibernateUtil only when the uuid has text.
			if (StringUtils.isNotEmpty(subj.getUuidtransaction())) {
				HibernateUtil.addStatement(subj.getUuidtransaction(), pCallableStatement);
			}

			// Registro i parametri out
			pCallableStatement.registerOutParameter(1, Types.INTEGER);
			// The Types code registered for each position must match the one used when reading it
			// back in the settinParameterOnBean calls below.
			pCallableStatement.registerOutParameter(5, Types.DECIMAL);
			pCallableStatement.registerOutParameter(6, Types.DECIMAL);
			pCallableStatement.registerOutParameter(7, Types.CLOB);
			pCallableStatement.registerOutParameter(10, Types.VARCHAR);
			pCallableStatement.registerOutParameter(11, Types.INTEGER);
			pCallableStatement.registerOutParameter(12, Types.VARCHAR);
			//Settaggio parametri in
			HibernateStoreUtil pHibernateStoreUtil  = new HibernateStoreUtil();
			BeanWrapperImpl pBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Position 1 is also passed as an input from property parametro_1, although it was
			// registered above as the result slot.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "parametro_1", 1, Types.INTEGER, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "codidconnectiontokenin", 2, Types.VARCHAR, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "iduserlavoroin", 3, Types.DECIMAL, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "attributiuddocxmlin", 4, Types.CLOB, connection);
			// Positions 5 to 7 are skipped here because they are output-only. Inputs resume at 8.
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgrollbckfullin", 8, Types.INTEGER, connection);
			pHibernateStoreUtil.settingParameterOnStore(pCallableStatement, bean, pBeanWrapperImpl, "flgautocommitin", 9, Types.INTEGER, connection);

			//Esecuzione stored
			pCallableStatement.execute();
			
			// Reached only when execute returned without throwing.
			if (StringUtils.isNotEmpty(subj.getUuidtransaction())) {
				HibernateUtil.removeStatement(subj.getUuidtransaction());
			}
			
			//Settaggio parametri out
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "parametro_1", 1, Types.INTEGER);
			// Each call copies one output into the named bean property; for example, position 5
			// lands in idudout as a DECIMAL.
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "idudout", 5, Types.DECIMAL);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "iddocout", 6, Types.DECIMAL);
			// urixmlout is read back as a CLOB.
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "urixmlout", 7, Types.CLOB);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errcontextout", 10, Types.VARCHAR);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errcodeout", 11, Types.INTEGER);
			pHibernateStoreUtil.settinParameterOnBean(pCallableStatement, bean, pBeanWrapperImpl, "errmsgout", 12, Types.VARCHAR);
		} catch (Exception e) {
			//Gestione eccezioni
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException) e;
				// An SQLException with vendor code 1013 and SQLState 72000 is replaced by a new
				// SQLException that carries only the message "Chiusura forzata" and not the
				// original cause.
				if (pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");	
				}
			}
			// Every other exception, checked or runtime, is wrapped so callers see only
			// SQLException, with the original kept as cause.
			throw new SQLException(e);
		}finally {
			try {
				// Exceptions from close are swallowed so they cannot replace an exception already
				// leaving the try or catch.
				pCallableStatement.close();	
			} catch (Exception e2) {}
			
		}
	}
}
