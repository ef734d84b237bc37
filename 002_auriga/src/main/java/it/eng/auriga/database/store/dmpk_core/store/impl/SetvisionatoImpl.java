/*
 * Runs DMPK_CORE.SETVISIONATO over JDBC for the bean passed to setBean. execute binds five inputs,
 * including idobjlistin as a CLOB, runs the function, and writes the return value, the CLOB
 * esitiout and the error context, code and message back into the same bean.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreSetvisionatoBean;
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

public class SetvisionatoImpl {

	private DmpkCoreSetvisionatoBean bean;

	public void setBean(DmpkCoreSetvisionatoBean pBean) {
		this.bean = pBean;
	}
	
	public void execute(final Connection connection) throws SQLException {	
		CallableStatement call = null;
		try {
			
			// Nine arguments follow the return placeholder: positions 2 to 6 are inputs and 7 to
			// 10 are outputs, so esitiout, the sixth argument, is position 7.
			call = connection.prepareCall("{? = call DMPK_CORE.SETVISIONATO(?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);

			//valore di ritorno
			call.registerOutParameter(1 , java.sql.Types.INTEGER);
			//regiistro parametri di tipo OUT
			call.registerOutParameter(7 , java.sql.Types.CLOB);
			call.registerOutParameter(8 , java.sql.Types.VARCHAR);
			call.registerOutParameter(9 , java.sql.Types.INTEGER);
			call.registerOutParameter(10 , java.sql.Types.VARCHAR);

			//setting parametri
			HibernateStoreUtil util = new HibernateStoreUtil();
			// The wrapper gives the helper access to bean properties by name, so each string in
			// the binding calls below names a property that is read or written through it.
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			util.settingParameterOnStore(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "iduserlavoroin", 3, java.sql.Types.DECIMAL,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "flgtpobjin", 4, java.sql.Types.VARCHAR,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "idobjlistin", 5, java.sql.Types.CLOB,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "notein", 6, java.sql.Types.VARCHAR,connection);
						
			//esecuzione store
			call.execute();
			
			// Registration and removal under the transaction id use the same non-empty test, so on
			// a normal run both happen or neither does.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.removeStatement(subject.getUuidtransaction());

			//setting parametri in out
			util.settinParameterOnBean(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(call, bean, wrapperBean, "esitiout", 7, java.sql.Types.CLOB);
			util.settinParameterOnBean(call, bean, wrapperBean, "errcontextout", 8, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(call, bean, wrapperBean, "errcodeout", 9, java.sql.Types.INTEGER);
			util.settinParameterOnBean(call, bean, wrapperBean, "errmsgout", 10, java.sql.Types.VARCHAR);
						
		} catch (Exception e) {
			if (e instanceof SQLException) {
				final SQLException pSqlException = (SQLException) e;
						
				// An SQLException with this error code and SQL state yields "Chiusura forzata"
				// without a cause; anything else, including non-SQL exceptions from the helper, is
				// wrapped as an SQLException.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		} finally {
			try {			
				// An error on close is ignored so that it cannot mask the exception thrown from
				// the catch block.
				call.close();
			} catch (Exception e) {
				//errori in chiusura ignorati
			}
		}
	}
}
