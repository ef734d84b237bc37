/*
 * Invokes DMPK_ELENCHI_ALBI.DRECELENCOALBO through a callable statement, using a
 * DmpkElenchiAlbiDrecelencoalboBean for both input and output. The caller supplies the bean with
 * setBean and then calls execute with a live connection. Execute binds eight inputs from bean
 * properties by name and runs the function. It then copies the return value, a warning message and
 * the error context, code and message back into the bean. The statement is added to the
 * transaction registry under the subject's uuid before running and removed after, when that uuid
 * is present.
 */
package it.eng.auriga.database.store.dmpk_elenchi_albi.store.impl;

import it.eng.auriga.database.store.dmpk_elenchi_albi.bean.DmpkElenchiAlbiDrecelencoalboBean;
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

public class DrecelencoalboImpl {

	/**
	 * This bean is filled by the caller with the record id, flags and motivation text; execute
	 * adds the results to it.
	 */
	private DmpkElenchiAlbiDrecelencoalboBean bean;

	public void setBean(DmpkElenchiAlbiDrecelencoalboBean bean) {
		this.bean = bean;
	}

	public void execute(Connection con) throws SQLException {
		CallableStatement cs = null;
		try {
			// Thirteen positions in total: the result at 1, inputs at 2 to 9 and outputs at 10 to
			// 13.
			String sql = "{? = call DMPK_ELENCHI_ALBI.DRECELENCOALBO(?,?,?,?,?,?,?,?,?,?,?,?)}"; 
			cs = con.prepareCall(sql);
			// The subject's transaction id decides whether the statement is registered; an empty
			// or null id skips both registration and removal.
			SubjectBean subject = SubjectUtil.subject.get();		
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(),cs);
			}
			// These five indices are the only ones read back after the call.
			cs.registerOutParameter(1, Types.INTEGER);
			cs.registerOutParameter(10, Types.VARCHAR);
			cs.registerOutParameter(11, Types.VARCHAR);
			cs.registerOutParameter(12, Types.INTEGER);
			cs.registerOutParameter(13, Types.VARCHAR);
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "parametro_1", 1, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "codidconnectiontokenin", 2, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "iduserlavoroin", 3, Types.DECIMAL, con);
			// The record id is bound as DECIMAL, while the physical-delete flag at 5 and the other
			// flags are bound as INTEGER.
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "idrecelencoalboin", 4, Types.DECIMAL, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "flgcancfisicain", 5, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "motiviin", 6, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "flgignorewarningin", 7, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "flgrollbckfullin", 8, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "flgautocommitin", 9, Types.INTEGER, con);
			// Registration stays in place for exactly as long as this call runs on the normal
			// path.
			cs.execute();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// Each output keeps its position from the signature: the warning at 10, then the error
			// context, code and message at 11 to 13.
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "parametro_1", 1, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "warningmsgout", 10, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "errcontextout", 11, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "errcodeout", 12, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "errmsgout", 13, Types.VARCHAR);
		} catch (Exception e){
			// Only the checked database failure is inspected; other exceptions go straight to the
			// generic wrap below.
			if (e instanceof java.sql.SQLException){
				SQLException pSqlException = (SQLException) e;
				// When the vendor code is 1013 and the state is 72000, the caller gets a new
				// SQLException whose message is only Chiusura forzata.
				if (pSqlException.getErrorCode() == 1013 && ( pSqlException.getSQLState().equals("72000" ) ) ){
					throw new SQLException("Chiusura forzata");
				}
			}
			// Every other failure is rewrapped so that execute throws only SQLException, with the
			// original exception kept as its cause.
			throw new SQLException(e);
		}finally {
			// Closing runs after both success and failure, and its own errors are dropped.
			try{
				cs.close();
			}catch (Exception e) {}

		}
	}
}
