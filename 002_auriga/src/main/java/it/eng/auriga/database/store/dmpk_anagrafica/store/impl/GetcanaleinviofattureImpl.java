/*
 * Calls the Oracle function DMPK_ANAGRAFICA.GETCANALEINVIOFATTURE for one client code and writes
 * the channel code, error details and return value into a DmpkAnagraficaGetcanaleinviofattureBean.
 * The caller sets the bean, then calls execute with a Connection. execute registers the outputs,
 * binds the two inputs, runs the call, and copies the outputs back, recording the statement under
 * the current transaction id when one is present.
 */
package it.eng.auriga.database.store.dmpk_anagrafica.store.impl;

import it.eng.auriga.database.store.dmpk_anagrafica.bean.DmpkAnagraficaGetcanaleinviofattureBean;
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
public class GetcanaleinviofattureImpl {

	// Bean utilizzato per i parametri del package 
	private DmpkAnagraficaGetcanaleinviofattureBean bean;

	/**
	 * The bean is both the input source and the result holder for execute, so it must be set
	 * first.
	 */
	public void setBean(DmpkAnagraficaGetcanaleinviofattureBean bean) {
		this.bean = bean;
	}

	/**
	 * Esegue la store Oracle DMPK_ANAGRAFICA.GETCANALEINVIOFATTURE
	 */
	public void execute(Connection con) throws SQLException {
		CallableStatement statement = null;
		try{
			// query sulla call
			String query = "{? = call DMPK_ANAGRAFICA.GETCANALEINVIOFATTURE(?,?,?,?,?,?)}";	
			statement = con.prepareCall(query);
			SubjectBean subject = SubjectUtil.subject.get();
			// A non-empty transaction id on the current subject is the only case in which the
			// statement is recorded.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(),statement);
			}			
			// registro il parametro di ritorno
			statement.registerOutParameter(1, java.sql.Types.INTEGER);
			// registro gli output parameter
			statement.registerOutParameter(4, java.sql.Types.VARCHAR);
			// Index 4 carries the channel code; 5 to 7 carry error context, error code and error
			// message.
			statement.registerOutParameter(5, java.sql.Types.VARCHAR);
			statement.registerOutParameter(6, java.sql.Types.INTEGER);
			statement.registerOutParameter(7, java.sql.Types.VARCHAR);				
			// setto i parametri
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl bwImpl = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "parametro_1", 1, Types.INTEGER, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "codidconnectiontokenin", 2, Types.VARCHAR, con); 
			// Only the connection token and cidclientein are inputs, both VARCHAR.
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "cidclientein", 3, Types.VARCHAR, con); 
			// esecuzione store
			statement.execute();
			// Runs only when execute has completed without an exception.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}			
			// leggo i parametri di ritorno
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "parametro_1", 1, java.sql.Types.INTEGER); 
			// codcanaleinvioout is set in the bean only after a successful call, alongside the
			// return value and error fields.
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "codcanaleinvioout", 4, java.sql.Types.VARCHAR); 
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "errcontextout", 5, java.sql.Types.VARCHAR); 
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "errcodeout", 6, java.sql.Types.INTEGER); 
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "errmsgout", 7, java.sql.Types.VARCHAR); 
		}catch (Exception e) {
			// SQLException code 1013 with SQLState 72000 becomes "Chiusura forzata" without its
			// cause; any other failure is wrapped in a new SQLException that keeps the original.
			if(e instanceof SQLException){
				SQLException pSqlException = (SQLException)e;
				if(pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		}finally{
			try{
				// Exceptions from close are dropped, including the NullPointerException when
				// prepareCall failed and statement stayed null.
				statement.close();
			}catch (Exception e2) {}
		}
	}

}
