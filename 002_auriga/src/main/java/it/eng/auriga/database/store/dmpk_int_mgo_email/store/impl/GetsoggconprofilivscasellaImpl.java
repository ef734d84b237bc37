/*
 * Runs the database function DMPK_INT_MGO_EMAIL.GETSOGGCONPROFILIVSCASELLA over a JDBC
 * CallableStatement, taking its inputs from a DmpkIntMgoEmailGetsoggconprofilivscasellaBean and
 * writing its outputs back into that same bean. Callers set the bean with setBean and then call
 * execute with an open Connection. Inside execute, out slots are registered, inputs are bound by
 * bean property name through HibernateStoreUtil, the call runs, and outputs are copied back by
 * property name. Every failure leaves execute as a SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailGetsoggconprofilivscasellaBean;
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

public class GetsoggconprofilivscasellaImpl {
	
	private DmpkIntMgoEmailGetsoggconprofilivscasellaBean bean;
	
	public void setBean(DmpkIntMgoEmailGetsoggconprofilivscasellaBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException{
            String startOra = "{? = call ";
            String endOra = "}";
            CallableStatement statement = null;
            try {
                // The escape form yields 12 placeholders: index 1 receives the function's return
                // value and indexes 2 to 12 hold its eleven arguments, so function argument n sits
                // at index n+1.
                String query = startOra + "DMPK_INT_MGO_EMAIL.GETSOGGCONPROFILIVSCASELLA(?,?,?,?,?,?,?,?,?,?,?)" + endOra;
                statement = con.prepareCall(query);
				
                SubjectBean subj = SubjectUtil.subject.get();
                // With a null or empty transaction UUID the statement is never handed to
                // HibernateUtil, and the matching removal after execute is skipped as well.
                if(StringUtils.isNotEmpty(subj.getUuidtransaction())) {			
                    HibernateUtil.addStatement(subj.getUuidtransaction(), statement);
                }
				
                // Outputs are registered before execute: the return value at 1 plus indexes 5 to
                // 12, with 8 and 9 as CLOB; indexes 2 to 4 are left as inputs only.
                statement.registerOutParameter(1, java.sql.Types.INTEGER);
                statement.registerOutParameter(5, java.sql.Types.VARCHAR);
                statement.registerOutParameter(6, java.sql.Types.INTEGER);
                statement.registerOutParameter(7, java.sql.Types.VARCHAR);
                statement.registerOutParameter(8, java.sql.Types.CLOB);
                statement.registerOutParameter(9, java.sql.Types.CLOB);
                statement.registerOutParameter(10, java.sql.Types.VARCHAR);
                statement.registerOutParameter(11, java.sql.Types.INTEGER);
                statement.registerOutParameter(12, java.sql.Types.VARCHAR);

                HibernateStoreUtil util = new HibernateStoreUtil();
				
                BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
				
                util.settingParameterOnStore(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, con);		
                util.settingParameterOnStore(statement, bean, beanWrapper, "idcasellain", 4, java.sql.Types.VARCHAR, con);
				
                statement.execute();						

                if(StringUtils.isNotEmpty(subj.getUuidtransaction())) {			
                    HibernateUtil.removeStatement(subj.getUuidtransaction());
                }	
                // Each output property is read back from the index it was registered at, e.g.
                // "xmlfruitoriprofout" from the CLOB at 8, so changing a slot means changing both
                // its registration and its line here.
                util.settinParameterOnBean(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
                util.settinParameterOnBean(statement, bean, beanWrapper, "idfruitoreenteaooout", 5, java.sql.Types.VARCHAR);
                util.settinParameterOnBean(statement, bean, beanWrapper, "identeaooout", 6, java.sql.Types.INTEGER);
                util.settinParameterOnBean(statement, bean, beanWrapper, "desenteaooout", 7, java.sql.Types.VARCHAR);
                util.settinParameterOnBean(statement, bean, beanWrapper, "xmlfruitoriprofout", 8, java.sql.Types.CLOB);
                util.settinParameterOnBean(statement, bean, beanWrapper, "xmlutentiprofout", 9, java.sql.Types.CLOB);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errcontextout", 10, java.sql.Types.VARCHAR);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errcodeout", 11, java.sql.Types.INTEGER);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errmsgout", 12, java.sql.Types.VARCHAR);
                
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
                    // If prepareCall threw, statement is still null and the NullPointerException
                    // from close is swallowed by the empty catch, as is any other close failure,
                    // so the exception already thrown keeps propagating.
                    statement.close();
                } catch (Exception e) {}					
            }		
	}
	
}
