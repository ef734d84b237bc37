/*
 * Invokes DMPK_REGISTRAZIONEDOC.RICHIESTAANNREG, passing nine bean properties in slots 2 to 10 and
 * writing back only the return value and the three error properties. No input slot is read back,
 * so after execute the input properties keep the values the caller set. The flgrollbckfullin and
 * flgautocommitin integers are passed through unchanged, and whatever they control happens inside
 * the stored function. For the duration of the call, the statement is recorded with HibernateUtil
 * under the subject's transaction id.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.store.impl;

import it.eng.auriga.database.store.dmpk_registrazionedoc.bean.DmpkRegistrazionedocRichiestaannregBean;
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

public class RichiestaannregImpl {  
	
	private DmpkRegistrazionedocRichiestaannregBean bean;
	
	public void setBean(DmpkRegistrazionedocRichiestaannregBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Thirteen placeholders: the return value at 1, inputs at 2 to 10, and outputs at 11
			// to 13.
			String query = "{? = call DMPK_REGISTRAZIONEDOC.RICHIESTAANNREG(?,?,?,?,?,?,?,?,?,?,?,?)}";
			stmt = con.prepareCall(query);

			SubjectBean subject = SubjectUtil.subject.get();

			// registra la stored su hibernate
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}

			// Only slots 1 and 11 to 13 are registered, matching the four properties read back
			// after execute.
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			stmt.registerOutParameter(11, oracle.jdbc.OracleTypes.VARCHAR);
			stmt.registerOutParameter(12, java.sql.Types.INTEGER);
			stmt.registerOutParameter(13, oracle.jdbc.OracleTypes.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(this.bean);

			// seta i parametri della stored in input
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "codidconnectiontokenin", 2, oracle.jdbc.OracleTypes.VARCHAR, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "codcategoriaregin", 4, oracle.jdbc.OracleTypes.VARCHAR, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "siglaregin", 5, oracle.jdbc.OracleTypes.VARCHAR, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "annoregin", 6, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "numregin", 7, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "motiviannin", 8, oracle.jdbc.OracleTypes.VARCHAR, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "flgrollbckfullin", 9, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "flgautocommitin", 10, java.sql.Types.INTEGER, con);
			
			// esegue la stored			
			stmt.execute();

			// elimina la stored
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// Done before the outputs are copied, so a failure while reading them leaves
				// nothing registered under the id.
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// recupera i parametri di out
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errcontextout", 11, oracle.jdbc.OracleTypes.VARCHAR);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errcodeout", 12, java.sql.Types.INTEGER);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errmsgout", 13, oracle.jdbc.OracleTypes.VARCHAR);
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					// A cancelled Oracle call (code 1013, state 72000) surfaces as 'Chiusura
					// forzata', and the original exception is dropped.
					throw new SQLException("Chiusura forzata");
				}
			}						
			// Other failures keep the original as the cause. The new SQLException has error code 0
			// and a null SQLState, so use getCause() for the details.
			throw new SQLException(e);
		} finally {
			// Any exception from close, or from a null stmt, is ignored so that it cannot replace
			// the exception already thrown.
			try {stmt.close();} catch (Exception e) {}
		}		
	}
}
