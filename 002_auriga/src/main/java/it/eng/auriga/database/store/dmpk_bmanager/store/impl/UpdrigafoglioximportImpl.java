/*
 * Calls the database function DMPK_BMANAGER.UPDRIGAFOGLIOXIMPORT over JDBC. It sends seven inputs
 * from the bean set by setBean and then reads the result and three out positions back into that
 * bean. Exceptions from the try block surface as SQLException.
 */
package it.eng.auriga.database.store.dmpk_bmanager.store.impl;

import it.eng.auriga.database.store.dmpk_bmanager.bean.DmpkBmanagerUpdrigafoglioximportBean;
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

public class UpdrigafoglioximportImpl {
	
	/**
	 * Set before execute. It supplies the inputs and receives the out positions.
	 */
	private DmpkBmanagerUpdrigafoglioximportBean bean;

	public void setBean(DmpkBmanagerUpdrigafoglioximportBean bean) {
		this.bean = bean;
	}

	/**
	 * Result at 1, input-only arguments at 2 to 8, and out-only positions at 9 to 11.
	 */
	@SuppressWarnings("unused")
	public void execute(Connection connection) throws SQLException
	{
		CallableStatement lCallableStatement = null;
		try 
		{
			// Ten argument placeholders plus the result give eleven positions.
			lCallableStatement = connection.prepareCall("{? = call DMPK_BMANAGER.UPDRIGAFOGLIOXIMPORT(?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// No recording in HibernateUtil when the transaction id is null or empty.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);
			}
			lCallableStatement.registerOutParameter(1,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(9,java.sql.Types.VARCHAR
								);
			lCallableStatement.registerOutParameter(10,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(11,java.sql.Types.VARCHAR
								);

			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility
					.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "codidconnectiontokenin", 2,java.sql.Types.VARCHAR,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "iduserlavoroin", 3,java.sql.Types.DECIMAL,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "idfoglioin", 4,java.sql.Types.VARCHAR,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "nrorigain", 5,java.sql.Types.DECIMAL,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "valcolonnein", 6,java.sql.Types.CLOB,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgrollbckfullin", 7,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgautocommitin", 8,java.sql.Types.INTEGER,connection);
			lCallableStatement.execute();
			// Reached only after execute returns normally.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// Reads exactly the registered positions: 1 and 9 to 11.
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errcontextout", 9,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errcodeout", 10,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errmsgout", 11,java.sql.Types.VARCHAR);

		} 
		catch(Exception e){
			// Vendor code 1013 with SQLState 72000 becomes SQLException with message Chiusura
			// forzata and no cause. Any other exception is wrapped as the cause.
			if (e instanceof SQLException)
			{
				SQLException pSqlException = (SQLException) e;
				if (pSqlException.getErrorCode() == 1013							
						&& pSqlException.getSQLState().equals("72000")) 
				{
					throw new SQLException("Chiusura forzata");
				}
			}
			throw new SQLException(e);
		}
		finally
		{
			try{
				// Any close error is swallowed, including a null statement after a failed
				// prepareCall.
				lCallableStatement.close();
			}catch (Exception e2) {
			}
		}
	}

}
