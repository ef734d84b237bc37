/*
 * Calls DMPK_INT_CS_REGISTRI.REGISTRAVERSAMENTO through JDBC, passing two string ids and two
 * integer flags from a DmpkIntCsRegistriRegistraversamentoBean. Into that bean it writes back only
 * the function result and the error context, code and message. The bean must be set before
 * execute. execute registers the outputs, binds the inputs by property name, runs the call and
 * copies the outputs back, and every failure ends as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_cs_registri.store.impl;

import it.eng.auriga.database.store.dmpk_int_cs_registri.bean.DmpkIntCsRegistriRegistraversamentoBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

public class RegistraversamentoImpl {

	private DmpkIntCsRegistriRegistraversamentoBean bean;
	
	public void setBean(DmpkIntCsRegistriRegistraversamentoBean bean){
		
		this.bean=bean;
	}

	public void execute(final Connection connection) throws SQLException{
		CallableStatement call = null;
		try{
			// Eight placeholders: 1 is the returned value, 2 to 5 are inputs and 6 to 8 are the
			// error outputs.
			String query ="{? = call DMPK_INT_CS_REGISTRI.REGISTRAVERSAMENTO(?,?,?,?,?,?,?)}";
			call = connection.prepareCall(query);
		
			SubjectBean subject = SubjectUtil.subject.get();
			
			// A subject with a non-empty transaction id gets the statement registered under that
			// id through HibernateUtil, and it is removed after a successful execute.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			}
		
			final int typeParameter_1 = java.sql.Types.INTEGER;
			final int indexParameter_1 = 1;
			call.registerOutParameter(indexParameter_1,typeParameter_1);
			// Positions 6, 7 and 8 are registered before execute so their values can be read once
			// it returns.
			final int indexerrcontextout = 6;
			call.registerOutParameter(indexerrcontextout,java.sql.Types.VARCHAR);
			final int indexerrcodeout = 7;
			call.registerOutParameter(indexerrcodeout,java.sql.Types.INTEGER);
			final int indexerrmsgout = 8;
			call.registerOutParameter(indexerrmsgout,java.sql.Types.VARCHAR);
			
			HibernateStoreUtil hibStoreUtil = new HibernateStoreUtil();
			
			BeanWrapperImpl bWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			
			final String parameterOneName = "parametro_1";
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, parameterOneName, indexParameter_1, typeParameter_1,connection);
			final String idregistroinName = "idregistroin";
			final int idregistroinType = java.sql.Types.VARCHAR;
			final int idregistroinIndex = 2;
			// Both ids are bound as VARCHAR, matching the bean properties of the same names.
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, idregistroinName, idregistroinIndex, idregistroinType,connection);
			final String idsipinName = "idsipin";
			final int idsipinType = java.sql.Types.VARCHAR;
			final int idsipinIndex = 3;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, idsipinName, idsipinIndex, idsipinType,connection);
			final String flgrollbckfullinName = "flgrollbckfullin";
			final int flgrollbckfullinType = java.sql.Types.INTEGER;
			final int flgrollbckfullinIndex = 4;
			// The two flags at positions 4 and 5 are bound as INTEGER values.
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, flgrollbckfullinName, flgrollbckfullinIndex, flgrollbckfullinType,connection);
			final String flgautocommitinName = "flgautocommitin";
			final int flgautocommitinType = java.sql.Types.INTEGER;
			final int flgautocommitinIndex = 5;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, flgautocommitinName, flgautocommitinIndex, flgautocommitinType,connection);
			
			// Runs the function once all inputs are bound.
			call.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Copies the function result and the three error outputs into the bean; the bean's
			// input properties are left as they were.
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, parameterOneName, indexParameter_1, typeParameter_1);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "errcontextout", indexerrcontextout, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "errcodeout", indexerrcodeout, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "errmsgout", indexerrmsgout, java.sql.Types.VARCHAR);
			
		}catch (Exception e){
			
			if (e instanceof SQLException){
		    	SQLException pSqlException = (SQLException) e;
		    	// Vendor code 1013 combined with SQL state 72000 becomes a new SQLException with
		    	// the message Chiusura forzata and no cause.
		    	if (pSqlException.getErrorCode() == 1013 &&
		        		    pSqlException.getSQLState().equals("72000"))
		        	throw new SQLException("Chiusura forzata");
			}	
			// All other failures are wrapped as the cause of a new SQLException.
			throw new SQLException(e);
		}finally{
			try{
				// Failures on close are swallowed, including when call was never assigned, so the
				// original exception is not masked.
				call.close();
			}catch (Exception e2){}
		}
	}
}
