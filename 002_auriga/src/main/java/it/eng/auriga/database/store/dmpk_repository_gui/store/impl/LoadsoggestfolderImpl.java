/*
 * Runs the database function DMPK_REPOSITORY_GUI.LOADSOGGESTFOLDER over JDBC for the
 * DmpkRepositoryGuiLoadsoggestfolderBean given to setBean, which must be called before execute.
 * Inputs are read from bean properties by name and bound to numbered parameters through
 * HibernateStoreUtil. After the call, the result and output parameters are written back into the
 * same bean. If the current subject carries a transaction id, the statement is registered with
 * HibernateUtil under that id while the call runs.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.store.impl;

import it.eng.auriga.database.store.dmpk_repository_gui.bean.DmpkRepositoryGuiLoadsoggestfolderBean;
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

public class LoadsoggestfolderImpl {

	/**
	 * Both the input source and the output target of execute; it is never replaced inside execute.
	 */
	private DmpkRepositoryGuiLoadsoggestfolderBean bean;

	public void setBean(DmpkRepositoryGuiLoadsoggestfolderBean pBean){
		bean = pBean;
	}

	
	public void execute(Connection pCnn) throws SQLException {


		CallableStatement lCall = null; 

		try {
			// Index 1 is the function result; the eight arguments take indices 2 to 9.
			lCall = pCnn.prepareCall("{? = call DMPK_REPOSITORY_GUI.LOADSOGGESTFOLDER(?,?,?,?,?,?,?,?)}");

			// Any non-SQL exception raised from here on, such as a null subject, is wrapped in an
			// SQLException by the catch block.
			SubjectBean lSubjectBean =  SubjectUtil.subject.get();

			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.addStatement(lSubjectBean.getUuidtransaction(), lCall);
			}
			// Registration must precede execute: index 5 is a CLOB, and 6 to 8 report the error
			// context, code and message.
			lCall.registerOutParameter(1, Types.INTEGER);
			lCall.registerOutParameter(5, Types.CLOB);
			lCall.registerOutParameter(6, Types.VARCHAR);
			lCall.registerOutParameter(7, Types.INTEGER);
			lCall.registerOutParameter(8, Types.VARCHAR);


			HibernateStoreUtil lHibernateStoreUtil = new HibernateStoreUtil();
			BeanWrapperImpl lBeanWrapper= BeanPropertyUtility.getBeanWrapper(bean);

			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "parametro_1",1, Types.INTEGER,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "codidconnectiontokenin",2, Types.VARCHAR,pCnn);


			// The folder id goes into index 3 as DECIMAL.
			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "idfolderin",3, Types.DECIMAL,pCnn);




			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "naturareldocvssoggin",4, Types.VARCHAR,pCnn);





			//gestione parametri speciali
			lHibernateStoreUtil.settingParameterOnStore(lCall, bean, lBeanWrapper, "flgescludiasssenzainvioin",9, Types.INTEGER,pCnn);


			lCall.execute();

			// This runs only when execute completes normally.
			if (StringUtils.isNotEmpty(lSubjectBean.getUuidtransaction())) {
				HibernateUtil.removeStatement(lSubjectBean.getUuidtransaction());
			}

			// The bean properties are filled by index from the executed statement; if anything
			// earlier failed, none of them change.
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "parametro_1",1, Types.INTEGER);

			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "soggettiesterniout",5, Types.CLOB);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errcontextout",6, Types.VARCHAR);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errcodeout",7, Types.INTEGER);
			lHibernateStoreUtil.settinParameterOnBean(lCall, bean, lBeanWrapper, "errmsgout",8, Types.VARCHAR);


		} catch (Exception e) {
			if (e instanceof SQLException){
				SQLException pSqlException = (SQLException) e;
				// Only this exact error code and SQL state yield the plain "Chiusura forzata"
				// exception without a cause; every other exception becomes the cause of a new
				// SQLException.
				if ((pSqlException.getErrorCode() == 1013) && (pSqlException.getSQLState().equals("72000")))
					throw new SQLException("Chiusura forzata");
			}
			throw new SQLException(e);
		}
		finally {
			try {
				// When lCall is null because prepareCall failed, the exception from close is
				// caught and ignored, so the first exception is the one thrown.
				lCall.close();
			} catch (Exception e2) {	}
		}



	}
}
