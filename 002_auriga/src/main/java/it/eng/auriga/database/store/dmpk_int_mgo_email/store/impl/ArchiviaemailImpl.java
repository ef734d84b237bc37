/*
 * Executes DMPK_INT_MGO_EMAIL.ARCHIVIAEMAIL over JDBC, taking its inputs from the bean by property
 * name and storing the result, an outcomes CLOB and the error fields back into it. Call setBean
 * first, then execute with an open connection. Execute prepares the statement, binds, runs, copies
 * outputs and closes the statement. Any exception surfaces as a SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailArchiviaemailBean;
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

public class ArchiviaemailImpl {
	private DmpkIntMgoEmailArchiviaemailBean bean;

	public void setBean(DmpkIntMgoEmailArchiviaemailBean bean)
	{
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException
	{
		CallableStatement cs = null;
		try {
			// The call has twelve placeholders: 1 is the result, 2 to 7 and 12 are inputs, and 8
			// to 11 are outputs.
			cs = pConnection.prepareCall("{? = call DMPK_INT_MGO_EMAIL.ARCHIVIAEMAIL(?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subjectBean = SubjectUtil.subject.get();
			// When the current subject holds a non-empty transaction id, HibernateUtil receives
			// this statement under that id; a null subject throws here and is wrapped below.
			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), cs);
			}

			cs.registerOutParameter(1, java.sql.Types.INTEGER);
			// The outcomes come back at index 8 as an Oracle CLOB, which matches the type passed
			// when esitiout is read.
			cs.registerOutParameter(8, oracle.jdbc.OracleTypes.CLOB);
			cs.registerOutParameter(9, java.sql.Types.VARCHAR);
			cs.registerOutParameter(10, java.sql.Types.INTEGER);
			cs.registerOutParameter(11, java.sql.Types.VARCHAR);

			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			// The email id list goes as a CLOB, iduserlavoroin goes as DECIMAL, and motiviin goes
			// as VARCHAR.
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "listaidemailin", 4, oracle.jdbc.OracleTypes.CLOB, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "motiviin", 5, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgrollbckfullin", 6, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgautocommitin", 7, java.sql.Types.INTEGER, pConnection);
			// This input at index 12 is bound after the outputs at 8 to 11, as the call text
			// orders it, and it is passed as VARCHAR rather than INTEGER.
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flggestazionedafarein", 12, java.sql.Types.VARCHAR, pConnection);

			cs.execute();

			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				// This line runs only after a normal return from execute.
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "esitiout", 8, oracle.jdbc.OracleTypes.CLOB);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errcontextout", 9, java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errcodeout", 10, java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errmsgout", 11, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			SQLException pSqlException = null;
			if ((e instanceof SQLException)) {
				pSqlException = (SQLException)e;
				// Error code 1013 with SQLState 72000 is turned into a plain "Chiusura forzata"
				// SQLException without a cause; any other exception is wrapped.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")))
				{
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		}
		finally {
			try {
				// A null cs, left by a failed prepareCall, or any close error is swallowed by the
				// empty catch.
				cs.close();
			}
			catch (Exception e)
			{
			}
		}
	}
}
