/*
 * Inserts or updates a record through DMPK_ELENCHI_ALBI.IURECELENCOALBO, reading inputs from a
 * DmpkElenchiAlbiIurecelencoalboBean and storing outputs back into it. Position 4 is in/out: the
 * record id goes in from idrecelencoalboio, and the value the function leaves there is copied back
 * into the same property. Position 7 is output only and fills rowidout. The usage order is
 * setBean, execute with a connection, then read the bean. While the call runs, the statement is
 * tracked under the subject's transaction id when one is set.
 */
package it.eng.auriga.database.store.dmpk_elenchi_albi.store.impl;

import it.eng.auriga.database.store.dmpk_elenchi_albi.bean.DmpkElenchiAlbiIurecelencoalboBean;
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

public class IurecelencoalboImpl {

	/**
	 * After execute, this bean also carries the record id as returned by the function and the row
	 * id output.
	 */
	private DmpkElenchiAlbiIurecelencoalboBean bean;

	public void setBean(DmpkElenchiAlbiIurecelencoalboBean bean) {
		this.bean = bean;
	}

	public void execute(Connection con) throws SQLException {
		CallableStatement cs = null;
		try {
			// Fourteen positions: the result at 1, inputs at 2, 3, 5, 6 and 8 to 10, the in/out
			// record id at 4, and outputs at 7 and 11 to 14.
			String sql = "{? = call DMPK_ELENCHI_ALBI.IURECELENCOALBO(?,?,?,?,?,?,?,?,?,?,?,?,?)}"; 
			cs = con.prepareCall(sql);
			SubjectBean subject = SubjectUtil.subject.get();		
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(),cs);
			}
			cs.registerOutParameter(1, Types.INTEGER);
			// Position 4 is registered as output and also bound as input below; both are needed
			// for an in/out parameter.
			cs.registerOutParameter(4, Types.DECIMAL);
			// Position 7 is output only, so no input is bound for it.
			cs.registerOutParameter(7, Types.VARCHAR);
			cs.registerOutParameter(11, Types.VARCHAR);
			cs.registerOutParameter(12, Types.VARCHAR);
			cs.registerOutParameter(13, Types.INTEGER);
			cs.registerOutParameter(14, Types.VARCHAR);
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "parametro_1", 1, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "codidconnectiontokenin", 2, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "iduserlavoroin", 3, Types.DECIMAL, con);
			// The incoming record id travels in the same slot the function writes back to, so its
			// value may differ after the call.
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "idrecelencoalboio", 4, Types.DECIMAL, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "idelencoalbotypein", 5, Types.DECIMAL, con);
			// The record's attributes are passed as XML in a CLOB.
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "attributirecxmlin", 6, Types.CLOB, con);
			// The input indices skip from 6 to 8 because 7 is the row id output.
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "flgignorewarningin", 8, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "flgrollbckfullin", 9, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "flgautocommitin", 10, Types.INTEGER, con);
			// All input and output bindings must be in place before this call.
			cs.execute();
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "parametro_1", 1, Types.INTEGER);
			// The record id is read back from position 4 into the same property that supplied it,
			// so the input value is overwritten.
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "idrecelencoalboio", 4, Types.DECIMAL);
			// The row id comes back as a VARCHAR string.
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "rowidout", 7, Types.VARCHAR);
			// The warning at 11 and the error fields at 12 to 14 follow the same pattern as the
			// other calls in these packages.
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "warningmsgout", 11, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "errcontextout", 12, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "errcodeout", 13, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "errmsgout", 14, Types.VARCHAR);
		} catch (Exception e){
			if (e instanceof java.sql.SQLException){
				SQLException pSqlException = (SQLException) e;
				// The combination of code 1013 and SQLState 72000 is replaced by a new
				// SQLException with only the message Chiusura forzata, dropping the original.
				if (pSqlException.getErrorCode() == 1013 && ( pSqlException.getSQLState().equals("72000" ) ) ){
					throw new SQLException("Chiusura forzata");
				}
			}
			// Any other exception is wrapped with its cause, so callers handle a single exception
			// type.
			throw new SQLException(e);
		}finally {
			// Closing runs on every path, and failures while closing are ignored so they never
			// hide an exception thrown above.
			try{
				cs.close();
			}catch (Exception e) {}

		}
	}
}
