/*
 * Executes DMPK_REGISTRAZIONEDOC.PREPARAREGDEFREGEMERGENZA for one idregemergenzain value and
 * returns its XML result into the same bean. Inputs occupy slots 2 to 4 and outputs occupy slots 5
 * to 8, with no slot used both ways. As a result, only the properties bound to outputs are changed
 * by the call. When the current subject has a transaction id, the call is bracketed by
 * HibernateUtil registration and removal.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.store.impl;

import it.eng.auriga.database.store.dmpk_registrazionedoc.bean.DmpkRegistrazionedocPrepararegdefregemergenzaBean;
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

public class PrepararegdefregemergenzaImpl {  
	
	/**
	 * Must be set before execute. It is read for the inputs and then written with datiudxmlout and
	 * the three error properties.
	 */
	private DmpkRegistrazionedocPrepararegdefregemergenzaBean bean;
	
	public void setBean(DmpkRegistrazionedocPrepararegdefregemergenzaBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {
		CallableStatement stmt = null;
		try {
			// One return slot plus seven arguments gives eight indexes, and the binding and
			// reading calls below rely on that layout.
			String query = "{? = call DMPK_REGISTRAZIONEDOC.PREPARAREGDEFREGEMERGENZA(?,?,?,?,?,?,?)}";
			stmt = con.prepareCall(query);

			SubjectBean subject = SubjectUtil.subject.get();

			// registra la stored su hibernate
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}

			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// Slot 5 is read as a CLOB into datiudxmlout; slots 6 to 8 feed errcontextout,
			// errcodeout and errmsgout.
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
			// idregemergenzain is bound as VARCHAR, unlike iduserlavoroin in slot 3, which is
			// DECIMAL.
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "idregemergenzain", 4, oracle.jdbc.OracleTypes.VARCHAR, con);
			
			// esegue la stored			
			stmt.execute();

			// elimina la stored
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// recupera i parametri di out
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "datiudxmlout", 5, java.sql.Types.CLOB);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errcontextout", 6, oracle.jdbc.OracleTypes.VARCHAR);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errcodeout", 7, java.sql.Types.INTEGER);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errmsgout", 8, oracle.jdbc.OracleTypes.VARCHAR);
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					// Maps the Oracle cancellation pair (1013, 72000) to a SQLException carrying
					// only a message; other failures are wrapped whole below.
					throw new SQLException("Chiusura forzata");
				}
			}						
			throw new SQLException(e);
		} finally {
			try {stmt.close();} catch (Exception e) {}
		}		
	}
}
