/*
 * Calls the database function DMPK_TIPI_REG_NUM_UD.DTIPOREGNUM through JDBC, using the bean passed
 * to setBean for both inputs and results. execute binds ten inputs from named bean properties and
 * runs the call. It then copies the return value, a warning message and the error context, code
 * and message back into that bean, so the caller reads every result from the object it supplied.
 * During the call the statement is registered under the current subject's transaction id. Errors
 * are rethrown as SQLException, with one code and state pair mapped to "Chiusura forzata".
 */
package it.eng.auriga.database.store.dmpk_tipi_reg_num_ud.store.impl;

import it.eng.auriga.database.store.dmpk_tipi_reg_num_ud.bean.DmpkTipiRegNumUdDtiporegnumBean;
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

public class DtiporegnumImpl {

	private DmpkTipiRegNumUdDtiporegnumBean bean;
	
	public void setBean(DmpkTipiRegNumUdDtiporegnumBean bean){
		this.bean = bean;
	}
	
	public void execute(Connection pDBConnection) throws SQLException{
		CallableStatement callStmt = null;
		try{
			// There are fifteen placeholders: index 1 is the integer return value, indexes 2 to 11
			// are inputs and indexes 12 to 15 are outputs.
			callStmt= pDBConnection.prepareCall("{? = call DMPK_TIPI_REG_NUM_UD.DTIPOREGNUM(?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			// REGISTRA LO STATEMENT SULL'HASHTABLE
			SubjectBean subjectBean = SubjectUtil.subject.get();
			// The statement is registered only when the current thread's subject has a non-empty
			// transaction id, and the same check governs its removal after execute.
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				HibernateUtil.addStatement(subjectBean.getUuidtransaction(),callStmt);
			}		
			
			callStmt.registerOutParameter(1, Types.INTEGER);
			// parametri di output
			callStmt.registerOutParameter(12, Types.VARCHAR);
			callStmt.registerOutParameter(13, Types.VARCHAR);
			callStmt.registerOutParameter(14, Types.INTEGER);
			callStmt.registerOutParameter(15, Types.VARCHAR);
			// settaggio dei parametri di input
			HibernateStoreUtil store = new HibernateStoreUtil();
			// Property names are resolved on the bean through this wrapper, so each string below
			// must name an existing bean property.
			BeanWrapperImpl beanUtilsBean = BeanPropertyUtility.getBeanWrapper(bean);
			
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"parametro_1",1,Types.INTEGER,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"codidconnectiontokenin",2,Types.VARCHAR,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"iduserlavoroin",3,Types.DECIMAL,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"idtiporennumin",4,Types.DECIMAL,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"codcategoriain",5,Types.VARCHAR,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"siglain",6,Types.VARCHAR,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"descrizionein",7,Types.VARCHAR,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"motiviin",8,Types.VARCHAR,pDBConnection);
			// The three flag inputs are sent as integers, and their meaning is left to the
			// database function.
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"flgignorewarningin",9,Types.INTEGER,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"flgrollbckfullin",10,Types.INTEGER,pDBConnection);
			store.settingParameterOnStore(callStmt, bean ,beanUtilsBean,"flgautocommitin",11,Types.INTEGER,pDBConnection);
			
			callStmt.execute();

			// DE-REGISTRA LO STATEMENT SULL'HASHTABLE
			if (StringUtils.isNotEmpty(subjectBean.getUuidtransaction())){
				// Removal happens only after a successful execute; if the call throws, this step
				// is skipped.
				HibernateUtil.removeStatement(subjectBean.getUuidtransaction());
			}		
			// settaggio dei parametri di output	
			store.settinParameterOnBean(callStmt, bean,beanUtilsBean,"parametro_1",1,Types.INTEGER);
			// The warning message is copied back together with the error fields, so a caller can
			// inspect both after a normal return.
			store.settinParameterOnBean(callStmt, bean,beanUtilsBean,"warningmsgout",12,Types.VARCHAR);
			store.settinParameterOnBean(callStmt, bean,beanUtilsBean,"errcontextout",13,Types.VARCHAR);
			store.settinParameterOnBean(callStmt, bean,beanUtilsBean,"errcodeout",14,Types.INTEGER);
			store.settinParameterOnBean(callStmt, bean,beanUtilsBean,"errmsgout",15,Types.VARCHAR);
		}catch(Exception e){
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException)e;
				// This exact error code and SQL state pair is turned into a new exception carrying
				// only the message "Chiusura forzata", without the original as cause.
				if ( (pSqlException.getErrorCode()==1013) && (pSqlException.getSQLState().equals("72000"))){
					throw new SQLException("Chiusura forzata");
				}
			}
			// Any other exception, including unchecked ones, is wrapped so the original remains
			// available as the cause.
			throw new SQLException(e);
		}finally{
			try {
				// Close runs on every path, and its own failures are ignored so they do not hide
				// the exception already being thrown.
				callStmt.close();
			} catch (Exception e) {
			}
		}
	}
}
