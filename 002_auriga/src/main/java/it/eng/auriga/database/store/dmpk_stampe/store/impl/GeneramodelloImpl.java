/*
 * Calls the database function DMPK_STAMPE.GENERAMODELLO over JDBC, taking its inputs from a
 * DmpkStampeGeneramodelloBean and writing its results back into the same bean. The caller sets the
 * bean with setBean and then calls execute with an open connection, and the bean is the only state
 * the two methods share. Inside execute the steps run in a fixed order: register the out
 * parameters, copy the inputs from bean properties by name, run the call, then copy the outputs
 * back by name.
 */
package it.eng.auriga.database.store.dmpk_stampe.store.impl;

import it.eng.auriga.database.store.dmpk_stampe.bean.DmpkStampeGeneramodelloBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class GeneramodelloImpl {
	private DmpkStampeGeneramodelloBean bean;

	public void setBean(DmpkStampeGeneramodelloBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException {
		CallableStatement stmt = null;
		try {
			// The ten placeholders map as follows: 1 is the function result, 2 to 5 are the inputs
			// set below, and 6 to 10 are the outputs registered next.
			stmt = con.prepareCall("{? = call DMPK_STAMPE.GENERAMODELLO(?,?,?,?,?,?,?,?,?)}");
			// The statement is registered under the current subject's transaction id only when
			// that id is non-empty, and it is deregistered once the call completes.
			SubjectBean subject = SubjectUtil.subject.get();				
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}
			stmt.registerOutParameter(1,Types.DECIMAL);
			stmt.registerOutParameter(6,Types.VARCHAR);
			stmt.registerOutParameter(7,Types.CLOB);
			stmt.registerOutParameter(8,Types.VARCHAR);
			stmt.registerOutParameter(9, Types.INTEGER);
			stmt.registerOutParameter(10, Types.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);  
			  
			util.settingParameterOnStore(stmt, bean, wrapper, "parametro_1", 1, Types.DECIMAL, con); 
			util.settingParameterOnStore(stmt, bean, wrapper, "codidconnectiontokenin", 2, Types.VARCHAR, con); 
			util.settingParameterOnStore(stmt, bean, wrapper, "iduserlavoroin", 3, Types.DECIMAL, con);
			util.settingParameterOnStore(stmt, bean, wrapper, "strin", 4, Types.VARCHAR, con);
			util.settingParameterOnStore(stmt, bean, wrapper, "idmodelloin", 5, Types.DECIMAL, con);	
			
			stmt.execute();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			util.settinParameterOnBean(stmt, bean, wrapper, "parametro_1", 1, Types.DECIMAL);	
			util.settinParameterOnBean(stmt, bean, wrapper, "nomemodelloout", 6, Types.VARCHAR);	
			util.settinParameterOnBean(stmt, bean, wrapper, "fileout", 7, Types.CLOB);
			util.settinParameterOnBean(stmt, bean, wrapper, "errcontextout", 8, Types.VARCHAR);
			util.settinParameterOnBean(stmt, bean, wrapper, "errcodeout", 9, Types.INTEGER);
			util.settinParameterOnBean(stmt, bean, wrapper, "errmsgout", 10, Types.VARCHAR);
			
		} catch(Exception e){
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException)e;
				// An SQLException with error code 1013 and SQL state 72000 becomes a plain
				// "Chiusura forzata" exception. Every other exception, checked or unchecked, is
				// wrapped in a new SQLException, so callers only ever see one exception type.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		} finally {
			try {
				stmt.close();
			} catch(Exception ex) {
			}
		}
	}
}
