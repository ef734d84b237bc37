/*
 * Runs the database function DMPK_MODELLI_DOC.AGGIORNABOOKMARKINMODELLO through one JDBC
 * CallableStatement. The bean given to setBean supplies the call's inputs and also receives its
 * outputs. execute registers the output slots and copies bean properties into slots 1 to 9. It
 * then runs the call and copies the return value and the three error fields back into the same
 * bean. While the call runs, the statement is recorded with HibernateUtil under the current
 * subject's transaction id, if there is one. Every failure reaches the caller as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_modelli_doc.store.impl;

import it.eng.auriga.database.store.dmpk_modelli_doc.bean.DmpkModelliDocAggiornabookmarkinmodelloBean;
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

public class AggiornabookmarkinmodelloImpl {
	
	/**
	 * execute reads its inputs from whichever bean was last set here and writes the outputs back
	 * into that same object.
	 */
	private DmpkModelliDocAggiornabookmarkinmodelloBean bean;
	
	public void setBean(DmpkModelliDocAggiornabookmarkinmodelloBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
	      	
		CallableStatement hStmt = null;
	
		try{
	
			// The escape syntax makes slot 1 the function's return value, so the eleven inner
			// placeholders become slots 2 to 12.
			hStmt = pConnection.prepareCall("{? = call DMPK_MODELLI_DOC.AGGIORNABOOKMARKINMODELLO(?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();			
			// If the subject is null, this throws a NullPointerException, which the catch below
			// turns into an SQLException.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
		    	HibernateUtil.addStatement(subject.getUuidtransaction(),hStmt);
		    }
		    	
			// Slots 10 to 12 are only outputs: they are read back after the call and never bound
			// as inputs.
			hStmt.registerOutParameter(1, Types.INTEGER);
			hStmt.registerOutParameter(10, Types.VARCHAR);
			hStmt.registerOutParameter(11, Types.INTEGER);
			hStmt.registerOutParameter(12, Types.VARCHAR);

			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"parametro_1",1,Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"codidconnectiontokenin",2,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"iduserlavoroin",3,Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"idmodelloin",4,Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"nomemodelloin",5,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"flgmodbookmarkin",6,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"xmlbookmarkin",7,Types.CLOB, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"flgrollbckfullin",8,Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"flgautocommitin",9,Types.INTEGER, pConnection);
			
			hStmt.execute();

			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
		    	HibernateUtil.removeStatement(subject.getUuidtransaction());
		    }

			// Reached only when execute returned normally, so on a failure the bean keeps whatever
			// output values it held before.
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"parametro_1",1,Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"errcontextout",10,Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"errcodeout",11,Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"errmsgout",12,Types.VARCHAR);


		}catch(Exception e){
			if (e instanceof SQLException) {
				SQLException lSQLException = (SQLException) e;
				// Only this exact code and state pair gets the fixed message, and the original
				// exception is not attached as its cause. Any other SQLException, or any other
				// exception, is wrapped below instead.
				if (lSQLException.getErrorCode() == 1013 && lSQLException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				} 
			}
			throw new SQLException(e);
			
		}finally{
			
			// hStmt is still null when prepareCall itself failed. The resulting exception, like
			// any error from close, is swallowed so that it cannot replace the exception already
			// on its way out.
			try {
				hStmt.close();
			} catch (Exception e) {
				
			}
		}
	
	}

}
