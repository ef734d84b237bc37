/*
 * Runs DMPK_PROCESSES.CTRLSOGGESTERNO with inputs from a DmpkProcessesCtrlsoggesternoBean. It
 * writes the return value, an in-out CLOB and three error outputs back into that bean. setBean
 * must come before execute. The CLOB at index 5 goes in from datisoggxmlio and comes back into the
 * same property, so the value sent is overwritten by the returned one.
 */
package it.eng.auriga.database.store.dmpk_processes.store.impl;

import it.eng.auriga.database.store.dmpk_processes.bean.DmpkProcessesCtrlsoggesternoBean;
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

public class CtrlsoggesternoImpl {
	
 	private DmpkProcessesCtrlsoggesternoBean bean;

	public void setBean(DmpkProcessesCtrlsoggesternoBean bean) {
		this.bean = bean;
	}

	public void execute(Connection conn) throws SQLException {	
		CallableStatement stmt = null;
		try{
			// Eight bracketed placeholders plus the return give indices 1 to 9; the input at index
			// 9 sits after the outputs at indices 6 to 8.
			stmt = conn.prepareCall("{? = call DMPK_PROCESSES.CTRLSOGGESTERNO(?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), stmt);
			}
			// Output
			stmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// Registering index 5 as an output and also binding it below makes it an in-out
			// parameter; both sides use the Oracle driver's CLOB type code.
			stmt.registerOutParameter(5, oracle.jdbc.OracleTypes.CLOB);
			stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			stmt.registerOutParameter(7, java.sql.Types.INTEGER);
			stmt.registerOutParameter(8, java.sql.Types.VARCHAR);
			HibernateStoreUtil hibStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"parametro_1", 1, java.sql.Types.INTEGER, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"iddominioin", 2, java.sql.Types.DECIMAL, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"idprocessin", 3, java.sql.Types.DECIMAL, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgvldsoggvsrubricain", 4, java.sql.Types.INTEGER, conn);
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"datisoggxmlio", 5, oracle.jdbc.OracleTypes.CLOB, conn);
			// flgescludictrlsucfin is bound at index 9, the last placeholder, so indices 6 to 8
			// stay output only.
			hibStoreUtil.settingParameterOnStore(stmt, bean, beanWrapper,
					"flgescludictrlsucfin", 9, java.sql.Types.INTEGER, conn);
			stmt.execute();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"parametro_1", 1, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"datisoggxmlio", 5, oracle.jdbc.OracleTypes.CLOB);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errcontextout", 6, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errcodeout", 7, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(stmt, bean, beanWrapper,
					"errmsgout", 8, java.sql.Types.VARCHAR);
		}catch(Exception e){
			if(e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Code 1013 with state 72000 maps to a "Chiusura forzata" SQLException with no
				// cause; every other exception is wrapped with the original as its cause.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata"); 
				}
			}
			throw new SQLException(e);
		}finally{
			try{
				// Errors on close are swallowed, including the NullPointerException raised when
				// prepareCall failed and stmt is still null.
				stmt.close();
			}catch(Exception e){}
		}
	}
}
