/*
 * Runs the database function DMPK_PROCESS_TYPES.TROVAEVENTTYPES, a paged search with many filter
 * fields, through JDBC, using one bean for both its inputs and its results. setBean must come
 * before execute. execute opens the call, registers it under the current subject's transaction id
 * when that id is non-empty, and registers the out slots. It then binds bean properties by name
 * and position, runs the call, deregisters it and copies the out values back into the bean. Most
 * filter fields are in/out, so after the call the bean holds the function's version of each
 * criterion beside the result list.
 */
package it.eng.auriga.database.store.dmpk_process_types.store.impl;

import it.eng.auriga.database.store.dmpk_process_types.bean.DmpkProcessTypesTrovaeventtypesBean;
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
 * Each instance serves one bean at a time; the bean is kept in a field between setBean and
 * execute, so sharing an instance across threads would mix their beans.
 */
public class TrovaeventtypesImpl {

	/**
	 * Source of every bound value and target of every read-back value; properties are reached by
	 * the string names used below, so renaming one in the bean class breaks the matching line
	 * here.
	 */
	private DmpkProcessTypesTrovaeventtypesBean bean;

	public void setBean(DmpkProcessTypesTrovaeventtypesBean bean) {
		this.bean = bean;
	}

	/**
	 * Positions: 1 is the return value; 2–4, 24, 27, 28 and 39 are inputs only; 5–23, 25 and 26
	 * are sent and read back; 29–38 are outputs only.
	 */
	public void execute(Connection con) throws SQLException {

		CallableStatement stmt = null;
		
		try {

			// The call has 39 placeholders, the return slot plus 38 arguments. The highest index
			// used, 39, must stay within that count, and each index must match the function's
			// argument order.
			stmt = con.prepareCall("{? = call DMPK_PROCESS_TYPES.TROVAEVENTTYPES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
			
			// Nel caso in cui siamo nel contesto di una transazione
			// Registro lo statement che sto eseguendo così se ricevo
			// una richiesta di annullamento posso chiuderlo e interrompere immediatamente l'esecuzione
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}

			// Every index read back after the call is registered here first, with the same SQL
			// type used when reading it.
			stmt.registerOutParameter(1, Types.INTEGER);
			stmt.registerOutParameter(5, Types.DECIMAL);
			stmt.registerOutParameter(6, Types.VARCHAR);
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.registerOutParameter(8, Types.INTEGER);
			stmt.registerOutParameter(9, Types.INTEGER);
			stmt.registerOutParameter(10, Types.DECIMAL);
			stmt.registerOutParameter(11, Types.VARCHAR);
			stmt.registerOutParameter(12, Types.DECIMAL);
			stmt.registerOutParameter(13, Types.VARCHAR);
			stmt.registerOutParameter(14, Types.INTEGER);
			stmt.registerOutParameter(15, Types.DECIMAL);
			stmt.registerOutParameter(16, Types.VARCHAR);
			stmt.registerOutParameter(17, Types.VARCHAR);
			stmt.registerOutParameter(18, Types.VARCHAR);
			stmt.registerOutParameter(19, Types.VARCHAR);
			stmt.registerOutParameter(20, Types.DECIMAL);
			stmt.registerOutParameter(21, Types.CLOB);
			stmt.registerOutParameter(22, Types.VARCHAR);
			stmt.registerOutParameter(23, Types.VARCHAR);
			// 24 is skipped: the no-paging flag is sent but never read back.
			stmt.registerOutParameter(25, Types.INTEGER);
			stmt.registerOutParameter(26, Types.INTEGER);
			// 27 and 28, the overflow limit and the no-total flag, are likewise inputs only.
			stmt.registerOutParameter(29, Types.INTEGER);
			stmt.registerOutParameter(30, Types.INTEGER);
			stmt.registerOutParameter(31, Types.CLOB);
			stmt.registerOutParameter(32, Types.INTEGER);
			stmt.registerOutParameter(33, Types.INTEGER);
			stmt.registerOutParameter(34, Types.INTEGER);
			stmt.registerOutParameter(35, Types.INTEGER);
			stmt.registerOutParameter(36, Types.VARCHAR);
			stmt.registerOutParameter(37, Types.INTEGER);
			stmt.registerOutParameter(38, Types.VARCHAR);

			// The wrapper gives access to bean properties by name, so the binding calls below need
			// only a property name, an index and a type.
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			// Binding order does not matter to JDBC, which is why 39 can be bound after 28; what
			// matters is that each index is bound or registered before execute.
			util.settingParameterOnStore(stmt, bean, wrapperBean, "parametro_1", 1, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "codidconnectiontokenin", 2, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "iduserlavoroin", 3, Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flgpreimpostafiltroin", 4, Types.INTEGER, con);
			// From here to 23 the fields are in/out filters such as event type id, description,
			// category, process type, process, document type and application codes; each is bound
			// here and read back after the call.
			util.settingParameterOnStore(stmt, bean, wrapperBean, "ideventtypeio", 5, Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "deseventio", 6, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "categoriaio", 7, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flgdurativoio", 8, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flgvldxtuttiprocammio", 9, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "idprocesstypeio", 10, Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "nomeprocesstypeio", 11, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "idprocessio", 12, Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flgmodterminiprocio", 13, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flgassociatotipodocio", 14, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "iddoctypeio", 15, Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "nomedoctypeio", 16, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "ciproveventtypeio", 17, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "codapplicazioneio", 18, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "codistapplicazioneio", 19, Types.VARCHAR, con);
			// The flag for including cancelled items is passed as DECIMAL here and read back as
			// DECIMAL, unlike the other flags, which use INTEGER.
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flginclannullatiio", 20, Types.DECIMAL, con);
			// The additional criteria are sent as a CLOB and read back as a CLOB at the same
			// position.
			util.settingParameterOnStore(stmt, bean, wrapperBean, "altricriteriio", 21, Types.CLOB, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "colorderbyio", 22, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flgdescorderbyio", 23, Types.VARCHAR, con);
			// Paging block: no-paging flag, page number, page size, overflow limit and no-total
			// flag.
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flgsenzapaginazionein", 24, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "nropaginaio", 25, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "bachsizeio", 26, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "overflowlimitin", 27, Types.INTEGER, con);
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flgsenzatotin", 28, Types.INTEGER, con);
			// The last argument sits after all the out-only positions 29–38.
			util.settingParameterOnStore(stmt, bean, wrapperBean, "flgesclevtattprocin", 39, Types.INTEGER, con);

			// Any exception here skips deregistration and the read-back and goes straight to the
			// catch block.
			stmt.execute();

			// Deregistration is reached only after a normal return from execute.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// The return value at index 1 goes into parametro_1 before the other fields are
			// copied.
			util.settinParameterOnBean(stmt, bean, wrapperBean, "parametro_1", 1, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "ideventtypeio", 5, Types.DECIMAL);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "deseventio", 6, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "categoriaio", 7, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flgdurativoio", 8, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flgvldxtuttiprocammio", 9, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "idprocesstypeio", 10, Types.DECIMAL);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nomeprocesstypeio", 11, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "idprocessio", 12, Types.DECIMAL);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flgmodterminiprocio", 13, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flgassociatotipodocio", 14, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "iddoctypeio", 15, Types.DECIMAL);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nomedoctypeio", 16, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "ciproveventtypeio", 17, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "codapplicazioneio", 18, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "codistapplicazioneio", 19, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flginclannullatiio", 20, Types.DECIMAL);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "altricriteriio", 21, Types.CLOB);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "colorderbyio", 22, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flgdescorderbyio", 23, Types.VARCHAR);
			// Page number and page size come back as the function left them.
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nropaginaio", 25, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "bachsizeio", 26, Types.INTEGER);
			// Total record count and the record count of the current page.
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nrototrecout", 29, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "nrorecinpaginaout", 30, Types.INTEGER);
			// The result list arrives as a CLOB of XML.
			util.settinParameterOnBean(stmt, bean, wrapperBean, "listaxmlout", 31, Types.CLOB);
			// Four flags come back from the function, under names for insert, update, delete and
			// showing other attributes.
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flgabilinsout", 32, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flgabilupdout", 33, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flgabildelout", 34, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "flgmostraaltriattrout", 35, Types.INTEGER);
			// Error context, code and message end the read-back; execute does not inspect them, so
			// callers have to check errcodeout to detect a failure reported by the function.
			util.settinParameterOnBean(stmt, bean, wrapperBean, "errcontextout", 36, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "errcodeout", 37, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapperBean, "errmsgout", 38, Types.VARCHAR);

		} catch (Exception e) {
			// Only SQLExceptions are checked for cancellation; any other exception falls through
			// to be wrapped.
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				/*
				 * 1013        72000 - ORA-01013: user requested cancel of current operation
				 */
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					// A cancelled call is reported with the fixed message "Chiusura forzata" and
					// without the original exception as its cause.
					throw new SQLException("Chiusura forzata");
				}
			}
			// Other failures keep the original exception as the cause of the SQLException thrown.
			throw new SQLException(e);
		} finally {
			// Any exception from close is ignored, including the one raised when stmt was never
			// created, so the outcome of the try and catch blocks stands.
			try { stmt.close(); } catch (Exception e) {}
		}
	}
}
