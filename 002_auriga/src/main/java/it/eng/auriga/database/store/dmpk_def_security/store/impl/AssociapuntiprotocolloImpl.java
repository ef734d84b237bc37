/*
 * Calls DMPK_DEF_SECURITY.ASSOCIAPUNTIPROTOCOLLO via JDBC. Its inputs, taken from a bean, are two
 * CLOB values (xmluoin and xmlpuntiprotin) plus token, user and flag properties; the call writes a
 * CLOB result and the error context, code and message back into that bean. setBean must come
 * before execute. execute binds inputs by property name, runs the call and then fills the same
 * bean. The statement is tracked with HibernateUtil under the subject's transaction id only while
 * that id is non-empty.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityAssociapuntiprotocolloBean;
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

public class AssociapuntiprotocolloImpl {

	// Bean di input e output
	private DmpkDefSecurityAssociapuntiprotocolloBean bean;

	//set del metodo
	public void setBean(DmpkDefSecurityAssociapuntiprotocolloBean bean) {
		// Results are written into this same object, so a bean shared between calls is overwritten
		// by each execute.
		this.bean = bean;
	}

	public void execute(Connection connection) throws SQLException {
		// Chiamata a dbmanager
		CallableStatement _call = null;
		try {
			// With the return value at index 1, the ten arguments sit at indexes 2 to 11.
			_call = connection.prepareCall("{? = call DMPK_DEF_SECURITY.ASSOCIAPUNTIPROTOCOLLO(?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean _mysubject = SubjectUtil.subject.get();	
			// Inserisco lo statement nelle connessioni aperte attualmente.
			if(StringUtils.isNotEmpty(_mysubject.getUuidtransaction()))
				HibernateUtil.addStatement(_mysubject.getUuidtransaction(), _call);
			// Registro i parametri di output
			_call.registerOutParameter(1, Types.INTEGER);
			// Index 6 is output only: nothing is bound there as input, so esitiout on the bean is
			// filled only after the call.
			_call.registerOutParameter(6, Types.CLOB);
			_call.registerOutParameter(9, Types.VARCHAR);
			_call.registerOutParameter(10, Types.INTEGER);
			_call.registerOutParameter(11, Types.VARCHAR);
			//setting variabili di input
			HibernateStoreUtil _helperStore = new HibernateStoreUtil();
			BeanWrapperImpl _beanWrap=BeanPropertyUtility.getBeanWrapper(bean);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"parametro_1",1, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"codidconnectiontokenin",2, Types.VARCHAR, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"iduserlavoroin",3, Types.DECIMAL, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"xmluoin",4, Types.CLOB, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"xmlpuntiprotin",5, Types.CLOB, connection);
			// Input binding skips from 5 to 7 because index 6 is the output-only slot registered
			// above.
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flgrollbckfullin",7, Types.INTEGER, connection);
			_helperStore.settingParameterOnStore(_call,bean, _beanWrap ,"flgautocommitin",8, Types.INTEGER, connection);
			// The outputs below can be read only after this call returns, so their copy into the
			// bean must stay after it.
			_call.execute();
			// Rimuovo lo statement dalle connessioni aperte attualmente.
			if(StringUtils.isNotEmpty(_mysubject.getUuidtransaction()))
				HibernateUtil.removeStatement(_mysubject.getUuidtransaction());
			//setting variabili di output
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"parametro_1",1, Types.INTEGER);
			// The property name passed here picks which bean field receives each output value.
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"esitiout",6, Types.CLOB);
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"errcontextout",9, Types.VARCHAR);
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"errcodeout",10, Types.INTEGER);
			_helperStore.settinParameterOnBean(_call,bean, _beanWrap ,"errmsgout",11, Types.VARCHAR);
			// Gestore delle eccezioni
		} catch (Exception e) {

			if (e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				// This code and state pair alone is replaced by a plain Chiusura forzata
				// SQLException; the original exception does not travel with it.
				if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
					throw new SQLException("Chiusura forzata");
				}
			}
			// Any other failure is wrapped, so execute's callers handle a single exception type.
			throw new SQLException(e);
		} finally {
			try {
				// A null _call, left by a failed prepareCall, makes close throw; the empty catch
				// discards that, and any real close error, so the try block's exception is the one
				// that surfaces.
				_call.close();
			} catch (Exception _ex) {
			}
		}
	}
}
