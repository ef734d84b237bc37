/*
 * Runs the database function DMPK_BMANAGER.FSUPLAOD_ELABATTRFILE over JDBC for a job id and a CLOB
 * of metadata, both read from a bean set through setBean. execute binds these inputs by property
 * name, runs the call, and writes the returned CLOB, the return value and the error outputs back
 * into the same bean. While the current subject has a transaction id, the statement is registered
 * with HibernateUtil for the call.
 */
package it.eng.auriga.database.store.dmpk_bmanager.store.impl;

import it.eng.auriga.database.store.dmpk_bmanager.bean.DmpkBmanagerFsuplaod_elabattrfileBean;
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

public class Fsuplaod_elabattrfileImpl {

	private DmpkBmanagerFsuplaod_elabattrfileBean bean;

	public void setBean(DmpkBmanagerFsuplaod_elabattrfileBean bean){
		this.bean = bean;
	}

	public void execute(Connection conn) throws SQLException {

		CallableStatement stmt = null;
		try {
			// Seven placeholders plus the return value give 8 positions. Inputs are 2 to 4, and
			// outputs are 1 and 5 to 8.
			stmt = conn.prepareCall("{? = call DMPK_BMANAGER.FSUPLAOD_ELABATTRFILE(?,?,?,?,?,?,?)}");
			SubjectBean utente = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(utente.getUuidtransaction())) {
				HibernateUtil.addStatement(utente.getUuidtransaction(), stmt);
			}
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// Position 5 is a CLOB output, xmlattrtosetout, read back after execute. Like every
			// output, it must be registered before the call.
			stmt.registerOutParameter(5, java.sql.Types.CLOB);
			stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(7, java.sql.Types.INTEGER);
			stmt.registerOutParameter(8, java.sql.Types.VARCHAR);

			HibernateStoreUtil hibUtil = new HibernateStoreUtil();

			BeanWrapperImpl pBeanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			// The job id is bound as DECIMAL at position 3, and the metadata as a CLOB at position
			// 4.
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "idjobin", 3, java.sql.Types.DECIMAL, conn);
			hibUtil.settingParameterOnStore(stmt, bean, pBeanWrapper, "xmlmetadatispecin", 4, java.sql.Types.CLOB, conn);

			stmt.execute();
			if(StringUtils.isNotEmpty(utente.getUuidtransaction())) {
				HibernateUtil.removeStatement(utente.getUuidtransaction());
			}

			// Results are copied into the bean only after execute. The error outputs are not
			// checked here, so the caller must examine errcodeout.
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "xmlattrtosetout", 5, java.sql.Types.CLOB);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "errcontextout", 6, java.sql.Types.VARCHAR);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "errcodeout", 7, java.sql.Types.INTEGER);
			hibUtil.settinParameterOnBean(stmt, bean, pBeanWrapper, "errmsgout", 8, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// This pair becomes the message Chiusura forzata with no cause; every other
				// exception is wrapped with its cause.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");	
				} else {
					throw new SQLException(e);	
				}
			} else {
				throw new SQLException(e);	
			}
		} finally {
			try {
				// A close failure, including a null stmt after prepareCall failed, is swallowed so
				// the thrown exception survives.
				stmt.close();
			} catch (Exception e) {}
		}
	}

}
