/*
 * Runs DMPK_DEF_SECURITY.DGRUPPOSOGGINT through a JDBC callable statement. Inputs come from the
 * bean set via setBean: token, user, idgruppoin, nomegruppoin, motiviin and integer flags. The
 * return value, warningmsgout and the error context, code and message are written back into the
 * same bean. execute follows a fixed order of registering outputs, binding inputs, executing and
 * reading outputs. The statement is tracked by HibernateUtil under the subject's transaction id
 * while the call runs, if that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityDgrupposoggintBean;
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

public class DgrupposoggintImpl {

	// Bean di input e output
	private DmpkDefSecurityDgrupposoggintBean bean;

	//set del metodo
	public void setBean(DmpkDefSecurityDgrupposoggintBean bean) {
		// Results overwrite properties of this same bean, so the caller reads them from the object
		// it passed in.
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException {
		// Chiamata a dbmanager
		CallableStatement _call = null;
		try {
			// This function takes 12 arguments, so with the return value at index 1 the indexes
			// run from 1 to 13.
			_call = connection.prepareCall("{? = call DMPK_DEF_SECURITY.DGRUPPOSOGGINT(?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean _mysubject = SubjectUtil.subject.get();	
			// Inserisco lo statement nelle connessioni aperte attualmente.
			if(StringUtils.isNotEmpty(_mysubject.getUuidtransaction()))
				HibernateUtil.addStatement(_mysubject.getUuidtransaction(), _call);
			// Registro i parametri di output
			_call.registerOutParameter(1, Types.INTEGER);
			// Inputs stop at index 9, so outputs occupy 10 to 13 here, one position lower than in
			// the 13-argument calls.
			_call.registerOutParameter(10, Types.VARCHAR);
			_call.registerOutParameter(11, Types.VARCHAR);
			_call.registerOutParameter(12, Types.INTEGER);
			_call.registerOutParameter(13, Types.VARCHAR);
			//setting variabili di input
			HibernateStoreUtil _helperStore = new HibernateStoreUtil();
			BeanWrapperImpl _beanWrap=BeanPropertyUtility.getBeanWrapper(bean);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"parametro_1",1, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"codidconnectiontokenin",2, Types.VARCHAR, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"iduserlavoroin",3, Types.DECIMAL, connection);
			// idgruppoin is bound as DECIMAL; the string must name a real bean property for the
			// helper to find it.
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"idgruppoin",4, Types.DECIMAL, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"nomegruppoin",5, Types.VARCHAR, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"motiviin",6, Types.VARCHAR, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flgignorewarningin",7, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flgrollbckfullin",8, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flgautocommitin",9, Types.INTEGER, connection);
			// Output values can be fetched only after this call, which fixes the order of the two
			// sections.
			_call.execute();
			// Rimuovo lo statement dalle connessioni aperte attualmente.
			if(StringUtils.isNotEmpty(_mysubject.getUuidtransaction()))
				HibernateUtil.removeStatement(_mysubject.getUuidtransaction());
			//setting variabili di output
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"parametro_1",1, Types.INTEGER);
			// execute itself does not act on these outputs; outcome handling belongs to whoever
			// reads errcodeout and errmsgout from the bean.
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"warningmsgout",10, Types.VARCHAR);
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"errcontextout",11, Types.VARCHAR);
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"errcodeout",12, Types.INTEGER);
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"errmsgout",13, Types.VARCHAR);
			// Gestore delle eccezioni
		} catch (Exception e) {

			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// Only error code 1013 combined with state 72000 maps to a Chiusura forzata
				// SQLException, and the original is not chained.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Every other exception is wrapped as the cause of a new SQLException.
			throw new SQLException(e);
		} finally {
			try {
				// If _call was never assigned, close throws on null; the empty catch discards
				// that, leaving the try block's exception to propagate.
				_call.close();
			} catch (Exception _ex) {
			}
		}
	}
}
