/*
 * Runs the database function DMPK_TOPONOMASTICA.DELTOPON with inputs read from a bean, and writes
 * the return value and error outputs back into that bean. setBean must come before execute.
 * execute records the statement under the thread's transaction id while the call runs, binds
 * inputs by property name, executes and then reads the results back. Any failure is reported as an
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_toponomastica.store.impl;

import it.eng.auriga.database.store.dmpk_toponomastica.bean.DmpkToponomasticaDeltoponBean;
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

public class DeltoponImpl {
	
	private DmpkToponomasticaDeltoponBean bean;
	
	public void setBean(DmpkToponomasticaDeltoponBean bean) {
		this.bean = bean;
	}
	
	/**
	 * Seven procedure arguments plus the return slot give indexes 1 to 8. Indexes 2 to 5 are input
	 * only, 6 to 8 are output only, and 1 is the return value.
	 */
	public void execute(Connection conn) throws SQLException {
		
		CallableStatement stmt = null;
		try {
			stmt = conn.prepareCall("{? = call DMPK_TOPONOMASTICA.DELTOPON(?,?,?,?,?,?,?)}");			
			
        	// When the thread's subject has a transaction id, the statement is recorded under it
        	// for the duration of the call and removed after a normal execute.
        	SubjectBean subject = SubjectUtil.subject.get();
        	
        	if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
    			HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
    		}
        	
	// Registration must happen before execute; index 1 is registered here and also passed to the
	// binding below as parametro_1.
	stmt.registerOutParameter(1, Types.INTEGER);
	stmt.registerOutParameter(6, Types.VARCHAR);
	stmt.registerOutParameter(7, Types.INTEGER);
	stmt.registerOutParameter(8, Types.VARCHAR);				
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "citoponomasticoin", 3, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgrollbckfullin", 4, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgautocommitin", 5, Types.INTEGER, conn);

			// execute store
			stmt.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
      			HibernateUtil.removeStatement(subject.getUuidtransaction());
      		}
			
			// Only parametro_1 and the three err outputs are read back, and the input properties
			// stay as they were. errcodeout is copied, not checked, so a non-zero code raises no
			// exception here.
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout", 6, Types.VARCHAR);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout", 7, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout", 8, Types.VARCHAR);				
		} catch (Exception e) {
			// Error code 1013 with SQLState 72000 is rethrown as a fresh SQLException with the
			// message Chiusura forzata and no cause; anything else is wrapped.
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
		          	throw new SQLException("Chiusura forzata");
		      	}
	    	}							
			throw new SQLException(e);
		} finally {
			try {
				// A null stmt, left when prepareCall fails, throws here and is ignored.
				stmt.close();
			} catch (Exception e) {
				// ignore
			}
		}
		
	}
}
