/*
 * Runs the database function DMPK_TITOLARIO.TROVAPIANICLASSIF over JDBC, taking its arguments from
 * a bean and copying the results back into the same bean. The caller sets the bean with setBean
 * and then calls execute with an open Connection. execute prepares the call and records it under
 * the current thread's transaction id while it runs. It then binds inputs by bean property name,
 * executes, and reads the return value, in-out and out parameters back by name. Any failure
 * reaches the caller as an SQLException, and closing the statement is attempted on both paths.
 */
package it.eng.auriga.database.store.dmpk_titolario.store.impl;

import it.eng.auriga.database.store.dmpk_titolario.bean.DmpkTitolarioTrovapianiclassifBean;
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

/**
 * execute writes its results into the held bean, so concurrent calls on one instance would write
 * into the same object.
 */
public class TrovapianiclassifImpl {
	
	/**
	 * Supplies input values by property name and receives the outputs; setBean stores the
	 * reference itself, so the caller sees the results in its own object after execute.
	 */
	private DmpkTitolarioTrovapianiclassifBean bean;
	
	public void setBean(DmpkTitolarioTrovapianiclassifBean bean) {
		this.bean = bean;
	}
	
	/**
	 * Precondition: setBean was called. Index 1 is the function's return value, so the 18
	 * procedure arguments take indexes 2 to 19; for example, index 4 is the procedure's third
	 * argument.
	 */
	public void execute(Connection conn) throws SQLException {
		
		CallableStatement stmt = null;
		try {
			stmt = conn.prepareCall("{? = call DMPK_TITOLARIO.TROVAPIANICLASSIF(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");			
			
        	// Reads the SubjectBean for the current thread; when it carries a transaction id, the
        	// statement is recorded under that id before binding and execution, and the entry is
        	// removed after a normal execute.
        	SubjectBean subject = SubjectUtil.subject.get();
        	
        	if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
    			HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
    		}
        	
	// Out registration must come before execute. Indexes 4, 5, 6, 8 and 9 are registered here and
	// also bound below, which makes them in-out; 12, 13 and 16 to 19 are output only.
	stmt.registerOutParameter(1, Types.INTEGER);
	stmt.registerOutParameter(4, Types.CLOB);
	stmt.registerOutParameter(5, Types.VARCHAR);
	stmt.registerOutParameter(6, Types.VARCHAR);
	stmt.registerOutParameter(8, Types.INTEGER);
	stmt.registerOutParameter(9, Types.INTEGER);
	stmt.registerOutParameter(12, Types.INTEGER);
	stmt.registerOutParameter(13, Types.INTEGER);
	stmt.registerOutParameter(16, Types.CLOB);
	stmt.registerOutParameter(17, Types.VARCHAR);
	stmt.registerOutParameter(18, Types.INTEGER);
	stmt.registerOutParameter(19, Types.VARCHAR);				
			// One bean wrapper serves every property lookup, both for binding here and for reading
			// results after execution.
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "iduserlavoroin", 3, Types.DECIMAL, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "filtriio", 4, Types.CLOB, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "colorderbyio", 5, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgdescorderbyio", 6, Types.VARCHAR, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgsenzapaginazionein", 7, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "nropaginaio", 8, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "bachsizeio", 9, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "overflowlimitin", 10, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgsenzatotin", 11, Types.INTEGER, conn);
	// Indexes 12 and 13 are output only, so binding jumps from 11 to 14.
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "flgbatchsearchin", 14, Types.INTEGER, conn);
	hibernateStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper, "coltoreturnin", 15, Types.VARCHAR, conn);

			// execute store
			stmt.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
      			HibernateUtil.removeStatement(subject.getUuidtransaction());
      		}
			
			// Results go back under the same property names used for binding, so in-out values
			// such as nropaginaio and bachsizeio are replaced with what the function returned;
			// index 1 fills parametro_1.
			hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "parametro_1", 1, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "filtriio", 4, Types.CLOB);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "colorderbyio", 5, Types.VARCHAR);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "flgdescorderbyio", 6, Types.VARCHAR);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "nropaginaio", 8, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "bachsizeio", 9, Types.INTEGER);
	// nrototrecout, nrorecinpaginaout and resultout have no input counterpart and are only written
	// here.
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "nrototrecout", 12, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "nrorecinpaginaout", 13, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "resultout", 16, Types.CLOB);
	// The err outputs at indexes 17 to 19 are copied like any other result; execute does not
	// inspect them, so a non-zero errcodeout raises no exception here.
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcontextout", 17, Types.VARCHAR);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errcodeout", 18, Types.INTEGER);
	hibernateStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper, "errmsgout", 19, Types.VARCHAR);				
		} catch (Exception e) {
			// Error code 1013 with SQLState 72000 becomes a new SQLException with the message
			// Chiusura forzata and no cause; every other exception, checked or runtime, is wrapped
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
				// If prepareCall threw, stmt is still null, and the exception raised here is
				// swallowed along with any failure while closing.
				stmt.close();
			} catch (Exception e) {
				// ignore
			}
		}
		
	}
}
