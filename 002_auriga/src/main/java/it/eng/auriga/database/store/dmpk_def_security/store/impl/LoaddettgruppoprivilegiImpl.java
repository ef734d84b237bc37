/*
 * Calls the DMPK_DEF_SECURITY.LOADDETTGRUPPOPRIVILEGI stored function over JDBC, using one bean as
 * both the input source and the output target. The caller must call setBean before execute.
 * execute prepares the call and ties it to the current subject's transaction id when there is one.
 * It then registers the outputs, binds the inputs from bean properties, runs the function and
 * copies the return value and outputs back into the same bean.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityLoaddettgruppoprivilegiBean;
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

public class LoaddettgruppoprivilegiImpl {

    /**
     * Read before the call for inputs and written after it with outputs, so the caller sees its
     * inputs replaced by results at the in/out positions.
     */
    private DmpkDefSecurityLoaddettgruppoprivilegiBean bean;

    public void setBean(DmpkDefSecurityLoaddettgruppoprivilegiBean bean) { 
        this.bean = bean;
    }

    public void execute(Connection con) throws SQLException { 

        // Declared outside the try so finally can close it; if prepareCall throws it stays null,
        // and the resulting NullPointerException in finally is swallowed by the empty catch.
        CallableStatement statement = null;   
        try {       
            // Fourteen placeholders: index 1 takes the function's return value and indices 2 to 14
            // are the function's thirteen arguments in order, so statement index n is argument
            // n-1.
            statement = con.prepareCall("{? = call DMPK_DEF_SECURITY.LOADDETTGRUPPOPRIVILEGI(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
            SubjectBean subject = SubjectUtil.subject.get();
            // isNotEmpty is false for both null and "", so the statement is registered with
            // HibernateUtil only when a real transaction id exists.
            if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
                HibernateUtil.addStatement(subject.getUuidtransaction(), statement);
            }
            
            // Index 1 is the return value, 4 and 5 are in/out and are also bound below, 6 to 8 and
            // 10 to 14 are output only, and 2, 3 and 9 are input only and not registered.
            statement.registerOutParameter(1, java.sql.Types.INTEGER);
            statement.registerOutParameter(4, java.sql.Types.DECIMAL);
            statement.registerOutParameter(5, java.sql.Types.VARCHAR);
            statement.registerOutParameter(6, java.sql.Types.VARCHAR);
            statement.registerOutParameter(7, java.sql.Types.VARCHAR);
            statement.registerOutParameter(8, java.sql.Types.INTEGER); 
            statement.registerOutParameter(10, java.sql.Types.CLOB);
            statement.registerOutParameter(11, java.sql.Types.INTEGER); 
            statement.registerOutParameter(12, java.sql.Types.VARCHAR);
            statement.registerOutParameter(13, java.sql.Types.INTEGER); 
            statement.registerOutParameter(14, java.sql.Types.VARCHAR);
    
            HibernateStoreUtil hibernateStoreUtilLocal = new HibernateStoreUtil();
            BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(this.bean);
            		        
	        // Each call pairs a bean property name with a parameter index and SQL type; the index
	        // and type must match the registrations above.
	        hibernateStoreUtilLocal.settingParameterOnStore(statement, this.bean, beanWrapper, "parametro_1", 1, Types.INTEGER, con); 
			hibernateStoreUtilLocal.settingParameterOnStore(statement, this.bean, beanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, con); 
			hibernateStoreUtilLocal.settingParameterOnStore(statement, this.bean, beanWrapper, "iduserlavoroin", 3, Types.DECIMAL, con); 
			hibernateStoreUtilLocal.settingParameterOnStore(statement, this.bean, beanWrapper, "idgruppoprivio", 4, Types.DECIMAL, con); 
			hibernateStoreUtilLocal.settingParameterOnStore(statement, this.bean, beanWrapper, "nomegruppoprivio", 5, Types.VARCHAR, con);
			// The input at 9 sits between output positions, so the input and output indices do not
			// form contiguous ranges.
			hibernateStoreUtilLocal.settingParameterOnStore(statement, this.bean, beanWrapper, "flgnolistaprivsin", 9, Types.INTEGER, con);
		 

            statement.execute();
            // Reached only when execute returns normally; an exception from execute goes straight
            // to the catch without this removal.
            if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
                HibernateUtil.removeStatement(subject.getUuidtransaction());
            }
	 
			// Reads back with the same index and type pairs used in registration, so changing a
			// registration type means changing the matching line here too.
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "parametro_1", 1, java.sql.Types.INTEGER);  
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "idgruppoprivio", 4, java.sql.Types.DECIMAL); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "nomegruppoprivio", 5, java.sql.Types.VARCHAR); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "notegruppoprivout", 6, java.sql.Types.VARCHAR); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "ciprovgruppoprivout", 7, java.sql.Types.VARCHAR); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "flglockedout", 8, java.sql.Types.INTEGER); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "xmlprivilegiout", 10, java.sql.Types.CLOB); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "bachsizeout", 11, java.sql.Types.INTEGER); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "errcontextout", 12, java.sql.Types.VARCHAR); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "errcodeout", 13, java.sql.Types.INTEGER); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "errmsgout", 14, java.sql.Types.VARCHAR); 
	
        } catch (Exception e) {
            if (e instanceof SQLException) {
                SQLException pSqlException = (SQLException) e;
                // Only this exact error code and SQLState pair is replaced by a plain SQLException
                // carrying the message "Chiusura forzata", which drops the original cause.
                if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
                    throw new SQLException("Chiusura forzata");
                }
            }
            // Every other failure, checked or unchecked, leaves as an SQLException wrapping the
            // original, so callers only handle one exception type.
            throw new SQLException(e);
        } finally {
            try {
                statement.close();
            } catch (Exception e) {
            }
        }
    }
}
