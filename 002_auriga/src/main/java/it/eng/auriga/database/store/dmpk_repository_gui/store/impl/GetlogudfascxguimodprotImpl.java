/*
 * Runs DMPK_REPOSITORY_GUI.GETLOGUDFASCXGUIMODPROT over JDBC for the bean set through setBean
 * before execute. Inputs and outputs are interleaved in this call. Indexes 2 to 5 are inputs, 6 is
 * a CLOB output, 7 is another input, and 8 to 10 return the error context, code and message. The
 * statement is tied to the subject's transaction id when one exists. Results are copied back onto
 * the bean after a normal run, failures are rethrown as SQLException, and the statement is closed.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.store.impl;

import it.eng.auriga.database.store.dmpk_repository_gui.bean.DmpkRepositoryGuiGetlogudfascxguimodprotBean;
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
public class GetlogudfascxguimodprotImpl {
	/**
	 * Holds the properties read as inputs and those set from the outputs; execute wraps it in a
	 * BeanWrapper.
	 */
	private DmpkRepositoryGuiGetlogudfascxguimodprotBean bean;

	public void setBean(DmpkRepositoryGuiGetlogudfascxguimodprotBean bean) {
		this.bean = bean;
	}

	public void execute(Connection aConnectionDB) throws SQLException {

		CallableStatement st = null;
		try {
			// One return slot plus nine argument placeholders gives indexes 1 to 10.
			String sql = "{? = call DMPK_REPOSITORY_GUI.GETLOGUDFASCXGUIMODPROT(?,?,?,?,?,?,?,?,?)}";
			st = aConnectionDB.prepareCall(sql);

			SubjectBean subject = SubjectUtil.subject.get();
			// Registration with HibernateUtil depends on a non-empty transaction id from the
			// current subject.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			} 

			st.registerOutParameter(1, java.sql.Types.INTEGER); // parametro di ritorno
			// Index 7 is not registered as an out parameter because it is an input, bound below,
			// placed between out positions 6 and 8.
			st.registerOutParameter(6, java.sql.Types.CLOB); // LISTALOGOUT
			st.registerOutParameter(8, java.sql.Types.VARCHAR); // ERRCONTEXTOUT
			st.registerOutParameter(9, java.sql.Types.INTEGER); // ERRCODEOUT
			st.registerOutParameter(10, java.sql.Types.VARCHAR); // ERRMSGOUT

			HibernateStoreUtil commonFormatter = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			
			// Valorizza tutti i paramentri di in
			commonFormatter.settingParameterOnStore(st, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "iduserlavoroin", 3, java.sql.Types.DECIMAL, aConnectionDB);	
			// flgfascudin is bound as VARCHAR, while the other flag, at index 7, is bound as
			// INTEGER.
			commonFormatter.settingParameterOnStore(st, bean, bw, "flgfascudin", 4, java.sql.Types.VARCHAR, aConnectionDB);	
			commonFormatter.settingParameterOnStore(st, bean, bw, "idobjloggedin", 5, java.sql.Types.DECIMAL, aConnectionDB);	
			// Bound after the CLOB slot because the function takes this argument in position 7.
			commonFormatter.settingParameterOnStore(st, bean, bw, "flgincludiopfallitein", 7, java.sql.Types.INTEGER, aConnectionDB);

			 
			st.execute();

			// Not reached if the call throws.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			} 

			// Valorizza tutti i paramentri di out
			commonFormatter.settinParameterOnBean(st, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);		
			// Reading skips index 7 because it carries no output.
			commonFormatter.settinParameterOnBean(st, bean, bw, "listalogout", 6, java.sql.Types.CLOB);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errcontextout", 8, java.sql.Types.VARCHAR);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errcodeout", 9, java.sql.Types.INTEGER);		
			commonFormatter.settinParameterOnBean(st, bean, bw, "errmsgout", 10, java.sql.Types.VARCHAR);		

		} catch (Exception e) {
			if (e instanceof java.sql.SQLException) {
				java.sql.SQLException pSqlException = (java.sql.SQLException) e;
				// Code 1013 together with SQL state 72000 yields the "Chiusura forzata" message
				// instead of a wrapped cause.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			// Any error from closing the statement is swallowed here.
			try { st.close(); } catch (Exception e) {}
		}
	}


}
