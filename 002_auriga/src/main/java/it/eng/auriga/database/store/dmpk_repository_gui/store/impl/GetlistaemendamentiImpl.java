/*
 * Runs DMPK_REPOSITORY_GUI.GETLISTAEMENDAMENTI over JDBC using the bean given to setBean, which
 * must be set before execute. The bean supplies a token, a user, a unit id and a sub-inclusion
 * flag. After the call it receives a CLOB list, two counts, a flag and the usual error context,
 * code and message. The statement is tied to the subject's transaction id when one exists and is
 * untied after a normal run. Failures are rethrown as SQLException, and the statement is always
 * closed.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.store.impl;

import it.eng.auriga.database.store.dmpk_repository_gui.bean.DmpkRepositoryGuiGetlistaemendamentiBean;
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

@SuppressWarnings("unused")
public class GetlistaemendamentiImpl {
	/**
	 * Shared by both halves of execute: its properties feed indexes 1 to 5 before the call and
	 * receive indexes 1 and 6 to 12 after it.
	 */
	private DmpkRepositoryGuiGetlistaemendamentiBean bean;

	public void setBean(DmpkRepositoryGuiGetlistaemendamentiBean bean) {
		this.bean = bean;
	}

	public void execute(Connection aConnectionDB) throws SQLException {

		CallableStatement st = null;
		try {
			// Eleven argument placeholders after the return slot give indexes 2 to 12: inputs at 2
			// to 5, outputs at 6 to 12.
			String sql = "{? = call DMPK_REPOSITORY_GUI.GETLISTAEMENDAMENTI(?,?,?,?,?,?,?,?,?,?,?)}";
			st = aConnectionDB.prepareCall(sql);

			SubjectBean subject = SubjectUtil.subject.get();
			// Tracking by transaction id is skipped when the subject's id is null or empty.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			} 

			st.registerOutParameter(1, java.sql.Types.INTEGER); // parametro di ritorno
			// Out types must be registered before the call runs; the same index and type are used
			// again when reading the values back below.
			st.registerOutParameter(6, java.sql.Types.CLOB); // EMENDAMENTIOUT
			st.registerOutParameter(7, java.sql.Types.INTEGER); // NROEMENDAMENTIOUT
			st.registerOutParameter(8, java.sql.Types.INTEGER); // NROSUBEMENDAMENTIOUT
			st.registerOutParameter(9, java.sql.Types.INTEGER); // FLGBLOCCORIORDAUTOOUT
			st.registerOutParameter(10, java.sql.Types.VARCHAR); // ERRCONTEXTOUT
			st.registerOutParameter(11, java.sql.Types.INTEGER); // ERRCODEOUT
			st.registerOutParameter(12, java.sql.Types.VARCHAR); // ERRMSGOUT

			HibernateStoreUtil commonFormatter = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Valorizza tutti i paramentri di in
			commonFormatter.settingParameterOnStore(st, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "iduserlavoroin", 3, java.sql.Types.DECIMAL, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "idudin", 4, java.sql.Types.DECIMAL, aConnectionDB);
			// Last input position; moving it would shift every out index from 6 onward.
			commonFormatter.settingParameterOnStore(st, bean, bw, "flginclsubin", 5, java.sql.Types.INTEGER, aConnectionDB);

			 
			st.execute();

			// Runs only after a successful execute, so the statement stays registered if the call
			// throws.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			} 

			// Valorizza tutti i paramentri di out
			commonFormatter.settinParameterOnBean(st, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);		
			// The CLOB at index 6 is read before the three INTEGER outputs at 7 to 9, matching the
			// registration order above.
			commonFormatter.settinParameterOnBean(st, bean, bw, "emendamentiout", 6, java.sql.Types.CLOB);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "nroemendamentiout", 7, java.sql.Types.INTEGER);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "nrosubemendamentiout", 8, java.sql.Types.INTEGER);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "flgbloccoriordautoout", 9, java.sql.Types.INTEGER);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errcontextout", 10, java.sql.Types.VARCHAR);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errcodeout", 11, java.sql.Types.INTEGER);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errmsgout", 12, java.sql.Types.VARCHAR);		

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
				// Error code 1013 with SQL state 72000 is turned into a message-only "Chiusura
				// forzata" exception without the original cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Wrapping keeps the original exception as the cause for every other case.
			throw new SQLException(e);
		} finally {
			// A failed close is ignored.
			try { st.close(); } catch (Exception e) {}
		}
	}


}
