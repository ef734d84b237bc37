/*
 * Calls the database function DMPK_MODELLI_DOC.DMODELLO over JDBC, taking its inputs from the bean
 * passed to setBean. It writes the return value, a warning message and the error context, code and
 * message back into that same bean. execute prepares the call and links the statement to the
 * current subject's transaction id when one is present. It then registers the output slots, binds
 * the inputs by bean property name, runs the call, unlinks the statement and copies the outputs.
 * Any exception comes out as an SQLException, and the statement is closed on every path.
 */
package it.eng.auriga.database.store.dmpk_modelli_doc.store.impl;

import it.eng.auriga.database.store.dmpk_modelli_doc.bean.DmpkModelliDocDmodelloBean;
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

public class DmodelloImpl {
	
	/**
	 * execute wraps this bean once and uses the same wrapper both to bind the inputs and to store
	 * the outputs.
	 */
	private DmpkModelliDocDmodelloBean bean;
	
	public void setBean(DmpkModelliDocDmodelloBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
	      	
		CallableStatement hStmt = null;
	
		try{
	
			// Twelve inner placeholders plus the leading return slot give slots 1 to 13. Inputs
			// sit at 2 to 9 and outputs at 10 to 13.
			hStmt = pConnection.prepareCall("{? = call DMPK_MODELLI_DOC.DMODELLO(?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();			
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
		    	// The statement is recorded under the transaction id before the call runs. It is
		    	// removed again only after execute returns normally.
		    	HibernateUtil.addStatement(subject.getUuidtransaction(),hStmt);
		    }
		    	
			hStmt.registerOutParameter(1, Types.INTEGER);
			hStmt.registerOutParameter(10, Types.VARCHAR);
			hStmt.registerOutParameter(11, Types.VARCHAR);
			hStmt.registerOutParameter(12, Types.INTEGER);
			// Slot 10 carries the warning text, which is kept apart from the error context, code
			// and message in slots 11 to 13.
			hStmt.registerOutParameter(13, Types.VARCHAR);

			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"parametro_1",1,Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"codidconnectiontokenin",2,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"iduserlavoroin",3,Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"idmodelloin",4,Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"flgcancfisicain",5,Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"motiviin",6,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"flgignorewarningin",7,Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"flgrollbckfullin",8,Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"flgautocommitin",9,Types.INTEGER, pConnection);
			
			// JDBC needs every registerOutParameter above to happen before this call, or the
			// outputs cannot be read back.
			hStmt.execute();

			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
		    	HibernateUtil.removeStatement(subject.getUuidtransaction());
		    }

			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"parametro_1",1,Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"warningmsgout",10,Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"errcontextout",11,Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"errcodeout",12,Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"errmsgout",13,Types.VARCHAR);


		}catch(Exception e){
			if (e instanceof SQLException) {
				SQLException lSQLException = (SQLException) e;
				if (lSQLException.getErrorCode() == 1013 && lSQLException.getSQLState().equals("72000")) {
					// Only this code together with this state gets the fixed message. The same
					// code with another state, for example, falls through to the generic wrap
					// below.
					throw new SQLException("Chiusura forzata");
				} 
			}
			// Exceptions that are not SQL errors, such as a NullPointerException, also leave here
			// as an SQLException whose cause is the original.
			throw new SQLException(e);
			
		}finally{
			
			try {
				// A null statement after a failed prepareCall, or an error on close, is ignored so
				// the exception already being thrown stays the one the caller sees.
				hStmt.close();
			} catch (Exception e) {
				
			}
		}
	
	}

}
