/*
 * Calls the database function DMPK_UTILITY.DECODERUOLOCONTESTUALIZZATO through JDBC for the bean
 * given to setBean. Only the return value is registered as an out parameter, and it is a string.
 * execute binds bean properties at indexes 1 to 8, runs the call and copies that string into the
 * bean's parametro_1 property.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityDecoderuolocontestualizzatoBean;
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

/**
 * Classe di implementazione dello store decoderuolocontestualizzato.
 *
 */

public class DecoderuolocontestualizzatoImpl {
	private DmpkUtilityDecoderuolocontestualizzatoBean bean;

	public void setBean(DmpkUtilityDecoderuolocontestualizzatoBean bean) {
		this.bean = bean;
	}

	public void execute(Connection dbConnection) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Eight placeholders: index 1 is the VARCHAR return value and indexes 2 to 8 are the
			// seven arguments bound below.
			stmt = dbConnection.prepareCall("{? = call DMPK_UTILITY.DECODERUOLOCONTESTUALIZZATO(?,?,?,?,?,?,?)}");
			SubjectBean pSubjectInfo = SubjectUtil.subject.get();
			// The statement is handed to HibernateUtil under the subject's transaction id only
			// when that id is non-empty.
			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				HibernateUtil.addStatement(pSubjectInfo.getUuidtransaction(), stmt);
			}
			// dichiarazione parametro di ritorno
			stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
			HibernateStoreUtil oStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Impostazione parametri di INPUT del servizio
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1", 1, java.sql.Types.VARCHAR, dbConnection);
			// Indexes 2, 3, 4 and 6 are passed as DECIMAL, index 7 as INTEGER, and indexes 5 and 8
			// as VARCHAR.
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "idruoloammin", 2, java.sql.Types.DECIMAL, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "idspaooin", 3, java.sql.Types.DECIMAL, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "vslivellosoin", 4, java.sql.Types.DECIMAL, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "vscodtipouoin", 5, java.sql.Types.VARCHAR, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "vsiduoin", 6, java.sql.Types.DECIMAL, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flginclsottouoin", 7, java.sql.Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "tsrifin", 8, java.sql.Types.VARCHAR, dbConnection);
			stmt.execute();

			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				HibernateUtil.removeStatement(pSubjectInfo.getUuidtransaction());
			}
			// This call has no error context, code or message outputs, so this string is the only
			// result written back.
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1", 1, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException)e;
				// Error code 1013 with SQLState 72000 yields a new SQLException with the message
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
