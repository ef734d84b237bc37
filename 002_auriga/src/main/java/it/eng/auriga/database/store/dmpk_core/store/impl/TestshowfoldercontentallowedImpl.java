/*
 * Calls DMPK_CORE.TESTSHOWFOLDERCONTENTALLOWED over JDBC with a connection token, a user id,
 * idfolderin and flgfolderudin read from the bean given to setBean. It then writes the return
 * value, the integer flgshowcontentallowedout and the error outputs into the same bean. The
 * statement is closed before execute returns or throws.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreTestshowfoldercontentallowedBean;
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

public class TestshowfoldercontentallowedImpl {

	private DmpkCoreTestshowfoldercontentallowedBean bean;

	public void setBean(DmpkCoreTestshowfoldercontentallowedBean pBean) {
		this.bean = pBean;
	}
	
	public void execute(final Connection connection) throws SQLException {	
		CallableStatement call = null;
		try {
			
			// Eight arguments follow the return placeholder and fill positions 2 to 9: four inputs
			// at 2 to 5 and four outputs at 6 to 9.
			call = connection.prepareCall("{? = call DMPK_CORE.TESTSHOWFOLDERCONTENTALLOWED(?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			// A non-empty transaction id on the current subject causes the statement to be
			// registered under it before any parameter is bound.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);

			//valore di ritorno
			call.registerOutParameter(1 , java.sql.Types.INTEGER);
			//regiistro parametri di tipo OUT
			call.registerOutParameter(6 , java.sql.Types.INTEGER);
			call.registerOutParameter(7 , java.sql.Types.VARCHAR);
			call.registerOutParameter(8 , java.sql.Types.INTEGER);
			call.registerOutParameter(9 , java.sql.Types.VARCHAR);

			//setting parametri
			HibernateStoreUtil util = new HibernateStoreUtil();
			// One wrapper serves both binding and reading back, so the values written after
			// execute land in the same bean the inputs came from.
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			util.settingParameterOnStore(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "iduserlavoroin", 3, java.sql.Types.DECIMAL,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "idfolderin", 4, java.sql.Types.DECIMAL,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "flgfolderudin", 5, java.sql.Types.VARCHAR,connection);
									
			//esecuzione store
			call.execute();
			
			// Removal mirrors the registration test and is skipped when execute throws.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.removeStatement(subject.getUuidtransaction());

			//setting parametri in out
			util.settinParameterOnBean(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(call, bean, wrapperBean, "flgshowcontentallowedout", 6, java.sql.Types.INTEGER);
			util.settinParameterOnBean(call, bean, wrapperBean, "errcontextout", 7, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(call, bean, wrapperBean, "errcodeout", 8, java.sql.Types.INTEGER);
			util.settinParameterOnBean(call, bean, wrapperBean, "errmsgout", 9, java.sql.Types.VARCHAR);
						
		} catch (Exception e) {
			if (e instanceof SQLException) {
				final SQLException pSqlException = (SQLException) e;
						
				// A matching error code and SQL state produce "Chiusura forzata" with no cause;
				// any other exception is wrapped as an SQLException with the original attached.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		} finally {
			try {			
				call.close();
			} catch (Exception e) {
				//errori in chiusura ignorati
			}
		}			
	}
}
