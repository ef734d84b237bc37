/*
 * Runs the database function DMPK_TOPONOMASTICA.LISTACIVICI as a filtered, paged list query.
 * Filter, sort and paging values are taken from a bean, and totals, the result CLOB, permission
 * flags and error outputs are written back into the same bean. setBean must be called before
 * execute. execute records the statement under the thread's transaction id while it runs,
 * registers outputs, binds inputs by property name, executes and reads results back. Any failure
 * is rethrown as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_toponomastica.store.impl;

import it.eng.auriga.database.store.dmpk_toponomastica.bean.DmpkToponomasticaListaciviciBean;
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

public class ListaciviciImpl {
	
	private DmpkToponomasticaListaciviciBean bean;
	
	public void setBean(DmpkToponomasticaListaciviciBean bean) {
		this.bean = bean;
	}
	
	/**
	 * Twenty-four procedure arguments plus the return slot give indexes 1 to 25; index 1 is the
	 * return value, read back into parametro_1.
	 */
	public void execute(Connection conn) throws SQLException {
		
		CallableStatement stmt = null;
		try {
			stmt = conn.prepareCall("{? = call DMPK_TOPONOMASTICA.LISTACIVICI(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");			
			
        	SubjectBean subject = SubjectUtil.subject.get();
        	
        	// With a non-empty transaction id, the statement is recorded under it before binding
        	// and removed once execute returns normally.
        	if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
    			HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
    		}
        	
	// Registration must precede execute. Indexes 10, 11, 13 and 14 are also bound below, which
	// makes them in-out; 17 to 25 are output only.
	stmt.registerOutParameter(1, Types.INTEGER);
	stmt.registerOutParameter(10, Types.VARCHAR);
	stmt.registerOutParameter(11, Types.VARCHAR);
	stmt.registerOutParameter(13, Types.INTEGER);
	stmt.registerOutParameter(14, Types.INTEGER);
	stmt.registerOutParameter(17, Types.INTEGER);
	stmt.registerOutParameter(18, Types.INTEGER);
	stmt.registerOutParameter(19, Types.CLOB);
	stmt.registerOutParameter(20, Types.INTEGER);
	stmt.registerOutParameter(21, Types.INTEGER);
	stmt.registerOutParameter(22, Types.INTEGER);
	stmt.registerOutParameter(23, Types.VARCHAR);
	stmt.registerOutParameter(24, Types.INTEGER);
	stmt.registerOutParameter(25, Types.VARCHAR);				
			// One wrapper built from the bean serves every lookup, both for binding and for
			// writing results after execution.
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "citoponomasticoin", 3, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "nometoponin", 4, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "capin", 5, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "ciquartierein", 6, Types.VARCHAR, conn);
	// flgvldin is the only INTEGER among the filter inputs at 3 to 9; idprocin at 9 is bound as
	// DECIMAL.
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgvldin", 7, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "civicoin", 8, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "idprocin", 9, Types.DECIMAL, conn);
	// The sort column and direction are in-out, so the values bound here are later replaced by
	// what the function returns.
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "colorderbyio", 10, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgdescorderbyio", 11, Types.VARCHAR, conn);
	// Index 12 is input only, so the in-out page number and batch size follow at 13 and 14, and
	// the input-only limits at 15 and 16.
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgsenzapaginazionein", 12, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "nropaginaio", 13, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "bachsizeio", 14, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "overflowlimitin", 15, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgsenzatotin", 16, Types.INTEGER, conn);

			// execute store
			stmt.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
      			HibernateUtil.removeStatement(subject.getUuidtransaction());
      		}
			
			// Only outputs and in-out indexes are read back; the pure filter inputs at 2 to 9, 12,
			// 15 and 16 keep the values the caller set.
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "colorderbyio", 10, Types.VARCHAR);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "flgdescorderbyio", 11, Types.VARCHAR);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "nropaginaio", 13, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "bachsizeio", 14, Types.INTEGER);
	// nrototrecout and nrorecinpaginaout are output-only counts at 17 and 18, next to nropaginaio
	// and bachsizeio, which were returned just above.
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "nrototrecout", 17, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "nrorecinpaginaout", 18, Types.INTEGER);
	// listaxmlout is read as a CLOB and holds the list result.
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "listaxmlout", 19, Types.CLOB);
	// The three permission flags at 20 to 22 are plain integers copied into flgabilins, flgabilupd
	// and flgabildel.
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "flgabilins", 20, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "flgabilupd", 21, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "flgabildel", 22, Types.INTEGER);
	// The err outputs at 23 to 25 are copied without being inspected, so a non-zero errcodeout
	// raises no exception here.
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout", 23, Types.VARCHAR);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout", 24, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout", 25, Types.VARCHAR);				
		} catch (Exception e) {
			// Error code 1013 with SQLState 72000 becomes an SQLException with the message
			// Chiusura forzata and no cause. Every other exception, checked or runtime, is wrapped
			// as the cause of a new SQLException.
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
		          	throw new SQLException("Chiusura forzata");
		      	}
	    	}							
			throw new SQLException(e);
		} finally {
			try {
				// If prepareCall threw, stmt is null; the exception raised here, like any close
				// failure, is ignored.
				stmt.close();
			} catch (Exception e) {
				// ignore
			}
		}
		
	}
}
