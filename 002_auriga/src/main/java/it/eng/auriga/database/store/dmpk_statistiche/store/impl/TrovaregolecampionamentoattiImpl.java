/*
 * Runs the DMPK_STATISTICHE.TROVAREGOLECAMPIONAMENTOATTI database function through a JDBC
 * CallableStatement, binding inputs from one bean and writing its outputs back into that bean. The
 * caller sets the bean, then passes an open Connection to execute. execute binds the token, user
 * and CLOB filter through HibernateStoreUtil, runs the call, and copies back the return value, the
 * CLOB resultout, nrorecordout and the error context, code and message. During the call the
 * statement is registered with HibernateUtil under the current subject's transaction uuid, if it
 * is not empty.
 */
package it.eng.auriga.database.store.dmpk_statistiche.store.impl;

import it.eng.auriga.database.store.dmpk_statistiche.bean.DmpkStatisticheTrovaregolecampionamentoattiBean;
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

public class TrovaregolecampionamentoattiImpl {

    /**
     * Is the source of the inputs and the target of the outputs. It must be set before execute.
     */
    private DmpkStatisticheTrovaregolecampionamentoattiBean bean;

    public void setBean(DmpkStatisticheTrovaregolecampionamentoattiBean bean) {
        this.bean = bean;
    }

    /**
     * Every failure is rethrown as an SQLException, and closing the statement is always attempted.
     */
    public void execute(Connection con) throws SQLException {
        CallableStatement stmt = null;
        // The call string has nine placeholders: index 1 is the return value, 2 to 4 are inputs,
        // and 5 to 9 are outputs, with the CLOB at index 5.
        try {
            // define the sql
            stmt = con.prepareCall("{? = call DMPK_STATISTICHE.TROVAREGOLECAMPIONAMENTOATTI(?,?,?,?,?,?,?,?)}");
            final SubjectBean sb = SubjectUtil.subject.get();
            // Only a non-empty uuid leads to tracking. A null subject throws on this line and ends
            // up wrapped by the catch.
            if (StringUtils.isNotEmpty(sb.getUuidtransaction())) {
                HibernateUtil.addStatement(sb.getUuidtransaction(), stmt);
            }
            // register output parameters
            stmt.registerOutParameter(1, Types.INTEGER);
            // These must be registered before execute. The same indexes are used when the values
            // are copied to the bean.
            stmt.registerOutParameter(5, Types.CLOB);
            stmt.registerOutParameter(6, Types.INTEGER);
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
            // Out parameters are readable only after this returns, so the copying follows it.
            stmt.execute();
            // Executed only when the call returned normally.
            if (StringUtils.isNotEmpty(sb.getUuidtransaction())) {
                HibernateUtil.removeStatement(sb.getUuidtransaction());
            }
            // set parameters
            hsu.settinParameterOnBean(stmt, bean, wbean, "parametro_1", 1, Types.INTEGER);

            // get RESULTOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "resultout", 5, Types.CLOB);

            // get NRORECORDOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "nrorecordout", 6, Types.INTEGER);

            // get ERRCONTEXTOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errcontextout", 7, Types.VARCHAR);

            // get ERRCODEOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errcodeout", 8, Types.INTEGER);

            // get ERRMSGOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errmsgout", 9, Types.VARCHAR);

        } catch (Exception ex) {
            if (ex instanceof SQLException) {
                SQLException sqlEx = (SQLException) ex;
                // Error code 1013 with SQLState 72000 yields a new SQLException "Chiusura forzata"
                // without a cause. Other exceptions are wrapped with their original as cause.
                if ((sqlEx.getErrorCode() == 1013) && (sqlEx.getSQLState().equals("72000"))) {
                    throw new SQLException("Chiusura forzata");
                }
            }
            throw new SQLException(ex);
        } finally {
            // close statement
            try {
                // When prepareCall failed, stmt is null. The resulting exception and any close
                // failure are ignored, leaving the original exception to propagate.
                stmt.close();
            } catch (Exception e) {
            }
        }
    }

}
