/*
 * Runs the database function DMPK_EFACT.TROVAREPORTKPINESTLESTATI through JDBC, taking its
 * arguments from the bean and writing its results back into that same bean. execute builds a call
 * with one return placeholder and eighteen argument placeholders, and tracks the statement under
 * the current transaction UUID for the duration of the call. It copies named bean properties into
 * the input positions, executes, and then copies the return value and all output positions onto
 * the bean. setBean has to come first.
 */
package it.eng.auriga.database.store.dmpk_efact.store.impl;

import it.eng.auriga.database.store.dmpk_efact.bean.DmpkEfactTrovareportkpinestlestatiBean;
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

/**
 * Implementation class per la store 
 * {? = call DMPK_EFACT.TROVAREPORTKPINESTLESTATI(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}
 */
public class TrovareportkpinestlestatiImpl {
	
	/**
	 * Acts as both input and output: its properties feed the arguments, and after the call the
	 * returned values overwrite them in place.
	 */
	private DmpkEfactTrovareportkpinestlestatiBean bean;

	public void setBean(DmpkEfactTrovareportkpinestlestatiBean bean) {
		this.bean = bean;
	}

	public void execute(Connection con) throws SQLException {
		// Kept outside the try so finally can close it.
		CallableStatement cstmt = null;
		
		try {
			// The leading placeholder holds the return value, shifting the eighteen arguments to
			// positions 2 through 19.
			cstmt = con.prepareCall("{? = call DMPK_EFACT.TROVAREPORTKPINESTLESTATI"+"(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}");
		    SubjectBean subject = SubjectUtil.subject.get();
			// registriamo lo statement nella mappa statements della transazione
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.addStatement(subject.getUuidtransaction(), cstmt);
			}
			
		    // Positions 4, 5, 6, 8 and 9 are registered as outputs here and bound as inputs below,
		    // so they are in-out; 12, 13 and 16 through 19 are pure outputs with no input bound.
		    cstmt.registerOutParameter(1, java.sql.Types.INTEGER);
		    
			cstmt.registerOutParameter(4, java.sql.Types.CLOB);
			cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(8, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(9, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(12, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(13, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(16, java.sql.Types.CLOB);
			cstmt.registerOutParameter(17, java.sql.Types.VARCHAR);
			cstmt.registerOutParameter(18, java.sql.Types.INTEGER);
			cstmt.registerOutParameter(19, java.sql.Types.VARCHAR);
			
			HibernateStoreUtil hsu = new HibernateStoreUtil();
			BeanWrapperImpl wrapper = BeanPropertyUtility.getBeanWrapper(bean);
		
			// Each property is fetched through the wrapper by the name string shown and bound at
			// its position with the stated SQL type.
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER, con);
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "codidconnectiontokenin", 2, java.sql.Types.VARCHAR, con);
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "iduserlavoroin", 3, java.sql.Types.DECIMAL, con);
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "filtriio", 4, java.sql.Types.CLOB, con);
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "colorderbyio", 5, java.sql.Types.VARCHAR, con);
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "flgdescorderbyio", 6, java.sql.Types.VARCHAR, con);
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "flgsenzapaginazionein", 7, java.sql.Types.INTEGER, con);
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "nropaginaio", 8, java.sql.Types.INTEGER, con);
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "bachsizeio", 9, java.sql.Types.INTEGER, con);
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "overflowlimitin", 10, java.sql.Types.INTEGER, con);
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "flgsenzatotin", 11, java.sql.Types.INTEGER, con);
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "flgbatchsearchin", 14, java.sql.Types.INTEGER, con);
			hsu.settingParameterOnStore(cstmt, bean, wrapper, "coltoreturnin", 15, java.sql.Types.VARCHAR, con);
			
			cstmt.execute();
			
			// rimuoviamo lo statement dalla mappa statements della transazione
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())) {
				HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Only reached after a successful execute; errcodeout, errcontextout and errmsgout are
			// copied to the bean like any other output and not checked here.
			hsu.settinParameterOnBean(cstmt, bean, wrapper, "parametro_1", 1, java.sql.Types.INTEGER);
			hsu.settinParameterOnBean(cstmt, bean, wrapper, "filtriio", 4, java.sql.Types.CLOB);
			hsu.settinParameterOnBean(cstmt, bean, wrapper, "colorderbyio", 5, java.sql.Types.VARCHAR);
			hsu.settinParameterOnBean(cstmt, bean, wrapper, "flgdescorderbyio", 6, java.sql.Types.VARCHAR);
			hsu.settinParameterOnBean(cstmt, bean, wrapper, "nropaginaio", 8, java.sql.Types.INTEGER);
			hsu.settinParameterOnBean(cstmt, bean, wrapper, "bachsizeio", 9, java.sql.Types.INTEGER);
			hsu.settinParameterOnBean(cstmt, bean, wrapper, "nrototrecout", 12, java.sql.Types.INTEGER);
			hsu.settinParameterOnBean(cstmt, bean, wrapper, "nrorecinpaginaout", 13, java.sql.Types.INTEGER);
			hsu.settinParameterOnBean(cstmt, bean, wrapper, "resultout", 16, java.sql.Types.CLOB);
			hsu.settinParameterOnBean(cstmt, bean, wrapper, "errcontextout", 17, java.sql.Types.VARCHAR);
			hsu.settinParameterOnBean(cstmt, bean, wrapper, "errcodeout", 18, java.sql.Types.INTEGER);
			hsu.settinParameterOnBean(cstmt, bean, wrapper, "errmsgout", 19, java.sql.Types.VARCHAR);
		} catch (Exception e) {
			// When the error code is 1013 and the SQL state is 72000, a fresh SQLException with
			// message "Chiusura forzata" is thrown without a cause; any other exception, including
			// runtime ones, becomes the cause of a new SQLException.
			if(e instanceof SQLException) {
				SQLException pSqlException = (SQLException) e;
				if(pSqlException != null && pSqlException.getErrorCode()==1013) {
					if(pSqlException.getSQLState().equals("72000")) {
						throw new SQLException("Chiusura forzata");
					}
				}	
			}
			throw new SQLException(e);
		} finally {
			// When prepareCall has thrown, cstmt is null and close fails; the empty catch absorbs
			// that and any other close error, leaving the result of the try block unchanged.
			try {
				cstmt.close();
			} catch (Exception ex) {
				// do nothing
			}
		}
	}
	
}
