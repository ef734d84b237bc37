/*
 * Calls DMPK_INT_MGO_EMAIL.PREPARAEMAILNOTASSINVIOCC via JDBC: ten inputs from a
 * DmpkIntMgoEmailPreparaemailnotassinvioccBean go in, and the return value plus eight outputs come
 * back into the same bean. Callers must set the bean with setBean and then call execute with an
 * open Connection. execute registers the statement with HibernateUtil under the current
 * transaction UUID when that UUID is non-empty, registers outputs, binds inputs, executes, drops
 * the registration and copies results. Any failure is rethrown as SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.store.impl;

import it.eng.auriga.database.store.dmpk_int_mgo_email.bean.DmpkIntMgoEmailPreparaemailnotassinvioccBean;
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

public class PreparaemailnotassinvioccImpl {
	
	private DmpkIntMgoEmailPreparaemailnotassinvioccBean bean;
	
	public void setBean(DmpkIntMgoEmailPreparaemailnotassinvioccBean bean) {
		this.bean = bean;
	}
	
	public void execute(Connection con) throws SQLException{
            String startOra = "{? = call ";
            String endOra = "}";
            CallableStatement statement = null;
            try {
                // Eighteen arguments and the return slot give 19 placeholders; inputs fill 2 to 11
                // and outputs fill 12 to 19 without interleaving.
                String query = startOra + "DMPK_INT_MGO_EMAIL.PREPARAEMAILNOTASSINVIOCC(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" + endOra;
                statement = con.prepareCall(query);
				
                SubjectBean subj = SubjectUtil.subject.get();
                if(StringUtils.isNotEmpty(subj.getUuidtransaction())) {			
                    HibernateUtil.addStatement(subj.getUuidtransaction(), statement);
                }
				
                statement.registerOutParameter(1, java.sql.Types.INTEGER);
                // Of the outputs registered here, only 14 is a CLOB; the others are INTEGER or
                // VARCHAR, and each read-back below passes the same type as its registration.
                statement.registerOutParameter(12, java.sql.Types.INTEGER);
                statement.registerOutParameter(13, java.sql.Types.VARCHAR);
                statement.registerOutParameter(14, java.sql.Types.CLOB);
                statement.registerOutParameter(15, java.sql.Types.VARCHAR);
                statement.registerOutParameter(16, java.sql.Types.VARCHAR);
                statement.registerOutParameter(17, java.sql.Types.VARCHAR);
                statement.registerOutParameter(18, java.sql.Types.INTEGER);
                statement.registerOutParameter(19, java.sql.Types.VARCHAR);

                HibernateStoreUtil util = new HibernateStoreUtil();
				
                BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(bean);
				
                util.settingParameterOnStore(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, con);		
                util.settingParameterOnStore(statement, bean, beanWrapper, "assinvioccin", 4, java.sql.Types.VARCHAR, con);
                // Two inputs, at 5 and 6, are bound as CLOB, so this call sends large values in as
                // well as reading one back at 14.
                util.settingParameterOnStore(statement, bean, beanWrapper, "udfolderxmlin", 5, java.sql.Types.CLOB, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "destassinvioccxmlin", 6, java.sql.Types.CLOB, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "codmotivoinvioin", 7, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "motivoinvioin", 8, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "messaggioinvioin", 9, java.sql.Types.VARCHAR, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "livelloprioritain", 10, java.sql.Types.DECIMAL, con);
                util.settingParameterOnStore(statement, bean, beanWrapper, "tsdecorrassinvioccin", 11, java.sql.Types.VARCHAR, con);
				
                statement.execute();						

                if(StringUtils.isNotEmpty(subj.getUuidtransaction())) {			
                    HibernateUtil.removeStatement(subj.getUuidtransaction());
                }	
                // The copy-back follows the registration list one for one, from
                // "flgemailtosendout" at 12 to "errmsgout" at 19; a slot added to one list must be
                // added to the other.
                util.settinParameterOnBean(statement, bean, beanWrapper, "parametro_1", 1, java.sql.Types.INTEGER);
                util.settinParameterOnBean(statement, bean, beanWrapper, "flgemailtosendout", 12, java.sql.Types.INTEGER);
                util.settinParameterOnBean(statement, bean, beanWrapper, "indirizzomittemailout", 13, java.sql.Types.VARCHAR);
                util.settinParameterOnBean(statement, bean, beanWrapper, "indirizzidestemailout", 14, java.sql.Types.CLOB);
                util.settinParameterOnBean(statement, bean, beanWrapper, "oggemailout", 15, java.sql.Types.VARCHAR);
                util.settinParameterOnBean(statement, bean, beanWrapper, "bodyemailout", 16, java.sql.Types.VARCHAR);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errcontextout", 17, java.sql.Types.VARCHAR);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errcodeout", 18, java.sql.Types.INTEGER);
                util.settinParameterOnBean(statement, bean, beanWrapper, "errmsgout", 19, java.sql.Types.VARCHAR);
                
            }catch(Exception _ex) {					
                // Only a SQLException can carry the vendor code checked next; other exception
                // types fall through to the generic wrapping.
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
                    // A null statement, left by a failed prepareCall, throws here and is swallowed
                    // by the empty catch, so the original exception is the one the caller sees.
                    statement.close();
                } catch (Exception e) {}					
            }		
	}
	
}
