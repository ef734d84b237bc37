/*
 * Calls DMPK_UTILITY.TROVASEZIONALIDETTAGLIO through JDBC. It reads the inputs from a
 * DmpkUtilityTrovasezionalidettaglioBean by property name, runs the function, and writes its
 * return value and out parameters back into that bean. setBean must come before execute, which
 * uses the bean field directly.
 */
package it.eng.auriga.database.store.dmpk_utility.store.impl;

import it.eng.auriga.database.store.dmpk_utility.bean.DmpkUtilityTrovasezionalidettaglioBean;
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

public class TrovasezionalidettaglioImpl 
{

	private DmpkUtilityTrovasezionalidettaglioBean bean;
	
	public TrovasezionalidettaglioImpl() 
	{

	}
	
	public void setBean(DmpkUtilityTrovasezionalidettaglioBean pBean) 
	{
		bean = pBean;
	}
	
	public void execute(Connection pConnection) throws SQLException 
	{
		CallableStatement lCallableStatement = null;
		
		
		try 
		{

			String lStrQuery="";
			// The string has eight placeholders: the return value at index 1 and seven arguments
			// at indexes 2 to 8.
			lStrQuery +="{? = call DMPK_UTILITY.TROVASEZIONALIDETTAGLIO("+
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?,"+ 
										"?)}";
	

			lCallableStatement = pConnection.prepareCall(lStrQuery);
			
			// The statement is tracked in HibernateUtil under the subject's transaction id from
			// before the call until after it. This happens only when that id is non-empty.
			SubjectBean lsubject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(lsubject.getUuidtransaction())){
					HibernateUtil.addStatement(lsubject.getUuidtransaction(), lCallableStatement);
				}

	// register return parameter
			lCallableStatement.registerOutParameter(1, Types.INTEGER);

	// register bind parameter	
			lCallableStatement.registerOutParameter(5, Types.CLOB);
			// Indexes 5 to 8 are output only, and none of them is bound as an input below.
			lCallableStatement.registerOutParameter(6, Types.VARCHAR);
			lCallableStatement.registerOutParameter(7, Types.INTEGER);
			lCallableStatement.registerOutParameter(8, Types.VARCHAR);

 		HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
 		BeanWrapperImpl lWrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
 		// Inputs are bound to indexes 1 to 4 by bean property name. idsezionalein at index 4 is
 		// sent as VARCHAR.
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "parametro_1", 1, Types.INTEGER, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "codidconnectiontokenin", 2, Types.VARCHAR, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "iduserlavoroin", 3, Types.DECIMAL, pConnection);
 		lHibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, lWrapperBean, "idsezionalein", 4, Types.VARCHAR, pConnection);

 			// The out values can only be read after this call, which is why the copy back to the
 			// bean comes last.
 			lCallableStatement.execute();
 			if (StringUtils.isNotEmpty(lsubject.getUuidtransaction())){
				HibernateUtil.removeStatement(lsubject.getUuidtransaction());
			}

			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "parametro_1", 1, Types.INTEGER);
			// datixmlout receives the CLOB at index 5. The three error properties come from
			// indexes 6 to 8, in the same order they were registered.
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "datixmlout", 5, Types.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "errcontextout", 6, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "errcodeout", 7, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, lWrapperBean, "errmsgout", 8, Types.VARCHAR);

		} 
		catch(Exception ex) 
		{
			//In caso di connessione interrotta, sollevo un'eccezzione specifica
			if(ex instanceof SQLException)
			{
				SQLException pSqlException = (SQLException) ex;
				// An error with code 1013 and SQL state 72000 becomes "Chiusura forzata" without
				// the original cause. Any other exception is wrapped in a new SQLException.
				if((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")) )
				{
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(ex);
		}
		finally 
		{
			try 
			{
				// The empty catch swallows a null statement left by a failed prepareCall, or any
				// close failure, so the exception from the try block is not replaced.
				lCallableStatement.close();
			} 
			catch (Exception e) 
			{
	
			}
		}
	}
}
