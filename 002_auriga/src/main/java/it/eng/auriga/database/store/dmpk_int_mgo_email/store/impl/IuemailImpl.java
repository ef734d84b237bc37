/*
 * Runs DMPK_INT_MGO_EMAIL.IUEMAIL through JDBC, binding inputs from a DmpkIntMgoEmailIuemailBean
 * and copying the function's outputs back into the same bean. setBean must be called before
 * execute. execute prepares the call, ties the statement to the current transaction UUID in
 * HibernateUtil when that UUID is non-empty, registers outputs, binds inputs, executes, unties the
 * statement and reads outputs. All exceptions surface as SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailIuemailBean;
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

public class IuemailImpl {
	
	private DmpkIntMgoEmailIuemailBean bean;
	
	public void setBean(DmpkIntMgoEmailIuemailBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException{
            String startOra = "{? = call ";
            String endOra = "}";
            CallableStatement statement = null;
            try {
                // Nine arguments plus the leading return slot give 10 placeholders; argument n of
                // the function is placeholder n+1.
                String query = startOra + "DMPK_INT_MGO_EMAIL.IUEMAIL(?,?,?,?,?,?,?,?,?)" + endOra;
                statement = con.prepareCall(query);
				
                SubjectBean subj = SubjectUtil.subject.get();
                if(StringUtils.isNotEmpty(subj.getUuidtransaction())) {			
                    HibernateUtil.addStatement(subj.getUuidtransaction(), statement);
                }
				
                statement.registerOutParameter(1, java.sql.Types.INTEGER);
                // Index 5 is both registered here as an output and bound below from "idemailio",
                // which makes it an in-out slot: the bean's value goes in, and the value the
                // function leaves there is written back to the same property.
                statement.registerOutParameter(5, java.sql.Types.VARCHAR);
                statement.registerOutParameter(8, java.sql.Types.VARCHAR);
                statement.registerOutParameter(9, java.sql.Types.INTEGER);
                statement.registerOutParameter(10, java.sql.Types.VARCHAR);

                HibernateStoreUtil util = new HibernateStoreUtil();
				
                BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
				
                util.settingParameterOnStore(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, con);		
                util.settingParameterOnStore(statement, bean, beanWrapper, "datiemailin", 4, java.sql.Types.CLOB, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "idemailio", 5, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "flgrollbckfullin", 6, java.sql.Types.INTEGER, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "flgautocommitin", 7, java.sql.Types.INTEGER, con);
				
                statement.execute();						

                // Only reached after a normal execute; when the call throws, control goes straight
                // to the catch and this removal is skipped.
                if(StringUtils.isNotEmpty(subj.getUuidtransaction())) {			
                    HibernateUtil.removeStatement(subj.getUuidtransaction());
                }	
                util.settinParameterOnBean(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
                util.settinParameterOnBean(statement, bean, beanWrapper, "idemailio", 5, java.sql.Types.VARCHAR);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errcontextout", 8, java.sql.Types.VARCHAR);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errcodeout", 9, java.sql.Types.INTEGER);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errmsgout", 10, java.sql.Types.VARCHAR);
                
            }catch(Exception _ex) {					
                if( _ex instanceof SQLException) {			
                    SQLException pSqlException = (SQLException)_ex;
                    // Only the combination of vendor code 1013 and SQLState "72000" is turned into
                    // a fresh SQLException with message "Chiusura forzata" and no cause; any other
                    // exception is wrapped below with its cause kept.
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
