/*
 * Calls DMPK_INT_MGO_EMAIL.ANNULLAARCHIVIAZIONEEMAIL over JDBC, reading its inputs from the bean
 * by property name and writing the result, a CLOB of outcomes and the error fields back into that
 * bean. setBean must come before execute, because execute both reads and fills the bean. Execute
 * prepares the call, binds, runs, copies results and closes the statement. Any exception leaves
 * execute as a SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailAnnullaarchiviazioneemailBean;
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

public class AnnullaarchiviazioneemailImpl {
	private DmpkIntMgoEmailAnnullaarchiviazioneemailBean bean;

	public void setBean(DmpkIntMgoEmailAnnullaarchiviazioneemailBean bean)
	{
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException
	{
		CallableStatement cs = null;
		try {
			// The call has thirteen placeholders: 1 is the function result, 2 to 7 and 12 to 13
			// are inputs, and 8 to 11 are outputs, so inputs sit on both sides of the output
			// block.
			cs = pConnection.prepareCall("{? = call DMPK_INT_MGO_EMAIL.ANNULLAARCHIVIAZIONEEMAIL(?,?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subjectBean = SubjectUtil.subject.get();
			// A non-empty transaction id on the current subject ties this statement to
			// HibernateUtil under that id until execution ends.
			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), cs);
			}

			cs.registerOutParameter(1, java.sql.Types.INTEGER);
			// Index 8 is registered as an Oracle CLOB, and it is read back below into esitiout
			// with the same type.
			cs.registerOutParameter(8, oracle.jdbc.OracleTypes.CLOB);
			cs.registerOutParameter(9, java.sql.Types.VARCHAR);
			cs.registerOutParameter(10, java.sql.Types.INTEGER);
			cs.registerOutParameter(11, java.sql.Types.VARCHAR);

			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			// listaidemailin is bound as a CLOB, while iduserlavoroin and iduolavoroin go as
			// DECIMAL.
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "listaidemailin", 4, oracle.jdbc.OracleTypes.CLOB, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "motiviin", 5, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgrollbckfullin", 6, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgautocommitin", 7, java.sql.Types.INTEGER, pConnection);
			// These two inputs come after the output registrations because their indexes, 12 and
			// 13, follow the outputs in the call text.
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgrilasciolockin", 12, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "iduolavoroin", 13, java.sql.Types.DECIMAL, pConnection);

			cs.execute();

			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				// This line runs only once execute has returned without throwing.
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			// Copies the function result at index 1 into parametro_1, then copies the outcomes
			// CLOB, the error context, the error code and the message.
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "esitiout", 8, oracle.jdbc.OracleTypes.CLOB);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errcontextout", 9, java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errcodeout", 10, java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errmsgout", 11, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			SQLException pSqlException = null;
			if ((e instanceof SQLException)) {
				pSqlException = (SQLException)e;
				// Error code 1013 together with SQLState 72000 is rethrown as a bare "Chiusura
				// forzata" SQLException; every other failure is wrapped whole.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")))
				{
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		}
		finally {
			try {
				// The empty catch swallows a close error, or the null that cs still holds when
				// prepareCall failed.
				cs.close();
			}
			catch (Exception e)
			{
			}
		}
	}
}
