/*
 * Calls the database function DMPK_UTILITY.DELCACHEFLUSSONAV through JDBC for the bean given to
 * setBean. execute binds bean properties at indexes 1 to 4 and runs the call. It then writes the
 * integer return value plus the error context, code and message back into the same bean.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityDelcacheflussonavBean;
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
 * Classe di implementazione dello store delcacheflussonav.
 *
 */

public class DelcacheflussonavImpl {
	private DmpkUtilityDelcacheflussonavBean bean;

	public void setBean(DmpkUtilityDelcacheflussonavBean bean) {
		this.bean = bean;
	}

	public void execute(Connection dbConnection) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Seven placeholders: index 1 is the return value, 2 to 4 are the inputs, and 5 to 7
			// are the error outputs registered below.
			stmt = dbConnection.prepareCall("{? = call DMPK_UTILITY.DELCACHEFLUSSONAV(?,?,?,?,?,?)}");
			SubjectBean pSubjectInfo = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				HibernateUtil.addStatement(pSubjectInfo.getUuidtransaction(), stmt);
			}
			// dichiarazione parametro di ritorno
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// dichiarazione parametri in input e output
			stmt.registerOutParameter(5, java.sql.Types.VARCHAR); // errContextOut
			stmt.registerOutParameter(6, java.sql.Types.INTEGER); // errCodeOut
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR); // errMsgOut
			HibernateStoreUtil oStoreUtil = new HibernateStoreUtil();
			// The wrapper lets HibernateStoreUtil read and write bean properties by the names
			// paired with each index, such as ciflussonavin.
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			// Impostazione parametri di INPUT del servizio
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "ciflussonavin", 2, java.sql.Types.VARCHAR, dbConnection);
			// The two flags at indexes 3 and 4 are passed as INTEGER.
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgrollbckfullin", 3, java.sql.Types.INTEGER, dbConnection);
			oStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgautocommitin", 4, java.sql.Types.INTEGER, dbConnection);
			stmt.execute();

			// Runs only when execute returned normally, and uses the same transaction id that
			// registered the statement.
			if (StringUtils.isNotEmpty(pSubjectInfo.getUuidtransaction())) {
				HibernateUtil.removeStatement(pSubjectInfo.getUuidtransaction());
			}
			// Runs after execute because JDBC out values can be read only then.
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout", 5, java.sql.Types.VARCHAR);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout", 6, java.sql.Types.INTEGER);
			oStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout", 7, java.sql.Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException)e;
				// Error code 1013 with SQLState 72000 becomes an SQLException with the message
				// Chiusura forzata and no cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException((Throwable) e);
		} finally {
			try {
				// If prepareCall threw, stmt is null, and the NullPointerException from close is
				// swallowed by the empty catch.
				stmt.close();
			} catch (Exception e) {}
		}
	}
}
