/*
 * Runs DMPK_REGISTRAZIONEDOC.LOADDETTATTOAUTANNREG and copies its results, including an XML CLOB,
 * into the bean given to setBean. The bean's token, user and id properties fill slots 2 to 4.
 * execute then performs the call, and output slots 4 to 8 are read back through
 * HibernateStoreUtil. While the call runs, the statement is tied to the current subject's
 * transaction id through HibernateUtil.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.store.impl;

import it.eng.auriga.database.store.dmpk_registrazionedoc.bean.DmpkRegistrazionedocLoaddettattoautannregBean;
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

public class LoaddettattoautannregImpl {  
	
	private DmpkRegistrazionedocLoaddettattoautannregBean bean;
	
	public void setBean(DmpkRegistrazionedocLoaddettattoautannregBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Eight placeholders: the return value plus seven arguments. Of these, 2 and 3 are
			// inputs only, 4 is in-out, and 5 to 8 are outputs.
			String query = "{? = call DMPK_REGISTRAZIONEDOC.LOADDETTATTOAUTANNREG(?,?,?,?,?,?,?)}";
			stmt = con.prepareCall(query);

			SubjectBean subject = SubjectUtil.subject.get();

			// registra la stored su hibernate
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}

			// Output slots must be registered before execute, and reading them afterwards depends
			// on these types; for example, slot 5 is declared as a CLOB for the XML text.
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			stmt.registerOutParameter(4, java.sql.Types.DECIMAL);
			stmt.registerOutParameter(5, java.sql.Types.CLOB);
			stmt.registerOutParameter(6, oracle.jdbc.OracleTypes.VARCHAR);
			stmt.registerOutParameter(7, java.sql.Types.INTEGER);
			stmt.registerOutParameter(8, oracle.jdbc.OracleTypes.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(this.bean);

			// seta i parametri della stored in input
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "codidconnectiontokenin", 2, oracle.jdbc.OracleTypes.VARCHAR, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, con);
			// Slot 4 carries the id in, and because it is also registered as an output, it is read
			// back into idudattoio after the call.
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "idudattoio", 4, java.sql.Types.DECIMAL, con);
			
			// esegue la stored			
			stmt.execute();

			// elimina la stored
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				// Removes the statement under the same id used to register it, before any result
				// is copied into the bean.
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// recupera i parametri di out
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "idudattoio", 4, java.sql.Types.DECIMAL);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "xmldatiattoout", 5, java.sql.Types.CLOB);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errcontextout", 6, oracle.jdbc.OracleTypes.VARCHAR);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errcodeout", 7, java.sql.Types.INTEGER);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errmsgout", 8, oracle.jdbc.OracleTypes.VARCHAR);
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// An Oracle cancel (error 1013, state 72000) is reported as 'Chiusura forzata',
				// without the original exception.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}						
			throw new SQLException(e);
		} finally {
			// Swallows any close failure, including the NullPointerException raised when
			// prepareCall itself threw.
			try {stmt.close();} catch (Exception e) {}
		}		
	}
}
