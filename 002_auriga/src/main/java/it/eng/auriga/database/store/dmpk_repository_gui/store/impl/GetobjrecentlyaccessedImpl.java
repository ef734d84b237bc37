/*
 * Runs DMPK_REPOSITORY_GUI.GETOBJRECENTLYACCESSED over JDBC for the bean assigned with setBean.
 * Unlike the other calls here, its inputs are a connection token, a cookie, a user name, two
 * VARCHAR flags and a maximum object count. These are bound at indexes 2 to 7. An XML-list CLOB
 * and the error context, code and message come back at 8 to 11. The statement is tied to the
 * subject's transaction id when one is present. Errors become SQLException, and the statement is
 * closed on every path.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.store.impl;

import it.eng.auriga.database.store.dmpk_repository_gui.bean.DmpkRepositoryGuiGetobjrecentlyaccessedBean;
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
public class GetobjrecentlyaccessedImpl {
	/**
	 * Must be set before execute; the same instance carries inputs in and receives outputs back.
	 */
	private DmpkRepositoryGuiGetobjrecentlyaccessedBean bean;

	public void setBean(DmpkRepositoryGuiGetobjrecentlyaccessedBean bean) {
		this.bean = bean;
	}

	public void execute(Connection aConnectionDB) throws SQLException {

		CallableStatement st = null;
		try {
			// Ten argument placeholders after the return slot make indexes 2 to 11, split six
			// inputs then four outputs.
			String sql = "{? = call DMPK_REPOSITORY_GUI.GETOBJRECENTLYACCESSED(?,?,?,?,?,?,?,?,?,?)}";
			st = aConnectionDB.prepareCall(sql);

			SubjectBean subject = SubjectUtil.subject.get();
			// Skipped for subjects whose transaction id is null or empty.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			} 

			st.registerOutParameter(1, java.sql.Types.INTEGER); // parametro di ritorno
			// Outputs start at 8, directly after the last input at 7.
			st.registerOutParameter(8, java.sql.Types.CLOB); // LISTAXMLOUT
			st.registerOutParameter(9, java.sql.Types.VARCHAR); // ERRCONTEXTOUT
			st.registerOutParameter(10, java.sql.Types.INTEGER); // ERRCODEOUT
			st.registerOutParameter(11, java.sql.Types.VARCHAR); // ERRMSGOUT

			HibernateStoreUtil commonFormatter = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Valorizza tutti i paramentri di in
			commonFormatter.settingParameterOnStore(st, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, aConnectionDB);	
			// cookiein and usernamein are passed as VARCHAR values in this call.
			commonFormatter.settingParameterOnStore(st, bean, bw, "cookiein", 3, java.sql.Types.VARCHAR, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "usernamein", 4, java.sql.Types.VARCHAR, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "flgtyobjin", 5, java.sql.Types.VARCHAR, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "flgaccessoinlavorazionein", 6, java.sql.Types.VARCHAR, aConnectionDB);	
			// Bound as INTEGER; it is the only numeric input besides index 1.
			commonFormatter.settingParameterOnStore(st, bean, bw, "nromaxoggettiin", 7, java.sql.Types.INTEGER, aConnectionDB);

			 
			st.execute();

			// Executed only after a call that did not throw.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			} 

			// Valorizza tutti i paramentri di out
			commonFormatter.settinParameterOnBean(st, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);		
			// The CLOB is mapped onto listaxmlout; the helper is given the same type that was
			// registered for index 8.
			commonFormatter.settinParameterOnBean(st, bean, bw, "listaxmlout", 8, java.sql.Types.CLOB);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errcontextout", 9, java.sql.Types.VARCHAR);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errcodeout", 10, java.sql.Types.INTEGER);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errmsgout", 11, java.sql.Types.VARCHAR);		

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
				// The 1013 / "72000" pair is reported as "Chiusura forzata" and drops the original
				// exception.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// All other exceptions keep the original as the cause.
			throw new SQLException(e);
		} finally {
			// A close failure is ignored and never reaches the caller.
			try { st.close(); } catch (Exception e) {}
		}
	}


}
