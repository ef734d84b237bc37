/*
 * Calls the Oracle function DMPK_ANAGRAFICA.DSOGGETTO with parameters taken from a
 * DmpkAnagraficaDsoggettoBean and stores the return value and outputs back into it. Its shape
 * matches the other delete-style calls here: setBean first, then execute binds inputs at 2 to 9,
 * runs the call, and reads the outputs at 10 to 13. When the current subject has a transaction id,
 * the statement is recorded under that id while it runs. All errors leave as SQLException.
 */
package it.eng.auriga.database.store.dmpk_anagrafica.store.impl;

import it.eng.auriga.database.store.dmpk_anagrafica.bean.DmpkAnagraficaDsoggettoBean;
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
public class DsoggettoImpl {

	// Bean utilizzato per i parametri del package 
	private DmpkAnagraficaDsoggettoBean bean;

	/**
	 * Must precede execute; the same bean instance receives the outputs after the call.
	 */
	public void setBean(DmpkAnagraficaDsoggettoBean bean) {
		this.bean = bean;
	}

	/**
	 * Esegue la store Oracle DMPK_ANAGRAFICA.DSOGGETTO
	 */
	public void execute(Connection con) throws SQLException {
		CallableStatement statement = null;
		try{
			// query sulla call
			String query = "{? = call DMPK_ANAGRAFICA.DSOGGETTO(?,?,?,?,?,?,?,?,?,?,?,?)}";	
			statement = con.prepareCall(query);
			SubjectBean subject = SubjectUtil.subject.get();
			// Recording happens only for a non-empty transaction id; without one, the statement is
			// never registered or removed.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(),statement);
			}			
			// registro il parametro di ritorno
			statement.registerOutParameter(1, java.sql.Types.INTEGER);
			// registro gli output parameter
			statement.registerOutParameter(10, java.sql.Types.VARCHAR);
			// Outputs 10 to 13 are registered before execute, because JDBC requires output
			// registration before the call runs.
			statement.registerOutParameter(11, java.sql.Types.VARCHAR);
			statement.registerOutParameter(12, java.sql.Types.INTEGER);
			statement.registerOutParameter(13, java.sql.Types.VARCHAR);				
			// setto i parametri
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl bwImpl = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "parametro_1", 1, Types.INTEGER, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "codidconnectiontokenin", 2, Types.VARCHAR, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "iduserlavoroin", 3, Types.DECIMAL, con); 
			// idsoggrubrin is bound as DECIMAL at index 4, the same slot and type the
			// destination-delete call uses for its own identifier.
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "idsoggrubrin", 4, Types.DECIMAL, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "flgcancfisicain", 5, Types.INTEGER, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "motiviin", 6, Types.VARCHAR, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "flgignorewarningin", 7, Types.INTEGER, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "flgrollbckfullin", 8, Types.INTEGER, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "flgautocommitin", 9, Types.INTEGER, con); 
			// esecuzione store
			statement.execute();
			// Removal happens only after a successful execute.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}			
			// leggo i parametri di ritorno
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "parametro_1", 1, java.sql.Types.INTEGER); 
			// Warning message, error context, error code and error message are copied from indices
			// 10 to 13 into the bean.
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "warningmsgout", 10, java.sql.Types.VARCHAR); 
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "errcontextout", 11, java.sql.Types.VARCHAR); 
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "errcodeout", 12, java.sql.Types.INTEGER); 
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "errmsgout", 13, java.sql.Types.VARCHAR); 
		}catch (Exception e) {
			// Code 1013 together with SQLState 72000 is turned into "Chiusura forzata" with no
			// cause attached; all other failures are wrapped with the original as cause.
			if(e instanceof SQLException){
				SQLException pSqlException = (SQLException)e;
				if(pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		}finally{
			try{
				// Close errors are discarded, as is the NullPointerException when prepareCall
				// never assigned statement.
				statement.close();
			}catch (Exception e2) {}
		}
	}

}
