/*
 * Runs DMPK_CORE.SETREGNUMUD over JDBC for the bean given to setBean. execute copies the bean's
 * named properties into the input positions, runs the function, then copies the integer return
 * value and the three error outputs back into the same bean. The class holds no state except that
 * bean and closes only the statement it creates.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreSetregnumudBean;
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

public class SetregnumudImpl {

	private DmpkCoreSetregnumudBean bean;

	public void setBean(DmpkCoreSetregnumudBean pBean) {
		this.bean = pBean;
	}
	
	public void execute(final Connection connection) throws SQLException {	
		CallableStatement call = null;
		try {
			
			// Nine arguments plus the leading return placeholder make ten positions; inputs take 2
			// to 7 and outputs 8 to 10, so argument k of the function is position k + 1.
			call = connection.prepareCall("{? = call DMPK_CORE.SETREGNUMUD(?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);

			//valore di ritorno
			call.registerOutParameter(1 , java.sql.Types.INTEGER);
			
			//regiistro parametri di tipo OUT
			call.registerOutParameter(8 , java.sql.Types.VARCHAR);
			call.registerOutParameter(9 , java.sql.Types.INTEGER);
			call.registerOutParameter(10 , java.sql.Types.VARCHAR);

			//setting parametri
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			util.settingParameterOnStore(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "iduserlavoroin", 3, java.sql.Types.DECIMAL,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "idudin", 4, java.sql.Types.DECIMAL,connection);
			// regnumdatexmlin is the only CLOB input; like every other input it is bound by
			// property name and JDBC type, and the connection is handed to the helper along with
			// it.
			util.settingParameterOnStore(call, bean, wrapperBean, "regnumdatexmlin", 5, java.sql.Types.CLOB,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "flgrollbckfullin", 6, java.sql.Types.INTEGER,connection);			
			util.settingParameterOnStore(call, bean, wrapperBean, "flgautocommitin", 7, java.sql.Types.INTEGER,connection);			
							
			//esecuzione store
			call.execute();
			
			// The statement is unregistered from the transaction id only after execute returns
			// normally; an exception skips this step and goes to the catch block.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.removeStatement(subject.getUuidtransaction());

			//setting parametri in out
			util.settinParameterOnBean(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);				
			// Output values are read only after execute, and positions 8 to 10 here must match the
			// positions registered as OUT before the call.
			util.settinParameterOnBean(call, bean, wrapperBean, "errcontextout", 8, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(call, bean, wrapperBean, "errcodeout", 9, java.sql.Types.INTEGER);
			util.settinParameterOnBean(call, bean, wrapperBean, "errmsgout", 10, java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
				final SQLException pSqlException = (SQLException) e;
						
				// This one pair of code and state is rethrown as "Chiusura forzata" without a
				// cause; all other exceptions, SQL or not, are wrapped with their cause kept.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		} finally {
			try {			
				call.close();
			} catch (Exception e) {
				//errori in chiusura ignorati
			}
		} 			
	}
}
