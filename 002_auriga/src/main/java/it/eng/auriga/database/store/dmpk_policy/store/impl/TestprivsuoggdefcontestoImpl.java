/*
 * Calls the DMPK_POLICY.TESTPRIVSUOGGDEFCONTESTO function with seven arguments read from a bean
 * set through setBean, and stores its integer result back on that bean. setBean must come first.
 * The function result is the only registered output, so parametro_1 is the sole property this
 * method changes. Failures surface as SQLException, and the statement is closed in finally.
 */
package it.eng.auriga.database.store.dmpk_policy.store.impl;

import it.eng.auriga.database.store.dmpk_policy.bean.DmpkPolicyTestprivsuoggdefcontestoBean;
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

public class TestprivsuoggdefcontestoImpl {
	
	private DmpkPolicyTestprivsuoggdefcontestoBean bean;
	
	public void setBean(DmpkPolicyTestprivsuoggdefcontestoBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection)
		throws SQLException {
		
		BeanWrapperImpl wrapperBean = null;
		CallableStatement callable=  null;
		try {
			// The result marker takes index 1, which shifts the seven arguments to indexes 2 to 8.
			callable=  connection.prepareCall("{? = call DMPK_POLICY.TESTPRIVSUOGGDEFCONTESTO(?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// When the current subject has a non-empty transaction id, the statement is tracked
			// under it during execution.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), callable);
			}	
			callable.registerOutParameter(1,java.sql.Types.INTEGER);
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"parametro_1",1,java.sql.Types.INTEGER, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"flgtpobjprivonin",2,java.sql.Types.VARCHAR, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"ciobjprivonin",3,java.sql.Types.VARCHAR, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"flgtpobjprivtoin",4,java.sql.Types.VARCHAR, connection);
			// Indexes 5 and 7 are DECIMAL and index 6 is INTEGER, while the other inputs are
			// VARCHAR; each type is passed to the helper with its property name.
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"idobjprivtoin",5,java.sql.Types.DECIMAL, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"flgtpdominioin",6,java.sql.Types.INTEGER, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"iddominioin",7,java.sql.Types.DECIMAL, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"opzprivilegioin",8,java.sql.Types.VARCHAR, connection);
			callable.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Must follow execute, since the result is available only after the call completes.
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"parametro_1",1,java.sql.Types.INTEGER);
			
		} catch (Exception e) {
			// Error code 1013 with SQL state 72000 becomes a new exception carrying a fixed
			// message and no cause; other exceptions keep the original as the cause.
			if ((e instanceof SQLException) && ((SQLException) e).getErrorCode() == 1013 && ((SQLException) e).getSQLState().equals("72000")) {
				
				throw new SQLException("Chiusura forzata");
				
			} else {
				
				throw new SQLException(e);
				
			}
		} finally {
			if(callable!= null ) {
				try {
					callable.close();
				}catch(Exception e) {}
			}
		}
	}

}
