/*
 * Passes a file's content as a CLOB to DMPK_REGISTRAZIONEDOC.SAVEFILEASCLOB, together with a
 * document id, an idudin value and a file name. It then copies the return value and the error
 * outputs into the bean. Input and output slots are interleaved: inputs occupy 2 to 8 and 12 to
 * 13, while outputs occupy 9 to 11. The index in each binding call must therefore follow the
 * PL/SQL argument order rather than the order of the bean properties. Registration with
 * HibernateUtil under the subject's transaction id spans the call.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.store.impl;

import it.eng.auriga.database.store.dmpk_registrazionedoc.bean.DmpkRegistrazionedocSavefileasclobBean;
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

public class SavefileasclobImpl {  
	
	/**
	 * Read for ten inputs and written with four outputs during execute; call setBean first.
	 */
	private DmpkRegistrazionedocSavefileasclobBean bean;
	
	public void setBean(DmpkRegistrazionedocSavefileasclobBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {
		CallableStatement stmt = null;
		try {
			// Thirteen placeholders, the first being the function result.
			String query = "{? = call DMPK_REGISTRAZIONEDOC.SAVEFILEASCLOB(?,?,?,?,?,?,?,?,?,?,?,?)}";
			stmt = con.prepareCall(query);

			SubjectBean subject = SubjectUtil.subject.get();

			// registra la stored su hibernate
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}

			// Only the result and slots 9 to 11 are outputs; the trailing slots 12 and 13 are
			// bound as inputs further down.
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			stmt.registerOutParameter(9, oracle.jdbc.OracleTypes.VARCHAR);
			stmt.registerOutParameter(10, java.sql.Types.INTEGER);
			stmt.registerOutParameter(11, oracle.jdbc.OracleTypes.VARCHAR);

			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(this.bean);

			// seta i parametri della stored in input
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "codidconnectiontokenin", 2, oracle.jdbc.OracleTypes.VARCHAR, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "iddocin", 4, java.sql.Types.DECIMAL, con);
			// filecontentin is bound as a CLOB, the only large-object argument of this call.
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "filecontentin", 5, java.sql.Types.CLOB, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "flgparsecontentin", 6, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "flgrollbckfullin", 7, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "flgautocommitin", 8, java.sql.Types.INTEGER, con);
			// Bound after slot 8 even though slots 9 to 11 lie in between, because those are
			// outputs registered above.
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "idudin", 12, java.sql.Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, this.bean, beanWrapper, "nomefilein", 13, oracle.jdbc.OracleTypes.VARCHAR, con);
			
			// esegue la stored			
			stmt.execute();

			// elimina la stored
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// recupera i parametri di out
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errcontextout", 9, oracle.jdbc.OracleTypes.VARCHAR);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errcodeout", 10, java.sql.Types.INTEGER);
			util.settinParameterOnBean(stmt, this.bean, beanWrapper, "errmsgout", 11, oracle.jdbc.OracleTypes.VARCHAR);
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					// Oracle error 1013 with state 72000, a cancelled call, becomes a SQLException
					// carrying only the message 'Chiusura forzata'.
					throw new SQLException("Chiusura forzata");
				}
			}						
			// Any other failure, including a SQLException that is not a cancel, is wrapped with
			// the original as its cause.
			throw new SQLException(e);
		} finally {
			try {stmt.close();} catch (Exception e) {}
		}		
	}
}
