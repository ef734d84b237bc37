/*
 * Calls the database function DMPK_MODELLI_DOC.EXTRACTVERMODELLO over JDBC, filling slots 2 to 6
 * from properties of the bean given to setBean. After the call, it writes the return value and
 * slots 6 to 17 back into that bean. Slot 6 is both bound and read back, so the value passed in
 * nroprogrverio may be replaced by the one the function returns. The statement is tied to the
 * subject's transaction id for the length of the call. Any failure is rethrown as an SQLException,
 * and the statement is closed on every path.
 */
package it.eng.auriga.database.store.dmpk_modelli_doc.store.impl;

import it.eng.auriga.database.store.dmpk_modelli_doc.bean.DmpkModelliDocExtractvermodelloBean;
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

public class ExtractvermodelloImpl {
	
	private DmpkModelliDocExtractvermodelloBean bean;
	
	public void setBean(DmpkModelliDocExtractvermodelloBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
	      	
		CallableStatement hStmt = null;
	
		try{
	
			// Sixteen inner placeholders after the return slot give slots 1 to 17, with inputs at
			// 2 to 6 and outputs at 6 to 17.
			hStmt = pConnection.prepareCall("{? = call DMPK_MODELLI_DOC.EXTRACTVERMODELLO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();			
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
		    	HibernateUtil.addStatement(subject.getUuidtransaction(),hStmt);
		    }
		    	
			// Slot 6 is registered here and also bound as an input below, which makes it an in-out
			// parameter. Slots 7 to 17 are pure outputs.
			hStmt.registerOutParameter(1, Types.INTEGER);
			hStmt.registerOutParameter(6, Types.DECIMAL);
			hStmt.registerOutParameter(7, Types.DECIMAL);
			hStmt.registerOutParameter(8, Types.VARCHAR);
			hStmt.registerOutParameter(9, Types.VARCHAR);
			hStmt.registerOutParameter(10, Types.VARCHAR);
			hStmt.registerOutParameter(11, Types.VARCHAR);
			hStmt.registerOutParameter(12, Types.VARCHAR);
			hStmt.registerOutParameter(13, Types.DECIMAL);
			hStmt.registerOutParameter(14, Types.VARCHAR);
			hStmt.registerOutParameter(15, Types.VARCHAR);
			hStmt.registerOutParameter(16, Types.INTEGER);
			hStmt.registerOutParameter(17, Types.VARCHAR);

			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapperImpl = BeanPropertyUtility.getBeanWrapper(bean);
			
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"parametro_1",1,Types.INTEGER, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"codidconnectiontokenin",2,Types.VARCHAR, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"iduserlavoroin",3,Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"idmodelloin",4,Types.DECIMAL, pConnection);
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"nomemodelloin",5,Types.VARCHAR, pConnection);
			// The same property name is passed again when slot 6 is read back after the call.
			lHibernateStoreUtil.settingParameterOnStore(hStmt, bean,lBeanWrapperImpl,"nroprogrverio",6,Types.DECIMAL, pConnection);
			
			// If this throws, every read-back below is skipped, and the bean keeps the values it
			// had, including the nroprogrverio it was called with.
			hStmt.execute();

			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
		    	HibernateUtil.removeStatement(subject.getUuidtransaction());
		    }

			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"parametro_1",1,Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"nroprogrverio",6,Types.DECIMAL);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"iddocout",7,Types.DECIMAL);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"displayfilenameverout",8,Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"uriverout",9,Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"improntaverout",10,Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"algoritmoimprontaverout",11,Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"encodingimprontaverout",12,Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"dimensioneverout",13,Types.DECIMAL);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"mimetypeverout",14,Types.VARCHAR);
			// The error context, code and message come last, after the result fields in slots 6 to
			// 14.
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"errcontextout",15,Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"errcodeout",16,Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(hStmt, bean,lBeanWrapperImpl,"errmsgout",17,Types.VARCHAR);


		}catch(Exception e){
			if (e instanceof SQLException) {
				SQLException lSQLException = (SQLException) e;
				if (lSQLException.getErrorCode() == 1013 && lSQLException.getSQLState().equals("72000")) {
					// Raised only when the error code and the SQL state both match. Every other
					// exception is wrapped with its cause on the next line.
					throw new SQLException("Chiusura forzata");
				} 
			}
			throw new SQLException(e);
			
		}finally{
			
			try {
				// When prepareCall failed, hStmt is null here. The exception that causes is
				// swallowed like any close error.
				hStmt.close();
			} catch (Exception e) {
				
			}
		}
	
	}

}
