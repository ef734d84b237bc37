/*
 * Invokes DMPK_INT_MGO_EMAIL.ANNULLAASSEGNAZIONEEMAIL through a JDBC CallableStatement, with the
 * bean supplying seven inputs and receiving the function result plus the error context, code and
 * message. The bean must be set before execute, which prepares the call, binds inputs by property
 * name, runs it, copies the outputs back and closes the statement. Failures are rethrown as
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailAnnullaassegnazioneemailBean;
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

public class AnnullaassegnazioneemailImpl {
	private DmpkIntMgoEmailAnnullaassegnazioneemailBean bean;

	public void setBean(DmpkIntMgoEmailAnnullaassegnazioneemailBean bean)
	{
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException
	{
		CallableStatement cs = null;
		try {
			// The call has eleven placeholders: 1 is the result, 2 to 8 are inputs, and 9 to 11
			// are outputs. This shifts the error outputs one index later than in calls that have
			// six inputs.
			cs = pConnection.prepareCall("{? = call DMPK_INT_MGO_EMAIL.ANNULLAASSEGNAZIONEEMAIL(?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subjectBean = SubjectUtil.subject.get();
			// The statement is registered with HibernateUtil only when the current subject has a
			// non-empty transaction id; a null subject throws here and is wrapped by the catch.
			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(), cs);
			}

			// Outputs must be registered before execute, with the same types used when they are
			// read back.
			cs.registerOutParameter(1, java.sql.Types.INTEGER);
			cs.registerOutParameter(9, java.sql.Types.VARCHAR);
			cs.registerOutParameter(10, java.sql.Types.INTEGER);
			cs.registerOutParameter(11, java.sql.Types.VARCHAR);

			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, pConnection);
			// idemailin, idassemailtoannin and motiviin are bound as VARCHAR, and iduserlavoroin
			// is bound as DECIMAL.
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "idemailin", 4, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "idassemailtoannin", 5, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "motiviin", 6, java.sql.Types.VARCHAR, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgrollbckfullin", 7, java.sql.Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(cs, bean, wrapper, "flgautocommitin", 8, java.sql.Types.INTEGER, pConnection);

			cs.execute();

			if(StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				// This line is skipped when execute throws.
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}

			// Each output is copied into the bean property named here, at the same index and type
			// it was registered with.
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errcontextout", 9, java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errcodeout", 10, java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean, wrapper, "errmsgout", 11, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			SQLException pSqlException = null;
			if ((e instanceof SQLException)) {
				pSqlException = (SQLException)e;
				// A SQLException with error code 1013 and SQLState 72000 is replaced by one whose
				// only message is "Chiusura forzata"; any other exception is wrapped as a cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")))
				{
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		}
		finally {
			try {
				// Close errors, including the case where cs is null after a failed prepareCall,
				// are discarded.
				cs.close();
			}
			catch (Exception e)
			{
			}
		}
	}
}
