/*
 * Calls the Oracle function DMPK_ANAGRAFICA.FINDGRUPPO and stores its DECIMAL return value in the
 * parametro_1 property of a DmpkAnagraficaFindgruppoBean. Unlike the other calls here, it
 * registers no output parameters: all seven arguments are inputs, so the function result is the
 * only thing written back. setBean must be called before execute.
 */
package it.eng.auriga.database.store.dmpk_anagrafica.store.impl;

import it.eng.auriga.database.store.dmpk_anagrafica.bean.DmpkAnagraficaFindgruppoBean;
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
public class FindgruppoImpl {

	// Bean utilizzato per i parametri del package 
	private DmpkAnagraficaFindgruppoBean bean;

	/**
	 * Sets the bean that supplies the seven inputs and receives the DECIMAL result.
	 */
	public void setBean(DmpkAnagraficaFindgruppoBean bean) {
		this.bean = bean;
	}

	/**
	 * Esegue la store Oracle DMPK_ANAGRAFICA.FINDGRUPPO
	 */
	public void execute(Connection con) throws SQLException {
		CallableStatement statement = null;
		try{
			// query sulla call
			String query = "{? = call DMPK_ANAGRAFICA.FINDGRUPPO(?,?,?,?,?,?,?)}";	
			statement = con.prepareCall(query);
			SubjectBean subject = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(),statement);
			}			
			// registro il parametro di ritorno
			statement.registerOutParameter(1, java.sql.Types.DECIMAL);
				
			// setto i parametri
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl bwImpl = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "parametro_1", 1, Types.DECIMAL, con); 
			// The inputs are bound in order: two DECIMAL identifiers, two VARCHAR texts, an
			// INTEGER flag, tsrifin as VARCHAR, and a final INTEGER flag.
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "idspaooin", 2, Types.DECIMAL, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "idgruppoin", 3, Types.DECIMAL, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "nomegruppoin", 4, Types.VARCHAR, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "codrapidoin", 5, Types.VARCHAR, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "flgsolovldin", 6, Types.INTEGER, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "tsrifin", 7, Types.VARCHAR, con); 
			hibernateStoreUtil.settingParameterOnStore(statement, bean, bwImpl, "flgnopercfinalesunomein", 8, Types.INTEGER, con); 
			// esecuzione store
			statement.execute();
			// The transaction record is removed only after execute succeeds.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}			
			// leggo i parametri di ritorno
			hibernateStoreUtil.settinParameterOnBean(statement, bean, bwImpl, "parametro_1", 1, java.sql.Types.DECIMAL); 
		}catch (Exception e) {
			// Error code 1013 with SQLState 72000 produces a bare "Chiusura forzata" SQLException;
			// any other exception is wrapped with its cause kept.
			if(e instanceof SQLException){
				SQLException pSqlException = (SQLException)e;
				if(pSqlException.getErrorCode()==1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		}finally{
			try{
				// Failures while closing are ignored, including when statement is still null after
				// a failed prepareCall.
				statement.close();
			}catch (Exception e2) {}
		}
	}

}
