/*
 * Invokes DMPK_DEF_SECURITY.DAPPLICAZIONEESTERNA through JDBC for the bean given to setBean. It
 * binds codapplicazionein, codistanzaapplicazionein, motiviin and several integer flags as inputs.
 * It copies the return value, warningmsgout and the three error outputs back into the same bean.
 * execute needs the bean set first and a live connection, and works in a fixed order: register
 * outputs, bind inputs, execute, read outputs. While running, the statement is registered with
 * HibernateUtil under the subject's transaction id when that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityDapplicazioneesternaBean;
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

public class DapplicazioneesternaImpl {

	// Bean di input e output
	private DmpkDefSecurityDapplicazioneesternaBean bean;

	//set del metodo
	public void setBean(DmpkDefSecurityDapplicazioneesternaBean bean) {
		// execute reads inputs from and writes outputs to this one bean; calling execute without
		// setting it first leaves bean null.
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException {
		// Chiamata a dbmanager
		CallableStatement _call = null;
		try {
			// The return value at index 1 plus 13 arguments gives indexes 1 to 14; inputs use 2 to
			// 10 and outputs 11 to 14, so the two ranges do not overlap.
			_call = connection.prepareCall("{? = call DMPK_DEF_SECURITY.DAPPLICAZIONEESTERNA(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			// A null subject here makes getUuidtransaction throw below, and that failure surfaces
			// as an SQLException from the catch block.
			SubjectBean _mysubject = SubjectUtil.subject.get();	
			// Inserisco lo statement nelle connessioni aperte attualmente.
			if(StringUtils.isNotEmpty(_mysubject.getUuidtransaction()))
				HibernateUtil.addStatement(_mysubject.getUuidtransaction(), _call);
			// Registro i parametri di output
			_call.registerOutParameter(1, Types.INTEGER);
			// warningmsgout at index 11 is a separate VARCHAR output placed ahead of the three
			// error outputs.
			_call.registerOutParameter(11, Types.VARCHAR);
			_call.registerOutParameter(12, Types.VARCHAR);
			_call.registerOutParameter(13, Types.INTEGER);
			_call.registerOutParameter(14, Types.VARCHAR);
			//setting variabili di input
			HibernateStoreUtil _helperStore = new HibernateStoreUtil();
			BeanWrapperImpl _beanWrap=BeanPropertyUtility.getBeanWrapper(bean);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"parametro_1",1, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"codidconnectiontokenin",2, Types.VARCHAR, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"iduserlavoroin",3, Types.DECIMAL, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"codapplicazionein",4, Types.VARCHAR, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"codistanzaapplicazionein",5, Types.VARCHAR, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flgcancfisicain",6, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"motiviin",7, Types.VARCHAR, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flgignorewarningin",8, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flgrollbckfullin",9, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flgautocommitin",10, Types.INTEGER, connection);
			// JDBC out parameters are read after execution, so the output section must remain
			// below this line.
			_call.execute();
			// Rimuovo lo statement dalle connessioni aperte attualmente.
			if(StringUtils.isNotEmpty(_mysubject.getUuidtransaction()))
				HibernateUtil.removeStatement(_mysubject.getUuidtransaction());
			//setting variabili di output
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"parametro_1",1, Types.INTEGER);
			// execute does not inspect these values itself; the caller reads warningmsgout,
			// errcodeout and errmsgout from the bean to learn how the function ended.
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"warningmsgout",11, Types.VARCHAR);
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"errcontextout",12, Types.VARCHAR);
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"errcodeout",13, Types.INTEGER);
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"errmsgout",14, Types.VARCHAR);
			// Gestore delle eccezioni
		} catch (Exception e) {

			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// The 1013 / 72000 pair is turned into a new SQLException with the message
				// Chiusura forzata, and the original error is dropped.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// All remaining failures, checked or not, are wrapped as the cause of a new
			// SQLException.
			throw new SQLException(e);
		} finally {
			try {
				// When prepareCall threw, _call is null and close fails; the empty catch swallows
				// that, so the earlier exception is what the caller receives.
				_call.close();
			} catch (Exception _ex) {
			}
		}
	}
}
