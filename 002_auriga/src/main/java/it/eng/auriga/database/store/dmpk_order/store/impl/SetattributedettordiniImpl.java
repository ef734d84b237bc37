/*
 * Calls the DMPK_ORDER.SETATTRIBUTEDETTORDINI function, passing eight arguments read from a bean
 * given through setBean, and stores only the function result back on that bean. setBean must
 * precede execute. No argument is registered as an output, so the integer at index 1 is the sole
 * value returned. Failures are rethrown as SQLException, and the statement is closed in the
 * finally block.
 */
package it.eng.auriga.database.store.dmpk_order.store.impl;

import it.eng.auriga.database.store.dmpk_order.bean.DmpkOrderSetattributedettordiniBean;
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

public class SetattributedettordiniImpl {
	
	private DmpkOrderSetattributedettordiniBean bean;
	
	public void setBean(DmpkOrderSetattributedettordiniBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection)
		throws SQLException {
		
		BeanWrapperImpl wrapperBean = null;
		CallableStatement callable=  null;
		try {
			// With the result at index 1, the eight arguments take indexes 2 to 9, matching the
			// bindings below.
			callable=  connection.prepareCall("{? = call DMPK_ORDER.SETATTRIBUTEDETTORDINI(?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// The statement stays registered under the subject's transaction id while execute
			// runs; with an empty id this bookkeeping is skipped.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), callable);
			}	
			callable.registerOutParameter(1,java.sql.Types.INTEGER);
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"parametro_1",1,java.sql.Types.INTEGER, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"codidconnectiontokenin",2,java.sql.Types.VARCHAR, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"iduserlavoroin",3,java.sql.Types.DECIMAL, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"iddoc",4,java.sql.Types.DECIMAL, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"nomeattrio",5,java.sql.Types.VARCHAR, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"valoreattributo",6,java.sql.Types.VARCHAR, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"tipoattrio",7,java.sql.Types.VARCHAR, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"numlinea",8,java.sql.Types.INTEGER, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"numoccvalue",9,java.sql.Types.INTEGER, connection);
			callable.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Runs only after execute has completed; parametro_1 receives the function result and
			// is the only bean property this method writes.
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"parametro_1",1,java.sql.Types.INTEGER);
			
		} catch (Exception e) {
			// Error code 1013 paired with SQL state 72000 is replaced by a fixed-message exception
			// without the original as cause; other failures keep it as the cause.
			if ((e instanceof SQLException) && ((SQLException) e).getErrorCode() == 1013 && ((SQLException) e).getSQLState().equals("72000")) {
				
				throw new SQLException("Chiusura forzata");
				
			} else {
				
				throw new SQLException(e);
				
			}
		} finally {
			if(callable!= null ) {
				// Errors from close are discarded so they never replace an exception already
				// thrown from the try block.
				try {
					callable.close();
				}catch(Exception e) {}
			}
		}
	}

}
