/*
 * Calls the database function DMPK_TITOLARIO.DCLASSIFICA over JDBC, taking inputs from the bean
 * set through setBean and writing the function result, a warning message and three error outputs
 * back onto it. The execute method binds the inputs, runs the call once and then copies the
 * outputs, so the bean must be set first. When the current subject carries a transaction uuid, the
 * statement is tracked under it for the time of the call. Any failure reaches the caller as an
 * SQLException, and the statement is always closed.
 */
package it.eng.auriga.database.store.dmpk_titolario.store.impl;

import it.eng.auriga.database.store.dmpk_titolario.bean.DmpkTitolarioDclassificaBean;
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

public class DclassificaImpl {

	/**
	 * Shared input and output holder: execute reads its IN properties and overwrites its result,
	 * warning and error properties.
	 */
	private DmpkTitolarioDclassificaBean bean;

	public void setBean(DmpkTitolarioDclassificaBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {

		CallableStatement lCallableStatement = null;
		try {
			// Twelve placeholders: index 1 is the function result and indices 2 to 12 are the
			// eleven function arguments in declaration order.
			lCallableStatement = pConnection.prepareCall("{? = call DMPK_TITOLARIO.DCLASSIFICA(?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			// Tracking applies only with a non-empty transaction uuid; otherwise the statement is
			// not registered anywhere.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), lCallableStatement);
			}

			//RETURN
			lCallableStatement.registerOutParameter(1, Types.INTEGER);
			
			//WARNING
			lCallableStatement.registerOutParameter(9, Types.VARCHAR);
			//error
			lCallableStatement.registerOutParameter(10, Types.VARCHAR);
			// Indices 9 to 12 are the output arguments: the warning at 9, then error context,
			// error code and error message.
			lCallableStatement.registerOutParameter(11, Types.INTEGER);
			lCallableStatement.registerOutParameter(12, Types.VARCHAR);

			HibernateStoreUtil u = new HibernateStoreUtil();
			BeanWrapperImpl wBean = BeanPropertyUtility.getBeanWrapper(bean);

			//IN
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "parametro_1", 1, Types.INTEGER,pConnection);
			// Property names and indices here must stay aligned with both the call string and the
			// bean; a shifted index binds a value to the wrong function argument.
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "codidconnectiontokenin", 2, Types.VARCHAR,pConnection);
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "iduserlavoroin", 3, Types.DECIMAL,pConnection);
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "idclassificazioneinin", 4, Types.DECIMAL,pConnection);
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "motiviin", 5, Types.VARCHAR,pConnection);
			
			// The three trailing INTEGER inputs at indices 6 to 8 are read from the bean like the
			// others; their values are passed to the function unchanged.
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "flgignorewarningin", 6, Types.INTEGER,pConnection);
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "flgrollbckfullin", 7, Types.INTEGER,pConnection);
			u.settingParameterOnStore(lCallableStatement, bean, wBean, "flgautocommitin", 8, Types.INTEGER,pConnection);
			
			// Outputs, including the warning, are available only after this call, which is why the
			// copying back follows it.
			lCallableStatement.execute();

			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				// The registration removed here is the one added before the call when the uuid was
				// non-empty.
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			//RETURN
			u.settinParameterOnBean(lCallableStatement, bean, wBean, "parametro_1", 1, Types.INTEGER);
			//WARNING
			u.settinParameterOnBean(lCallableStatement, bean, wBean, "warningmsgout", 9, Types.VARCHAR);
			//ERROR
			u.settinParameterOnBean(lCallableStatement, bean, wBean, "errcontextout", 10, Types.VARCHAR);
			// errcodeout is read as INTEGER to match its registration at index 11; the two text
			// outputs around it are VARCHAR.
			u.settinParameterOnBean(lCallableStatement, bean, wBean, "errcodeout", 11, Types.INTEGER);
			u.settinParameterOnBean(lCallableStatement, bean, wBean, "errmsgout", 12, Types.VARCHAR);
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only this one error code and SQL state combination is replaced by a plain
				// SQLException with a fixed message; all other exceptions are wrapped with the
				// original as cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			try {
				// Close errors are swallowed so that they never mask the exception thrown above.
				lCallableStatement.close();
			} catch (Exception e) {
			}
		}
	}
}
