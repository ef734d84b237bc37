/*
 * Calls the database function DMPK_UTILITY.TROVASEZIONALI through JDBC and moves values between a
 * DmpkUtilityTrovasezionaliBean and the statement's parameters. The caller sets the bean with
 * setBean and then calls execute with an open connection. execute reads the inputs from the bean
 * by property name, runs the call, and writes the return value and the out parameters back into
 * the same bean. If the current subject has a non-empty transaction id, the statement is
 * registered with HibernateUtil under that id while the call runs.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityTrovasezionaliBean;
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

public class TrovasezionaliImpl 
{

	/**
	 * Holds the inputs and receives the outputs. execute reads and changes this field directly, so
	 * setBean must be called before execute.
	 */
	private DmpkUtilityTrovasezionaliBean bean;
	
	public TrovasezionaliImpl() 
	{

	}
	
	public void setBean(DmpkUtilityTrovasezionaliBean pBean) 
	{
		bean = pBean;
	}
	
	public void execute(Connection pConnection) throws SQLException 
	{
		CallableStatement lCallableStatement = null;
		
		
		try 
		{

			String lStrQuery="";
			// The string has nineteen placeholders. Index 1 is the function's return value and
			// indexes 2 to 19 are its eighteen arguments, so each index below is one more than the
			// argument's position.
			lStrQuery +="{? = call DMPK_UTILITY.TROVASEZIONALI("+
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?)}";
	

			lCallableStatement = pConnection.prepareCall(lStrQuery);
			
			// The statement is stored in HibernateUtil under the subject's transaction id before
			// the call and removed after it. Both steps are skipped when the id is empty.
			SubjectBean lsubject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lsubject.getUuidtransaction())){
					HibernateUtil.addStatement(lsubject.getUuidtransaction(), lCallableStatement);
				}

	// register return parameter
			lCallableStatement.registerOutParameter(1, Types.INTEGER);

	// register bind parameter	
			lCallableStatement.registerOutParameter(4, Types.CLOB);
			// Indexes 4, 5, 6, 8 and 9 are registered as out parameters and are also bound as
			// inputs below. They therefore act as in/out arguments, and their bean properties are
			// overwritten with the values that come back.
			lCallableStatement.registerOutParameter(5, Types.VARCHAR);
			lCallableStatement.registerOutParameter(6, Types.VARCHAR);
			lCallableStatement.registerOutParameter(8, Types.INTEGER);
			lCallableStatement.registerOutParameter(9, Types.INTEGER);
			lCallableStatement.registerOutParameter(12, Types.INTEGER);
			lCallableStatement.registerOutParameter(13, Types.INTEGER);
			lCallableStatement.registerOutParameter(16, Types.CLOB);
			lCallableStatement.registerOutParameter(17, Types.VARCHAR);
			lCallableStatement.registerOutParameter(18, Types.INTEGER);
			lCallableStatement.registerOutParameter(19, Types.VARCHAR);

 		HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
 		// Inputs are taken from the bean by property name through this wrapper. Each name must
 		// match a bean property, and each index must match its placeholder in the query.
 		BeanWrapperImpl lWrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "parametro_1", 1, Types.INTEGER, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "codidconnectiontokenin", 2, Types.VARCHAR, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "iduserlavoroin", 3, Types.DECIMAL, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "filtriio", 4, Types.CLOB, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "colorderbyio", 5, Types.VARCHAR, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "flgdescorderbyio", 6, Types.VARCHAR, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "flgsenzapaginazionein", 7, Types.INTEGER, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "nropaginaio", 8, Types.INTEGER, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "bachsizeio", 9, Types.INTEGER, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "overflowlimitin", 10, Types.INTEGER, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "flgsenzatotin", 11, Types.INTEGER, pConnection);
 		// Indexes 12, 13 and 16 to 19 are output only, so they get no input binding. That is why
 		// the bindings jump from 11 to 14.
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "flgbatchsearchin", 14, Types.INTEGER, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "coltoreturnin", 15, Types.VARCHAR, pConnection);

 			// All out registrations and input bindings must be done before this call. The out
 			// values can only be read after it.
 			lCallableStatement.execute();
 			if (StringUtils.isNotEmpty(lsubject.getUuidtransaction())){
				HibernateUtil.removeStatement(lsubject.getUuidtransaction());
			}

			// Copies the return value and every registered out parameter back to the bean. These
			// indexes are exactly the ones registered as out above.
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "parametro_1", 1, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "filtriio", 4, Types.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "colorderbyio", 5, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "flgdescorderbyio", 6, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "nropaginaio", 8, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "bachsizeio", 9, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "nrototrecout", 12, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "nrorecinpaginaout", 13, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "resultout", 16, Types.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "errcontextout", 17, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "errcodeout", 18, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "errmsgout", 19, Types.VARCHAR);

		} 
		catch(Exception ex) 
		{
			//In caso di connessione interrotta, sollevo un'eccezzione specifica
			if(ex instanceof SQLException)
			{
				SQLException pSqlException = (SQLException) ex;
				// Only an SQLException with error code 1013 and SQL state 72000, the case the
				// comment above describes, becomes the fixed "Chiusura forzata" message. The
				// original exception is not kept as its cause.
				if((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")) )
				{
					throw new SQLException("Chiusura forzata");
				}
			}
			// Every other exception, checked or runtime, is wrapped, so callers only have to
			// handle SQLException.
			throw new SQLException(ex);
		}
		finally 
		{
			try 
			{
				// If prepareCall threw, the statement is still null and close throws. The empty
				// catch swallows that error and any other close error, so the exception from the
				// try block is the one that propagates.
				lCallableStatement.close();
			} 
			catch (Exception e) 
			{
	
			}
		}
	}
}
