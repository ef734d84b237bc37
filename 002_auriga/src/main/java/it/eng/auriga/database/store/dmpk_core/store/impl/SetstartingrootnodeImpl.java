/*
 * Runs DMPK_CORE.SETSTARTINGROOTNODE over JDBC, using the bean set through setBean for both inputs
 * and outputs. execute binds five named inputs, runs the function, and fills the return value and
 * the error context, code and message back into the bean. Failures reach the caller only as
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreSetstartingrootnodeBean;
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

public class SetstartingrootnodeImpl {

	private DmpkCoreSetstartingrootnodeBean bean;

	public void setBean(DmpkCoreSetstartingrootnodeBean pBean) {
		this.bean = pBean;
	}
	
	public void execute(final Connection connection) throws SQLException {	
		CallableStatement call = null;
		try {
			
			// Eight arguments plus the return placeholder give nine positions: 2 to 6 are inputs
			// and 7 to 9 are outputs. For example, idnodein, the third argument, is position 4.
			call = connection.prepareCall("{? = call DMPK_CORE.SETSTARTINGROOTNODE(?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			// If the current subject has a non-empty transaction id, the statement is reachable
			// under that id while the function runs, and it is removed after a normal return.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);

			//valore di ritorno
			call.registerOutParameter(1 , java.sql.Types.INTEGER);
			
			//regiistro parametri di tipo OUT
			call.registerOutParameter(7 , java.sql.Types.VARCHAR);
			call.registerOutParameter(8 , java.sql.Types.INTEGER);
			call.registerOutParameter(9 , java.sql.Types.VARCHAR);

			//setting parametri
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			util.settingParameterOnStore(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "iduserlavoroin", 3, java.sql.Types.DECIMAL,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "idnodein", 4, java.sql.Types.VARCHAR,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "flgrollbckfullin", 5, java.sql.Types.INTEGER,connection);			
			util.settingParameterOnStore(call, bean, wrapperBean, "flgautocommitin", 6, java.sql.Types.INTEGER,connection);			
							
			//esecuzione store
			call.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.removeStatement(subject.getUuidtransaction());

			//setting parametri in out
			util.settinParameterOnBean(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);				
			// After execution the bean gets the return value from position 1 and the error outputs
			// from positions 7 to 9; these reads depend on the OUT registrations made before
			// execute.
			util.settinParameterOnBean(call, bean, wrapperBean, "errcontextout", 7, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(call, bean, wrapperBean, "errcodeout", 8, java.sql.Types.INTEGER);
			util.settinParameterOnBean(call, bean, wrapperBean, "errmsgout", 9, java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
				final SQLException pSqlException = (SQLException) e;
						
				// This check is reached only for an SQLException, and the SQL state is compared
				// only when the error code already matches.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		} finally {
			try {			
				// Close failures are swallowed so they never replace an exception already being
				// thrown from the catch block.
				call.close();
			} catch (Exception e) {
				//errori in chiusura ignorati
			}
		} 			
	}
}
