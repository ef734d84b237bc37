/*
 * Runs the database function DMPK_DEF_SECURITY.ASSEGNAAGRUPPOSOGGINT through a JDBC callable
 * statement, reading its inputs from a bean and writing its results back into that same bean. The
 * caller hands over the bean with setBean, then calls execute with an open connection. execute
 * registers the output slots, copies named bean properties into the input slots, runs the call and
 * copies the outputs back by property name. While the call runs, the statement is registered with
 * HibernateUtil under the current subject's transaction id, when that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityAssegnaagrupposoggintBean;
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

public class AssegnaagrupposoggintImpl {

	// Bean di input e output
	private DmpkDefSecurityAssegnaagrupposoggintBean bean;

	//set del metodo
	public void setBean(DmpkDefSecurityAssegnaagrupposoggintBean bean) {
		// The bean is both source and target: execute overwrites its result properties, so it must
		// be set before execute and read after it.
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException {
		// Chiamata a dbmanager
		CallableStatement _call = null;
		try {
			// The first placeholder receives the function's return value, so the 13 arguments
			// occupy indexes 2 to 14.
			_call = connection.prepareCall("{? = call DMPK_DEF_SECURITY.ASSEGNAAGRUPPOSOGGINT(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			// If SubjectUtil.subject yields null, the getUuidtransaction call below throws, and
			// the catch block wraps that failure as an SQLException.
			SubjectBean _mysubject = SubjectUtil.subject.get();	
			// Inserisco lo statement nelle connessioni aperte attualmente.
			if(StringUtils.isNotEmpty(_mysubject.getUuidtransaction()))
				HibernateUtil.addStatement(_mysubject.getUuidtransaction(), _call);
			// Registro i parametri di output
			_call.registerOutParameter(1, Types.INTEGER);
			// Index 4 is registered as output here and is also bound from idgruppoio below, so it
			// is an in-out argument whose post-call value replaces the one in the bean.
			_call.registerOutParameter(4, Types.DECIMAL);
			_call.registerOutParameter(12, Types.VARCHAR);
			_call.registerOutParameter(13, Types.INTEGER);
			_call.registerOutParameter(14, Types.VARCHAR);
			//setting variabili di input
			HibernateStoreUtil _helperStore = new HibernateStoreUtil();
			BeanWrapperImpl _beanWrap=BeanPropertyUtility.getBeanWrapper(bean);
			// Each call reads the named property through the bean wrapper and binds it at the
			// given index with the given SQL type; the string must match a property of the bean.
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"parametro_1",1, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"codidconnectiontokenin",2, Types.VARCHAR, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"iduserlavoroin",3, Types.DECIMAL, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"idgruppoio",4, Types.DECIMAL, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"nomegruppoin",5, Types.VARCHAR, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flgtipomembridaaggiungerein",6, Types.VARCHAR, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"membridaaggiungerexmlin",7, Types.CLOB, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flginclsottouoin",8, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flginclscrivaniein",9, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flgrollbckfullin",10, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flgautocommitin",11, Types.INTEGER, connection);
			// Output values are only available once the call has run, which is why the copy back
			// into the bean comes after this line.
			_call.execute();
			// Rimuovo lo statement dalle connessioni aperte attualmente.
			if(StringUtils.isNotEmpty(_mysubject.getUuidtransaction()))
				HibernateUtil.removeStatement(_mysubject.getUuidtransaction());
			//setting variabili di output
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"parametro_1",1, Types.INTEGER);
			// idgruppoio is read back from index 4, overwriting the value that was sent in.
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"idgruppoio",4, Types.DECIMAL);
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"errcontextout",12, Types.VARCHAR);
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"errcodeout",13, Types.INTEGER);
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"errmsgout",14, Types.VARCHAR);
			// Gestore delle eccezioni
		} catch (Exception e) {

			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only this exact pair, vendor code 1013 with SQL state 72000, becomes a new
				// SQLException carrying the fixed message Chiusura forzata; the original exception
				// is not attached as its cause.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Every other exception, including unchecked ones from the helper or the bean wrapper,
			// becomes the cause of a new SQLException, so callers only ever see SQLException.
			throw new SQLException(e);
		} finally {
			try {
				// If prepareCall failed, _call is still null here; the exception raised by close
				// is swallowed by the empty catch, as is any other close failure, so the exception
				// from the try block is the one that propagates.
				_call.close();
			} catch (Exception _ex) {
			}
		}
	}
}
