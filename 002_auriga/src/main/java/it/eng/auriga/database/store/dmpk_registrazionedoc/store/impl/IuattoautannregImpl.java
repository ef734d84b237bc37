/*
 * Calls the Oracle function DMPK_REGISTRAZIONEDOC.IUATTOAUTANNREG through JDBC, with one bean
 * serving both as the source of the input arguments and as the target of the results. execute
 * first registers the output slots. It then copies named bean properties into numbered
 * placeholders through HibernateStoreUtil, runs the call, and copies the output slots back into
 * the same bean. While the call runs, the statement is recorded with HibernateUtil under the
 * current subject's transaction id. setBean must be called before execute.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.store.impl;

import it.eng.auriga.database.store.dmpk_registrazionedoc.bean.DmpkRegistrazionedocIuattoautannregBean;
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

public class IuattoautannregImpl {  
	
	/**
	 * Supplies the inputs before the call and receives the outputs after it, so the caller reads
	 * the results from this same object once execute returns.
	 */
	private DmpkRegistrazionedocIuattoautannregBean bean;
	
	public void setBean(DmpkRegistrazionedocIuattoautannregBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Slot 1 is the function's return value and slots 2 to 14 are its thirteen arguments,
			// so every index below must follow the PL/SQL argument order.
			String query = "{? = call DMPK_REGISTRAZIONEDOC.IUATTOAUTANNREG(?,?,?,?,?,?,?,?,?,?,?,?,?)}";
			stmt = con.prepareCall(query);

			SubjectBean subject = SubjectUtil.subject.get();

			// registra la stored su hibernate
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// Registered only when the transaction id is non-empty; the same id is used after
				// execute to remove it.
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}

			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// Slot 4 is both set from idudattoio and registered as an output, so after the call
			// the value returned by the function overwrites the one passed in.
			stmt.registerOutParameter(4, java.sql.Types.DECIMAL);
			stmt.registerOutParameter(9, oracle.jdbc.OracleTypes.VARCHAR);
			stmt.registerOutParameter(12, oracle.jdbc.OracleTypes.VARCHAR);
			stmt.registerOutParameter(13, java.sql.Types.INTEGER);
			stmt.registerOutParameter(14, oracle.jdbc.OracleTypes.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(this.bean);

			// seta i parametri della stored in input
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "codidconnectiontokenin", 2, oracle.jdbc.OracleTypes.VARCHAR, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "idudattoio", 4, java.sql.Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "oggettoin", 5, oracle.jdbc.OracleTypes.VARCHAR, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "flgattochiusoin", 6, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "flgregdaannullarein", 7, oracle.jdbc.OracleTypes.VARCHAR, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "xmlregdaannullarein", 8, java.sql.Types.CLOB, con);
			// Slot 9 is skipped among the inputs because it is output only, which is why the
			// numbering jumps from 8 to 10.
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "flgrollbckfullin", 10, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "flgautocommitin", 11, java.sql.Types.INTEGER, con);
			
			// esegue la stored			
			stmt.execute();

			// elimina la stored
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// recupera i parametri di out
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "idudattoio", 4, java.sql.Types.DECIMAL);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "segnaturaattoout", 9, oracle.jdbc.OracleTypes.VARCHAR);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errcontextout", 12, oracle.jdbc.OracleTypes.VARCHAR);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errcodeout", 13, java.sql.Types.INTEGER);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errmsgout", 14, oracle.jdbc.OracleTypes.VARCHAR);
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Oracle error 1013 with SQLState 72000 (a cancelled call) becomes a plain
				// SQLException whose only content is the message 'Chiusura forzata'; the original
				// exception is not attached.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}						
			// Everything else is wrapped, including other SQLExceptions. The wrapper has error
			// code 0 and a null SQLState, so callers must use getCause() to reach the original
			// code.
			throw new SQLException(e);
		} finally {
			// If prepareCall threw, stmt is still null; the NullPointerException from close is
			// swallowed here, as is any close failure.
			try {stmt.close();} catch (Exception e) {}
		}		
	}
}
