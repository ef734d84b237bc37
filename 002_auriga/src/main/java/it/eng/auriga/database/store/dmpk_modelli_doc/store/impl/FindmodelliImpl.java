/*
 * Calls the database function DMPK_MODELLI_DOC.FINDMODELLI over JDBC with eleven inputs taken from
 * the bean given to setBean. Only the function's return value is stored back in that bean. Unlike
 * the other calls in this package, it has no error output slots, and its return value is typed
 * VARCHAR rather than INTEGER. The statement is tied to the current subject's transaction id while
 * it runs. Failures surface as SQLException, and the statement is closed on every path.
 */
package it.eng.auriga.database.store.dmpk_modelli_doc.store.impl;

import it.eng.auriga.database.store.dmpk_modelli_doc.bean.DmpkModelliDocFindmodelliBean;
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

public class FindmodelliImpl {
	
	private DmpkModelliDocFindmodelliBean bean;
	
	public void setBean(DmpkModelliDocFindmodelliBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
	      	
		CallableStatement hStmt = null;
	
		try{
	
			// All eleven inner placeholders are inputs, slots 2 to 12, so slot 1 is the only
			// output.
			hStmt = pConnection.prepareCall("{? = call DMPK_MODELLI_DOC.FINDMODELLI(?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();			
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
		    	HibernateUtil.addStatement(subject.getUuidtransaction(),hStmt);
		    }
		    	
			// The return slot is VARCHAR here, so parametro_1 is bound and read back with that
			// type.
			hStmt.registerOutParameter(1, Types.VARCHAR);

			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"parametro_1",1,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"iddominioin",2,Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"codapplownerin",3,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"codistapplownerin",4,Types.VARCHAR, pConnection);
			// flgrestrapplownerin is bound as DECIMAL, while flgsolovldin below is bound as
			// INTEGER.
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"flgrestrapplownerin",5,Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"idmodelloin",6,Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"nomemodelloin",7,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"idformatoelin",8,Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"nomeformatoelin",9,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"estensioneformatoelin",10,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"flgsolovldin",11,Types.INTEGER, pConnection);
			// tsrifin goes to the function as VARCHAR, not as a date or timestamp type.
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"tsrifin",12,Types.VARCHAR, pConnection);
			
			hStmt.execute();

			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
		    	HibernateUtil.removeStatement(subject.getUuidtransaction());
		    }

			// Read back only after a normal execute. When the call fails, parametro_1 on the bean
			// is left as it was.
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"parametro_1",1,Types.VARCHAR);


		}catch(Exception e){
			if (e instanceof SQLException) {
				SQLException lSQLException = (SQLException) e;
				if (lSQLException.getErrorCode() == 1013 && lSQLException.getSQLState().equals("72000")) {
					// Applies only when both the code and the state match. Any other exception is
					// rewrapped with its cause below.
					throw new SQLException("Chiusura forzata");
				} 
			}
			throw new SQLException(e);
			
		}finally{
			
			try {
				// A null statement or a close error is swallowed here so the exception from the
				// try block is the one that propagates.
				hStmt.close();
			} catch (Exception e) {
				
			}
		}
	
	}

}
