/*
 * Runs DMPK_PROCESS_TYPES.DDOCTYPEPROCTY on a connection supplied by the caller, taking eight
 * input values from a bean and writing the function result and three error outputs back into it.
 * The bean must be set first. During the call the statement is tied to the current subject's
 * transaction id when that id is non-empty, and closing is attempted in every case.
 */
package it.eng.auriga.database.store.dmpk_process_types.store.impl;

import it.eng.auriga.database.store.dmpk_process_types.bean.DmpkProcessTypesDdoctypeproctyBean;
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

public class DdoctypeproctyImpl  {
	
	/**
	 * Holds the inputs before execute and the results after it; setBean only stores the reference.
	 */
	private DmpkProcessTypesDdoctypeproctyBean bean;

	public void setBean(DmpkProcessTypesDdoctypeproctyBean bean){
		
		this.bean = bean;
	}
	
	
	public void execute(Connection connection) throws SQLException {
		
		CallableStatement statement = null;
		
		try {

			// Index 1 is the result marker; indices 2 to 12 are the eleven arguments.
			statement = connection
					.prepareCall("{? = call DMPK_PROCESS_TYPES.DDOCTYPEPROCTY(?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean lSubjectBean = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), statement);

			}

			// Registering 1 and 10–12 as outputs leaves indices 2–9 for the eight inputs.
			statement.registerOutParameter(1, java.sql.Types.INTEGER);
		   	statement.registerOutParameter(10, java.sql.Types.VARCHAR);
		   	statement.registerOutParameter(11, java.sql.Types.INTEGER);
		   	statement.registerOutParameter(12, java.sql.Types.VARCHAR);

		   	HibernateStoreUtil hsu = new HibernateStoreUtil();
		   	BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
		   	hsu.settingParameterOnStore(statement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "iduserlavoroin", 3, java.sql.Types.DECIMAL, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "rowidin", 4, java.sql.Types.VARCHAR, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "idprocesstypein", 5, java.sql.Types.DECIMAL, connection);
		   	// Three inputs are DECIMAL here: iduserlavoroin, idprocesstypein and iddoctypein;
		   	// rowidin and motiviin are VARCHAR.
		   	hsu.settingParameterOnStore(statement, bean, bw, "iddoctypein", 6, java.sql.Types.DECIMAL, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "motiviin", 7, java.sql.Types.VARCHAR, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "flgrollbckfullin", 8, java.sql.Types.INTEGER, connection);
		   	hsu.settingParameterOnStore(statement, bean, bw, "flgautocommitin", 9, java.sql.Types.INTEGER, connection);

			statement.execute();
			// Deregistration uses the same id as registration and is skipped under the same
			// empty-id condition.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {

				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());

			}
				
		    // Each read copies one output index into the named bean property, so the bean holds
		    // the results once execute returns.
		    hsu.settinParameterOnBean(statement, bean, bw, "parametro_1", 1, java.sql.Types.INTEGER);
		   	hsu.settinParameterOnBean(statement, bean, bw, "errcontextout", 10, java.sql.Types.VARCHAR);
		   	hsu.settinParameterOnBean(statement, bean, bw, "errcodeout", 11, java.sql.Types.INTEGER);
		   	hsu.settinParameterOnBean(statement, bean, bw, "errmsgout", 12, java.sql.Types.VARCHAR);

			
			
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
					
				SQLException pSqlException = (SQLException)e;
					
				// This one code and state pair is rethrown as "Chiusura forzata" with the original
				// dropped; every other exception becomes the cause of a new SQLException.
				if (pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")) {
						throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
			
		} finally {
			
			// The empty catch keeps a close failure from hiding an exception already on its way
			// out.
			try  {
				
				statement.close();
				
				
			} catch (Exception ex) {
					
			}	
				
		}

		
	}
}
