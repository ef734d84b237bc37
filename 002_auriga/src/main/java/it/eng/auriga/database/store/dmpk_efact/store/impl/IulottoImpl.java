/*
 * Calls the database function DMPK_EFACT.IULOTTO over JDBC, binding its inputs from a
 * DmpkEfactIulottoBean and writing the return value and outputs back into that same bean. A caller
 * passes the bean to setBean, then calls execute with an open connection. While the statement
 * runs, it is registered with HibernateUtil under the current subject's transaction id if that id
 * is not empty. Any failure leaves execute as an SQLException.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactIulottoBean;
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
 * [DMPK_EFACT.iulotto] 
 *
 */
public class IulottoImpl{
	
	/**
	 * Source of the inputs and target of the outputs; execute uses it without a null check, so
	 * setBean must come first.
	 */
	private DmpkEfactIulottoBean bean;

	public void setBean(DmpkEfactIulottoBean pBean) {
		this.bean = pBean;
	}
	
	public void execute(Connection con)throws SQLException{
	
		CallableStatement st = null;
		try {
			// The leading "? =" makes index 1 the return value, so the eleven placeholders in
			// parentheses are indexes 2 to 12.
			st = con.prepareCall("{? = call DMPK_EFACT.IULOTTO(?,?,?,?,?,?,?,?,?,?,?)}");

			SubjectBean subject = SubjectUtil.subject.get();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), st);
			}
			
			// Index 4 is registered here and also bound from the bean below, so it is both an
			// input and an output and is read back after the call.
			st.registerOutParameter(1, java.sql.Types.INTEGER);
			st.registerOutParameter(4, java.sql.Types.VARCHAR);
			st.registerOutParameter(9, java.sql.Types.VARCHAR);
			st.registerOutParameter(10, java.sql.Types.VARCHAR);
			st.registerOutParameter(11, java.sql.Types.INTEGER);
			st.registerOutParameter(12, java.sql.Types.VARCHAR);
			
			HibernateStoreUtil storeUtil = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(bean);
			
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"parametro_1",1,java.sql.Types.INTEGER, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"codidconnectiontokenin",2,java.sql.Types.VARCHAR, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"iduserlavoroin",3,java.sql.Types.DECIMAL, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"idlottoio",4,java.sql.Types.VARCHAR, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"attributixmlin",5,java.sql.Types.CLOB, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"flgignorewarningin",6,java.sql.Types.INTEGER, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"flgrollbckfullin",7,java.sql.Types.INTEGER, con);		
			storeUtil.settingParameterOnStore(st,bean,wrapperBean,"flgautocommitin",8,java.sql.Types.INTEGER, con);		
			
			st.execute();
			
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			storeUtil.settinParameterOnBean(st, bean, wrapperBean, "parametro_1", 1,  java.sql.Types.INTEGER);		
			storeUtil.settinParameterOnBean(st, bean, wrapperBean, "idlottoio", 4,  java.sql.Types.VARCHAR);		
			storeUtil.settinParameterOnBean(st, bean, wrapperBean, "warningmsgout", 9,  java.sql.Types.VARCHAR);		
			storeUtil.settinParameterOnBean(st, bean, wrapperBean, "errcontextout", 10,  java.sql.Types.VARCHAR);		
			storeUtil.settinParameterOnBean(st, bean, wrapperBean, "errcodeout", 11,  java.sql.Types.INTEGER);		
			storeUtil.settinParameterOnBean(st, bean, wrapperBean, "errmsgout", 12,  java.sql.Types.VARCHAR);		
			
		}catch(Exception e) {
			if (e instanceof SQLException) {
				SQLException seq = (SQLException) e;
				// This one pair of error code and SQLState becomes a new exception that carries
				// only the message "Chiusura forzata" and does not keep the original as its cause.
				if ((seq.getErrorCode() == 1013) && (seq.getSQLState().equals("72000"))) {
					throw new SQLException("Chiusura forzata");
				}
			}

			throw new SQLException(e);
		}finally {
			
			// If prepareCall threw, st is still null; the empty catch swallows that and any close
			// error, so the first exception propagates.
			try {
				st.close();
			}catch (Exception e) {
				//blank
			}
			
		}
		
	}


}
