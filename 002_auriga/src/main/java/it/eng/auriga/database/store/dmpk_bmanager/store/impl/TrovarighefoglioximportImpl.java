/*
 * Calls the database function DMPK_BMANAGER.TROVARIGHEFOGLIOXIMPORT over JDBC. The bean set with
 * setBean provides the input properties and is handed to settinParameterOnBean for each out
 * position after the call. execute registers the outs first, then passes the inputs through
 * HibernateStoreUtil, then executes, and only then reads the outputs. Exceptions from the try
 * block are rethrown as SQLException.
 */
package it.eng.auriga.database.store.dmpk_bmanager.store.impl;

import it.eng.auriga.database.store.dmpk_bmanager.bean.DmpkBmanagerTrovarighefoglioximportBean;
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

public class TrovarighefoglioximportImpl {
	
	/**
	 * Must be set before execute. It is used both for inputs and for the out-position read-back.
	 */
	private DmpkBmanagerTrovarighefoglioximportBean bean;

	public void setBean(DmpkBmanagerTrovarighefoglioximportBean bean) {
		this.bean = bean;
	}

	/**
	 * Result at 1, then seventeen arguments at 2 to 18. In/out positions are 5, 6, 8 and 9;
	 * out-only positions are 12, 13 and 15 to 18; input-only positions are 2, 3, 4, 7, 10, 11 and
	 * 14.
	 */
	@SuppressWarnings("unused")
	public void execute(Connection connection) throws SQLException
	{
		CallableStatement lCallableStatement = null;
		try 
		{
			// The leading placeholder is the result and the other seventeen are arguments, for
			// eighteen indices in all.
			lCallableStatement = connection.prepareCall("{? = call DMPK_BMANAGER.TROVARIGHEFOGLIOXIMPORT(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// A null or empty transaction id means the statement is not recorded in HibernateUtil.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);
			}
			lCallableStatement.registerOutParameter(1,java.sql.Types.INTEGER
								);
			// Registration starts at 5, so position 4 is never registered as out and filtriio is
			// only sent, never read back.
			lCallableStatement.registerOutParameter(5,java.sql.Types.VARCHAR
								);
			lCallableStatement.registerOutParameter(6,java.sql.Types.VARCHAR
								);
			lCallableStatement.registerOutParameter(8,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(9,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(12,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(13,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(15,java.sql.Types.CLOB
								);
			lCallableStatement.registerOutParameter(16,java.sql.Types.VARCHAR
								);
			lCallableStatement.registerOutParameter(17,java.sql.Types.INTEGER
								);
			lCallableStatement.registerOutParameter(18,java.sql.Types.VARCHAR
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
					beanWrapper, "filtriio", 4,java.sql.Types.CLOB,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "colorderbyio", 5,java.sql.Types.VARCHAR,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgdescorderbyio", 6,java.sql.Types.VARCHAR,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgsenzapaginazionein", 7,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "nropaginaio", 8,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "bachsizeio", 9,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "overflowlimitin", 10,java.sql.Types.INTEGER,connection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgsenzatotin", 11,java.sql.Types.INTEGER,connection);
			// Position 14 is input only, placed between the out-only positions 13 and 15.
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgbatchsearchin", 14,java.sql.Types.INTEGER,connection);
			lCallableStatement.execute();
			// Runs only after execute returns normally.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// The read-back list matches the registered outs exactly: 1, 5, 6, 8, 9, 12, 13 and 15
			// to 18.
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "colorderbyio", 5,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "flgdescorderbyio", 6,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "nropaginaio", 8,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "bachsizeio", 9,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "nrototrecout", 12,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "nrorecinpaginaout", 13,java.sql.Types.INTEGER);
			// Position 15 is registered as CLOB and read into righexmlout.
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "righexmlout", 15,java.sql.Types.CLOB);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errcontextout", 16,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errcodeout", 17,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errmsgout", 18,java.sql.Types.VARCHAR);

		} 
		catch(Exception e){
			// The pair of vendor code 1013 and SQLState 72000 maps to a new SQLException with
			// message Chiusura forzata and no cause. Any other exception is wrapped as the cause
			// of a new SQLException.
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
				// The empty catch hides any close error, including the one from a statement that
				// is still null.
				lCallableStatement.close();
			}catch (Exception e2) {
			}
		}
	}

}
