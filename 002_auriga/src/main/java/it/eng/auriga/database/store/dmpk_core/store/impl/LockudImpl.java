/*
 * Calls DMPK_CORE.LOCKUD through a JDBC CallableStatement for the idudin id, lock type and flags
 * held in the bean passed to setBean. Positions 2 to 5, 7 and 8 are inputs. The return value, an
 * XML CLOB at 6, and the error context, code and message at 9 to 11 are copied back onto the same
 * bean after execute. setBean must be called first.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreLockudBean;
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

public class LockudImpl {

	private DmpkCoreLockudBean bean;

	public void setBean(DmpkCoreLockudBean bean){

		this.bean= bean;
	}

	@SuppressWarnings("deprecation")
	public void execute(Connection connection) throws SQLException {
		CallableStatement st = null;
		try {
			// "? =" puts the return value at position 1, so the ten arguments take positions 2 to
			// 11.
			st = connection.prepareCall("{? = call DMPK_CORE.LOCKUD(?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				// The statement is registered under the subject's non-empty transaction id only
				// for the duration of the call.
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), st);
			}

			st.registerOutParameter(1, java.sql.Types.INTEGER);

			// Position 6 is registered as an Oracle CLOB and is read back into docudxmlout after
			// the call.
			st.registerOutParameter(6, oracle.jdbc.OracleTypes.CLOB);

			st.registerOutParameter(9, java.sql.Types.VARCHAR);

			st.registerOutParameter(10, java.sql.Types.INTEGER);

			st.registerOutParameter(11, java.sql.Types.VARCHAR);


			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrapBean = BeanPropertyUtility.getBeanWrapper(bean);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"parametro_1", 1, java.sql.Types.INTEGER, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"iduserlavoroin", 3, java.sql.Types.DECIMAL, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"idudin", 4, java.sql.Types.DECIMAL, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"flgtipolockin", 5, java.sql.Types.VARCHAR, connection);

			// The flags skip position 6, which is output-only, and are bound to 7 and 8.
			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"flgrollbckfullin", 7, java.sql.Types.INTEGER, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"flgautocommitin", 8, java.sql.Types.INTEGER, connection);


			// The reads below are valid only after this returns; the transaction registration is
			// removed right after it.
			st.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"parametro_1", 1, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"docudxmlout", 6, oracle.jdbc.OracleTypes.CLOB);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errcontextout", 9, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errcodeout", 10, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errmsgout", 11, java.sql.Types.VARCHAR);


		} catch (Exception ex) {
			if(ex instanceof java.sql.SQLException){
				SQLException pSqlException = (SQLException) ex;
				// Code 1013 with SQLState 72000 yields a new SQLException with only the message
				// "Chiusura forzata"; every other exception is wrapped as the cause of a new
				// SQLException.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(ex);
		} finally {
			// Errors from close are ignored, so the result or the exception already thrown stays
			// as it is.
			try{st.close();} catch(Exception e){}
		}
	}

}
