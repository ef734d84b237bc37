/*
 * Invokes DMPK_INT_MGO_EMAIL.LOCKEMAIL over JDBC, with inputs taken from a
 * DmpkIntMgoEmailLockemailBean and the function's outputs written back into that bean. The bean
 * must be supplied through setBean before execute runs. execute registers outputs, binds inputs by
 * property name, runs the call, removes the statement's HibernateUtil link for a non-empty
 * transaction UUID and then copies outputs. Every exception reaches the caller as SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailLockemailBean;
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

public class LockemailImpl {
	
	private DmpkIntMgoEmailLockemailBean bean;
	
	public void setBean(DmpkIntMgoEmailLockemailBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException{
            String startOra = "{? = call ";
            String endOra = "}";
            CallableStatement statement = null;
            try {
                // Fifteen arguments plus the return slot make 16 placeholders, so the function's
                // last argument is index 16.
                String query = startOra + "DMPK_INT_MGO_EMAIL.LOCKEMAIL(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" + endOra;
                statement = con.prepareCall(query);
				
                SubjectBean subj = SubjectUtil.subject.get();
                if(StringUtils.isNotEmpty(subj.getUuidtransaction())) {			
                    HibernateUtil.addStatement(subj.getUuidtransaction(), statement);
                }
				
                statement.registerOutParameter(1, java.sql.Types.INTEGER);
                // Outputs occupy the return slot 1 and the block 12 to 15; the value passed in at
                // 8 and the one read back at 12 are both CLOB.
                statement.registerOutParameter(12, java.sql.Types.CLOB);
                statement.registerOutParameter(13, java.sql.Types.VARCHAR);
                statement.registerOutParameter(14, java.sql.Types.INTEGER);
                statement.registerOutParameter(15, java.sql.Types.VARCHAR);

                HibernateStoreUtil util = new HibernateStoreUtil();
				
                BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
				
                util.settingParameterOnStore(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, con);		
                util.settingParameterOnStore(statement, bean, beanWrapper, "iduserlockforin", 4, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "flglockimplin", 5, java.sql.Types.INTEGER, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "idrecdizoperlockin", 6, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "desoperlockin", 7, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "listaidemailin", 8, java.sql.Types.CLOB, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "motiviin", 9, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "flgrollbckfullin", 10, java.sql.Types.INTEGER, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "flgautocommitin", 11, java.sql.Types.INTEGER, con);
                // Bound last but at the highest index, 16, which lies after the output block 12 to
                // 15; the binding lines need not follow index order, only each index must match
                // its slot.
                util.settingParameterOnStore(statement, bean, beanWrapper, "iduolavoroin", 16, java.sql.Types.DECIMAL, con);
				
                statement.execute();						

                if(StringUtils.isNotEmpty(subj.getUuidtransaction())) {			
                    HibernateUtil.removeStatement(subj.getUuidtransaction());
                }	
                // Reading back starts with the return value at 1, then "esitiout" from the CLOB at
                // 12 and the three values at 13 to 15.
                util.settinParameterOnBean(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
                util.settinParameterOnBean(statement, bean, beanWrapper, "esitiout", 12, java.sql.Types.CLOB);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errcontextout", 13, java.sql.Types.VARCHAR);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errcodeout", 14, java.sql.Types.INTEGER);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errmsgout", 15, java.sql.Types.VARCHAR);
                
            }catch(Exception _ex) {					
                if( _ex instanceof SQLException) {			
                    SQLException pSqlException = (SQLException)_ex;
                    // getSQLState() is evaluated only when the vendor code is 1013; that code
                    // paired with "72000" yields a new exception with message "Chiusura forzata"
                    // and without the original cause.
                    if( pSqlException.getErrorCode() == 1013
							&& pSqlException.getSQLState().equals("72000")) {		
                        throw new SQLException("Chiusura forzata");
                    }
                }								
                throw new SQLException(_ex);
            }finally {
                try {
                    statement.close();
                } catch (Exception e) {}					
            }		
	}
	
}
