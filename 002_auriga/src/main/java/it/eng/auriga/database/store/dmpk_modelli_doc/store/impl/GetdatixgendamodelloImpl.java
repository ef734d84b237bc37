/*
 * Calls the database function DMPK_MODELLI_DOC.GETDATIXGENDAMODELLO over JDBC, binding six inputs
 * from the bean given to setBean. It writes back the return value, a CLOB result in slot 7, and
 * the error context, code and message. The input slots are not contiguous: they are 2 to 6 and 11,
 * with the outputs at 7 to 10 between them. The statement is linked to the subject's transaction
 * id during the call. Errors reach the caller as SQLException, and the statement is always closed
 * at the end.
 */
package it.eng.auriga.database.store.dmpk_modelli_doc.store.impl;

import it.eng.auriga.database.store.dmpk_modelli_doc.bean.DmpkModelliDocGetdatixgendamodelloBean;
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

public class GetdatixgendamodelloImpl {
	
	private DmpkModelliDocGetdatixgendamodelloBean bean;
	
	public void setBean(DmpkModelliDocGetdatixgendamodelloBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
	      	
		CallableStatement hStmt = null;
	
		try{
	
			// Ten inner placeholders plus the return slot give slots 1 to 11, and the last of them
			// is an input.
			hStmt = pConnection.prepareCall("{? = call DMPK_MODELLI_DOC.GETDATIXGENDAMODELLO(?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();			
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
		    	HibernateUtil.addStatement(subject.getUuidtransaction(),hStmt);
		    }
		    	
			hStmt.registerOutParameter(1, Types.INTEGER);
			// Slot 7 is registered as CLOB, and it is read back below with the CLOB type as well.
			hStmt.registerOutParameter(7, java.sql.Types.CLOB);
			hStmt.registerOutParameter(8, Types.VARCHAR);
			hStmt.registerOutParameter(9, Types.INTEGER);
			hStmt.registerOutParameter(10, Types.VARCHAR);

			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"parametro_1",1,Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"codidconnectiontokenin",2,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"iduserlavoroin",3,Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"nomemodelloin",4,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"flgtpobjrifin",5,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"idobjrifin",6,Types.VARCHAR, pConnection);
			// Slot 11 is bound last in the code although it sits after the output slots. JDBC
			// binds by index, so the order of these calls does not matter, only that each index is
			// right.
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"attributiaddin",11,Types.CLOB, pConnection);
			
			hStmt.execute();

			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
		    	HibernateUtil.removeStatement(subject.getUuidtransaction());
		    }

			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"parametro_1",1,Types.INTEGER);
			// Reached only when execute returned normally. On a failure, datixmodelloxmlout and
			// the error fields keep their earlier values.
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"datixmodelloxmlout",7,Types.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"errcontextout",8,Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"errcodeout",9,Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"errmsgout",10,Types.VARCHAR);


		}catch(Exception e){
			if (e instanceof SQLException) {
				SQLException lSQLException = (SQLException) e;
				if (lSQLException.getErrorCode() == 1013 && lSQLException.getSQLState().equals("72000")) {
					// This pair of code and state alone yields the fixed message, with no cause
					// attached. Everything else is wrapped on the next line.
					throw new SQLException("Chiusura forzata");
				} 
			}
			throw new SQLException(e);
			
		}finally{
			
			try {
				// Ignores a null statement, left when prepareCall failed, and any close error, so
				// neither one hides the exception already thrown.
				hStmt.close();
			} catch (Exception e) {
				
			}
		}
	
	}

}
