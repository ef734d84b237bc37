/*
 * Calls DMPK_INT_MGO_EMAIL.LOADDETTEMAIL via JDBC with inputs read from a
 * DmpkIntMgoEmailLoaddettemailBean, then stores the returned values, including a CLOB at index 6,
 * in the same bean. The required order is setBean, then execute on an open Connection. execute
 * follows the same register, bind, execute, read-back path as the other callers in this package
 * and converts every failure into SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailLoaddettemailBean;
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

public class LoaddettemailImpl {
	
	/**
	 * Read as the source of inputs before the call and overwritten with outputs after it; it stays
	 * null until setBean is called.
	 */
	private DmpkIntMgoEmailLoaddettemailBean bean;
	
	public void setBean(DmpkIntMgoEmailLoaddettemailBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException{
            String startOra = "{? = call ";
            String endOra = "}";
            CallableStatement statement = null;
            try {
                // Placeholder 1 is the return value and 2 to 10 are the nine function arguments.
                String query = startOra + "DMPK_INT_MGO_EMAIL.LOADDETTEMAIL(?,?,?,?,?,?,?,?,?)" + endOra;
                statement = con.prepareCall(query);
				
                SubjectBean subj = SubjectUtil.subject.get();
                if(StringUtils.isNotEmpty(subj.getUuidtransaction())) {			
                    HibernateUtil.addStatement(subj.getUuidtransaction(), statement);
                }
				
                statement.registerOutParameter(1, java.sql.Types.INTEGER);
                statement.registerOutParameter(6, java.sql.Types.CLOB);
                statement.registerOutParameter(7, java.sql.Types.VARCHAR);
                statement.registerOutParameter(8, java.sql.Types.INTEGER);
                statement.registerOutParameter(9, java.sql.Types.VARCHAR);

                HibernateStoreUtil util = new HibernateStoreUtil();
				
                BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
				
                util.settingParameterOnStore(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, con);		
                util.settingParameterOnStore(statement, bean, beanWrapper, "idemailin", 4, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "flgsoloabilitazioniin", 5, java.sql.Types.INTEGER, con);
                // Index 10, the last placeholder and ninth function argument, is an input even
                // though it comes after the output slots 6 to 9, so the argument list places
                // outputs between inputs.
                util.settingParameterOnStore(statement, bean, beanWrapper, "idemailprecin", 10, java.sql.Types.VARCHAR, con);
				
                statement.execute();						

                if(StringUtils.isNotEmpty(subj.getUuidtransaction())) {			
                    HibernateUtil.removeStatement(subj.getUuidtransaction());
                }	
                util.settinParameterOnBean(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
                // Output properties are matched to the registered indexes one by one, e.g.
                // "xmldatiemailout" reads the CLOB registered at 6.
                util.settinParameterOnBean(statement, bean, beanWrapper, "xmldatiemailout", 6, java.sql.Types.CLOB);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errcontextout", 7, java.sql.Types.VARCHAR);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errcodeout", 8, java.sql.Types.INTEGER);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errmsgout", 9, java.sql.Types.VARCHAR);
                
            }catch(Exception _ex) {					
                if( _ex instanceof SQLException) {			
                    SQLException pSqlException = (SQLException)_ex;
                    if( pSqlException.getErrorCode() == 1013
							&& pSqlException.getSQLState().equals("72000")) {		
                        throw new SQLException("Chiusura forzata");
                    }
                }								
                // Any other exception, SQL or not, is wrapped as the cause of a new SQLException,
                // the only checked type execute declares.
                throw new SQLException(_ex);
            }finally {
                try {
                    statement.close();
                } catch (Exception e) {}					
            }		
	}
	
}
