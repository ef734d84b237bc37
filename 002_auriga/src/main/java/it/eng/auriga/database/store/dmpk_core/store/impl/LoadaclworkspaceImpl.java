/*
 * Calls the DMPK_CORE.LOADACLWORKSPACE database function through a JDBC CallableStatement, using
 * the bean passed to setBean as both the source of the inputs and the target of the outputs.
 * execute registers the output slots and binds the token, working user and workspace id from bean
 * properties. It then runs the call and copies the return value, two flags, the ACL XML CLOB and
 * the error fields back onto the same bean. setBean must be called before execute, and the
 * connection is left open for the caller.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreLoadaclworkspaceBean;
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

public class LoadaclworkspaceImpl {

	/**
	 * Holds the request before execute and the results after it, because the same instance is read
	 * for inputs and written for outputs.
	 */
	private DmpkCoreLoadaclworkspaceBean bean;

	public void setBean(DmpkCoreLoadaclworkspaceBean bean){

		this.bean= bean;
	}

	@SuppressWarnings("deprecation")
	public void execute(Connection connection) throws SQLException {
		CallableStatement st = null;
		try {
			// The leading "? =" makes position 1 the return value, so the nine arguments take
			// positions 2 to 10: 2 to 4 are inputs and 5 to 10 are outputs.
			st = connection.prepareCall("{? = call DMPK_CORE.LOADACLWORKSPACE(?,?,?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			// When the current subject carries a non-empty transaction id, the statement is
			// registered under that id while the call runs and removed after execute returns.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), st);
			}

			// Outputs must be registered before execute, as JDBC requires.
			st.registerOutParameter(1, java.sql.Types.INTEGER);

			st.registerOutParameter(5, java.sql.Types.INTEGER);

			st.registerOutParameter(6, oracle.jdbc.OracleTypes.CLOB);

			st.registerOutParameter(7, java.sql.Types.INTEGER);

			st.registerOutParameter(8, java.sql.Types.VARCHAR);

			st.registerOutParameter(9, java.sql.Types.INTEGER);

			st.registerOutParameter(10, java.sql.Types.VARCHAR);


			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrapBean = BeanPropertyUtility.getBeanWrapper(bean);

			// Position 1 is the return slot; parametro_1 is handed to it here and copied back from
			// it after execute.
			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"parametro_1", 1, java.sql.Types.INTEGER, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"iduserlavoroin", 3, java.sql.Types.DECIMAL, connection);

			lHibernateStoreUtil.settingParameterOnStore(st, bean, wrapBean,
					"idworkspacein", 4, java.sql.Types.DECIMAL, connection);


			st.execute();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// Each output position is copied into the named bean property with the type it was
			// registered under, so position 6 (a CLOB) goes to aclxmlout.
			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"parametro_1", 1, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"flgpropagazioneconsentitaout", 5, java.sql.Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"aclxmlout", 6, oracle.jdbc.OracleTypes.CLOB);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"flgabilupdout", 7, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errcontextout", 8, java.sql.Types.VARCHAR);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errcodeout", 9, java.sql.Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(st, bean, wrapBean,
					"errmsgout", 10, java.sql.Types.VARCHAR);


		} catch (Exception ex) {
			// Error code 1013 with SQLState 72000 becomes a new SQLException carrying only the
			// message "Chiusura forzata"; any other exception, SQL or not, is wrapped as the cause
			// of a new SQLException.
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
