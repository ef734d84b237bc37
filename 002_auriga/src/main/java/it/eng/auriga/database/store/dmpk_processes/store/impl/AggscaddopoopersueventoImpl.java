/*
 * Runs DMPK_PROCESSES.AGGSCADDOPOOPERSUEVENTO with five inputs from a
 * DmpkProcessesAggscaddopoopersueventoBean, then copies the integer return and three error outputs
 * back into that bean. Callers supply the bean via setBean and then call execute with a
 * connection. execute prepares the statement, registers the outputs, binds the inputs, runs the
 * call and reads the results, in that order.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesAggscaddopoopersueventoBean;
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

public class AggscaddopoopersueventoImpl {
	
 	private DmpkProcessesAggscaddopoopersueventoBean bean;

	public void setBean(DmpkProcessesAggscaddopoopersueventoBean bean) {
		this.bean = bean;
	}

	public void execute(Connection conn) throws SQLException {	
		CallableStatement stmt = null;
		try{
			// Eight bracketed placeholders plus the "? =" return make nine indices: 2 to 6 are
			// inputs and 7 to 9 are outputs.
			stmt = conn.prepareCall("{? = call DMPK_PROCESSES.AGGSCADDOPOOPERSUEVENTO(?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// The statement is recorded against the subject's transaction id only when that id is
			// non-empty, and the same check gates its removal after the run.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}
			// Output
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(8, java.sql.Types.INTEGER);
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR);
			HibernateStoreUtil hibStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"parametro_1", 1, java.sql.Types.INTEGER, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgoperazionesuevtin", 2, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"eventorecoldin", 3, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"eventorecin", 4, java.sql.Types.VARCHAR, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgrollbckfullin", 5, java.sql.Types.INTEGER, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgautocommitin", 6, java.sql.Types.INTEGER, conn);
			stmt.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// Outputs are read only after execute returns, because JDBC fills out parameters
			// during the run.
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"parametro_1", 1, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errcontextout", 7, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errcodeout", 8, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errmsgout", 9, java.sql.Types.VARCHAR);
		}catch(Exception e){
			if(e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// The 1013/72000 pair is rethrown as a new "Chiusura forzata" SQLException without
				// a cause; any other exception is wrapped, keeping the original as its cause.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata"); 
				}
			}
			throw new SQLException(e);
		}finally{
			try{
				// Errors on close are ignored, including the NullPointerException raised when
				// prepareCall threw and stmt stayed null.
				stmt.close();
			}catch(Exception e){}
		}
	}
}
