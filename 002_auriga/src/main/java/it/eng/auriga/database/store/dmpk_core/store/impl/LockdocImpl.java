/*
 * Calls DMPK_CORE.LOCKDOC through a JDBC CallableStatement for the document id, lock type and two
 * flags held in the bean passed to setBean. Inputs and outputs interleave: positions 2 to 5 and 8
 * to 9 are bound from bean properties. Positions 6, 7 and 10 to 12 are registered as outputs and,
 * together with the return value at 1, copied back onto the same bean after execute. setBean must
 * be called first.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreLockdocBean;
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

public class LockdocImpl {

	private DmpkCoreLockdocBean bean;

	public void setBean(DmpkCoreLockdocBean bean){

		this.bean= bean;
	}

	@SuppressWarnings("deprecation")
	public void execute(Connection connection) throws SQLException {
		CallableStatement st = null;
		try {
			// Eleven arguments plus the "? =" return slot give positions 1 to 12.
			st = connection.prepareCall("{? = call DMPK_CORE.LOCKDOC(?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			// Only with a non-empty transaction id is the statement registered under it, and it is
			// removed once execute returns.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), st);
			}

			st.registerOutParameter(1, java.sql.Types.INTEGER);

			// Positions 6 and 7 are outputs lying between the inputs at 5 and 8, which is why the
			// bindings below skip them.
			st.registerOutParameter(6, java.sql.Types.DECIMAL);

			st.registerOutParameter(7, java.sql.Types.VARCHAR);

			st.registerOutParameter(10, java.sql.Types.VARCHAR);

			st.registerOutParameter(11, java.sql.Types.INTEGER);

			st.registerOutParameter(12, java.sql.Types.VARCHAR);


			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrapBean = BeanPropertyUtility.getBeanWrapper(bean);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"parametro_1", 1, java.sql.Types.INTEGER, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"iduserlavoroin", 3, java.sql.Types.DECIMAL, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"iddocin", 4, java.sql.Types.DECIMAL, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"flgtipolockin", 5, java.sql.Types.VARCHAR, connection);

			// The rollback and autocommit flags go to 8 and 9, after the two output slots;
			// shifting them would bind them to the wrong arguments.
			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"flgrollbckfullin", 8, java.sql.Types.INTEGER, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"flgautocommitin", 9, java.sql.Types.INTEGER, connection);


			// Outputs exist only after this call; an exception here leaves every output property
			// untouched.
			st.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"parametro_1", 1, java.sql.Types.INTEGER);

			// The DECIMAL at 6 and the VARCHAR at 7 are read with the same types they were
			// registered under.
			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"nroprogrlastverout", 6, java.sql.Types.DECIMAL);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"uriverout", 7, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errcontextout", 10, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errcodeout", 11, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errmsgout", 12, java.sql.Types.VARCHAR);


		} catch (Exception ex) {
			// Only code 1013 with SQLState 72000 gets the short "Chiusura forzata" message without
			// the original cause; all other exceptions travel as the cause of a new SQLException.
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
