/*
 * Calls DMPK_CORE.LOADDETTWORKSPACE through a JDBC CallableStatement to fill the bean set by
 * setBean with a workspace's details. The token and working user go in at positions 2 and 3. The
 * workspace id and name at 4 and 5 are in-out, so the values read from the bean are replaced by
 * whatever the function returns there. After execute, HibernateStoreUtil copies the return value
 * and every output, including two CLOBs, back onto the same bean by property name; setBean must be
 * called first.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreLoaddettworkspaceBean;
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

public class LoaddettworkspaceImpl {

	private DmpkCoreLoaddettworkspaceBean bean;

	public void setBean(DmpkCoreLoaddettworkspaceBean bean){

		this.bean= bean;
	}

	@SuppressWarnings("deprecation")
	public void execute(Connection connection) throws SQLException {
		CallableStatement st = null;
		try {
			// Seventeen arguments plus the return slot give positions 1 to 18, and every index
			// below, input or output, must match the function's argument order.
			st = connection.prepareCall("{? = call DMPK_CORE.LOADDETTWORKSPACE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			// The statement is kept under the subject's transaction id only between here and the
			// removal after execute, and only when that id is non-empty.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), st);
			}

			st.registerOutParameter(1, java.sql.Types.INTEGER);

			// Positions 4 and 5 are registered as outputs here and also bound as inputs below,
			// which is how JDBC passes in-out arguments; registration must happen before execute.
			st.registerOutParameter(4, java.sql.Types.DECIMAL);

			st.registerOutParameter(5, java.sql.Types.VARCHAR);

			st.registerOutParameter(6, java.sql.Types.VARCHAR);

			st.registerOutParameter(7, java.sql.Types.VARCHAR);

			st.registerOutParameter(8, java.sql.Types.INTEGER);

			st.registerOutParameter(9, java.sql.Types.VARCHAR);

			st.registerOutParameter(10, java.sql.Types.INTEGER);

			st.registerOutParameter(11, java.sql.Types.VARCHAR);

			st.registerOutParameter(12, java.sql.Types.VARCHAR);

			st.registerOutParameter(13, oracle.jdbc.OracleTypes.CLOB);

			st.registerOutParameter(14, java.sql.Types.INTEGER);

			st.registerOutParameter(15, oracle.jdbc.OracleTypes.CLOB);

			st.registerOutParameter(16, java.sql.Types.VARCHAR);

			st.registerOutParameter(17, java.sql.Types.INTEGER);

			st.registerOutParameter(18, java.sql.Types.VARCHAR);


			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrapBean = BeanPropertyUtility.getBeanWrapper(bean);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"parametro_1", 1, java.sql.Types.INTEGER, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"iduserlavoroin", 3, java.sql.Types.DECIMAL, connection);

			// idworkspaceio and nomeworkspaceio feed positions 4 and 5 and are read back into the
			// same properties after the call, so afterwards the bean may no longer hold the
			// caller's values.
			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"idworkspaceio", 4, java.sql.Types.DECIMAL, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"nomeworkspaceio", 5, java.sql.Types.VARCHAR, connection);




			// Outputs are available only after this returns; if it throws, none of the bean
			// properties below are updated.
			st.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"parametro_1", 1, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"idworkspaceio", 4, java.sql.Types.DECIMAL);
			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"nomeworkspaceio", 5, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"desworkspaceout", 6, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"annotazioniout", 7, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"flgconspropagazpermessiout", 8, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"estremilockout", 9, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"flgannout", 10, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"ciprovworkspaceout", 11, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"rowidout", 12, java.sql.Types.VARCHAR);

			// The outputs at 13 and 15 are registered with OracleTypes.CLOB and must be read back
			// with that same type.
			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"attributiaddout", 13, oracle.jdbc.OracleTypes.CLOB);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"flgmostraaltriattrout", 14, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"dettaglioperazioniout", 15, oracle.jdbc.OracleTypes.CLOB);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errcontextout", 16, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errcodeout", 17, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errmsgout", 18, java.sql.Types.VARCHAR);


		} catch (Exception ex) {
			// Code 1013 with state 72000 is replaced by a SQLException whose only content is the
			// message "Chiusura forzata"; every other failure, checked or runtime, is rethrown
			// wrapped in a new SQLException.
			if(ex instanceof java.sql.SQLException){
				SQLException pSqlException = (SQLException) ex;
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(ex);
		} finally {
			// Errors while closing the statement are ignored, so they cannot replace the outcome
			// above.
			try{st.close();} catch(Exception e){}
		}
	}

}
