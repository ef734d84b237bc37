/*
 * Calls DMPK_INT_MGO_EMAIL.ASSEGNAEMAIL over JDBC, binding inputs from the bean by property name
 * and writing the function result and the error fields back into the same bean. A caller sets the
 * bean and then runs execute. Execute prepares, binds, executes, copies results and closes the
 * statement. All failures come out as SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailAssegnaemailBean;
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

public class AssegnaemailImpl {
	private DmpkIntMgoEmailAssegnaemailBean bean;

	public void setBean(DmpkIntMgoEmailAssegnaemailBean bean)
	{
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException
	{
		CallableStatement cs = null;
		try {
			// The call has ten placeholders: index 1 is the function result, 2 to 7 are inputs,
			// and 8 to 10 are outputs.
			cs = pConnection.prepareCall("{? = call DMPK_INT_MGO_EMAIL.ASSEGNAEMAIL(?,?,?,?,?,?,?,?,?)}");

			SubjectBean subjectBean = SubjectUtil.subject.get();
			// The statement is handed to HibernateUtil under the subject's transaction id only
			// when that id is non-empty; a null subject makes this throw.
			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), cs);
			}

			// Outputs are registered before any input is bound, and they must be registered before
			// execute.
			cs.registerOutParameter(1, java.sql.Types.INTEGER);
			cs.registerOutParameter(8, java.sql.Types.VARCHAR);
			cs.registerOutParameter(9, java.sql.Types.INTEGER);
			cs.registerOutParameter(10, java.sql.Types.VARCHAR);

			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			// idemailin is passed as VARCHAR and assegnatarixmlin as an Oracle CLOB, while
			// iduserlavoroin travels as DECIMAL.
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "idemailin", 4, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "assegnatarixmlin", 5, oracle.jdbc.OracleTypes.CLOB, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgrollbckfullin", 6, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgautocommitin", 7, java.sql.Types.INTEGER, pConnection);

			cs.execute();

			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				// This line is reached only when execute returns normally.
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			// Reads the result at index 1 into parametro_1, then the error context, code and
			// message at 8 to 10.
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errcontextout", 8, java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errcodeout", 9, java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errmsgout", 10, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			SQLException pSqlException = null;
			if ((e instanceof SQLException)) {
				pSqlException = (SQLException)e;
				// Error code 1013 with SQLState 72000 yields a fresh "Chiusura forzata"
				// SQLException; other exceptions are wrapped whole.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")))
				{
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		}
		finally {
			try {
				// The empty catch absorbs close errors, including a null cs left by a failed
				// prepareCall.
				cs.close();
			}
			catch (Exception e)
			{
			}
		}
	}
}
