/*
 * Calls DMPK_CORE.LOCKWORKSPACE through a JDBC CallableStatement, taking the workspace id, lock
 * type, and rollback and autocommit flags from the bean passed to setBean. After execute, the
 * return value, the URI at position 6 and the three error fields are copied back onto the same
 * bean through HibernateStoreUtil. setBean must precede execute, and the connection is left open
 * for the caller.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreLockworkspaceBean;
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

public class LockworkspaceImpl {

	private DmpkCoreLockworkspaceBean bean;

	public void setBean(DmpkCoreLockworkspaceBean bean){

		this.bean= bean;
	}

	@SuppressWarnings("deprecation")
	public void execute(Connection connection) throws SQLException {
		CallableStatement st = null;
		try {
			// The "? =" return slot is position 1, so the ten arguments occupy positions 2 to 11.
			st = connection.prepareCall("{? = call DMPK_CORE.LOCKWORKSPACE(?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				// Only when the current subject has a non-empty transaction id is the statement
				// registered under it, and it is removed after execute.
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), st);
			}

			st.registerOutParameter(1, java.sql.Types.INTEGER);

			// Position 6 is the only output among the inputs; the error outputs sit at 9 to 11.
			st.registerOutParameter(6, java.sql.Types.VARCHAR);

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
					"idworkspacein", 4, java.sql.Types.DECIMAL, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"flgtipolockin", 5, java.sql.Types.VARCHAR, connection);

			// The flags land on 7 and 8 because position 6 is output-only; the indices must follow
			// the function's argument order.
			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"flgrollbckfullin", 7, java.sql.Types.INTEGER, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"flgautocommitin", 8, java.sql.Types.INTEGER, connection);


			// Outputs can be read only after this call; if it throws, the bean's output properties
			// stay as they were.
			st.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// Position 1 carries the function's return value into parametro_1, and the remaining
			// outputs follow with their registered types.
			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"parametro_1", 1, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"uriout", 6, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errcontextout", 9, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errcodeout", 10, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errmsgout", 11, java.sql.Types.VARCHAR);


		} catch (Exception ex) {
			// Code 1013 with SQLState 72000 is turned into a plain "Chiusura forzata" SQLException
			// without the original cause; all other exceptions are wrapped in a new SQLException.
			if(ex instanceof java.sql.SQLException){
				SQLException pSqlException = (SQLException) ex;
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(ex);
		} finally {
			try{st.close();} catch(Exception e){}
		}
	}

}
