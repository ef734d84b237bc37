/*
 * Runs the database function DMPK_FATTURE.GETIDUDTOKENADDORDINE over JDBC, reading four inputs
 * from a DmpkFattureGetidudtokenaddordineBean and writing seven outputs plus the function result
 * back into it. setBean must be called before execute, since execute works only on the stored
 * bean. The statement is tracked under the subject's transaction id, when that id is non-empty,
 * for the duration of the call.
 */
package it.eng.auriga.database.store.dmpk_fatture.store.impl;

import it.eng.auriga.database.store.dmpk_fatture.bean.DmpkFattureGetidudtokenaddordineBean;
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

public class GetidudtokenaddordineImpl {
	private DmpkFattureGetidudtokenaddordineBean bean;
	public void setBean(DmpkFattureGetidudtokenaddordineBean bean) {
		this.bean = bean;
	}
	public void execute(Connection con) throws SQLException {
		CallableStatement cstmt = null;
		try {
			// Eleven argument placeholders follow the result, giving indices 2 to 12: inputs are 2
			// to 5 and outputs 6 to 12, with no argument used in both directions.
			cstmt = con.prepareCall("{? = call DMPK_FATTURE.GETIDUDTOKENADDORDINE(?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(), cstmt);
			}

			// registro i parametri
			cstmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// Each output index is registered before execute because the reads after the call
			// fetch values only from registered parameters.
			cstmt.registerOutParameter(6, java.sql.Types.DECIMAL);
			cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(8, java.sql.Types.DECIMAL);
			cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(11, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(12, java.sql.Types.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(this.bean);
			
			// setto i valori in input
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "progrtrasmsdiin", 2, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "idordinein", 3, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "idtrasmittentein", 4, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "dataordinein", 5, java.sql.Types.TIMESTAMP, con);
			
			cstmt.execute();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
				// Removal uses the same non-empty check as registration and is reached only when
				// execute returns normally.
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// recupero i parametri
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);
			// idudordineout sits at index 6 here, while the invoice variant of this call reads its
			// id from index 3, so index lists cannot be copied between the two classes.
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "idudordineout", 6, java.sql.Types.DECIMAL);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "codidconnectiontokenout", 7, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "iddominioout", 8, java.sql.Types.DECIMAL);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "nomefileorigout", 9, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "errcontextout", 10, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "errcodeout", 11, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "errmsgout", 12, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			if(e instanceof SQLException){
				SQLException pSqlException = (SQLException)e;
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					// Error code 1013 with SQLState 72000 becomes a plain "Chiusura forzata"
					// SQLException that drops the original cause.
					throw new SQLException("Chiusura forzata");
				}
			}
			// Any other failure, SQL or not, is rethrown wrapped in a SQLException, so callers
			// only handle that type.
			throw new SQLException(e);
		} finally {
			try {
				// cstmt is null when prepareCall failed; the NullPointerException from close is
				// swallowed so it does not replace the exception already thrown.
				cstmt.close();
			} catch (Exception e)  {

			}
		}
	}
}
