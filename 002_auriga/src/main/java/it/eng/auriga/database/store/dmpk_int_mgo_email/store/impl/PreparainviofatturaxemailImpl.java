/*
 * Runs DMPK_INT_MGO_EMAIL.PREPARAINVIOFATTURAXEMAIL over JDBC, taking inputs from a
 * DmpkIntMgoEmailPreparainviofatturaxemailBean and storing the return value and four outputs in
 * that same bean. The bean must be set with setBean before execute. execute follows register,
 * bind, execute, read-back, wraps any failure in SQLException and always tries to close the
 * statement.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailPreparainviofatturaxemailBean;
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

public class PreparainviofatturaxemailImpl {
	
	private DmpkIntMgoEmailPreparainviofatturaxemailBean bean;
	
	public void setBean(DmpkIntMgoEmailPreparainviofatturaxemailBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException{
            String startOra = "{? = call ";
            String endOra = "}";
            CallableStatement statement = null;
            try {
                // Ten arguments plus the return slot give 11 placeholders.
                String query = startOra + "DMPK_INT_MGO_EMAIL.PREPARAINVIOFATTURAXEMAIL(?,?,?,?,?,?,?,?,?,?)" + endOra;
                statement = con.prepareCall(query);
				
                SubjectBean subj = SubjectUtil.subject.get();
                if(StringUtils.isNotEmpty(subj.getUuidtransaction())) {			
                    HibernateUtil.addStatement(subj.getUuidtransaction(), statement);
                }
				
                statement.registerOutParameter(1, java.sql.Types.INTEGER);
                // Outputs are the return slot and the contiguous block 6 to 9, with a CLOB at 6;
                // inputs sit on both sides of this block, at 2 to 5 and at 10 and 11.
                statement.registerOutParameter(6, java.sql.Types.CLOB);
                statement.registerOutParameter(7, java.sql.Types.VARCHAR);
                statement.registerOutParameter(8, java.sql.Types.INTEGER);
                statement.registerOutParameter(9, java.sql.Types.VARCHAR);

                HibernateStoreUtil util = new HibernateStoreUtil();
				
                BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
				
                util.settingParameterOnStore(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, con);		
                util.settingParameterOnStore(statement, bean, beanWrapper, "idudin", 4, java.sql.Types.DECIMAL, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "flginviopecin", 5, java.sql.Types.INTEGER, con);
                // Indexes 10 and 11 are the last two function arguments; binding them right after
                // index 5 is fine because each call targets its index directly.
                util.settingParameterOnStore(statement, bean, beanWrapper, "finalitain", 10, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "linguain", 11, java.sql.Types.VARCHAR, con);
				
                statement.execute();						

                if(StringUtils.isNotEmpty(subj.getUuidtransaction())) {			
                    HibernateUtil.removeStatement(subj.getUuidtransaction());
                }	
                // Copy-back runs only after execute returned normally and after the HibernateUtil
                // removal for a non-empty transaction UUID.
                util.settinParameterOnBean(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
                util.settinParameterOnBean(statement, bean, beanWrapper, "xmldatiinviomailout", 6, java.sql.Types.CLOB);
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
                throw new SQLException(_ex);
            }finally {
                try {
                    // Close failures, including the null statement left by a failed prepareCall,
                    // are ignored so they cannot replace the exception already thrown.
                    statement.close();
                } catch (Exception e) {}					
            }		
	}
	
}
