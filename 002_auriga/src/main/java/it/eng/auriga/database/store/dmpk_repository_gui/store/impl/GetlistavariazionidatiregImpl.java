/*
 * Runs DMPK_REPOSITORY_GUI.GETLISTAVARIAZIONIDATIREG over JDBC with the bean supplied by setBean,
 * which must be set first. The bean's token, user and unit id go in at indexes 2 to 4. A CLOB list
 * and the error context, code and message come back at 5 to 8. When the current subject has a
 * transaction id, the statement is registered under it around the call. Errors are rethrown as
 * SQLException, and the statement is closed in the finally block.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.store.impl;

import it.eng.auriga.database.store.dmpk_repository_gui.bean.DmpkRepositoryGuiGetlistavariazionidatiregBean;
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
public class GetlistavariazionidatiregImpl {
	/**
	 * Read for the inputs and written with the outputs through the same BeanWrapper built in
	 * execute.
	 */
	private DmpkRepositoryGuiGetlistavariazionidatiregBean bean;

	public void setBean(DmpkRepositoryGuiGetlistavariazionidatiregBean bean) {
		this.bean = bean;
	}

	public void execute(Connection aConnectionDB) throws SQLException {

		CallableStatement st = null;
		try {
			// Index 1 is the return slot and the seven argument placeholders are indexes 2 to 8;
			// for example idudin is the third argument, so it binds at 4.
			String sql = "{? = call DMPK_REPOSITORY_GUI.GETLISTAVARIAZIONIDATIREG(?,?,?,?,?,?,?)}";
			st = aConnectionDB.prepareCall(sql);

			SubjectBean subject = SubjectUtil.subject.get();
			// An empty or null transaction id leaves the statement untracked.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			} 

			st.registerOutParameter(1, java.sql.Types.INTEGER); // parametro di ritorno
			st.registerOutParameter(5, java.sql.Types.CLOB); // LISTAVARIAZIONIOUT
			st.registerOutParameter(6, java.sql.Types.VARCHAR); // ERRCONTEXTOUT
			st.registerOutParameter(7, java.sql.Types.INTEGER); // ERRCODEOUT
			st.registerOutParameter(8, java.sql.Types.VARCHAR); // ERRMSGOUT

			HibernateStoreUtil commonFormatter = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Valorizza tutti i paramentri di in
			commonFormatter.settingParameterOnStore(st, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "iduserlavoroin", 3, java.sql.Types.DECIMAL, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "idudin", 4, java.sql.Types.DECIMAL, aConnectionDB);

			 
			st.execute();

			// Removal happens only when the call finished without an exception.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			} 

			// Valorizza tutti i paramentri di out
			commonFormatter.settinParameterOnBean(st, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);		
			// The out indexes 5 to 8 must match the registerOutParameter calls, or the read fails.
			commonFormatter.settinParameterOnBean(st, bean, bw, "listavariazioniout", 5, java.sql.Types.CLOB);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errcontextout", 6, java.sql.Types.VARCHAR);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errcodeout", 7, java.sql.Types.INTEGER);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errmsgout", 8, java.sql.Types.VARCHAR);		

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
				// The specific combination of 1013 and "72000" gets its own message; any other
				// exception is wrapped at the line below.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			// Exceptions from close are discarded.
			try { st.close(); } catch (Exception e) {}
		}
	}


}
