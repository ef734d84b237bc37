/*
 * Calls the database function DMPK_EFACT.UPDDESTCLUSTER over JDBC. It takes the inputs from a
 * DmpkEfactUpddestclusterBean and writes the return value and error outputs back into that same
 * bean. Call setBean first, then execute with an open connection, then read the results from the
 * bean. Values move between bean and statement by property name, through HibernateStoreUtil and a
 * Spring bean wrapper. When the current subject has a non-empty transaction id, the statement is
 * registered under that id while the call runs.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactUpddestclusterBean;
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

public class UpddestclusterImpl {

	/**
	 * This bean holds the inputs before execute and the outputs after it returns normally.
	 */
	private DmpkEfactUpddestclusterBean bean;

	public void setBean(DmpkEfactUpddestclusterBean bean) {
		this.bean = bean;
	}

	public void execute(Connection con) throws SQLException {
		CallableStatement cs = null;
		try {
			// There are twelve JDBC positions: 1 is the function result, 2 to 9 are inputs and 10
			// to 12 are outputs, matching the indices used below.
			String sql = "{? = call DMPK_EFACT.UPDDESTCLUSTER(?,?,?,?,?,?,?,?,?,?,?)}"; 
			cs = con.prepareCall(sql);
			SubjectBean subject = SubjectUtil.subject.get();		
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(),cs);
			}
			// Output positions are registered before execute so their values can be fetched once
			// it returns.
			cs.registerOutParameter(1, Types.INTEGER);
			cs.registerOutParameter(10, Types.VARCHAR);
			cs.registerOutParameter(11, Types.INTEGER);
			cs.registerOutParameter(12, Types.VARCHAR);
			HibernateStoreUtil hibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl bw = BeanPropertyUtility.getBeanWrapper(bean);
			// Each input is read from the named bean property and bound at the given index with
			// the given SQL type; position 1 is also passed here, under parametro_1.
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "parametro_1", 1, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "codidconnectiontokenin", 2, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "iduserlavoroin", 3, Types.DECIMAL, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "codclientedestin", 4, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "iduoclusterin", 5, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "codicecanaledestinatarioin", 6, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "emaildestinatarioin", 7, Types.VARCHAR, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "flgrollbckfullin", 8, Types.INTEGER, con);
			hibernateStoreUtil.settingParameterOnStore(cs, bean,bw, "flgautocommitin", 9, Types.INTEGER, con);
			cs.execute();
			// The same transaction id used for registration is checked again, and the entry is
			// removed before any output is read.
			if(StringUtils.isNotEmpty(subject.getUuidtransaction())){		
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			// The result and the three error outputs are copied into bean properties of the same
			// names, so the caller finds them on the bean.
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "parametro_1", 1, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "errcontextout", 10, Types.VARCHAR);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "errcodeout", 11, Types.INTEGER);
			hibernateStoreUtil.settinParameterOnBean(cs, bean,bw,  "errmsgout", 12, Types.VARCHAR);
		} catch (Exception e){
			// Every exception from the try block, including runtime ones, leaves execute as an
			// SQLException, the only type it declares.
			if (e instanceof java.sql.SQLException){
				SQLException pSqlException = (SQLException) e;
				// Vendor code 1013 together with SQLState 72000 is replaced by a fresh exception
				// whose message is just Chiusura forzata, with no cause attached.
				if (pSqlException.getErrorCode() == 1013 && ( pSqlException.getSQLState().equals("72000" ) ) ){
					throw new SQLException("Chiusura forzata");
				}
			}
			// All other failures are wrapped, with the original as the cause.
			throw new SQLException(e);
		}finally {
			// Any error from close is discarded, so it never replaces the outcome of the try
			// block.
			try{
				cs.close();
			}catch (Exception e) {}

		}
	}
}
