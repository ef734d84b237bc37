/*
 * Calls the database function DMPK_GAE.REGISTRAEXPORTFILEEVENTI through JDBC with inputs from a
 * DmpkGaeRegistraexportfileeventiBean. The function result and the error context, code and message
 * are written back onto that bean. The bean must be set through setBean before execute. Unlike the
 * other calls, this one sends no connection token or working user id: it sends only a file id, an
 * export value and two flags.
 */
package it.eng.auriga.database.store.dmpk_gae.store.impl;

import it.eng.auriga.database.store.dmpk_gae.bean.DmpkGaeRegistraexportfileeventiBean;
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

public class RegistraexportfileeventiImpl {
	private DmpkGaeRegistraexportfileeventiBean bean;

	public void setBean(DmpkGaeRegistraexportfileeventiBean bean) {
		this.bean = bean;
	}

	public void execute(final Connection conn) throws SQLException {
		CallableStatement st = null;
		try {

			// Eight positions in all: the result at 1, inputs at 2 to 5, and outputs at 6 to 8.
			st = conn.prepareCall("{? = call DMPK_GAE.REGISTRAEXPORTFILEEVENTI(?,?,?,?,?,?,?)}");
			
			SubjectBean pSubject = SubjectUtil.subject.get();
			
			// Registration under the transaction id is skipped when the subject's id is null or
			// empty.
			if(StringUtils.isNotEmpty(pSubject.getUuidtransaction())) 
				HibernateUtil.addStatement(pSubject.getUuidtransaction(), st);
			st.registerOutParameter(1, Types.INTEGER);
			st.registerOutParameter(6, Types.VARCHAR);
			st.registerOutParameter(7, Types.INTEGER);
			st.registerOutParameter(8, Types.VARCHAR);
					
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			
			BeanWrapperImpl beanCall = BeanPropertyUtility.getBeanWrapper(bean);
			// Inputs are bound after the outputs are registered, in call-string order. The export
			// value at position 3 is bound with SQL type VARCHAR.
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "parametro_1", 1, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "idfilein", 2, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "tsexportin", 3, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "flgrollbckfullin", 4, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "flgautocommitin", 5, Types.INTEGER, conn);
					
			st.execute();
			
			if(StringUtils.isNotEmpty(pSubject.getUuidtransaction()))
				HibernateUtil.removeStatement(pSubject.getUuidtransaction());
			
			// The outputs are copied onto the bean only when execute completes without throwing.
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "parametro_1", 1, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errcontextout", 6, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errcodeout", 7, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errmsgout", 8, Types.VARCHAR);
			
		} catch (final Exception e) {
			// Vendor code 1013 together with SQLState "72000" yields a plain "Chiusura forzata"
			// SQLException. Other failures are wrapped so the original remains as the cause.
			if (e instanceof java.sql.SQLException && ((SQLException) e).getErrorCode() == 1013 && ((SQLException) e).getSQLState().equals("72000")) {
				throw new java.sql.SQLException("Chiusura forzata");
			} 
			else 
				throw new java.sql.SQLException(e);
		} finally {
			// A null st, left by a failed prepareCall, makes close throw. That exception is
			// discarded so the earlier one propagates.
			try {
				st.close();
			} catch (final Exception ex) {			
			}
		}

	}

}
