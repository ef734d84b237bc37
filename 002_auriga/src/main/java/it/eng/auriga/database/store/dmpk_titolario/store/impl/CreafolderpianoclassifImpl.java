/*
 * Calls the database function DMPK_TITOLARIO.CREAFOLDERPIANOCLASSIF over JDBC, moving inputs from
 * a bean into the call and copying the result and error outputs back onto the same bean. A caller
 * must call setBean before execute, because execute reads and writes that bean's properties by
 * name through a Spring BeanWrapper. While the call runs, the statement is registered under the
 * current subject's transaction uuid when one is present. The statement is closed at the end
 * whether the call succeeds or fails.
 */
package it.eng.auriga.database.store.dmpk_titolario.store.impl;

import it.eng.auriga.database.store.dmpk_titolario.bean.DmpkTitolarioCreafolderpianoclassifBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class CreafolderpianoclassifImpl {

	/**
	 * Carries the IN values, and after execute also the return code and error outputs; the caller
	 * reads the results from the object it passed to setBean.
	 */
	private DmpkTitolarioCreafolderpianoclassifBean bean;

	public void setBean(DmpkTitolarioCreafolderpianoclassifBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {

		CallableStatement lCallableStatement = null;
		try {
			// In JDBC escape syntax the leading "?" is the function result, so it takes index 1
			// and the seven function arguments take indices 2 to 8.
			lCallableStatement = pConnection.prepareCall("{? = call DMPK_TITOLARIO.CREAFOLDERPIANOCLASSIF(?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			// The statement is registered only when the thread's subject has a non-empty
			// transaction uuid; with no uuid it is not tracked.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), lCallableStatement);
			}

			//RETURN
			lCallableStatement.registerOutParameter(1, Types.INTEGER);
			
			//error
			lCallableStatement.registerOutParameter(6, Types.VARCHAR);
			// Indices 6 to 8 are the last three function arguments, declared as outputs here and
			// copied to the error properties after the call.
			lCallableStatement.registerOutParameter(7, Types.INTEGER);
			lCallableStatement.registerOutParameter(8, Types.VARCHAR);

			HibernateStoreUtil u = new HibernateStoreUtil();
			BeanWrapperImpl wBean = BeanPropertyUtility.getBeanWrapper(bean);

			//IN
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "parametro_1", 1, Types.INTEGER,pConnection);
			// Each call pairs a bean property name with an index and SQL type; the name must match
			// a bean property and the index its position in the call string.
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "idpianoclassifin", 2, Types.DECIMAL,pConnection);
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "idspaooin", 3, Types.DECIMAL,pConnection);
			
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "flgrollbckfullin", 4, Types.INTEGER,pConnection);
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "flgautocommitin", 5, Types.INTEGER,pConnection);
			
			// Output parameters can be read only after this returns, so the copying back onto the
			// bean must stay after it.
			lCallableStatement.execute();

			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			//RETURN
			u.settinParameterOnBean(lCallableStatement, bean, wBean, "parametro_1", 1, Types.INTEGER);
			//ERROR
			u.settinParameterOnBean(lCallableStatement, bean, wBean, "errcontextout", 6, Types.VARCHAR);
			// The type here must match the one registered for index 7, or the value read back will
			// not match what was declared.
			u.settinParameterOnBean(lCallableStatement, bean, wBean, "errcodeout", 7, Types.INTEGER);
			u.settinParameterOnBean(lCallableStatement, bean, wBean, "errmsgout", 8, Types.VARCHAR);
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only this exact error code and SQL state pair becomes a new SQLException with a
				// fixed message and no cause; every other failure is wrapped below, so callers
				// always get an SQLException.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			try {
				// An exception from close is ignored, so it cannot replace the exception already
				// thrown from the catch block.
				lCallableStatement.close();
			} catch (Exception e) {
			}
		}
	}
}
