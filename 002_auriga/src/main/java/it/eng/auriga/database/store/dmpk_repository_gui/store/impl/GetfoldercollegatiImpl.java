/*
 * Runs the database function DMPK_REPOSITORY_GUI.GETFOLDERCOLLEGATI over JDBC for the bean passed
 * to setBean, which must be set before execute is called. execute prepares the call and ties it to
 * the current subject's transaction id when one exists. It registers the out parameters and feeds
 * the bean's input properties through HibernateStoreUtil. It then runs the call and copies the out
 * values back onto the same bean. Any failure comes out as an SQLException, and the statement is
 * closed on every path.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.store.impl;

import it.eng.auriga.database.store.dmpk_repository_gui.bean.DmpkRepositoryGuiGetfoldercollegatiBean;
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
public class GetfoldercollegatiImpl {
	/**
	 * Carries the inputs of the call and, after execute returns normally, its outputs; execute
	 * reads and writes it through a Spring BeanWrapper.
	 */
	private DmpkRepositoryGuiGetfoldercollegatiBean bean;

	public void setBean(DmpkRepositoryGuiGetfoldercollegatiBean bean) {
		this.bean = bean;
	}

	public void execute(Connection aConnectionDB) throws SQLException {

		CallableStatement st = null;
		try {
			// The leading placeholder is index 1, for the return value, so the seven argument
			// placeholders take indexes 2 to 8; every index below must follow this layout.
			String sql = "{? = call DMPK_REPOSITORY_GUI.GETFOLDERCOLLEGATI(?,?,?,?,?,?,?)}";
			st = aConnectionDB.prepareCall(sql);

			SubjectBean subject = SubjectUtil.subject.get();
			// The statement is handed to HibernateUtil under the subject's transaction id only
			// when that id is non-empty.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			} 

			st.registerOutParameter(1, java.sql.Types.INTEGER); // parametro di ritorno
			st.registerOutParameter(5, java.sql.Types.CLOB); // LISTARELAZIONIVSFOLDEROUT
			st.registerOutParameter(6, java.sql.Types.VARCHAR); // ERRCONTEXTOUT
			st.registerOutParameter(7, java.sql.Types.INTEGER); // ERRCODEOUT
			st.registerOutParameter(8, java.sql.Types.VARCHAR); // ERRMSGOUT

			// Each helper call pairs a bean property name with a statement index and SQL type, so
			// a renamed bean property must be renamed in these strings too.
			HibernateStoreUtil commonFormatter = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Valorizza tutti i paramentri di in
			commonFormatter.settingParameterOnStore(st, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "iduserlavoroin", 3, java.sql.Types.DECIMAL, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "idfolderin", 4, java.sql.Types.DECIMAL, aConnectionDB);

			 
			st.execute();

			// Reached only when execute returns without throwing.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			} 

			// Valorizza tutti i paramentri di out
			commonFormatter.settinParameterOnBean(st, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "listarelazionivsfolderout", 5, java.sql.Types.CLOB);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errcontextout", 6, java.sql.Types.VARCHAR);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errcodeout", 7, java.sql.Types.INTEGER);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errmsgout", 8, java.sql.Types.VARCHAR);		

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
				// Only the exact pair of error code 1013 and SQL state 72000 becomes the plain
				// "Chiusura forzata" exception; every other failure, SQL or not, is wrapped with
				// its cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			// Errors from closing are swallowed so that they cannot replace an exception already
			// leaving the try block.
			try { st.close(); } catch (Exception e) {}
		}
	}


}
