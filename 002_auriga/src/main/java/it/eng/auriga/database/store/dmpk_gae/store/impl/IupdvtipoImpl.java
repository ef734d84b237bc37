/*
 * Calls DMPK_GAE.IUPDVTIPO through JDBC, with every input taken from a DmpkGaeIupdvtipoBean and
 * every output written back to it. The bean must be supplied through setBean before execute runs.
 * The idpdvtipoio property travels both ways: the bean's value is sent at position 4, and whatever
 * the function returns there replaces it. The XML data input is bound as a CLOB. The function
 * result, warning message, error context, code and message are copied onto the bean after a
 * successful call.
 */
package it.eng.auriga.database.store.dmpk_gae.store.impl;

import it.eng.auriga.database.store.dmpk_gae.bean.DmpkGaeIupdvtipoBean;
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

public class IupdvtipoImpl {
	private DmpkGaeIupdvtipoBean bean;

	public void setBean(DmpkGaeIupdvtipoBean bean) {
		this.bean = bean;
	}

	public void execute(final Connection conn) throws SQLException {
		CallableStatement st = null;
		try {

			// Twelve inner placeholders follow the result placeholder, giving positions 1 to 13.
			// Positions 2 to 9 are inputs, position 4 is also an output, and positions 10 to 13
			// are outputs only.
			st = conn.prepareCall("{? = call DMPK_GAE.IUPDVTIPO(?,?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean pSubject = SubjectUtil.subject.get();
			
			if(StringUtils.isNotEmpty(pSubject.getUuidtransaction())) 
				HibernateUtil.addStatement(pSubject.getUuidtransaction(), st);
			st.registerOutParameter(1, Types.INTEGER);
			// Position 4 is registered as an output here and is also set as an input below, which
			// makes it an in/out parameter.
			st.registerOutParameter(4, Types.VARCHAR);
			st.registerOutParameter(10, Types.VARCHAR);
			st.registerOutParameter(11, Types.VARCHAR);
			st.registerOutParameter(12, Types.INTEGER);
			st.registerOutParameter(13, Types.VARCHAR);
					
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			
			BeanWrapperImpl beanCall = BeanPropertyUtility.getBeanWrapper(bean);
			// Each call pairs a bean property name with a statement position and SQL type. A
			// position must agree with both the call string and the out-parameter registrations
			// above.
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "parametro_1", 1, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "codidconnectiontokenin", 2, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "iduserlavoroin", 3, Types.DECIMAL, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "idpdvtipoio", 4, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "tipooperazionein", 5, Types.VARCHAR, conn);
			// The XML payload is bound with SQL type CLOB, not VARCHAR.
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "xmldatipdvtipoin", 6, Types.CLOB, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "flgignorewarningin", 7, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "flgrollbckfullin", 8, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "flgautocommitin", 9, Types.INTEGER, conn);
					
			st.execute();
			
			// The transaction registration made before the call is cleared once execute has
			// returned.
			if(StringUtils.isNotEmpty(pSubject.getUuidtransaction()))
				HibernateUtil.removeStatement(pSubject.getUuidtransaction());
			
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "parametro_1", 1, Types.INTEGER);
			// The value read back from position 4 overwrites the idpdvtipoio value that was sent
			// in.
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "idpdvtipoio", 4, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "warningmsgout", 10, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errcontextout", 11, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errcodeout", 12, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errmsgout", 13, Types.VARCHAR);
			
		} catch (final Exception e) {
			// Vendor code 1013 with SQLState "72000" becomes a bare "Chiusura forzata"
			// SQLException. Anything else is rethrown wrapped, keeping the original as its cause.
			if (e instanceof java.sql.SQLException && ((SQLException) e).getErrorCode() == 1013 && ((SQLException) e).getSQLState().equals("72000")) {
				throw new java.sql.SQLException("Chiusura forzata");
			} 
			else 
				throw new java.sql.SQLException(e);
		} finally {
			// This also runs when prepareCall threw and st is null. Swallowing that failure lets
			// the earlier exception propagate unchanged.
			try {
				st.close();
			} catch (final Exception ex) {			
			}
		}

	}

}
