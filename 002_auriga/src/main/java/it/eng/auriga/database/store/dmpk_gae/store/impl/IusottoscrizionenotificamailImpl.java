/*
 * Calls DMPK_GAE.IUSOTTOSCRIZIONENOTIFICAMAIL through JDBC, using a
 * DmpkGaeIusottoscrizionenotificamailBean as the only source of inputs and the only target for
 * outputs. Call setBean first, then execute. The idsottoscrizioneio property is an in/out value:
 * its bean value is sent at position 4, and the value the function leaves there is written back.
 * The subscription XML goes in as a CLOB. The result plus the warning and error outputs land on
 * the bean once the call succeeds.
 */
package it.eng.auriga.database.store.dmpk_gae.store.impl;

import it.eng.auriga.database.store.dmpk_gae.bean.DmpkGaeIusottoscrizionenotificamailBean;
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

public class IusottoscrizionenotificamailImpl {
	private DmpkGaeIusottoscrizionenotificamailBean bean;

	public void setBean(DmpkGaeIusottoscrizionenotificamailBean bean) {
		this.bean = bean;
	}

	public void execute(final Connection conn) throws SQLException {
		CallableStatement st = null;
		try {

			// Counting the result placeholder, the call has twelve positions. Positions 2 to 8 are
			// inputs, position 4 doubles as an output, and positions 9 to 12 are outputs.
			st = conn.prepareCall("{? = call DMPK_GAE.IUSOTTOSCRIZIONENOTIFICAMAIL(?,?,?,?,?,?,?,?,?,?,?)}");
			
			SubjectBean pSubject = SubjectUtil.subject.get();
			
			// When the current subject has a non-empty transaction id, the statement is registered
			// with HibernateUtil under that id before any parameter is bound.
			if(StringUtils.isNotEmpty(pSubject.getUuidtransaction())) 
				HibernateUtil.addStatement(pSubject.getUuidtransaction(), st);
			st.registerOutParameter(1, Types.INTEGER);
			// Registering position 4 as an output while also setting it as an input below is what
			// makes idsottoscrizioneio an in/out parameter.
			st.registerOutParameter(4, Types.VARCHAR);
			st.registerOutParameter(9, Types.VARCHAR);
			st.registerOutParameter(10, Types.VARCHAR);
			st.registerOutParameter(11, Types.INTEGER);
			st.registerOutParameter(12, Types.VARCHAR);
					
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			
			BeanWrapperImpl beanCall = BeanPropertyUtility.getBeanWrapper(bean);
			// Positions here must stay in step with the call string. For example, inserting an
			// input before position 5 would shift every later input and output index.
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "parametro_1", 1, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "codidconnectiontokenin", 2, Types.VARCHAR, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "iduserlavoroin", 3, Types.DECIMAL, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "idsottoscrizioneio", 4, Types.VARCHAR, conn);
			// The subscription XML is sent with SQL type CLOB.
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "xmlsottoscrizionein", 5, Types.CLOB, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "flgignorewarningin", 6, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "flgrollbckfullin", 7, Types.INTEGER, conn);
			hibernateStoreUtil.settingParameterOnStore(st, bean, beanCall, "flgautocommitin", 8, Types.INTEGER, conn);
					
			st.execute();
			
			if(StringUtils.isNotEmpty(pSubject.getUuidtransaction()))
				HibernateUtil.removeStatement(pSubject.getUuidtransaction());
			
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "parametro_1", 1, Types.INTEGER);
			// After execute, idsottoscrizioneio holds what the function returned at position 4,
			// not the value originally sent.
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "idsottoscrizioneio", 4, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "warningmsgout", 9, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errcontextout", 10, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errcodeout", 11, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(st, bean,beanCall, "errmsgout", 12, Types.VARCHAR);
			
		} catch (final Exception e) {
			// The combination of vendor code 1013 and SQLState "72000" is mapped to a "Chiusura
			// forzata" SQLException without a cause. Other exceptions are wrapped as the cause of
			// a new SQLException.
			if (e instanceof java.sql.SQLException && ((SQLException) e).getErrorCode() == 1013 && ((SQLException) e).getSQLState().equals("72000")) {
				throw new java.sql.SQLException("Chiusura forzata");
			} 
			else 
				throw new java.sql.SQLException(e);
		} finally {
			// Any exception from close, including the one raised when prepareCall failed and st is
			// null, is discarded.
			try {
				st.close();
			} catch (final Exception ex) {			
			}
		}

	}

}
