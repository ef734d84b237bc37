/*
 * Executes DMPK_EFACT.FINDIDDOC_BDB, passing six inputs from a DmpkEfactFindiddoc_bdbBean. It
 * returns two DECIMAL ids, iddocout and idudout, along with the error context, code and message,
 * into the same bean. setBean supplies the bean, and execute prepares, binds, runs and reads back
 * in that order, with failures surfacing as SQLException.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactFindiddoc_bdbBean;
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

public class Findiddoc_bdbImpl {

private DmpkEfactFindiddoc_bdbBean bean;

	public void setBean(DmpkEfactFindiddoc_bdbBean pBean){
		bean = pBean;
	}
	
	public void execute(Connection pCon) throws SQLException{		
			CallableStatement cs = null;
			
			try{
				// The call has twelve placeholders: the return value at 1, inputs at 2 to 7 and
				// outputs at 8 to 12.
				cs = pCon.prepareCall("{? = call DMPK_EFACT.FINDIDDOC_BDB(?,?,?,?,?,?,?,?,?,?,?)}");			
				SubjectBean subject = SubjectUtil.subject.get();
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.addStatement(subject.getUuidtransaction(), cs);
				}
				cs.registerOutParameter(1, Types.INTEGER);
				// Indexes 8 and 9 are DECIMAL, unlike the other outputs, and must stay DECIMAL
				// when read back into iddocout and idudout.
				cs.registerOutParameter(8, Types.DECIMAL);
				cs.registerOutParameter(9, Types.DECIMAL);
				cs.registerOutParameter(10, Types.VARCHAR);
				cs.registerOutParameter(11, Types.INTEGER);
				cs.registerOutParameter(12, Types.VARCHAR);
				HibernateStoreUtil util = new HibernateStoreUtil();
				BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "parametro_1", 1, Types.INTEGER, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "idspaooin", 2, Types.DECIMAL, pCon);				
				// The document date is bound as VARCHAR, not as a date type.
				util.settingParameterOnStore(cs, bean, wrapperBean, "dtdocumentoin", 3, Types.VARCHAR, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "codclientein", 4, Types.VARCHAR, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "accountnumin", 5, Types.VARCHAR, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "codaccountclassin", 6, Types.VARCHAR, pCon);				
				util.settingParameterOnStore(cs, bean, wrapperBean, "provcidoctypein", 7, Types.VARCHAR, pCon);			
				cs.execute();
				// The statement is removed only once execute has returned normally.
				if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.removeStatement(subject.getUuidtransaction());
				}
				util.settinParameterOnBean(cs, bean, wrapperBean, "parametro_1", 1, Types.INTEGER);				
				// Out values are copied into the bean only after a successful execute, so on
				// failure these properties keep whatever they held before.
				util.settinParameterOnBean(cs, bean, wrapperBean, "iddocout", 8, Types.DECIMAL);				
				util.settinParameterOnBean(cs, bean, wrapperBean, "idudout", 9, Types.DECIMAL);				
				util.settinParameterOnBean(cs, bean, wrapperBean, "errcontextout", 10, Types.VARCHAR);				
				util.settinParameterOnBean(cs, bean, wrapperBean, "errcodeout", 11, Types.INTEGER);				
				util.settinParameterOnBean(cs, bean, wrapperBean, "errmsgout", 12, Types.VARCHAR);			
			}catch(Exception e){
				if (e instanceof SQLException){
					SQLException pSqlException = (SQLException) e;
					// This pair of code and state becomes a new exception with a fixed message.
					// Everything else, SQL or not, is wrapped as SQLException on the following
					// line.
					if ( (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) ){
						throw new SQLException("Chiusura forzata");
					}
				}
				throw new SQLException(e);				
			}finally{
				try{
					// Close errors are swallowed, including the null cs case, so the original
					// exception stays the one that is thrown.
					cs.close();
				}catch(Exception e){}
			}			
	}		
}
