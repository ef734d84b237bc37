/*
 * Runs the DMPK_STATISTICHE.REPORTDOCAVANZATI database function through a JDBC CallableStatement,
 * taking report settings from one bean and storing the results in the same bean. After setBean,
 * execute is called with an open Connection. It binds the token, user, batch flag, report type and
 * two CLOB inputs via HibernateStoreUtil, runs the call, and copies back the return value,
 * idjobio, the report title, the CLOB reportcontentsxmlout, nrorecordout and the error context,
 * code and message. When the current subject has a non-empty transaction uuid, HibernateUtil
 * tracks the statement during the call.
 */
package it.eng.auriga.database.store.dmpk_statistiche.store.impl;

import it.eng.auriga.database.store.dmpk_statistiche.bean.DmpkStatisticheReportdocavanzatiBean;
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

public class ReportdocavanzatiImpl {

    /**
     * Carries the report inputs and receives every output after execute. execute needs it set
     * first.
     */
    private DmpkStatisticheReportdocavanzatiBean bean;

    public void setBean(DmpkStatisticheReportdocavanzatiBean bean) {
        this.bean = bean;
    }

    /**
     * All failures surface as SQLException, and closing the statement is attempted on every path.
     */
    public void execute(Connection con) throws SQLException {
        CallableStatement stmt = null;
        // The call string has fourteen placeholders: index 1 is the return value. Inputs are 2, 3,
        // 4, 6, 7 and 8. Outputs are 5 and 9 to 14. Index 5 sits between inputs but is only
        // registered as an output and read back, never bound here.
        try {
            // define the sql
            stmt = con.prepareCall("{? = call DMPK_STATISTICHE.REPORTDOCAVANZATI(?,?,?,?,?,?,?,?,?,?,?,?,?)}");
            final SubjectBean sb = SubjectUtil.subject.get();
            // The statement is registered only for a non-empty uuid. A null subject throws here
            // and is wrapped in the catch.
            if (StringUtils.isNotEmpty(sb.getUuidtransaction())) {
                HibernateUtil.addStatement(sb.getUuidtransaction(), stmt);
            }
            // register output parameters
            stmt.registerOutParameter(1, Types.INTEGER);
            // Every output, including the CLOB at index 10, must be registered before execute,
            // using the same index later passed to settinParameterOnBean.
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
            // Out values become readable only once this returns, so the bean is filled afterwards.
            stmt.execute();
            // Runs only after a normal return from execute.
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
                // Code 1013 together with SQLState 72000 produces a new SQLException "Chiusura
                // forzata" with no cause. Other exceptions are wrapped with the original kept as
                // cause.
                if ((sqlEx.getErrorCode() == 1013) && (sqlEx.getSQLState().equals("72000"))) {
                    throw new SQLException("Chiusura forzata");
                }
            }
            throw new SQLException(ex);
        } finally {
            // close statement
            try {
                // If prepareCall threw, stmt is null. That exception, like a close failure, is
                // ignored so the original exception propagates.
                stmt.close();
            } catch (Exception e) {
            }
        }
    }

}
