/*
 * Runs the DMPK_STATISTICHE.RAFFINACAMPATTICTRLREGAMM database function through a JDBC
 * CallableStatement, using one bean for both its arguments and its results. setBean must come
 * before execute, which receives an open Connection. execute binds six inputs, including two
 * CLOBs, through HibernateStoreUtil by property name and index, runs the call, and then copies
 * only the return value and the error context, code and message back into the bean. The statement
 * is registered with HibernateUtil for the duration of the call when the current subject has a
 * non-empty transaction uuid.
 */
package it.eng.auriga.database.store.dmpk_statistiche.store.impl;

import it.eng.auriga.database.store.dmpk_statistiche.bean.DmpkStatisticheRaffinacampattictrlregammBean;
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

public class RaffinacampattictrlregammImpl {

    /**
     * Read for inputs and written with outputs by execute. It must be set beforehand.
     */
    private DmpkStatisticheRaffinacampattictrlregammBean bean;

    public void setBean(DmpkStatisticheRaffinacampattictrlregammBean bean) {
        this.bean = bean;
    }

    /**
     * Any exception is turned into an SQLException, and closing the statement is always attempted.
     */
    public void execute(Connection con) throws SQLException {
        CallableStatement stmt = null;
        // The call string has ten placeholders in total: index 1 is the return value, 2 to 7 are
        // inputs, and 8 to 10 are the error outputs.
        try {
            // define the sql
            stmt = con.prepareCall("{? = call DMPK_STATISTICHE.RAFFINACAMPATTICTRLREGAMM(?,?,?,?,?,?,?,?,?)}");
            final SubjectBean sb = SubjectUtil.subject.get();
            // The statement is added to HibernateUtil only when the uuid is non-empty. A null
            // subject makes this line throw, and the catch wraps that exception.
            if (StringUtils.isNotEmpty(sb.getUuidtransaction())) {
                HibernateUtil.addStatement(sb.getUuidtransaction(), stmt);
            }
            // register output parameters
            stmt.registerOutParameter(1, Types.INTEGER);
            // These registrations must precede execute. Their indexes are reused by the
            // settinParameterOnBean calls after execute.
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
            // set TIPORAGGRUPPAMENTOIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "tiporaggruppamentoin", 4, Types.VARCHAR, con);
            // set PERCENTUALEIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "percentualein", 5, Types.DECIMAL, con);
            // set FILTROIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "filtroin", 6, Types.CLOB, con);
            // set GRUPPIATTIIN
            hsu.settingParameterOnStore(stmt, bean, wbean, "gruppiattiin", 7, Types.CLOB, con);
            // No out value can be fetched before this returns, so copying to the bean follows it.
            stmt.execute();
            // Executed only when the call did not throw.
            if (StringUtils.isNotEmpty(sb.getUuidtransaction())) {
                HibernateUtil.removeStatement(sb.getUuidtransaction());
            }
            // set parameters
            hsu.settinParameterOnBean(stmt, bean, wbean, "parametro_1", 1, Types.INTEGER);

            // get ERRCONTEXTOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errcontextout", 8, Types.VARCHAR);

            // get ERRCODEOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errcodeout", 9, Types.INTEGER);

            // get ERRMSGOUT
            hsu.settinParameterOnBean(stmt, bean, wbean, "errmsgout", 10, Types.VARCHAR);

        } catch (Exception ex) {
            if (ex instanceof SQLException) {
                SQLException sqlEx = (SQLException) ex;
                // The pair of code 1013 and SQLState 72000 maps to a new SQLException "Chiusura
                // forzata" with no cause. Everything else is wrapped with the original as its
                // cause.
                if ((sqlEx.getErrorCode() == 1013) && (sqlEx.getSQLState().equals("72000"))) {
                    throw new SQLException("Chiusura forzata");
                }
            }
            throw new SQLException(ex);
        } finally {
            // close statement
            try {
                // A failed prepareCall leaves stmt null. The resulting exception and any close
                // error are swallowed so they do not replace the exception being thrown.
                stmt.close();
            } catch (Exception e) {
            }
        }
    }

}
