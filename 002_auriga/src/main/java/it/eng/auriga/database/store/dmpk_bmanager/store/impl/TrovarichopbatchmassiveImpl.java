/*
 * Calls the database function DMPK_BMANAGER.TROVARICHOPBATCHMASSIVE over JDBC, with a single bean
 * as both the input source and the output target. setBean must come first; execute then registers
 * out positions, passes the input properties to HibernateStoreUtil, runs the call, and passes the
 * out positions back by property name. When the subject has a transaction id, the statement is
 * recorded in HibernateUtil for the duration of the call. Exceptions from the try block surface as
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_bmanager.store.impl;

import it.eng.auriga.database.store.dmpk_bmanager.bean.DmpkBmanagerTrovarichopbatchmassiveBean;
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

public class TrovarichopbatchmassiveImpl {
	
	/**
	 * Read for inputs before the call and passed again for each out position afterwards; it must
	 * be set before execute.
	 */
	private DmpkBmanagerTrovarichopbatchmassiveBean bean;

	public void setBean(DmpkBmanagerTrovarichopbatchmassiveBean bean) {
		this.bean = bean;
	}

	/**
	 * The layout is result at 1 and seventeen arguments at 2 to 18. In/out positions are 4, 5, 6,
	 * 8 and 9; out-only positions are 12, 13 and 15 to 18; input-only positions are 2, 3, 7, 10,
	 * 11 and 14.
	 */
	@SuppressWarnings("unused")
	public void execute(Connection connection) throws SQLException
	{
		CallableStatement lCallableStatement = null;
		try 
		{
			// Eighteen positions in total, and the indices used below must stay in step with this
			// placeholder list.
			lCallableStatement = connection.prepareCall("{? = call DMPK_BMANAGER.TROVARICHOPBATCHMASSIVE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();
			// Registration happens only for a non-null, non-empty transaction id.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);
			}
			lCallableStatement.registerOutParameter(1,java.sql.Types.INTEGER
								);
			// filtriio at position 4 is both registered as CLOB here and set as CLOB below, so the
			// value the function leaves there is read back into the same property.
			lCallableStatement.registerOutParameter(4,java.sql.Types.CLOB
								);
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
			// Position 14 is input only and sits between the out-only positions 13 and 15.
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean,
					beanWrapper, "flgbatchsearchin", 14,java.sql.Types.INTEGER,connection);
			lCallableStatement.execute();
			// Skipped whenever execute throws, since control jumps straight to the catch.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// The same BeanWrapperImpl built before execute is reused, so properties are read and
			// written on one bean instance.
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "parametro_1", 1,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "filtriio", 4,java.sql.Types.CLOB);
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
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "resultout", 15,java.sql.Types.CLOB);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errcontextout", 16,java.sql.Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errcodeout", 17,java.sql.Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean,
					beanWrapper, "errmsgout", 18,java.sql.Types.VARCHAR);

		} 
		catch(Exception e){
			// Vendor code 1013 together with SQLState 72000 yields a plain SQLException with
			// message Chiusura forzata; the original exception is not attached. Everything else is
			// wrapped as the cause.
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
				// close failures, including the null statement left by a failed prepareCall, are
				// swallowed and do not replace the earlier exception.
				lCallableStatement.close();
			}catch (Exception e2) {
			}
		}
	}

}
