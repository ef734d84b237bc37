/*
 * Calls the DMPK_POLICY.GETUSERPROFILEDATA procedure with three inputs read from a bean set
 * through setBean, then copies six output values onto that bean. Unlike the function-style calls,
 * there is no result marker, so argument positions equal statement indexes. The outputs are
 * registered before binding and are read only after execute completes. Every failure leaves as an
 * SQLException, and the statement is closed in finally.
 */
package it.eng.auriga.database.store.dmpk_policy.store.impl;

import it.eng.auriga.database.store.dmpk_policy.bean.DmpkPolicyGetuserprofiledataBean;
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

public class GetuserprofiledataImpl {
	
	private DmpkPolicyGetuserprofiledataBean bean;
	
	public void setBean(DmpkPolicyGetuserprofiledataBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection)
		throws SQLException {
		
		BeanWrapperImpl wrapperBean = null;
		CallableStatement callable=  null;
		try {
			// The statement has nine markers, all procedure arguments. Indexes 1 to 3
			// are bound as inputs and 4 to 9 as outputs.
			callable=  connection.prepareCall("{call DMPK_POLICY.GETUSERPROFILEDATA(?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// A non-empty transaction id on the current subject gets this statement registered
			// under it while the procedure runs.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), callable);
			}	
			// Each registered type is the one used again when the value is read back below, such
			// as DECIMAL at index 4 for idprofiloout and INTEGER at index 7 for
			// maxlivriservatezzaout.
			callable.registerOutParameter(4,java.sql.Types.DECIMAL);
			callable.registerOutParameter(5,java.sql.Types.VARCHAR);
			callable.registerOutParameter(6,java.sql.Types.VARCHAR);
			callable.registerOutParameter(7,java.sql.Types.INTEGER);
			callable.registerOutParameter(8,java.sql.Types.VARCHAR);
			callable.registerOutParameter(9,java.sql.Types.VARCHAR);
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			// Only indexes 1 to 3 are bound from the bean, each by property name with the SQL type
			// given here.
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"flgtpdominioin",1,java.sql.Types.INTEGER, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"iddominioin",2,java.sql.Types.DECIMAL, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"iduserin",3,java.sql.Types.DECIMAL, connection);
			callable.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// These reads depend on execute having completed, so they cannot move above it; a
			// failure inside any of them still goes through the catch below.
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"idprofiloout",4,java.sql.Types.DECIMAL);
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"flgvisibindipaclout",5,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"flgvisibindipuserabilout",6,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"maxlivriservatezzaout",7,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"flggestindipaclout",8,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"flggestindipuserabilout",9,java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
			// Error code 1013 combined with SQL state 72000 yields a new exception with a fixed
			// message and drops the original; other exceptions are wrapped with it as the cause.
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
