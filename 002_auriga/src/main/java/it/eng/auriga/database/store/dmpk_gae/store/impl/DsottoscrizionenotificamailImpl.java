/*
 * Calls the database function DMPK_GAE.DSOTTOSCRIZIONENOTIFICAMAIL through JDBC. It takes the
 * inputs from a DmpkGaeDsottoscrizionenotificamailBean and writes the function result and the
 * warning and error outputs back into that same bean. setBean must be called before execute,
 * because execute reads from and writes to only that bean. While the call runs, the statement is
 * registered with HibernateUtil under the current subject's transaction id, when that id is
 * non-empty. Any failure reaches the caller as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_gae.store.impl;

import it.eng.auriga.database.store.dmpk_gae.bean.DmpkGaeDsottoscrizionenotificamailBean;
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

public class DsottoscrizionenotificamailImpl {
	private DmpkGaeDsottoscrizionenotificamailBean bean;

	public void setBean(DmpkGaeDsottoscrizionenotificamailBean bean) {
		this.bean = bean;
	}

	public void execute(final Connection conn) throws SQLException {
		CallableStatement st = null;
		try {

			// The leading placeholder is the function result, so the ten inner placeholders take
			// positions 2 to 11. Positions 2 to 7 are inputs and positions 8 to 11 are outputs.
			st = conn.prepareCall("{? = call DMPK_GAE.DSOTTOSCRIZIONENOTIFICAMAIL(?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean pSubject = SubjectUtil.subject.get();
			
			if(StringUtils.isNotEmpty(pSubject.getUuidtransaction())) 
				HibernateUtil.addStatement(pSubject.getUuidtransaction(), st);
			// Output positions must be registered before execute so their values can be read
			// afterwards. Adding a placeholder to the call string needs a matching registration
			// here and a matching read below.
			st.registerOutParameter(1, Types.INTEGER);
			st.registerOutParameter(8, Types.VARCHAR);
			st.registerOutParameter(9, Types.VARCHAR);
			st.registerOutParameter(10, Types.INTEGER);
			st.registerOutParameter(11, Types.VARCHAR);
					
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			
			BeanWrapperImpl beanCall = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "parametro_1", 1, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "codidconnectiontokenin", 2, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "iduserlavoroin", 3, Types.DECIMAL, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "idsottoscrizionein", 4, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "flgignorewarningin", 5, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "flgrollbckfullin", 6, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "flgautocommitin", 7, Types.INTEGER, conn);
					
			st.execute();
			
			if(StringUtils.isNotEmpty(pSubject.getUuidtransaction()))
				HibernateUtil.removeStatement(pSubject.getUuidtransaction());
			
			// These outputs are read only after execute returns, so if the call throws, none of
			// them is copied onto the bean.
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "parametro_1", 1, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "warningmsgout", 8, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errcontextout", 9, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errcodeout", 10, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errmsgout", 11, Types.VARCHAR);
			
		} catch (final Exception e) {
			// An SQLException with vendor code 1013 and SQLState "72000" is replaced by a new
			// SQLException that carries only the message "Chiusura forzata" and has no cause.
			// Every other exception, checked or unchecked, is wrapped with the original as its
			// cause.
			if (e instanceof java.sql.SQLException && ((SQLException) e).getErrorCode() == 1013 && ((SQLException) e).getSQLState().equals("72000")) {
				throw new java.sql.SQLException("Chiusura forzata");
			} 
			else 
				throw new java.sql.SQLException(e);
		} finally {
			// If prepareCall failed, st is still null. The exception from close is swallowed here
			// so that the exception from the try block is the one that propagates.
			try {
				st.close();
			} catch (final Exception ex) {			
			}
		}

	}

}
