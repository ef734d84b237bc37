/*
 * Calls the database function DMPK_GAE.LOADDETTPDVTIPO through JDBC to fetch detail data for one
 * id. It sends three inputs from a DmpkGaeLoaddettpdvtipoBean and stores the CLOB result and the
 * error outputs back on that bean. setBean must precede execute. Unlike the update calls, this one
 * sends no warning or commit flags and returns no warning message.
 */
package it.eng.auriga.database.store.dmpk_gae.store.impl;

import it.eng.auriga.database.store.dmpk_gae.bean.DmpkGaeLoaddettpdvtipoBean;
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

public class LoaddettpdvtipoImpl {
	private DmpkGaeLoaddettpdvtipoBean bean;

	public void setBean(DmpkGaeLoaddettpdvtipoBean bean) {
		this.bean = bean;
	}

	public void execute(final Connection conn) throws SQLException {
		CallableStatement st = null;
		try {

			// The result placeholder plus seven inner ones give positions 1 to 8. Positions 2 to 4
			// are inputs and positions 5 to 8 are outputs.
			st = conn.prepareCall("{? = call DMPK_GAE.LOADDETTPDVTIPO(?,?,?,?,?,?,?)}");
			
			SubjectBean pSubject = SubjectUtil.subject.get();
			
			if(StringUtils.isNotEmpty(pSubject.getUuidtransaction())) 
				HibernateUtil.addStatement(pSubject.getUuidtransaction(), st);
			st.registerOutParameter(1, Types.INTEGER);
			// The detail data comes back at position 5 as a CLOB, so it must be registered with
			// that type for the read below.
			st.registerOutParameter(5, Types.CLOB);
			st.registerOutParameter(6, Types.VARCHAR);
			st.registerOutParameter(7, Types.INTEGER);
			st.registerOutParameter(8, Types.VARCHAR);
					
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			
			BeanWrapperImpl beanCall = BeanPropertyUtility.getBeanWrapper(bean);
			// All inputs are bound after the outputs are registered and before execute.
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "parametro_1", 1, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "codidconnectiontokenin", 2, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "iduserlavoroin", 3, Types.DECIMAL, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "idpdvtipoin", 4, Types.VARCHAR, conn);
					
			st.execute();
			
			if(StringUtils.isNotEmpty(pSubject.getUuidtransaction()))
				HibernateUtil.removeStatement(pSubject.getUuidtransaction());
			
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "parametro_1", 1, Types.INTEGER);
			// The CLOB output is read onto the bean only on success. If execute throws,
			// datipdvtipoout is left untouched by this method.
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "datipdvtipoout", 5, Types.CLOB);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errcontextout", 6, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errcodeout", 7, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errmsgout", 8, Types.VARCHAR);
			
		} catch (final Exception e) {
			// Vendor code 1013 with SQLState "72000" is rethrown as "Chiusura forzata" with no
			// cause. Any other exception is wrapped with the original as its cause.
			if (e instanceof java.sql.SQLException && ((SQLException) e).getErrorCode() == 1013 && ((SQLException) e).getSQLState().equals("72000")) {
				throw new java.sql.SQLException("Chiusura forzata");
			} 
			else 
				throw new java.sql.SQLException(e);
		} finally {
			// When st is null because prepareCall failed, the failure from close is ignored and
			// the earlier exception still propagates.
			try {
				st.close();
			} catch (final Exception ex) {			
			}
		}

	}

}
