/*
 * Runs DMPK_PROCESSES.CTRLESTREMIPROT with five inputs read from a
 * DmpkProcessesCtrlestremiprotBean. It stores the integer return plus six outputs back into that
 * bean: two DECIMAL values, one INTEGER and three error fields. Unlike the other calls here, it
 * passes no rollback or autocommit flags. setBean must come before execute, which prepares the
 * call, registers the outputs, binds the inputs, runs the call and reads the results back, in that
 * order.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesCtrlestremiprotBean;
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

public class CtrlestremiprotImpl {
	
 	private DmpkProcessesCtrlestremiprotBean bean;

	public void setBean(DmpkProcessesCtrlestremiprotBean bean) {
		this.bean = bean;
	}

	public void execute(Connection conn) throws SQLException {	
		CallableStatement stmt = null;
		try{
			// Eleven placeholders plus the return slot give indices 1 to 12: indices 2 to 6 are
			// inputs and indices 7 to 12 are outputs.
			stmt = conn.prepareCall("{? = call DMPK_PROCESSES.CTRLESTREMIPROT(?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}
			// Output
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// Indices 7 and 8 are DECIMAL and index 9 is INTEGER; these three come before the
			// error context, code and message at indices 10 to 12.
			stmt.registerOutParameter(7, java.sql.Types.DECIMAL);
			stmt.registerOutParameter(8, java.sql.Types.DECIMAL);
			stmt.registerOutParameter(9, java.sql.Types.INTEGER);
			stmt.registerOutParameter(10, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(11, java.sql.Types.INTEGER);
			stmt.registerOutParameter(12, java.sql.Types.VARCHAR);
			HibernateStoreUtil hibStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"parametro_1", 1, java.sql.Types.INTEGER, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"codidconnectiontokenin", 2, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"iduserlavoroin", 3, java.sql.Types.DECIMAL, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"annoregin", 4, java.sql.Types.INTEGER, conn);
			// dataregin reaches the database through a VARCHAR binding rather than a date type,
			// while annoregin and numregin at indices 4 and 6 bind as INTEGER.
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"dataregin", 5, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"numregin", 6, java.sql.Types.INTEGER, conn);
			stmt.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"parametro_1", 1, java.sql.Types.INTEGER);
			// idudout, iddocprimarioout and nrolastverprimarioout are written only after execute
			// returns normally; if an exception occurs before this point, none of them is written.
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"idudout", 7, java.sql.Types.DECIMAL);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"iddocprimarioout", 8, java.sql.Types.DECIMAL);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"nrolastverprimarioout", 9, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errcontextout", 10, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errcodeout", 11, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errmsgout", 12, java.sql.Types.VARCHAR);
		}catch(Exception e){
			if(e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Code 1013 with state 72000 becomes a "Chiusura forzata" SQLException with no
				// cause; other failures are wrapped with the original exception as cause.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata"); 
				}
			}
			throw new SQLException(e);
		}finally{
			try{
				stmt.close();
			}catch(Exception e){}
		}
	}
}
