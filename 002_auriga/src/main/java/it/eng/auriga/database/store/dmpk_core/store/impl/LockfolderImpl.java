/*
 * Calls DMPK_CORE.LOCKFOLDER through a JDBC CallableStatement, taking the folder id, lock type,
 * and rollback and autocommit flags from the bean passed to setBean. After execute, the return
 * value, the URI at position 6 and the three error fields are copied back onto the same bean
 * through HibernateStoreUtil. setBean must be called first, and the connection is left open.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreLockfolderBean;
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

public class LockfolderImpl {

	private DmpkCoreLockfolderBean bean;

	public void setBean(DmpkCoreLockfolderBean bean){

		this.bean= bean;
	}

	@SuppressWarnings("deprecation")
	public void execute(Connection connection) throws SQLException {
		CallableStatement st = null;
		try {
			// Ten arguments follow the "? =" return slot, so positions run from 1 to 11.
			st = connection.prepareCall("{? = call DMPK_CORE.LOCKFOLDER(?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				// The statement is registered under the subject's transaction id only while the
				// call runs, and only when that id is non-empty.
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), st);
			}

			st.registerOutParameter(1, java.sql.Types.INTEGER);

			// Position 6 is the single output between the inputs at 5 and 7; the error outputs
			// follow at 9 to 11.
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
					"idfolderin", 4, java.sql.Types.DECIMAL, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"flgtipolockin", 5, java.sql.Types.VARCHAR, connection);

			// The flags go to 7 and 8, after the output at 6, and these positions must follow the
			// function's argument order.
			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"flgrollbckfullin", 7, java.sql.Types.INTEGER, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"flgautocommitin", 8, java.sql.Types.INTEGER, connection);


			st.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// Each output is copied into the bean property named here using its registered type;
			// position 1 holds the function's return value.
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
			// Code 1013 with SQLState 72000 becomes a bare "Chiusura forzata" SQLException;
			// anything else is wrapped in a new SQLException, so callers see only SQLException.
			if(ex instanceof java.sql.SQLException){
				SQLException pSqlException = (SQLException) ex;
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(ex);
		} finally {
			// Close failures are ignored so they cannot mask the result or an exception already
			// thrown.
			try{st.close();} catch(Exception e){}
		}
	}

}
