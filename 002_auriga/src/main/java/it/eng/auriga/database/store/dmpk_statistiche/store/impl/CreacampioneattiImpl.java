/*
 * Runs the DMPK_STATISTICHE.CREACAMPIONEATTI database function through a JDBC CallableStatement,
 * filling its inputs from one bean and writing its outputs back into that bean. The caller first
 * sets the bean and then calls execute with an open Connection. execute binds the token, user and
 * CLOB filter inputs via HibernateStoreUtil, runs the call, and copies back the return value,
 * idcampioneout, nroatticampioneout and the error context, code and message. During the call the
 * statement is registered with HibernateUtil under the subject's transaction uuid, if that uuid is
 * not empty.
 */
package it.eng.auriga.database.store.dmpk_statistiche.store.impl;

import it.eng.auriga.database.store.dmpk_statistiche.bean.DmpkStatisticheCreacampioneattiBean;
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

public class CreacampioneattiImpl {

    /**
     * Serves as both input source and output target. It must be set before execute runs.
     */
    private DmpkStatisticheCreacampioneattiBean bean;

    public void setBean(DmpkStatisticheCreacampioneattiBean bean) {
        this.bean = bean;
    }

    /**
     * Wraps every failure in an SQLException and always attempts to close the statement.
     */
    public void execute(Connection con) throws SQLException {
        CallableStatement stmt = null;
        // There are nine placeholders: index 1 is the return value, 2 to 4 are inputs, and 5 to 9
        // are outputs, with 6 read as DECIMAL.
        try {
            // define the sql
            stmt = con.prepareCall("{? = call DMPK_STATISTICHE.CREACAMPIONEATTI(?,?,?,?,?,?,?,?)}");
            final SubjectBean sb = SubjectUtil.subject.get();
            // Tracking happens only for a non-empty transaction uuid. If the subject is null, the
            // exception raised here is wrapped by the catch.
            if (StringUtils.isNotEmpty(sb.getUuidtransaction())) {
                HibernateUtil.addStatement(sb.getUuidtransaction(), stmt);
            }
            // register output parameters
            stmt.registerOutParameter(1, Types.INTEGER);
            // Registration must come before execute. These indexes have to agree with those in the
            // settinParameterOnBean calls that follow.
            stmt.registerOutParameter(5, Types.VARCHAR);
            stmt.registerOutParameter(6, Types.DECIMAL);
            stmt.registerOutParameter(7, Types.VARCHAR);
            stmt.registerOutParameter(8, Types.INTEGER);
            stmt.registerOutParameter(9, Types.VARCHAR);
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
            // Getters on the statement are valid only after this call, which is why the bean is
            // filled afterwards.
            stmt.execute();
            // Reached only on a normal return from execute.
            if (StringUtils.isNotEmpty(sb.getUuidtransaction())) {
                HibernateUtil.removeStatement(sb.getUuidtransaction());
            }
            // set parameters
            hsu.settinParameterOnBean(stmt, bean, wbean, "parametro_1", 1, Types.INTEGER);

            // get IDCAMPIONEOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "idcampioneout", 5, Types.VARCHAR);

            // get NROATTICAMPIONEOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "nroatticampioneout", 6, Types.DECIMAL);

            // get ERRCONTEXTOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errcontextout", 7, Types.VARCHAR);

            // get ERRCODEOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errcodeout", 8, Types.INTEGER);

            // get ERRMSGOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errmsgout", 9, Types.VARCHAR);

        } catch (Exception ex) {
            if (ex instanceof SQLException) {
                SQLException sqlEx = (SQLException) ex;
                // Code 1013 with SQLState 72000 turns into a fresh SQLException "Chiusura forzata"
                // without a cause. Every other exception is kept as the cause.
                if ((sqlEx.getErrorCode() == 1013) && (sqlEx.getSQLState().equals("72000"))) {
                    throw new SQLException("Chiusura forzata");
                }
            }
            throw new SQLException(ex);
        } finally {
            // close statement
            try {
                // stmt is null when prepareCall threw. The resulting exception is ignored, as is
                // any close failure, so the original exception still propagates.
                stmt.close();
            } catch (Exception e) {
            }
        }
    }

}
