/*
 * Runs DMPK_INT_MGO_EMAIL.COLLEGANOTIFICA through JDBC, with the bean giving seven inputs and
 * receiving the function result and the error context, code and message. setBean must precede
 * execute. Execute prepares the call, binds inputs by property name, runs it, copies the outputs
 * back into the bean and closes the statement. Every failure is reported as SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailColleganotificaBean;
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

public class ColleganotificaImpl {
	private DmpkIntMgoEmailColleganotificaBean bean;

	public void setBean(DmpkIntMgoEmailColleganotificaBean bean)
	{
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException
	{
		CallableStatement cs = null;
		try {
			// The call has eleven placeholders: 1 is the function result, 2 to 8 are inputs, and 9
			// to 11 are outputs.
			cs = pConnection.prepareCall("{? = call DMPK_INT_MGO_EMAIL.COLLEGANOTIFICA(?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subjectBean = SubjectUtil.subject.get();
			// With a non-empty transaction id on the current subject, HibernateUtil gets the
			// statement under that id; a null subject throws here, and the catch wraps it.
			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), cs);
			}

			// The output indexes 9 to 11 follow the seven inputs, so they must move if an input is
			// added.
			cs.registerOutParameter(1, java.sql.Types.INTEGER);
			cs.registerOutParameter(9, java.sql.Types.VARCHAR);
			cs.registerOutParameter(10, java.sql.Types.INTEGER);
			cs.registerOutParameter(11, java.sql.Types.VARCHAR);

			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			// The received email id, the sent destination id and the notes all go as VARCHAR; only
			// iduserlavoroin is DECIMAL.
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "idemailricevutain", 4, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "iddestemailinviatain", 5, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "notein", 6, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgrollbckfullin", 7, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgautocommitin", 8, java.sql.Types.INTEGER, pConnection);

			cs.execute();

			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				// This line runs only if execute did not throw.
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			// Each output index is read into the named bean property with the type it was
			// registered under.
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errcontextout", 9, java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errcodeout", 10, java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errmsgout", 11, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			SQLException pSqlException = null;
			if ((e instanceof SQLException)) {
				pSqlException = (SQLException)e;
				// Error code 1013 with SQLState 72000 is rethrown as a new "Chiusura forzata"
				// SQLException with no cause; anything else becomes the cause of a new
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
				// If prepareCall failed, cs is null; that failure and any close error are dropped
				// here.
				cs.close();
			}
			catch (Exception e)
			{
			}
		}
	}
}
