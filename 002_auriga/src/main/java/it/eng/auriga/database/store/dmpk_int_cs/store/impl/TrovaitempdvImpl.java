/*
 * Runs the database function DMPK_INT_CS.TROVAITEMPDV over JDBC. It takes its inputs from a
 * DmpkIntCsTrovaitempdvBean and writes the function's outputs back into that same bean. The caller
 * hands over the bean with setBean, then calls execute with an open Connection. execute prepares
 * the call, registers the out and in-out positions, copies the inputs from named bean properties,
 * runs the call and copies the results back by the same names. While the call runs, the statement
 * is tied to the current subject's transaction id, and any failure leaves execute as an
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_cs.store.impl;

import it.eng.auriga.database.store.dmpk_int_cs.bean.DmpkIntCsTrovaitempdvBean;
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

public class TrovaitempdvImpl {

	/**
	 * Holds both the inputs and, once execute has finished, the outputs of the call; execute reads
	 * and writes this instance in place.
	 */
	private DmpkIntCsTrovaitempdvBean bean;
	
	/**
	 * Must be called before execute, which uses whatever bean was stored here last.
	 */
	public void setBean(DmpkIntCsTrovaitempdvBean bean){
		
		this.bean=bean;
	}

	/**
	 * Uses the connection without closing it, so the caller keeps ownership; only the statement
	 * created here is closed in the finally block.
	 */
	public void execute(final Connection connection) throws SQLException{
		CallableStatement call = null;
		try{
			// Eighteen placeholders in all: the leading ? receives the function's return value at
			// position 1, and positions 2 to 18 are the seventeen procedure arguments.
			String query ="{? = call DMPK_INT_CS.TROVAITEMPDV(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
			call = connection.prepareCall(query);
		
			SubjectBean subject = SubjectUtil.subject.get();
			
			// StringUtils.isNotEmpty is false for both null and empty ids, so such a subject skips
			// both the registration here and the removal after execute.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			}
		
			final int typeParameter_1 = java.sql.Types.INTEGER;
			final int indexParameter_1 = 1;
			// Output positions must be registered before execute. Positions 4, 5, 6, 8 and 9 are
			// registered here and also given input values below, so they act as in-out; 12, 13,
			// 15, 16, 17 and 18 are output only.
			call.registerOutParameter(indexParameter_1,typeParameter_1);
			// One CLOB type serves both the filter argument at position 4 and the result at
			// position 15.
			final int typeOfParametoRecord =java.sql.Types.CLOB;
			final int indexfiltriio = 4;
			call.registerOutParameter(indexfiltriio,typeOfParametoRecord);
			final int indexcolorderbyio = 5;
			call.registerOutParameter(indexcolorderbyio,java.sql.Types.VARCHAR);
			final int indexflgdescorderbyio = 6;
			call.registerOutParameter(indexflgdescorderbyio,java.sql.Types.VARCHAR);
			final int indexnropaginaio = 8;
			call.registerOutParameter(indexnropaginaio,java.sql.Types.INTEGER);
			final int indexbachsizeio = 9;
			call.registerOutParameter(indexbachsizeio,java.sql.Types.INTEGER);
			final int indexnrototrecout = 12;
			call.registerOutParameter(indexnrototrecout,java.sql.Types.INTEGER);
			final int indexnrorecinpaginaout = 13;
			call.registerOutParameter(indexnrorecinpaginaout,java.sql.Types.INTEGER);
			final int indexresultout = 15;
			call.registerOutParameter(indexresultout,typeOfParametoRecord);
			final int indexerrcontextout = 16;
			call.registerOutParameter(indexerrcontextout,java.sql.Types.VARCHAR);
			final int indexerrcodeout = 17;
			call.registerOutParameter(indexerrcodeout,java.sql.Types.INTEGER);
			final int indexerrmsgout = 18;
			call.registerOutParameter(indexerrmsgout,java.sql.Types.VARCHAR);
			
			HibernateStoreUtil hibStoreUtil = new HibernateStoreUtil();
			
			// The bean is wrapped in a Spring BeanWrapper so its properties can be reached by the
			// string names passed with each position below.
			BeanWrapperImpl bWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			
			final String parameterOneName = "parametro_1";
			// Each input is passed as property name, position and SQL type, so the names must
			// match the bean's properties exactly; positions 2, 3, 7, 10, 11 and 14 are input only
			// and have no registration above.
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, parameterOneName, indexParameter_1, typeParameter_1,connection);
			final String codidconnectiontokeninName = "codidconnectiontokenin";
			final int codidconnectiontokeninType = java.sql.Types.VARCHAR;
			final int codidconnectiontokeninIndex = 2;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, codidconnectiontokeninName, codidconnectiontokeninIndex, codidconnectiontokeninType,connection);
			final String iduserlavoroinName = "iduserlavoroin";
			final int iduserlavoroinType = java.sql.Types.DECIMAL;
			final int iduserlavoroinIndex = 3;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, iduserlavoroinName, iduserlavoroinIndex, iduserlavoroinType,connection);
			final String filtriioName = "filtriio";
			final int filtriioIndex = 4;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, filtriioName, filtriioIndex, typeOfParametoRecord,connection);
			final String colorderbyioName = "colorderbyio";
			final int colorderbyioType = java.sql.Types.VARCHAR;
			final int colorderbyioIndex = 5;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, colorderbyioName, colorderbyioIndex, colorderbyioType,connection);
			final String flgdescorderbyioName = "flgdescorderbyio";
			final int flgdescorderbyioType = java.sql.Types.VARCHAR;
			final int flgdescorderbyioIndex = 6;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, flgdescorderbyioName, flgdescorderbyioIndex, flgdescorderbyioType,connection);
			final String flgsenzapaginazioneinName = "flgsenzapaginazionein";
			final int flgsenzapaginazioneinType = java.sql.Types.INTEGER;
			final int flgsenzapaginazioneinIndex = 7;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, flgsenzapaginazioneinName, flgsenzapaginazioneinIndex, flgsenzapaginazioneinType,connection);
			final String nropaginaioName = "nropaginaio";
			final int nropaginaioType = java.sql.Types.INTEGER;
			final int nropaginaioIndex = 8;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, nropaginaioName, nropaginaioIndex, nropaginaioType,connection);
			final String bachsizeioName = "bachsizeio";
			final int bachsizeioType = java.sql.Types.INTEGER;
			final int bachsizeioIndex = 9;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, bachsizeioName, bachsizeioIndex, bachsizeioType,connection);
			final String overflowlimitinName = "overflowlimitin";
			final int overflowlimitinType = java.sql.Types.INTEGER;
			final int overflowlimitinIndex = 10;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, overflowlimitinName, overflowlimitinIndex, overflowlimitinType,connection);
			final String flgsenzatotinName = "flgsenzatotin";
			final int flgsenzatotinType = java.sql.Types.INTEGER;
			final int flgsenzatotinIndex = 11;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, flgsenzatotinName, flgsenzatotinIndex, flgsenzatotinType,connection);
			
			// Position 14 lies between the output-only positions 13 and 15, which is why it is set
			// apart from the run of inputs at 2 to 11.
			final String flgbatchsearchinName = "flgbatchsearchin";
			final int flgbatchsearchinType = java.sql.Types.INTEGER;
			final int flgbatchsearchinIndex = 14;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, flgbatchsearchinName, flgbatchsearchinIndex, flgbatchsearchinType,connection);
			
			// All registrations and input values above must be in place before this line.
			call.execute();
			
			// Reached only when execute succeeds; an exception from execute goes straight to the
			// catch block instead.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Copies the results back: the function result, the in-out values at 4, 5, 6, 8 and 9
			// as the database left them, then the record counts, the CLOB result and the error
			// context, code and message.
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, parameterOneName, indexParameter_1, typeParameter_1);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, filtriioName, indexfiltriio, typeOfParametoRecord);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, colorderbyioName, indexcolorderbyio, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, flgdescorderbyioName, indexflgdescorderbyio, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, nropaginaioName, indexnropaginaio, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, bachsizeioName, indexbachsizeio, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "nrototrecout", indexnrototrecout, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "nrorecinpaginaout", indexnrorecinpaginaout, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "resultout", indexresultout, typeOfParametoRecord);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "errcontextout", indexerrcontextout, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "errcodeout", indexerrcodeout, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "errmsgout", indexerrmsgout, java.sql.Types.VARCHAR);
			
		}catch (Exception e){
			
			// An SQLException is replaced by a new one with the message Chiusura forzata only when
			// its vendor code is 1013 and its SQL state is 72000. For example, code 1013 with any
			// other state falls through to the generic wrap below. The replacement does not keep
			// the original exception as its cause.
			if (e instanceof SQLException){
		    	SQLException pSqlException = (SQLException) e;
		    	if (pSqlException.getErrorCode() == 1013 &&
		        		    pSqlException.getSQLState().equals("72000"))
		        	throw new SQLException("Chiusura forzata");
			}	
			// Every other failure, checked or runtime and including failures in the bean helpers,
			// becomes the cause of a new SQLException, so callers only ever see SQLException.
			throw new SQLException(e);
		}finally{
			try{
				// Any exception from close, including the case where prepareCall failed and call
				// was never assigned, is discarded so it cannot replace the exception already on
				// its way out.
				call.close();
			}catch (Exception e2){}
		}
	}
}
