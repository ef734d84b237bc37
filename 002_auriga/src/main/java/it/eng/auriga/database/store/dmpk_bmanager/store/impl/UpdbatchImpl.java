/*
 * Calls the database function DMPK_BMANAGER.UPDBATCH over JDBC, with the bean from setBean
 * providing inputs and being passed back for the outputs. execute registers the result and three
 * out positions, sends ten inputs through HibernateStoreUtil, runs the call, then reads the four
 * out positions. Exceptions from the try block leave as SQLException.
 */
package it.eng.auriga.database.store.dmpk_bmanager.store.impl;

import it.eng.auriga.database.store.dmpk_bmanager.bean.DmpkBmanagerUpdbatchBean;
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

public class UpdbatchImpl {
	
	/**
	 * Must be set before execute. It supplies the inputs and is passed again for each out
	 * position.
	 */
	private DmpkBmanagerUpdbatchBean bean;

	public void setBean(DmpkBmanagerUpdbatchBean bean) {
		this.bean = bean;
	}

	/**
	 * Result at 1 and twelve arguments at 2 to 13. Positions 10 to 12 are out only; 2 to 9 and 13
	 * are input only.
	 */
	@SuppressWarnings("unused")
	public void execute(Connection connection) throws SQLException
	{
		CallableStatement lCallableStatement = null;
		try 
		{
			// Thirteen positions in total, counting the leading result.
			lCallableStatement = connection.prepareCall("{? = call DMPK_BMANAGER.UPDBATCH(?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// Skipped for a null or empty transaction id.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);
			}
			lCallableStatement.registerOutParameter(1,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(10,java.sql.Types.VARCHAR
								);
			lCallableStatement.registerOutParameter(11,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(12,java.sql.Types.VARCHAR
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
					beanWrapper, "idjobin", 4,java.sql.Types.DECIMAL,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "statoin", 5,java.sql.Types.VARCHAR,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "prioritain", 6,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgsoloxbassaoperin", 7,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgrollbckfullin", 8,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgautocommitin", 9,java.sql.Types.INTEGER,connection);
			// parametrixmlin comes after the three out positions 10 to 12, so it is the last
			// argument.
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "parametrixmlin", 13,java.sql.Types.CLOB,connection);
			lCallableStatement.execute();
			// Reached only if execute does not throw.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// Only position 1 and the out positions 10 to 12 are read back.
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errcontextout", 10,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errcodeout", 11,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errmsgout", 12,java.sql.Types.VARCHAR);

		} 
		catch(Exception e){
			// Vendor code 1013 with SQLState 72000 produces SQLException with message Chiusura
			// forzata and no cause. Everything else is wrapped as the cause.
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
				// Errors from close, including a null statement after a failed prepareCall, are
				// swallowed.
				lCallableStatement.close();
			}catch (Exception e2) {
			}
		}
	}

}
