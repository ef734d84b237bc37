/*
 * Calls the database function DMPK_BMANAGER.TROVAOGGRICHOPBATCHMASSIVA over JDBC, with one bean
 * supplying the inputs and receiving the outputs. A caller sets the bean with setBean, then runs
 * execute on an open Connection. execute registers the out positions and passes each input
 * property to HibernateStoreUtil by name, position and SQL type. It then executes the call and
 * passes every out position back with its property name. Any exception thrown in that sequence
 * leaves execute as a SQLException.
 */
package it.eng.auriga.database.store.dmpk_bmanager.store.impl;

import it.eng.auriga.database.store.dmpk_bmanager.bean.DmpkBmanagerTrovaoggrichopbatchmassivaBean;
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

public class TrovaoggrichopbatchmassivaImpl {
	
	/**
	 * Supplies every input, and is passed to settinParameterOnBean for every out position, so
	 * setBean must run before execute.
	 */
	private DmpkBmanagerTrovaoggrichopbatchmassivaBean bean;

	public void setBean(DmpkBmanagerTrovaoggrichopbatchmassivaBean bean) {
		this.bean = bean;
	}

	/**
	 * Position 1 is the function result and positions 2 to 19 are the eighteen arguments in order.
	 * Positions 5, 6, 7, 9 and 10 are registered as out and also given input, so they are in/out.
	 * Positions 13, 14 and 16 to 19 are out only, and 2 to 4, 8, 11, 12 and 15 are input only.
	 */
	@SuppressWarnings("unused")
	public void execute(Connection connection) throws SQLException
	{
		CallableStatement lCallableStatement = null;
		try 
		{
			// One leading result placeholder plus eighteen arguments gives nineteen positions, so
			// inserting an argument shifts every later index used below.
			lCallableStatement = connection.prepareCall("{? = call DMPK_BMANAGER.TROVAOGGRICHOPBATCHMASSIVA(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// isNotEmpty is false for null and for an empty string, so the statement is recorded
			// in HibernateUtil only when the subject carries a transaction id.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);
			}
			// Each type registered here matches the type later given to settinParameterOnBean for
			// that position, for example CLOB for 5 and 16.
			lCallableStatement.registerOutParameter(1,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(5,java.sql.Types.CLOB
								);
			lCallableStatement.registerOutParameter(6,java.sql.Types.VARCHAR
								);
			lCallableStatement.registerOutParameter(7,java.sql.Types.VARCHAR
								);
			lCallableStatement.registerOutParameter(9,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(10,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(13,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(14,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(16,java.sql.Types.CLOB
								);
			lCallableStatement.registerOutParameter(17,java.sql.Types.VARCHAR
								);
			lCallableStatement.registerOutParameter(18,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(19,java.sql.Types.VARCHAR
								);

			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl beanWrapper = BeanPropertyUtility
					.getBeanWrapper(bean);
			// Position 1 is the function result, yet it is also passed here under the property
			// parametro_1.
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "codidconnectiontokenin", 2,java.sql.Types.VARCHAR,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "iduserlavoroin", 3,java.sql.Types.DECIMAL,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "idrichiestaopmassivain", 4,java.sql.Types.VARCHAR,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "filtriio", 5,java.sql.Types.CLOB,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "colorderbyio", 6,java.sql.Types.VARCHAR,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgdescorderbyio", 7,java.sql.Types.VARCHAR,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgsenzapaginazionein", 8,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "nropaginaio", 9,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "bachsizeio", 10,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "overflowlimitin", 11,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgsenzatotin", 12,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgbatchsearchin", 15,java.sql.Types.INTEGER,connection);
			lCallableStatement.execute();
			// Reached only when execute returns without throwing.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// Only registered out positions are read back from here on; input-only positions such
			// as 8, 11, 12 and 15 never reach settinParameterOnBean.
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "filtriio", 5,java.sql.Types.CLOB);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "colorderbyio", 6,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "flgdescorderbyio", 7,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "nropaginaio", 9,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "bachsizeio", 10,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "nrototrecout", 13,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "nrorecinpaginaout", 14,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "resultout", 16,java.sql.Types.CLOB);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errcontextout", 17,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errcodeout", 18,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errmsgout", 19,java.sql.Types.VARCHAR);

		} 
		catch(Exception e){
			// A SQLException with vendor code 1013 and SQLState 72000 becomes a new SQLException
			// that carries only the message Chiusura forzata and does not keep the original as
			// cause. Any other exception, SQL or not, becomes the cause of a new SQLException.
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
				// If prepareCall failed, the statement is still null. The empty catch swallows
				// that error and any other from close, so the caller sees the exception from the
				// try block.
				lCallableStatement.close();
			}catch (Exception e2) {
			}
		}
	}

}
