/*
 * Runs DMPK_REPOSITORY_GUI.GETPROTDAPGWEB over JDBC for the bean passed to setBean. The bean
 * provides a token, a user and a four-part identifier: a VARCHAR sigla and three DECIMAL values
 * for year, number and sub-number. These are bound at indexes 2 to 7, and a CLOB list plus the
 * error context, code and message are returned at 8 to 11. The statement is associated with the
 * subject's transaction id when one exists. Failures are rethrown as SQLException, and the
 * statement is closed in all cases.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.store.impl;

import it.eng.auriga.database.store.dmpk_repository_gui.bean.DmpkRepositoryGuiGetprotdapgwebBean;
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
public class GetprotdapgwebImpl {
	/**
	 * Supplies inputs to and receives outputs from the call; execute accesses it by property name
	 * through a BeanWrapper.
	 */
	private DmpkRepositoryGuiGetprotdapgwebBean bean;

	public void setBean(DmpkRepositoryGuiGetprotdapgwebBean bean) {
		this.bean = bean;
	}

	public void execute(Connection aConnectionDB) throws SQLException {

		CallableStatement st = null;
		try {
			// The return slot is index 1 and the ten arguments are 2 to 11, so the four outputs
			// sit at 8 to 11.
			String sql = "{? = call DMPK_REPOSITORY_GUI.GETPROTDAPGWEB(?,?,?,?,?,?,?,?,?,?)}";
			st = aConnectionDB.prepareCall(sql);

			SubjectBean subject = SubjectUtil.subject.get();
			// Tracking happens only for a non-empty transaction id.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			} 

			st.registerOutParameter(1, java.sql.Types.INTEGER); // parametro di ritorno
			st.registerOutParameter(8, java.sql.Types.CLOB); // LISTAOUT
			st.registerOutParameter(9, java.sql.Types.VARCHAR); // ERRCONTEXTOUT
			st.registerOutParameter(10, java.sql.Types.INTEGER); // ERRCODEOUT
			st.registerOutParameter(11, java.sql.Types.VARCHAR); // ERRMSGOUT

			HibernateStoreUtil commonFormatter = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Valorizza tutti i paramentri di in
			commonFormatter.settingParameterOnStore(st, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "iduserlavoroin", 3, java.sql.Types.DECIMAL, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "siglaprotin", 4, java.sql.Types.VARCHAR, aConnectionDB);	
			// The year, number and sub-number are bound as DECIMAL, while the sigla at index 4 is
			// bound as VARCHAR.
			commonFormatter.settingParameterOnStore(st, bean, bw, "annoprotin", 5, java.sql.Types.DECIMAL, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "numprotin", 6, java.sql.Types.DECIMAL, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "subprotin", 7, java.sql.Types.DECIMAL, aConnectionDB);

			 
			st.execute();

			// Only runs after a successful execute.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			} 

			// Valorizza tutti i paramentri di out
			commonFormatter.settinParameterOnBean(st, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);		
			// Output index 8 maps to listaout; the index and type must stay in line with the
			// registration at the top.
			commonFormatter.settinParameterOnBean(st, bean, bw, "listaout", 8, java.sql.Types.CLOB);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errcontextout", 9, java.sql.Types.VARCHAR);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errcodeout", 10, java.sql.Types.INTEGER);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errmsgout", 11, java.sql.Types.VARCHAR);		

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
				// The pair of error code 1013 and SQL state 72000 is rethrown as "Chiusura
				// forzata" without its cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Every remaining exception is wrapped in a new SQLException.
			throw new SQLException(e);
		} finally {
			// Close errors are swallowed.
			try { st.close(); } catch (Exception e) {}
		}
	}


}
