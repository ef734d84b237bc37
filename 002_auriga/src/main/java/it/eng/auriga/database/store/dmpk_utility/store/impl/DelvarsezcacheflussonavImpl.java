/*
 * Calls the database function DMPK_UTILITY.DELVARSEZCACHEFLUSSONAV through JDBC for the bean given
 * to setBean. execute binds bean properties at indexes 1 to 6 and runs the call. It then copies
 * the integer return value and the error context, code and message into the same bean.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityDelvarsezcacheflussonavBean;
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

/**
 * Classe di implementazione dello store delvarsezcacheflussonav.
 *
 */

public class DelvarsezcacheflussonavImpl {
	private DmpkUtilityDelvarsezcacheflussonavBean bean;

	public void setBean(DmpkUtilityDelvarsezcacheflussonavBean bean) {
		this.bean = bean;
	}

	public void execute(Connection dbConnection) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Nine placeholders: index 1 is the return value, 2 to 6 are the inputs bound below,
			// and 7 to 9 are the error outputs.
			stmt = dbConnection.prepareCall("{? = call DMPK_UTILITY.DELVARSEZCACHEFLUSSONAV(?,?,?,?,?,?,?,?)}");
			SubjectBean pSubjectInfo = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				// Done only when the subject's transaction id is non-empty.
				HibernateUtil.addStatement(pSubjectInfo.getUuidtransaction(), stmt);
			}
			// dichiarazione parametro di ritorno
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// dichiarazione parametri in input e output
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR); // errContextOut
			stmt.registerOutParameter(8, java.sql.Types.INTEGER); // errCodeOut
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR); // errMsgOut
			HibernateStoreUtil oStoreUtil = new HibernateStoreUtil();
			// The wrapper gives HibernateStoreUtil access to bean properties by the names paired
			// with each index, such as nomevariabilein.
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Impostazione parametri di INPUT del servizio
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "ciflussonavin", 2, java.sql.Types.VARCHAR, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "sezioneflussoin", 3, java.sql.Types.VARCHAR, dbConnection);
			// A single variable name is passed as VARCHAR at index 4.
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "nomevariabilein", 4, java.sql.Types.VARCHAR, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgrollbckfullin", 5, java.sql.Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgautocommitin", 6, java.sql.Types.INTEGER, dbConnection);
			stmt.execute();

			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				HibernateUtil.removeStatement(pSubjectInfo.getUuidtransaction());
			}
			// These copies must stay after execute, since only then do the out parameters hold
			// values.
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout", 7, java.sql.Types.VARCHAR);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout", 8, java.sql.Types.INTEGER);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout", 9, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException)e;
				// Error code 1013 with SQLState 72000 becomes an SQLException with the message
				// Chiusura forzata and no cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Any other exception, unchecked ones included, is wrapped as the cause of a new
			// SQLException.
			throw new SQLException((Throwable) e);
		} finally {
			try {
				stmt.close();
			} catch (Exception e) {}
		}
	}
}
