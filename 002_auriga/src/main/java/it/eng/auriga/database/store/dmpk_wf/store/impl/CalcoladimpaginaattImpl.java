/*
 * Asks the database function DMPK_WF.CALCOLADIMPAGINAATT for an integer page size, given a
 * domain-type flag, a domain id and a user id. execute registers the OUT slots, binds the three
 * inputs from the bean set via setBean through HibernateStoreUtil, runs the call and hands the
 * page size and error slots to the output helper with the same bean. While the call runs, the
 * statement is tied to the current subject's transaction uuid if one is set. Failures surface as
 * SQLException.
 */
package it.eng.auriga.database.store.dmpk_wf.store.impl;

import it.eng.auriga.database.store.dmpk_wf.bean.DmpkWfCalcoladimpaginaattBean;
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

public class CalcoladimpaginaattImpl {

	/**
	 * Must be set through setBean before execute; the input and output helper calls both receive
	 * it.
	 */
	private DmpkWfCalcoladimpaginaattBean bean;

	public void setBean(DmpkWfCalcoladimpaginaattBean bean) {
		this.bean = bean;
	}

	public void execute(Connection pConnection) throws SQLException {
		
		CallableStatement lCallableStatement = null;
			
		try {

			// Seven argument markers give indexes 2 to 8 after the return value at index 1: 2 to 4
			// are inputs and 5 to 8 are outputs.
			lCallableStatement = pConnection.prepareCall("{? = call DMPK_WF.CALCOLADIMPAGINAATT(?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();  
            // With a null or empty transaction uuid the statement is neither registered here nor
            // removed after execute.
            if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {  
                HibernateUtil.addStatement(subject.getUuidtransaction(), lCallableStatement);  
            }
			
			lCallableStatement.registerOutParameter(1, Types.INTEGER);
			// dimpaginaout is an INTEGER OUT at index 5, ahead of the three error slots at 6 to 8;
			// all OUT slots must be registered before execute.
			lCallableStatement.registerOutParameter(5, Types.INTEGER);
			lCallableStatement.registerOutParameter(6, Types.VARCHAR);
			lCallableStatement.registerOutParameter(7, Types.INTEGER);
			lCallableStatement.registerOutParameter(8, Types.VARCHAR);
			
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();

			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);

			// Settaggio dei valori di input alla store
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, wrapperBean, "parametro_1", 1, Types.INTEGER, pConnection);
			// The two ids are bound as DECIMAL, the flag as INTEGER; each index must match its
			// position in the call string above.
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, wrapperBean, "flgtpdominioautin", 2, Types.INTEGER, pConnection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, wrapperBean, "iddominioautin", 3, Types.DECIMAL, pConnection);
			hibernateStoreUtil.settingParameterOnStore(lCallableStatement, bean, wrapperBean, "iduserlavoroin", 4, Types.DECIMAL, pConnection);

			lCallableStatement.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {  
                HibernateUtil.removeStatement(subject.getUuidtransaction());  
            }

			// Settaggio dei valori in output della store
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, wrapperBean, "parametro_1", 1, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, wrapperBean, "dimpaginaout", 5, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, wrapperBean, "errcontextout", 6, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, wrapperBean, "errcodeout", 7, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(lCallableStatement, bean, wrapperBean, "errmsgout", 8, Types.VARCHAR);

		} catch (Exception e) {
			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only this vendor code with SQL state 72000 is replaced by an SQLException whose
				// message is Chiusura forzata and which carries no cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Wrapping gives the caller vendor code 0 and a null SQL state; the original is kept
			// only as the cause.
			throw new SQLException(e);
		} finally {
			try {
				// A failing close is ignored so it cannot take the place of an exception already
				// propagating.
				lCallableStatement.close();
			} catch (Exception e) {
			}
		}
	}

}
