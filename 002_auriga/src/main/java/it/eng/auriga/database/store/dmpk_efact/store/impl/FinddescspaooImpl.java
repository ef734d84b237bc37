/*
 * Calls DMPK_EFACT.FINDDESCSPAOO with three inputs taken from a DmpkEfactFinddescspaooBean. It
 * writes descspaooout plus the error context, code and message back into the same bean. The caller
 * must use setBean before execute.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactFinddescspaooBean;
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

public class FinddescspaooImpl {

private DmpkEfactFinddescspaooBean bean;

	public void setBean(DmpkEfactFinddescspaooBean pBean){
		bean = pBean;
	}
	
	public void execute(Connection pCon) throws SQLException{		
			CallableStatement cs = null;
			
			try{
				// The call has eight placeholders: the return value at 1, inputs at 2 to 4 and
				// outputs at 5 to 8.
				cs = pCon.prepareCall("{? = call DMPK_EFACT.FINDDESCSPAOO(?,?,?,?,?,?,?)}");			
				SubjectBean subject = SubjectUtil.subject.get();
				// Registration with HibernateUtil is keyed by the subject's transaction id and is
				// skipped when that id is null or empty.
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.addStatement(subject.getUuidtransaction(), cs);
				}
				cs.registerOutParameter(1, Types.INTEGER);
				// These are registered before execute so the driver can return them, and their
				// VARCHAR and INTEGER types match the reads after the call.
				cs.registerOutParameter(5, Types.VARCHAR);
				cs.registerOutParameter(6, Types.VARCHAR);
				cs.registerOutParameter(7, Types.INTEGER);
				cs.registerOutParameter(8, Types.VARCHAR);
				HibernateStoreUtil util = new HibernateStoreUtil();
				BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "parametro_1", 1, Types.INTEGER, pCon);				
				// The first id is bound as DECIMAL, while the two after it are bound as VARCHAR.
				util.settingParameterOnStore(cs, bean, wrapperBean, "idspaooin", 2, Types.DECIMAL, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "idciapplicazionein", 3, Types.VARCHAR, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "idciistapplicazionein", 4, Types.VARCHAR, pCon);			
				cs.execute();
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.removeStatement(subject.getUuidtransaction());
				}
				util.settinParameterOnBean(cs, bean, wrapperBean, "parametro_1", 1, Types.INTEGER);				
				util.settinParameterOnBean(cs, bean, wrapperBean, "descspaooout", 5, Types.VARCHAR);				
				util.settinParameterOnBean(cs, bean, wrapperBean, "errcontextout", 6, Types.VARCHAR);				
				util.settinParameterOnBean(cs, bean, wrapperBean, "errcodeout", 7, Types.INTEGER);				
				util.settinParameterOnBean(cs, bean, wrapperBean, "errmsgout", 8, Types.VARCHAR);			
			}catch(Exception e){
				if (e instanceof SQLException){
					SQLException pSqlException = (SQLException) e;
					// Only this error code together with SQL state 72000 is mapped to the
					// fixed-message exception; any other SQLException is wrapped below.
					if ( (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) ){
						throw new SQLException("Chiusura forzata");
					}
				}
				throw new SQLException(e);				
			}finally{
				try{
					// Any close failure is ignored, including a null cs after a failed
					// prepareCall.
					cs.close();
				}catch(Exception e){}
			}			
	}		
}
