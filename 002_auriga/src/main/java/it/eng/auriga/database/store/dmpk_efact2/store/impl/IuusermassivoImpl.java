/*
 * Runs the database function DMPK_EFACT2.IUUSERMASSIVO with the inputs held in a
 * DmpkEfact2IuusermassivoBean. It stores the result, a warning message and the error outputs back
 * into the same bean. The expected order is setBean, then execute with an open connection, then
 * reading the bean. Parameter values are bound from, and copied back to, bean properties by name
 * through HibernateStoreUtil. If the current subject carries a transaction id, the callable
 * statement is tracked under that id for the length of the call.
 */
package it.eng.auriga.database.store.dmpk_efact2.store.impl;

import it.eng.auriga.database.store.dmpk_efact2.bean.DmpkEfact2IuusermassivoBean;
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

public class IuusermassivoImpl {

	/**
	 * Input and output container for a single call; execute reads from it and writes into it in
	 * place.
	 */
	private DmpkEfact2IuusermassivoBean bean;

	public void setBean(DmpkEfact2IuusermassivoBean bean) {
		this.bean = bean;
	}

	public void execute(Connection con) throws SQLException {
		CallableStatement cs = null;
		try {
			// Eleven positions: 1 is the return value, 2 to 7 are inputs, 8 is the warning output
			// and 9 to 11 are the error outputs.
			String sql = "{? = call DMPK_EFACT2.IUUSERMASSIVO(?,?,?,?,?,?,?,?,?,?)}"; 
			cs = con.prepareCall(sql);
			SubjectBean subject = SubjectUtil.subject.get();		
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(),cs);
			}
			// Out types must be declared before execute, or the getters used afterwards cannot
			// read them.
			cs.registerOutParameter(1, Types.INTEGER);
			cs.registerOutParameter(8, Types.VARCHAR);
			cs.registerOutParameter(9, Types.VARCHAR);
			cs.registerOutParameter(10, Types.INTEGER);
			cs.registerOutParameter(11, Types.VARCHAR);
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "parametro_1", 1, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "codidconnectiontokenin", 2, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "iduserlavoroin", 3, Types.DECIMAL, con);
			// The user data goes in as a CLOB at position 4, while the flags at positions 5 to 7
			// are bound as integers.
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "xmlutentiin", 4, Types.CLOB, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "flgignorewarningin", 5, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "flgrollbckfullin", 6, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "flgautocommitin", 7, Types.INTEGER, con);
			// Inputs are bound before this call and outputs are read after it, so the two blocks
			// cannot swap places.
			cs.execute();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// The warning text at position 8 comes back separately from the error context, code
			// and message at 9 to 11.
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "parametro_1", 1, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "warningmsgout", 8, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "errcontextout", 9, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "errcodeout", 10, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "errmsgout", 11, Types.VARCHAR);
		} catch (Exception e){
			if (e instanceof java.sql.SQLException){
				SQLException pSqlException = (SQLException) e;
				// This single pairing of error code 1013 and SQLState 72000 is turned into a new
				// SQLException carrying only the text Chiusura forzata.
				if (pSqlException.getErrorCode() == 1013 && ( pSqlException.getSQLState().equals("72000" ) ) ){
					throw new SQLException("Chiusura forzata");
				}
			}
			// Anything else is wrapped, keeping the original as its cause.
			throw new SQLException(e);
		}finally {
			try{
				// The statement is closed on both paths, and any close failure is ignored.
				cs.close();
			}catch (Exception e) {}

		}
	}
}
