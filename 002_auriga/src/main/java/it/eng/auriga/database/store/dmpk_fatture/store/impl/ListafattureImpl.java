/*
 * Runs the database function DMPK_FATTURE.LISTAFATTURE over JDBC to fetch a paged list as an XML
 * CLOB, using a DmpkFattureListafattureBean for filters, paging settings and results. After
 * setBean, execute binds filter and paging inputs from bean properties and runs the call. It then
 * copies back the total and in-page counts, the XML list, the error fields and four in-out values.
 * The statement is tracked under the subject's transaction id, if any, while the call runs.
 */
package it.eng.auriga.database.store.dmpk_fatture.store.impl;

import it.eng.auriga.database.store.dmpk_fatture.bean.DmpkFattureListafattureBean;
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

public class ListafattureImpl {
	private DmpkFattureListafattureBean bean;
	public void setBean(DmpkFattureListafattureBean bean) {
		this.bean = bean;
	}
	public void execute(Connection con) throws SQLException {
		CallableStatement cstmt = null;
		try {
			// Twenty-one arguments follow the result placeholder, so indices run from 2 to 22.
			cstmt = con.prepareCall("{? = call DMPK_FATTURE.LISTAFATTURE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
			SubjectBean subject = SubjectUtil.subject.get();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
				HibernateUtil.addStatement(subject.getUuidtransaction(), cstmt);
			}

			// registro i parametri
			cstmt.registerOutParameter(1, java.sql.Types.INTEGER);
			// Indices 10, 11, 13 and 14 are registered as outputs and also bound as inputs below,
			// so they act as in-out parameters; 17 to 22 are outputs only.
			cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(11, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(13, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(14, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(17, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(18, java.sql.Types.INTEGER);
			// The list output at 19 is registered as CLOB and must be read back with the same
			// type.
			cstmt.registerOutParameter(19, java.sql.Types.CLOB);
			cstmt.registerOutParameter(20, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(21, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(22, java.sql.Types.VARCHAR);
			
			HibernateStoreUtil util = new HibernateStoreUtil();
			BeanWrapperImpl wrapperBean = BeanPropertyUtility.getBeanWrapper(this.bean);
			
			// setto i valori in input
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "tiporeportin", 3, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "codapplownerin", 4, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "codistapplownerin", 5, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "progrtrasmsdiin", 6, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "nrofatturain", 7, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "annofatturain", 8, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "mesefatturain", 9, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "colorderbyio", 10, java.sql.Types.VARCHAR, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "flgdescorderbyio", 11, java.sql.Types.VARCHAR, con);
			// Indices 12, 15 and 16 are inputs only and are not read back after the call.
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "flgsenzapaginazionein", 12, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "nropaginaio", 13, java.sql.Types.INTEGER, con);
			// The property is spelled bachsizeio and must be used exactly so, since the name is
			// passed as a string.
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "bachsizeio", 14, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "overflowlimitin", 15, java.sql.Types.INTEGER, con);
			util.settingParameterOnStore(cstmt, this.bean, wrapperBean, "flgsenzatotin", 16, java.sql.Types.INTEGER, con);
			
			cstmt.execute();

			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
				// Removal is reached only when execute returns normally.
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}

			// recupero i parametri
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "parametro_1", 1, java.sql.Types.INTEGER);
			// Reading back overwrites the bean's sort and paging inputs with whatever the function
			// returned at 10, 11, 13 and 14, so a caller should not expect them to keep the values
			// it set.
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "colorderbyio", 10, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "flgdescorderbyio", 11, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "nropaginaio", 13, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "bachsizeio", 14, java.sql.Types.INTEGER);
			// Counts at 17 and 18 and the CLOB at 19 go into the bean; error fields at 20 to 22
			// are copied without any check here, so the caller must inspect errcodeout.
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "nrototrecout", 17, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "nrorecinpaginaout", 18, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "listaxmlout", 19, java.sql.Types.CLOB);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "errcontextout", 20, java.sql.Types.VARCHAR);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "errcodeout", 21, java.sql.Types.INTEGER);
			util.settinParameterOnBean(cstmt, this.bean, wrapperBean, "errmsgout", 22, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			if(e instanceof SQLException){
				SQLException pSqlException = (SQLException)e;
				// Error code 1013 with SQLState 72000 is replaced by a "Chiusura forzata"
				// SQLException carrying no cause.
				if(pSqlException.getErrorCode() == 1013 && pSqlException.getSQLState().equals("72000")){
					throw new SQLException("Chiusura forzata");
				}
			}
			// All other exceptions, including failures from the helper calls, are wrapped as the
			// cause of a new SQLException.
			throw new SQLException(e);
		} finally {
			try {
				// When prepareCall failed, cstmt is null; the NullPointerException here is
				// swallowed so the earlier exception still propagates.
				cstmt.close();
			} catch (Exception e)  {

			}
		}
	}
}
