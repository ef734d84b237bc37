/*
 * Runs the database function DMPK_TOPONOMASTICA.IUCIVICI with nine inputs taken from a bean, then
 * copies the return value and three error outputs back into that bean. setBean must be called
 * before execute. During the call the statement is recorded under the current thread's transaction
 * id, if there is one. Every failure surfaces as an SQLException, and closing the statement is
 * attempted afterwards.
 */
package it.eng.auriga.database.store.dmpk_toponomastica.store.impl;

import it.eng.auriga.database.store.dmpk_toponomastica.bean.DmpkToponomasticaIuciviciBean;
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

public class IuciviciImpl {
	
	private DmpkToponomasticaIuciviciBean bean;
	
	public void setBean(DmpkToponomasticaIuciviciBean bean) {
		this.bean = bean;
	}
	
	/**
	 * Eleven procedure arguments plus the return slot give indexes 1 to 12. Indexes 2 to 9 are
	 * input only, 10 to 12 output only, and 1 is the return value.
	 */
	public void execute(Connection conn) throws SQLException {
		
		CallableStatement stmt = null;
		try {
			stmt = conn.prepareCall("{? = call DMPK_TOPONOMASTICA.IUCIVICI(?,?,?,?,?,?,?,?,?,?,?)}");			
			
        	SubjectBean subject = SubjectUtil.subject.get();
        	
        	// The statement is recorded under the transaction id before binding and removed after
        	// a normal execute; with an empty id neither step happens.
        	if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
    			HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
    		}
        	
	// Out registration must precede execute; the err outputs sit right after the last input, at
	// indexes 10 to 12.
	stmt.registerOutParameter(1, Types.INTEGER);
	stmt.registerOutParameter(10, Types.VARCHAR);
	stmt.registerOutParameter(11, Types.INTEGER);
	stmt.registerOutParameter(12, Types.VARCHAR);				
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "citoponomasticoin", 3, Types.VARCHAR, conn);
	// civiciin at index 4 is bound as a CLOB, and civdain and civain at 5 and 6 as DECIMAL, with
	// each value read from the bean property of that name.
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "civiciin", 4, Types.CLOB, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "civdain", 5, Types.DECIMAL, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "civain", 6, Types.DECIMAL, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "pari_dispariin", 7, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgrollbckfullin", 8, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgautocommitin", 9, Types.INTEGER, conn);

			// execute store
			stmt.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
      			HibernateUtil.removeStatement(subject.getUuidtransaction());
      		}
			
			// Results are written to the bean under the given property names; errcodeout is stored
			// without being checked, so a non-zero code raises no exception here.
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout", 10, Types.VARCHAR);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout", 11, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout", 12, Types.VARCHAR);				
		} catch (Exception e) {
			// Error code 1013 with SQLState 72000 is rethrown as an SQLException with the message
			// Chiusura forzata and no cause; any other exception becomes the cause of a new
			// SQLException.
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
		          	throw new SQLException("Chiusura forzata");
		      	}
	    	}							
			throw new SQLException(e);
		} finally {
			try {
				// If prepareCall failed, stmt is null; that failure and any close error are
				// ignored.
				stmt.close();
			} catch (Exception e) {
				// ignore
			}
		}
		
	}
}
