/*
 * Calls the database function DMPK_REPOSITORY_GUI.LOADSOGGESTDOC through JDBC. Its inputs come
 * from a DmpkRepositoryGuiLoadsoggestdocBean, and its outputs are written back into that same
 * bean. Use is two steps: setBean, then execute with an open connection. HibernateStoreUtil moves
 * each value between the statement and a bean property, looking the property up by name through a
 * Spring BeanWrapperImpl.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.store.impl;

import it.eng.auriga.database.store.dmpk_repository_gui.bean.DmpkRepositoryGuiLoadsoggestdocBean;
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

public class LoadsoggestdocImpl {

	/**
	 * Shared by setBean and execute: it supplies the inputs, and after a successful call it also
	 * holds the outputs.
	 */
	private DmpkRepositoryGuiLoadsoggestdocBean bean;

	public void setBean(DmpkRepositoryGuiLoadsoggestdocBean pBean){
		bean = pBean;
	}

	
	/**
	 * The connection belongs to the caller and stays open; only the statement is closed here.
	 */
	public void execute(Connection pCnn) throws SQLException {


		CallableStatement lCall = null; 

		try {
			// The leading placeholder is index 1 and holds the function result; the eight in
			// parentheses are indices 2 to 9.
			lCall = pCnn.prepareCall("{? = call DMPK_REPOSITORY_GUI.LOADSOGGESTDOC(?,?,?,?,?,?,?,?)}");

			SubjectBean lSubjectBean =  SubjectUtil.subject.get();

			// A null or empty transaction id skips the registration with HibernateUtil; the
			// removal after execute is guarded the same way.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), lCall);
			}
			// Output slots must be registered before execute. Index 5 returns a CLOB and indices 6
			// to 8 return the error context, code and message.
			lCall.registerOutParameter(1, Types.INTEGER);
			lCall.registerOutParameter(5, Types.CLOB);
			lCall.registerOutParameter(6, Types.VARCHAR);
			lCall.registerOutParameter(7, Types.INTEGER);
			lCall.registerOutParameter(8, Types.VARCHAR);


			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapper= BeanPropertyUtility.getBeanWrapper(bean);

			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "parametro_1",1, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "codidconnectiontokenin",2, Types.VARCHAR,pCnn);


			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "iddocin",3, Types.DECIMAL,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "naturareldocvssoggin",4, Types.VARCHAR,pCnn);





			//gestione parametri speciali
			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgescludiasssenzainvioin",9, Types.INTEGER,pCnn);


			lCall.execute();

			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// This runs only after execute returns, so if the call fails the bean's output
			// properties keep their earlier values.
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "parametro_1",1, Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "soggettiesterniout",5, Types.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errcontextout",6, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errcodeout",7, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errmsgout",8, Types.VARCHAR);


		} catch (Exception e) {
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException) e;
				// This one error code and SQL state pair becomes a new SQLException with the
				// message "Chiusura forzata" and no cause. Every other failure, including non-SQL
				// ones, is wrapped below.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		}
		finally {
			try {
				// If prepareCall threw, lCall is still null; the empty catch swallows the error
				// from close, so the original exception propagates.
				lCall.close();
			} catch (Exception e2) {	}
		}



	}
}
