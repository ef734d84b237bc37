/*
 * Calls the DMPK_DEF_SECURITY.LOADDETTPROFILO stored function over JDBC, reading its inputs from a
 * bean and writing the return value and outputs back into that same bean. setBean must come first.
 * execute then links the statement to the current subject's transaction id when present, registers
 * the outputs, binds the inputs, runs the call and copies the results back.
 */
package it.eng.auriga.database.store.dmpk_def_security.store.impl;

import it.eng.auriga.database.store.dmpk_def_security.bean.DmpkDefSecurityLoaddettprofiloBean;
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

public class LoaddettprofiloImpl {

    /**
     * Serves as input before the call and output after it; the values at positions 4 and 5 are
     * overwritten with what the function returns.
     */
    private DmpkDefSecurityLoaddettprofiloBean bean;

    public void setBean(DmpkDefSecurityLoaddettprofiloBean bean) { 
        this.bean = bean;
    }

    public void execute(Connection con) throws SQLException { 

        // Stays null if prepareCall fails, and the NullPointerException that close then raises in
        // finally is swallowed.
        CallableStatement statement = null;   
        try {       
            // Nine placeholders: index 1 is the return value and 2 to 9 are the function's eight
            // arguments, so index n is argument n-1.
            statement = con.prepareCall("{? = call DMPK_DEF_SECURITY.LOADDETTPROFILO(?,?,?,?,?,?,?,?)}");
            SubjectBean subject = SubjectUtil.subject.get();
            if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
                HibernateUtil.addStatement(subject.getUuidtransaction(), statement);
            }
            
            // Index 1 is the return value, 4 and 5 are in/out, 6 to 9 are output only with a CLOB
            // at 6, and 2 and 3 are input only.
            statement.registerOutParameter(1, java.sql.Types.INTEGER);
            statement.registerOutParameter(4, java.sql.Types.DECIMAL);
            statement.registerOutParameter(5, java.sql.Types.VARCHAR);
            statement.registerOutParameter(6, java.sql.Types.CLOB);
            statement.registerOutParameter(7, java.sql.Types.VARCHAR);
            statement.registerOutParameter(8, java.sql.Types.INTEGER); 
            statement.registerOutParameter(9, java.sql.Types.VARCHAR);
    
            HibernateStoreUtil hibernateStoreUtilLocal = new HibernateStoreUtil();
            BeanWrapperImpl beanWrapper = BeanPropertyUtility.getBeanWrapper(this.bean);
            		        
	        // Property names, indices and types must agree with the registrations above and with
	        // the read-back below.
	        hibernateStoreUtilLocal.settingParameterOnStore(statement, this.bean, beanWrapper, "parametro_1", 1, Types.INTEGER, con); 
			hibernateStoreUtilLocal.settingParameterOnStore(statement, this.bean, beanWrapper, "codidconnectiontokenin", 2, Types.VARCHAR, con); 
			hibernateStoreUtilLocal.settingParameterOnStore(statement, this.bean, beanWrapper, "iduserlavoroin", 3, Types.DECIMAL, con); 
			hibernateStoreUtilLocal.settingParameterOnStore(statement, this.bean, beanWrapper, "idprofiloio", 4, Types.DECIMAL, con); 
			hibernateStoreUtilLocal.settingParameterOnStore(statement, this.bean, beanWrapper, "nomeprofiloio", 5, Types.VARCHAR, con); 
		 

            // The statement was registered under the transaction id before this point, so it stays
            // registered if execute throws, since the removal below is skipped.
            statement.execute();
            if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
                HibernateUtil.removeStatement(subject.getUuidtransaction());
            }
	 
			// Results are copied with the same index and type pairs used for registration; the
			// CLOB at 6 is handed to the helper like any other type.
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "parametro_1", 1, java.sql.Types.INTEGER);  
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "idprofiloio", 4, java.sql.Types.DECIMAL); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "nomeprofiloio", 5, java.sql.Types.VARCHAR); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "xmldatiprofiloout", 6, java.sql.Types.CLOB); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "errcontextout", 7, java.sql.Types.VARCHAR); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "errcodeout", 8, java.sql.Types.INTEGER); 
			hibernateStoreUtilLocal.settinParameterOnBean(statement, this.bean, beanWrapper,  "errmsgout", 9, java.sql.Types.VARCHAR); 
	
        } catch (Exception e) {
            if (e instanceof SQLException) {
                SQLException pSqlException = (SQLException) e;
                // This single error code and SQLState combination becomes an SQLException with the
                // message "Chiusura forzata" and no cause; all other exceptions are wrapped below.
                if (pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")) {
                    throw new SQLException("Chiusura forzata");
                }
            }
            throw new SQLException(e);
        } finally {
            // A failure in close is ignored so it cannot replace an exception already thrown from
            // the try block.
            try {
                statement.close();
            } catch (Exception e) {
            }
        }
    }
}
