/*
 * Calls the DMPK_POLICY.TESTACLATTIVITAPROCGRANTACCESS function with six arguments read from a
 * bean set through setBean, and copies back its integer result plus one text output. setBean must
 * come first. The result is at index 1, the inputs at indexes 2 to 7, and the output
 * motivononeseguibileout at index 8. Errors surface as SQLException, and the statement is closed
 * in finally.
 */
package it.eng.auriga.database.store.dmpk_policy.store.impl;

import it.eng.auriga.database.store.dmpk_policy.bean.DmpkPolicyTestaclattivitaprocgrantaccessBean;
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

public class TestaclattivitaprocgrantaccessImpl {
	
	private DmpkPolicyTestaclattivitaprocgrantaccessBean bean;
	
	public void setBean(DmpkPolicyTestaclattivitaprocgrantaccessBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection)
		throws SQLException {
		
		BeanWrapperImpl wrapperBean = null;
		CallableStatement callable=  null;
		try {
			callable=  connection.prepareCall("{? = call DMPK_POLICY.TESTACLATTIVITAPROCGRANTACCESS(?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), callable);
			}	
			// Only the result and index 8 are outputs; both must be registered before execute for
			// their values to be readable afterwards.
			callable.registerOutParameter(1,java.sql.Types.INTEGER);
			callable.registerOutParameter(8,java.sql.Types.VARCHAR);
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"parametro_1",1,java.sql.Types.INTEGER, connection);
			// Indexes 2 and 3 are bound as DECIMAL and indexes 4 to 7 as VARCHAR, in the same
			// order as the markers after the result.
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"iduserin",2,java.sql.Types.DECIMAL, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"idprocessin",3,java.sql.Types.DECIMAL, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"faseprocessnamein",4,java.sql.Types.VARCHAR, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"activitynamein",5,java.sql.Types.VARCHAR, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"aclin",6,java.sql.Types.VARCHAR, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"accesstypein",7,java.sql.Types.VARCHAR, connection);
			callable.execute();
			// Deregistration mirrors the registration above and uses the same non-empty
			// transaction id test.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"parametro_1",1,java.sql.Types.INTEGER);
			// Read after parametro_1; both reads need the completed call, and index 8 comes back
			// as VARCHAR.
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"motivononeseguibileout",8,java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
			// Error code 1013 with SQL state 72000 maps to a fixed-message exception with no
			// cause; any other exception is wrapped as the cause.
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
