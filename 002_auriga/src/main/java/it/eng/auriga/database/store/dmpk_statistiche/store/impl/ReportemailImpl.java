/*
 * Runs the DMPK_STATISTICHE.REPORTEMAIL database function through a JDBC CallableStatement, using
 * one bean for the report request and its results. The caller sets the bean, then calls execute
 * with an open Connection. execute binds six inputs (token, user, batch flag, report type and two
 * CLOBs) via HibernateStoreUtil, runs the call, and writes back the return value, idjobio,
 * reporttitleout, the CLOB reportcontentsxmlout, nrorecordout and the three error outputs. Its
 * parameter layout matches the other report call in this package index for index.
 */
package it.eng.auriga.database.store.dmpk_statistiche.store.impl;

import it.eng.auriga.database.store.dmpk_statistiche.bean.DmpkStatisticheReportemailBean;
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

public class ReportemailImpl {

    /**
     * Supplies the inputs and receives the outputs of execute. It must be set before execute is
     * called.
     */
    private DmpkStatisticheReportemailBean bean;

    public void setBean(DmpkStatisticheReportemailBean bean) {
        this.bean = bean;
    }

    /**
     * Converts every failure into an SQLException and always tries to close the statement.
     */
    public void execute(Connection con) throws SQLException {
        CallableStatement stmt = null;
        // There are fourteen placeholders: 1 is the return value, 2 to 4 and 6 to 8 are inputs,
        // and 5 and 9 to 14 are outputs. Index 5 is registered as an output and read back, but it
        // is not bound as an input here.
        try {
            // define the sql
            stmt = con.prepareCall("{? = call DMPK_STATISTICHE.REPORTEMAIL(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
            final SubjectBean sb = SubjectUtil.subject.get();
            // Tracking requires a non-empty transaction uuid. If the subject is null, the
            // exception raised here is wrapped by the catch.
            if (StringUtils.isNotEmpty(sb.getUuidtransaction())) {
                HibernateUtil.addStatement(sb.getUuidtransaction(), stmt);
            }
            // register output parameters
            stmt.registerOutParameter(1, Types.INTEGER);
            // These registrations must happen before execute. Each index must match the one used
            // by the matching settinParameterOnBean call.
            stmt.registerOutParameter(5, Types.INTEGER);
            stmt.registerOutParameter(9, Types.VARCHAR);
            stmt.registerOutParameter(10, Types.CLOB);
            stmt.registerOutParameter(11, Types.INTEGER);
            stmt.registerOutParameter(12, Types.VARCHAR);
            stmt.registerOutParameter(13, Types.INTEGER);
            stmt.registerOutParameter(14, Types.VARCHAR);
            // convert the bean to a spring bean to manage better the attribute (bean wrapper)
            HibernateStoreUtil hsu = new HibernateStoreUtil();
            BeanWrapperImpl wbean = BeanPropertyUtility.getBeanWrapper(bean);
            // set parameters
            hsu.settingParameterOnStore(stmt, bean, wbean, "parametro_1", 1, Types.INTEGER, con);
            // set CODIDCONNECTIONTOKENIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "codidconnectiontokenin", 2, Types.VARCHAR, con);
            // set IDUSERLAVOROIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "iduserlavoroin", 3, Types.DECIMAL, con);
            // set FLGBATCHIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "flgbatchin", 4, Types.INTEGER, con);
            // set TIPOREPORTIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "tiporeportin", 6, Types.VARCHAR, con);
            // set FILTRIIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "filtriin", 7, Types.CLOB, con);
            // set RAGGRUPPAMENTIIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "raggruppamentiin", 8, Types.CLOB, con);
            // Results can be fetched only after this call, which is why the bean is updated
            // afterwards.
            stmt.execute();
            // Reached only when execute completed without throwing.
            if (StringUtils.isNotEmpty(sb.getUuidtransaction())) {
                HibernateUtil.removeStatement(sb.getUuidtransaction());
            }
            // set parameters
            hsu.settinParameterOnBean(stmt, bean, wbean, "parametro_1", 1, Types.INTEGER);

            // get IDJOBIO
            hsu.settinParameterOnBean(stmt, bean, wbean, "idjobio", 5, Types.INTEGER);

            // get REPORTTITLEOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "reporttitleout", 9, Types.VARCHAR);

            // get REPORTCONTENTSXMLOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "reportcontentsxmlout", 10, Types.CLOB);

            // get NRORECORDOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "nrorecordout", 11, Types.INTEGER);

            // get ERRCONTEXTOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errcontextout", 12, Types.VARCHAR);

            // get ERRCODEOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errcodeout", 13, Types.INTEGER);

            // get ERRMSGOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errmsgout", 14, Types.VARCHAR);

        } catch (Exception ex) {
            if (ex instanceof SQLException) {
                SQLException sqlEx = (SQLException) ex;
                // When the error code is 1013 and the SQLState is 72000, a new SQLException
                // "Chiusura forzata" is thrown without a cause. Any other exception becomes the
                // cause of a new SQLException.
                if ((sqlEx.getErrorCode() == 1013) && (sqlEx.getSQLState().equals("72000"))) {
                    throw new SQLException("Chiusura forzata");
                }
            }
            throw new SQLException(ex);
        } finally {
            // close statement
            try {
                // A null stmt, left by a failed prepareCall, and any close error are both
                // swallowed. The exception from the try block therefore still propagates.
                stmt.close();
            } catch (Exception e) {
            }
        }
    }

}
