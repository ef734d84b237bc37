/*
 * Calls DMPK_GAE.LOADDETTSOTTOSCRIZIONENOTIFICA through JDBC to load detail data for one
 * subscription id. The connection token, working user id and subscription id are read from a
 * DmpkGaeLoaddettsottoscrizionenotificaBean, which must be set before execute runs. The function
 * result, a CLOB of data and the error context, code and message are then written back onto the
 * same bean. During the call, the statement is tracked in HibernateUtil under the subject's
 * transaction id when one is present.
 */
package it.eng.auriga.database.store.dmpk_gae.store.impl;

import it.eng.auriga.database.store.dmpk_gae.bean.DmpkGaeLoaddettsottoscrizionenotificaBean;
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

public class LoaddettsottoscrizionenotificaImpl {
	private DmpkGaeLoaddettsottoscrizionenotificaBean bean;

	public void setBean(DmpkGaeLoaddettsottoscrizionenotificaBean bean) {
		this.bean = bean;
	}

	public void execute(final Connection conn) throws SQLException {
		CallableStatement st = null;
		try {

			// There are eight positions in total: 1 is the result, 2 to 4 are inputs, and 5 to 8
			// are outputs.
			st = conn.prepareCall("{? = call DMPK_GAE.LOADDETTSOTTOSCRIZIONENOTIFICA(?,?,?,?,?,?,?)}");
			
			SubjectBean pSubject = SubjectUtil.subject.get();
			
			if(StringUtils.isNotEmpty(pSubject.getUuidtransaction())) 
				HibernateUtil.addStatement(pSubject.getUuidtransaction(), st);
			st.registerOutParameter(1, Types.INTEGER);
			// The subscription data is returned at position 5 as a CLOB.
			st.registerOutParameter(5, Types.CLOB);
			st.registerOutParameter(6, Types.VARCHAR);
			st.registerOutParameter(7, Types.INTEGER);
			st.registerOutParameter(8, Types.VARCHAR);
					
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			
			BeanWrapperImpl beanCall = BeanPropertyUtility.getBeanWrapper(bean);
			// The user id at position 3 is bound as DECIMAL, while the two identifiers around it
			// are bound as VARCHAR.
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "parametro_1", 1, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "codidconnectiontokenin", 2, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "iduserlavoroin", 3, Types.DECIMAL, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "idsottoscrizionein", 4, Types.VARCHAR, conn);
					
			st.execute();
			
			// The transaction registration is cleared right after execute returns and before the
			// outputs are read.
			if(StringUtils.isNotEmpty(pSubject.getUuidtransaction()))
				HibernateUtil.removeStatement(pSubject.getUuidtransaction());
			
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "parametro_1", 1, Types.INTEGER);
			// These reads happen only after a successful execute, so a failed call leaves the
			// bean's output properties unchanged by this method.
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "datisottoscrizioneout", 5, Types.CLOB);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errcontextout", 6, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errcodeout", 7, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errmsgout", 8, Types.VARCHAR);
			
		} catch (final Exception e) {
			// A failure with vendor code 1013 and SQLState "72000" becomes a cause-less "Chiusura
			// forzata" SQLException. Everything else is wrapped.
			if (e instanceof java.sql.SQLException && ((SQLException) e).getErrorCode() == 1013 && ((SQLException) e).getSQLState().equals("72000")) {
				throw new java.sql.SQLException("Chiusura forzata");
			} 
			else 
				throw new java.sql.SQLException(e);
		} finally {
			// Exceptions from close are swallowed, including the one raised when st was never
			// assigned.
			try {
				st.close();
			} catch (final Exception ex) {			
			}
		}

	}

}
