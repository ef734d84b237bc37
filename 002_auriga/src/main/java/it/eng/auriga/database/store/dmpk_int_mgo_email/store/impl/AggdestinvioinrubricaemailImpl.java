/*
 * Runs the database function DMPK_INT_MGO_EMAIL.AGGDESTINVIOINRUBRICAEMAIL over JDBC, using one
 * bean both to supply the inputs and to receive the outputs. A caller sets the bean and then calls
 * execute on an open connection. Execute prepares the call, binds the inputs by bean property
 * name, runs it, copies the result and error fields back into the bean, and closes the statement.
 * Every failure leaves execute as a SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailAggdestinvioinrubricaemailBean;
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

public class AggdestinvioinrubricaemailImpl {
	private DmpkIntMgoEmailAggdestinvioinrubricaemailBean bean;

	public void setBean(DmpkIntMgoEmailAggdestinvioinrubricaemailBean bean)
	{
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException
	{
		CallableStatement cs = null;
		try {
			// The call has ten placeholders: index 1 takes the function result, 2 to 7 are inputs,
			// and 8 to 10 are outputs.
			cs = pConnection.prepareCall("{? = call DMPK_INT_MGO_EMAIL.AGGDESTINVIOINRUBRICAEMAIL(?,?,?,?,?,?,?,?,?)}");

			SubjectBean subjectBean = SubjectUtil.subject.get();
			// When the current subject carries a non-empty transaction id, the statement is
			// registered with HibernateUtil under that id. A null subject makes this line throw,
			// and the catch below wraps that exception.
			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), cs);
			}

			cs.registerOutParameter(1, java.sql.Types.INTEGER);
			cs.registerOutParameter(8, java.sql.Types.VARCHAR);
			cs.registerOutParameter(9, java.sql.Types.INTEGER);
			cs.registerOutParameter(10, java.sql.Types.VARCHAR);

			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Each string names the bean property bound at that index, with its SQL type; the ids
			// go as DECIMAL and xmldestinviomailin as an Oracle CLOB.
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "idudin", 4, java.sql.Types.DECIMAL, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "xmldestinviomailin", 5, oracle.jdbc.OracleTypes.CLOB, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgrollbckfullin", 6, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgautocommitin", 7, java.sql.Types.INTEGER, pConnection);

			cs.execute();

			// This line is reached only after execute returns normally, and before any result is
			// copied into the bean.
			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errcontextout", 8, java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errcodeout", 9, java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errmsgout", 10, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			SQLException pSqlException = null;
			if ((e instanceof SQLException)) {
				pSqlException = (SQLException)e;
				// Error code 1013 with SQLState 72000 becomes a new SQLException that carries only
				// the message "Chiusura forzata"; any other exception becomes the cause of a new
				// SQLException.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")))
				{
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		}
		finally {
			try {
				// After a failed prepareCall, cs is null; the empty catch absorbs that and any
				// error from close.
				cs.close();
			}
			catch (Exception e)
			{
			}
		}
	}
}
