/*
 * Calls the DMPK_ORDER.GETORDERLINES function with arguments taken from a bean and writes its
 * results back onto that same bean. setBean must be called before execute. Inputs are bound by
 * property name, the call runs, and then the result and the outputs at indexes 5 to 8 are copied
 * back. Any failure leaves as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_order.store.impl;

import it.eng.auriga.database.store.dmpk_order.bean.DmpkOrderGetorderlinesBean;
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

public class GetorderlinesImpl {
	
	private DmpkOrderGetorderlinesBean bean;
	
	public void setBean(DmpkOrderGetorderlinesBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection connection)
		throws SQLException {
		
		BeanWrapperImpl wrapperBean = null;
		CallableStatement callable=  null;
		try {
			// The leading marker is the function result at index 1, so the seven arguments sit at
			// indexes 2 to 8, and every index used below follows that numbering.
			callable=  connection.prepareCall("{? = call DMPK_ORDER.GETORDERLINES(?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// When the current subject carries a non-empty transaction id, the statement is
			// registered under that id until execute returns.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), callable);
			}	
			callable.registerOutParameter(1,java.sql.Types.INTEGER);
			callable.registerOutParameter(5,java.sql.Types.CLOB);
			callable.registerOutParameter(6,java.sql.Types.VARCHAR);
			callable.registerOutParameter(7,java.sql.Types.INTEGER);
			callable.registerOutParameter(8,java.sql.Types.VARCHAR);
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"parametro_1",1,java.sql.Types.INTEGER, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"codidconnectiontokenin",2,java.sql.Types.VARCHAR, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"id_doc",3,java.sql.Types.VARCHAR, connection);
			hibernateStoreUtil.settingParameterOnStore(callable, bean ,wrapperBean ,"otherparams",4,java.sql.Types.VARCHAR, connection);
			callable.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Output values exist only after execute, so this copy-back must stay below it; index
			// 5 is read as a CLOB into listaxmlout.
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"parametro_1",1,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"listaxmlout",5,java.sql.Types.CLOB);
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"errcontextout",6,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"errcodeout",7,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(callable, bean ,wrapperBean ,"errmsgout",8,java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
			// Only error code 1013 together with SQL state 72000 becomes a new exception with a
			// fixed message and no cause; every other exception, runtime ones from the helpers
			// included, is wrapped as the cause of a new SQLException.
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
