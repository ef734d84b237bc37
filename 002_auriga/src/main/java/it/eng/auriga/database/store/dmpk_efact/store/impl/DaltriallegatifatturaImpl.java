/*
 * Runs the database function DMPK_EFACT.DALTRIALLEGATIFATTURA over JDBC. It takes its inputs from
 * a DmpkEfactDaltriallegatifatturaBean and writes the return value and out parameters back into
 * that same bean. A caller passes the bean to setBean, calls execute with an open Connection, and
 * then reads the results from the bean. Any failure during the call reaches the caller as an
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactDaltriallegatifatturaBean;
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

public class DaltriallegatifatturaImpl {

/**
 * Execute reads the input properties from this bean and writes the out values into it, so setBean
 * has to be called first.
 */
private DmpkEfactDaltriallegatifatturaBean bean;

	public void setBean(DmpkEfactDaltriallegatifatturaBean pBean){
		bean = pBean;
	}
	
	public void execute(Connection pCon) throws SQLException{		
			CallableStatement cs = null;
			
			try{
				// The call has thirteen placeholders: index 1 receives the function result, 2 to 9
				// are the eight inputs and 10 to 13 are the four outputs.
				cs = pCon.prepareCall("{? = call DMPK_EFACT.DALTRIALLEGATIFATTURA(?,?,?,?,?,?,?,?,?,?,?,?)}");			
				SubjectBean subject = SubjectUtil.subject.get();
				// StringUtils.isNotEmpty is false for both null and "", so without a transaction
				// id the statement is neither registered here nor removed later.
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.addStatement(subject.getUuidtransaction(), cs);
				}
				// Out slots are registered before execute, as JDBC requires, using the same types
				// that are used when they are read back into the bean.
				cs.registerOutParameter(1, Types.INTEGER);
				cs.registerOutParameter(10, Types.VARCHAR);
				cs.registerOutParameter(11, Types.VARCHAR);
				cs.registerOutParameter(12, Types.INTEGER);
				cs.registerOutParameter(13, Types.VARCHAR);
				HibernateStoreUtil util = new HibernateStoreUtil();
				BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "parametro_1", 1, Types.INTEGER, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "codidconnectiontokenin", 2, Types.VARCHAR, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "iduserlavoroin", 3, Types.DECIMAL, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "idkeyin", 4, Types.DECIMAL, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "flgcancfisicain", 5, Types.INTEGER, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "motiviin", 6, Types.VARCHAR, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "flgignorewarningin", 7, Types.INTEGER, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "flgrollbckfullin", 8, Types.INTEGER, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "flgautocommitin", 9, Types.INTEGER, pCon);			
				cs.execute();
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.removeStatement(subject.getUuidtransaction());
				}
				util.settinParameterOnBean(cs, bean, wrapperBean, "parametro_1", 1, Types.INTEGER);				
				util.settinParameterOnBean(cs, bean, wrapperBean, "warningmsgout", 10, Types.VARCHAR);				
				util.settinParameterOnBean(cs, bean, wrapperBean, "errcontextout", 11, Types.VARCHAR);				
				util.settinParameterOnBean(cs, bean, wrapperBean, "errcodeout", 12, Types.INTEGER);				
				util.settinParameterOnBean(cs, bean, wrapperBean, "errmsgout", 13, Types.VARCHAR);			
			}catch(Exception e){
				if (e instanceof SQLException){
					SQLException pSqlException = (SQLException) e;
					// Only this exact pair of error code and SQL state becomes a new exception,
					// with a fixed message and no cause attached.
					if ( (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) ){
						throw new SQLException("Chiusura forzata");
					}
				}
				throw new SQLException(e);				
			}finally{
				try{
					cs.close();
				}catch(Exception e){}
			}			
	}		
}
