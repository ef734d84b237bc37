/*
 * Calls DMPK_CORE.TESTPRESENZAFILE over JDBC with inputs read from the bean given to setBean,
 * including improntafilein and its algorithm and encoding. It writes the return value, the integer
 * flgfileesistenteout and the error context, code and message back into that bean. Its inputs have
 * no connection token or user id and begin instead with idspaooin.
 */
package it.eng.auriga.database.store.dmpk_core.store.impl;

import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreTestpresenzafileBean;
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

public class TestpresenzafileImpl {

	private DmpkCoreTestpresenzafileBean bean;

	public void setBean(DmpkCoreTestpresenzafileBean pBean) {
		this.bean = pBean;
	}
	
	public void execute(final Connection connection) throws SQLException {	
		CallableStatement call = null;
		try {
			
			// Position 1 receives the return value, and the nine arguments follow at positions 2
			// to 10: inputs at 2 to 6 and outputs at 7 to 10, so flgfileesistenteout is the sixth
			// argument.
			call = connection.prepareCall("{? = call DMPK_CORE.TESTPRESENZAFILE(?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean subject = SubjectUtil.subject.get();
			if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.addStatement(subject.getUuidtransaction(), call);

			//valore di ritorno
			call.registerOutParameter(1 , java.sql.Types.INTEGER);
			//regiistro parametri di tipo OUT
			call.registerOutParameter(7 , java.sql.Types.INTEGER);
			call.registerOutParameter(8 , java.sql.Types.VARCHAR);
			call.registerOutParameter(9 , java.sql.Types.INTEGER);
			call.registerOutParameter(10 , java.sql.Types.VARCHAR);

			//setting parametri
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			util.settingParameterOnStore(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "idspaooin", 2, java.sql.Types.DECIMAL,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "improntafilein", 3, java.sql.Types.VARCHAR,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "algoritmoimprontain", 4, java.sql.Types.VARCHAR,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "encodingimprontain", 5, java.sql.Types.VARCHAR,connection);
			util.settingParameterOnStore(call, bean, wrapperBean, "flgincludeverannin", 6, java.sql.Types.INTEGER,connection);			
						
			//esecuzione store
			call.execute();
			
			// This step runs only when execute returned normally; a failed call goes straight to
			// the catch block without unregistering.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction()))
				HibernateUtil.removeStatement(subject.getUuidtransaction());

			//setting parametri in out
			util.settinParameterOnBean(call, bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);
			// This value is read after execute with the INTEGER type registered for position 7
			// before the call, so the two declarations must agree.
			util.settinParameterOnBean(call, bean, wrapperBean, "flgfileesistenteout", 7, java.sql.Types.INTEGER);
			util.settinParameterOnBean(call, bean, wrapperBean, "errcontextout", 8, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(call, bean, wrapperBean, "errcodeout", 9, java.sql.Types.INTEGER);
			util.settinParameterOnBean(call, bean, wrapperBean, "errmsgout", 10, java.sql.Types.VARCHAR);
			
		} catch (Exception e) {
			if (e instanceof SQLException) {
				final SQLException pSqlException = (SQLException) e;
						
				// Only this exact code and state pair becomes "Chiusura forzata", with the
				// original exception dropped; every other failure keeps its cause in the wrapping
				// SQLException.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000"))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		} finally {
			try {			
				// If prepareCall threw, call is null here, and the resulting exception is
				// swallowed like any other close error.
				call.close();
			} catch (Exception e) {
				//errori in chiusura ignorati
			}
		} 			
	}
}
