/*
 * Calls the database function DMPK_EFACT.IURIFERIMENTOBANCARIO over JDBC, taking inputs from a
 * DmpkEfactIuriferimentobancarioBean and writing the return value and outputs into that same bean.
 * After setBean, execute binds fourteen indexes from bean properties, runs the statement and
 * copies six indexes back. While the statement runs, HibernateUtil tracks it under the current
 * subject's transaction id. Every failure surfaces as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactIuriferimentobancarioBean;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectBean;
import it.eng.core.business.subject.SubjectUtil;
import it.eng.storeutil.HibernateStoreUtil;
import it.eng.utility.springBeanWrapper.BeanPropertyUtility;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapperImpl;

/**
 * 
 * [DMPK_EFACT.iuriferimentobancario] 
 *
 */
public class IuriferimentobancarioImpl{
	
	/**
	 * Must be set through setBean before execute; it is both the parameter source and the result
	 * holder.
	 */
	private DmpkEfactIuriferimentobancarioBean bean;

	public void setBean(DmpkEfactIuriferimentobancarioBean pBean) {
		this.bean = pBean;
	}
	
	public void execute(Connection con)throws SQLException{
	
		CallableStatement st = null;
		try {
			// With the "? =" return slot as index 1, the seventeen placeholders are indexes 2 to
			// 18: the inputs run up to index 14, and the trailing outputs are 15 to 18.
			st = con.prepareCall("{? = call DMPK_EFACT.IURIFERIMENTOBANCARIO(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
			// Registration happens only for a non-empty transaction id, and the matching removal
			// after execute uses the same test.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			}
			
			st.registerOutParameter(1, java.sql.Types.INTEGER);
			// Index 4 ("idriferimentoio") is VARCHAR in the registration, the bind and the
			// read-back, because it is an in-out value.
			st.registerOutParameter(4, java.sql.Types.VARCHAR);
			st.registerOutParameter(15, java.sql.Types.VARCHAR);
			st.registerOutParameter(16, java.sql.Types.VARCHAR);
			st.registerOutParameter(17, java.sql.Types.INTEGER);
			st.registerOutParameter(18, java.sql.Types.VARCHAR);
			
			HibernateStoreUtil storeUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"parametro_1",1,java.sql.Types.INTEGER, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"codidconnectiontokenin",2,java.sql.Types.VARCHAR, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"iduserlavoroin",3,java.sql.Types.DECIMAL, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"idriferimentoio",4,java.sql.Types.VARCHAR, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"descrizioneriferimentoin",5,java.sql.Types.VARCHAR, con);		
			// Indexes 5 to 11 are inputs only: they are bound from the bean but are never
			// registered or read back.
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"ragionesocialeistitutofinanzin",6,java.sql.Types.VARCHAR, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"codiceibanin",7,java.sql.Types.VARCHAR, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"codiceabiin",8,java.sql.Types.VARCHAR, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"codicecabin",9,java.sql.Types.VARCHAR, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"flgannullatoin",10,java.sql.Types.INTEGER, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"flglockedin",11,java.sql.Types.INTEGER, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"flgignorewarningin",12,java.sql.Types.INTEGER, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"flgrollbckfullin",13,java.sql.Types.INTEGER, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"flgautocommitin",14,java.sql.Types.INTEGER, con);		
			
			st.execute();
			
			// Removal comes before the outputs are read, once the call itself has returned.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			storeUtil.settinParameterOnBean(st, bean, wrapperBean, "parametro_1", 1,  java.sql.Types.INTEGER);		
			storeUtil.settinParameterOnBean(st, bean, wrapperBean, "idriferimentoio", 4,  java.sql.Types.VARCHAR);		
			storeUtil.settinParameterOnBean(st, bean, wrapperBean, "warningmsgout", 15,  java.sql.Types.VARCHAR);		
			storeUtil.settinParameterOnBean(st, bean, wrapperBean, "errcontextout", 16,  java.sql.Types.VARCHAR);		
			storeUtil.settinParameterOnBean(st, bean, wrapperBean, "errcodeout", 17,  java.sql.Types.INTEGER);		
			storeUtil.settinParameterOnBean(st, bean, wrapperBean, "errmsgout", 18,  java.sql.Types.VARCHAR);		
			
		}catch(Exception e) {
			if (e instanceof SQLException) {
				SQLException seq = (SQLException) e;
				// Error code 1013 with SQLState "72000" is rethrown as a new SQLException with the
				// message "Chiusura forzata" and no cause; every other exception is wrapped with
				// the original as its cause.
				if ((seq.getErrorCode() == 1013) && (seq.getSQLState().equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}
			}

			throw new SQLException(e);
		}finally {
			
			try {
				// st is null when prepareCall fails; swallowing the close exception keeps it from
				// replacing the earlier one.
				st.close();
			}catch (Exception e) {
				//blank
			}
			
		}
		
	}


}
