/*
 * Runs the database function DMPK_PROCESS_TYPES.TROVAEVENTIDERIVATI through JDBC, copying its
 * inputs from a bean into the call and its results back into the same bean. A caller passes the
 * bean to setBean and then calls execute with an open connection. execute reads bean properties by
 * name through a Spring BeanWrapper, binds them by position, runs the call and writes the out
 * values back. For the length of the call, the statement is registered with HibernateUtil under
 * the current subject's transaction id whenever that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_process_types.store.impl;

import it.eng.auriga.database.store.dmpk_process_types.bean.DmpkProcessTypesTrovaeventiderivatiBean;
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

public class TrovaeventiderivatiImpl {

	/**
	 * Holds the inputs before execute and the results after it; it must be set first, because the
	 * bean wrapper is built from it.
	 */
	private DmpkProcessTypesTrovaeventiderivatiBean bean;

	public void setBean(DmpkProcessTypesTrovaeventiderivatiBean bean) {
		this.bean = bean;
	}

	/**
	 * Positions: 1 is the function's return value; 2–5, 10, 13 and 14 are inputs only; 8, 9, 11
	 * and 12 are sent and read back; 6, 7 and 15–20 are outputs only.
	 */
	public void execute(Connection con) throws SQLException {

		CallableStatement stmt = null;
		
		try {

			// The call has 20 placeholders, the return slot plus 19 arguments, so every index
			// below must lie between 1 and 20 and follow the function's argument order.
			stmt = con.prepareCall("{? = call DMPK_PROCESS_TYPES.TROVAEVENTIDERIVATI(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
			
			// Nel caso in cui siamo nel contesto di una transazione
			// Registro lo statement che sto eseguendo così se ricevo
			// una richiesta di annullamento posso chiuderlo e interrompere immediatamente l'esecuzione
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}

			// Out parameters are registered before execute, as JDBC requires for any index read
			// afterwards.
			stmt.registerOutParameter(1, Types.INTEGER);
			stmt.registerOutParameter(6, Types.VARCHAR);
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.registerOutParameter(8, Types.VARCHAR);
			stmt.registerOutParameter(9, Types.VARCHAR);
			stmt.registerOutParameter(11, Types.INTEGER);
			stmt.registerOutParameter(12, Types.INTEGER);
			stmt.registerOutParameter(15, Types.INTEGER);
			stmt.registerOutParameter(16, Types.INTEGER);
			stmt.registerOutParameter(17, Types.CLOB);
			stmt.registerOutParameter(18, Types.VARCHAR);
			stmt.registerOutParameter(19, Types.INTEGER);
			stmt.registerOutParameter(20, Types.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			util.settingParameterOnStore(stmt, bean, wrapperBean, "parametro_1", 1, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "codidconnectiontokenin", 2, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "iduserlavoroin", 3, Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "ideventtypein", 4, Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "idprocesstypein", 5, Types.DECIMAL, con);
			// Sort column, sort direction, page number and page size are sent in and later read
			// back, so after the call the bean holds whatever the function returned for them.
			util.settingParameterOnStore(stmt, bean, wrapperBean, "colorderbyio", 8, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flgdescorderbyio", 9, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flgsenzapaginazionein", 10, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "nropaginaio", 11, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "bachsizeio", 12, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "overflowlimitin", 13, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flgsenzatotin", 14, Types.INTEGER, con);

			stmt.execute();

			// Deregistration is reached only when execute returns normally.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			util.settinParameterOnBean(stmt, bean, wrapperBean, "parametro_1", 1, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "deseventtypeout", 6, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nomeprocesstypeout", 7, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "colorderbyio", 8, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flgdescorderbyio", 9, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nropaginaio", 11, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "bachsizeio", 12, Types.INTEGER);
			// Totals, the page record count, the XML list as a CLOB and the error context, code
			// and message are copied here. Nothing in this method checks errcodeout, so a non-zero
			// code does not raise an exception.
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nrototrecout", 15, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nrorecinpaginaout", 16, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "listaxmlout", 17, Types.CLOB);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "errcontextout", 18, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "errcodeout", 19, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "errmsgout", 20, Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				/*
				 * 1013        72000 - ORA-01013: user requested cancel of current operation
				 */
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					// A cancelled call becomes a new SQLException whose only content is the
					// message "Chiusura forzata", with no cause attached.
					throw new SQLException("Chiusura forzata");
				}
			}
			// Every other failure, SQL or not, is wrapped in an SQLException that keeps the
			// original as its cause.
			throw new SQLException(e);
		} finally {
			// Exceptions from close are swallowed, including the one raised when prepareCall
			// failed and stmt is still null, so they never replace the exception already thrown.
			try { stmt.close(); } catch (Exception e) {}
		}
	}
}
