/*
 * Calls DMPK_INT_CS_REGISTRI.VERSAMENTOREGISTRO through JDBC with one string id and two integer
 * flags from a DmpkIntCsRegistriVersamentoregistroBean. It stores the function result, an id, a
 * CLOB manifest and the error context, code and message back into that bean. setBean must come
 * before execute. execute registers the outputs, binds the inputs by property name, runs the call
 * and reads the outputs back; failures are rethrown as SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_cs_registri.store.impl;

import it.eng.auriga.database.store.dmpk_int_cs_registri.bean.DmpkIntCsRegistriVersamentoregistroBean;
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

public class VersamentoregistroImpl {

	private DmpkIntCsRegistriVersamentoregistroBean bean;
	
	public void setBean(DmpkIntCsRegistriVersamentoregistroBean bean){
		
		this.bean=bean;
	}

	public void execute(final Connection connection) throws SQLException{
		CallableStatement call = null;
		try{
			// Nine placeholders: 1 is the returned value, 2 the id input, 3 and 4 outputs, 5 and 6
			// the flag inputs, and 7 to 9 the error outputs.
			String query ="{? = call DMPK_INT_CS_REGISTRI.VERSAMENTOREGISTRO(?,?,?,?,?,?,?,?)}";
			call = connection.prepareCall(query);
		
			SubjectBean subject = SubjectUtil.subject.get();
			
			// With a non-empty transaction id on the subject, the statement is registered through
			// HibernateUtil under that id while the call runs.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			}
		
			final int typeParameter_1 = java.sql.Types.INTEGER;
			final int indexParameter_1 = 1;
			call.registerOutParameter(indexParameter_1,typeParameter_1);
			final int indexidsipout = 3;
			call.registerOutParameter(indexidsipout,java.sql.Types.VARCHAR);
			final int indexsipmanifestout = 4;
			// The manifest is registered as CLOB here and read back with the same type after
			// execute.
			call.registerOutParameter(indexsipmanifestout,java.sql.Types.CLOB);
			final int indexerrcontextout = 7;
			call.registerOutParameter(indexerrcontextout,java.sql.Types.VARCHAR);
			final int indexerrcodeout = 8;
			call.registerOutParameter(indexerrcodeout,java.sql.Types.INTEGER);
			final int indexerrmsgout = 9;
			call.registerOutParameter(indexerrmsgout,java.sql.Types.VARCHAR);
			
			HibernateStoreUtil hibStoreUtil = new HibernateStoreUtil();
			
			BeanWrapperImpl bWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			
			final String parameterOneName = "parametro_1";
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, parameterOneName, indexParameter_1, typeParameter_1,connection);
			final String idregistroinName = "idregistroin";
			final int idregistroinType = java.sql.Types.VARCHAR;
			final int idregistroinIndex = 2;
			// Inputs sit at positions 2, 5 and 6, skipping the output-only positions 3 and 4 that
			// lie between them.
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, idregistroinName, idregistroinIndex, idregistroinType,connection);
			final String flgrollbckfullinName = "flgrollbckfullin";
			final int flgrollbckfullinType = java.sql.Types.INTEGER;
			final int flgrollbckfullinIndex = 5;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, flgrollbckfullinName, flgrollbckfullinIndex, flgrollbckfullinType,connection);
			final String flgautocommitinName = "flgautocommitin";
			final int flgautocommitinType = java.sql.Types.INTEGER;
			final int flgautocommitinIndex = 6;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, flgautocommitinName, flgautocommitinIndex, flgautocommitinType,connection);
			
			// Runs the call after all registrations and input bindings are in place.
			call.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, parameterOneName, indexParameter_1, typeParameter_1);
			// Reads the id and manifest produced by the call; each property name must exist on the
			// bean.
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "idsipout", indexidsipout, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "sipmanifestout", indexsipmanifestout, java.sql.Types.CLOB);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "errcontextout", indexerrcontextout, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "errcodeout", indexerrcodeout, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "errmsgout", indexerrmsgout, java.sql.Types.VARCHAR);
			
		}catch (Exception e){
			
			if (e instanceof SQLException){
		    	SQLException pSqlException = (SQLException) e;
		    	// Only code 1013 with state 72000 maps to the Chiusura forzata exception, which
		    	// carries no cause.
		    	if (pSqlException.getErrorCode() == 1013 &&
		        		    pSqlException.getSQLState().equals("72000"))
		        	throw new SQLException("Chiusura forzata");
			}	
			// Every other exception becomes the cause of a new SQLException.
			throw new SQLException(e);
		}finally{
			try{
				// Exceptions from close are discarded, including when call is still null, so they
				// cannot hide the original failure.
				call.close();
			}catch (Exception e2){}
		}
	}
}
