/*
 * Runs the DMPK_STATISTICHE.APPLICAREGOLACAMPIONAMENTOATTI database function through a JDBC
 * CallableStatement and moves values between one bean and the call's numbered parameters. The
 * caller hands over the bean with setBean and then calls execute with an open Connection. execute
 * binds the input properties by name and index through HibernateStoreUtil, runs the call, and
 * copies the return value, idregolaout and the three error outputs back into the same bean. While
 * the call runs, the statement is registered with HibernateUtil under the current subject's
 * transaction uuid, when that uuid is not empty.
 */
package it.eng.auriga.database.store.dmpk_statistiche.store.impl;

import it.eng.auriga.database.store.dmpk_statistiche.bean.DmpkStatisticheApplicaregolacampionamentoattiBean;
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

public class ApplicaregolacampionamentoattiImpl {

    /**
     * Holds the inputs and, after execute, the outputs. execute reads it, so setBean must be
     * called first.
     */
    private DmpkStatisticheApplicaregolacampionamentoattiBean bean;

    public void setBean(DmpkStatisticheApplicaregolacampionamentoattiBean bean) {
        this.bean = bean;
    }

    /**
     * Every failure, checked or unchecked, leaves this method as an SQLException. The finally
     * block always tries to close the statement.
     */
    public void execute(Connection con) throws SQLException {
        CallableStatement stmt = null;
        // The call string has one return placeholder and nine argument placeholders, so the
        // indexes run from 1 to 10. Index 1 is the return value, 2 to 6 are inputs and 7 to 10 are
        // outputs.
        try {
            // define the sql
            stmt = con.prepareCall("{? = call DMPK_STATISTICHE.APPLICAREGOLACAMPIONAMENTOATTI(?,?,?,?,?,?,?,?,?)}");
            final SubjectBean sb = SubjectUtil.subject.get();
            // The statement is tracked only when the subject carries a non-empty transaction uuid.
            // A null subject throws here and is wrapped by the catch below.
            if (StringUtils.isNotEmpty(sb.getUuidtransaction())) {
                HibernateUtil.addStatement(sb.getUuidtransaction(), stmt);
            }
            // register output parameters
            stmt.registerOutParameter(1, Types.INTEGER);
            // Outputs are registered before execute. Each index must match the one used in the
            // matching settinParameterOnBean call below.
            stmt.registerOutParameter(7, Types.VARCHAR);
            stmt.registerOutParameter(8, Types.VARCHAR);
            stmt.registerOutParameter(9, Types.INTEGER);
            stmt.registerOutParameter(10, Types.VARCHAR);
            // convert the bean to a spring bean to manage better the attribute (bean wrapper)
            HibernateStoreUtil hsu = new HibernateStoreUtil();
            BeanWrapperImpl wbean = BeanPropertyUtility.getBeanWrapper(bean);
            // set parameters
            hsu.settingParameterOnStore(stmt, bean, wbean, "parametro_1", 1, Types.INTEGER, con);
            // set CODIDCONNECTIONTOKENIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "codidconnectiontokenin", 2, Types.VARCHAR, con);
            // set IDUSERLAVOROIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "iduserlavoroin", 3, Types.DECIMAL, con);
            // set FILTROIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "filtroin", 4, Types.CLOB, con);
            // set PERCENTUALECAMPIONAMENTOIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "percentualecampionamentoin", 5, Types.DECIMAL, con);
            // set GRUPPIATTIIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "gruppiattiin", 6, Types.CLOB, con);
            // Out values can be read only after this returns, so all copying back to the bean
            // comes after it.
            stmt.execute();
            // This line is reached only when execute returns normally.
            if (StringUtils.isNotEmpty(sb.getUuidtransaction())) {
                HibernateUtil.removeStatement(sb.getUuidtransaction());
            }
            // set parameters
            hsu.settinParameterOnBean(stmt, bean, wbean, "parametro_1", 1, Types.INTEGER);

            // get IDREGOLAOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "idregolaout", 7, Types.VARCHAR);

            // get ERRCONTEXTOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errcontextout", 8, Types.VARCHAR);

            // get ERRCODEOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errcodeout", 9, Types.INTEGER);

            // get ERRMSGOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errmsgout", 10, Types.VARCHAR);

        } catch (Exception ex) {
            if (ex instanceof SQLException) {
                SQLException sqlEx = (SQLException) ex;
                // A driver error with code 1013 and SQLState 72000 is rethrown as a new
                // SQLException with the message "Chiusura forzata" and no cause. Any other
                // exception becomes the cause of a new SQLException.
                if ((sqlEx.getErrorCode() == 1013) && (sqlEx.getSQLState().equals("72000"))) {
                    throw new SQLException("Chiusura forzata");
                }
            }
            throw new SQLException(ex);
        } finally {
            // close statement
            try {
                // If prepareCall failed, stmt is still null. That exception, like any failure from
                // close, is swallowed here, so the exception from the try block is the one that
                // propagates.
                stmt.close();
            } catch (Exception e) {
            }
        }
    }

}
