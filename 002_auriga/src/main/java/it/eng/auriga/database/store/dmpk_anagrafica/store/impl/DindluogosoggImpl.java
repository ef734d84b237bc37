/*
 * Calls the Oracle function DMPK_ANAGRAFICA.DINDLUOGOSOGG through a CallableStatement, using a
 * DmpkAnagraficaDindluogosoggBean as both the source of inputs and the holder of results. setBean
 * must run first; execute then prepares, binds, runs and reads back the call in that order. This
 * call has no warning output and no ignore-warning flag, so only error context, code and message
 * come back beside the return value.
 */
package it.eng.auriga.database.store.dmpk_anagrafica.store.impl;

import it.eng.auriga.database.store.dmpk_anagrafica.bean.DmpkAnagraficaDindluogosoggBean;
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

@SuppressWarnings("serial")
public class DindluogosoggImpl {

	// Bean utilizzato per i parametri del package 
	private DmpkAnagraficaDindluogosoggBean bean;

	/**
	 * The bean set here is read for inputs and then written with outputs during execute.
	 */
	public void setBean(DmpkAnagraficaDindluogosoggBean bean) {
		this.bean = bean;
	}

	/**
	 * Esegue la store Oracle DMPK_ANAGRAFICA.DINDLUOGOSOGG
	 */
	public void execute(Connection con) throws SQLException {
		CallableStatement statement = null;
		try{
			// query sulla call
			String query = "{? = call DMPK_ANAGRAFICA.DINDLUOGOSOGG(?,?,?,?,?,?,?,?)}";	
			statement = con.prepareCall(query);
			SubjectBean subject = SubjectUtil.subject.get();
			// The statement is recorded under the subject's transaction id only when that id is
			// non-empty.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(),statement);
			}			
			// registro il parametro di ritorno
			statement.registerOutParameter(1, java.sql.Types.INTEGER);
			// registro gli output parameter
			statement.registerOutParameter(7, java.sql.Types.VARCHAR);
			statement.registerOutParameter(8, java.sql.Types.INTEGER);
			statement.registerOutParameter(9, java.sql.Types.VARCHAR);				
			// setto i parametri
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl bwImpl = BeanPropertyUtility.getBeanWrapper(bean);
			// Input properties are bound by name and index. ciindluogoin is a VARCHAR at index 4
			// and the two flags at 5 and 6 are INTEGER.
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "parametro_1", 1, Types.INTEGER, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "codidconnectiontokenin", 2, Types.VARCHAR, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "iduserlavoroin", 3, Types.DECIMAL, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "ciindluogoin", 4, Types.VARCHAR, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "flgrollbckfullin", 5, Types.INTEGER, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "flgautocommitin", 6, Types.INTEGER, con); 
			// esecuzione store
			statement.execute();
			// Runs only once execute has returned without throwing.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}			
			// leggo i parametri di ritorno
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "parametro_1", 1, java.sql.Types.INTEGER); 
			// Error context, code and message are read from indices 7, 8 and 9 into the bean.
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "errcontextout", 7, java.sql.Types.VARCHAR); 
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "errcodeout", 8, java.sql.Types.INTEGER); 
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "errmsgout", 9, java.sql.Types.VARCHAR); 
		}catch (Exception e) {
			// Code 1013 with SQLState 72000 gives a message-only SQLException, "Chiusura forzata".
			// Anything else is wrapped so the caller still sees the original as the cause.
			if(e instanceof SQLException){
				SQLException pSqlException = (SQLException)e;
				if(pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		}finally{
			try{
				// Any close failure, including the null statement left by a failed prepareCall, is
				// ignored.
				statement.close();
			}catch (Exception e2) {}
		}
	}

}
