/*
 * Calls DMPK_INT_CS_REGISTRI.GETCTRLSUREGISTRO through JDBC with two string inputs from a
 * DmpkIntCsRegistriGetctrlsuregistroBean. It copies the function result, a mime type, a flag and
 * the error context, code and message back into that bean. setBean must supply the bean before
 * execute. execute registers the outputs, binds the inputs by property name, runs the call, then
 * reads the outputs back, turning any failure into an SQLException.
 */
package it.eng.auriga.database.store.dmpk_int_cs_registri.store.impl;

import it.eng.auriga.database.store.dmpk_int_cs_registri.bean.DmpkIntCsRegistriGetctrlsuregistroBean;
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

public class GetctrlsuregistroImpl {

	private DmpkIntCsRegistriGetctrlsuregistroBean bean;
	
	public void setBean(DmpkIntCsRegistriGetctrlsuregistroBean bean){
		
		this.bean=bean;
	}

	public void execute(final Connection connection) throws SQLException{
		CallableStatement call = null;
		try{
			// Eight placeholders: position 1 is the returned value, and positions 2 to 8 are the
			// seven arguments.
			String query ="{? = call DMPK_INT_CS_REGISTRI.GETCTRLSUREGISTRO(?,?,?,?,?,?,?)}";
			call = connection.prepareCall(query);
		
			SubjectBean subject = SubjectUtil.subject.get();
			
			// A non-empty transaction id on the subject links the statement to that transaction
			// through HibernateUtil until execute completes.
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.addStatement(subject.getUuidtransaction(), call);
			}
		
			final int typeParameter_1 = java.sql.Types.INTEGER;
			final int indexParameter_1 = 1;
			call.registerOutParameter(indexParameter_1,typeParameter_1);
			// This position is taken from the constant java.sql.Types.INTEGER, whose value is 4.
			// The mime type output is therefore registered and read at position 4, between the
			// inputs at 2 and 3 and the flag at 5.
			final int indexmimetypeout = java.sql.Types.INTEGER;
			call.registerOutParameter(indexmimetypeout,java.sql.Types.VARCHAR);
			final int indexflgrichfirmaout = 5;
			call.registerOutParameter(indexflgrichfirmaout,java.sql.Types.INTEGER);
			final int indexerrcontextout = 6;
			call.registerOutParameter(indexerrcontextout,java.sql.Types.VARCHAR);
			final int indexerrcodeout = 7;
			call.registerOutParameter(indexerrcodeout,java.sql.Types.INTEGER);
			final int indexerrmsgout = 8;
			call.registerOutParameter(indexerrmsgout,java.sql.Types.VARCHAR);
			
			HibernateStoreUtil hibStoreUtil = new HibernateStoreUtil();
			
			BeanWrapperImpl bWrapper = BeanPropertyUtility.getBeanWrapper(bean);
			
			final String parameterOneName = "parametro_1";
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, parameterOneName, indexParameter_1, typeParameter_1,connection);
			final String nomecartellaftpinName = "nomecartellaftpin";
			final int nomecartellaftpinType = java.sql.Types.VARCHAR;
			final int nomecartellaftpinIndex = 2;
			// Only positions 2 and 3 receive input values; positions 4 to 8 are output only and
			// get no value before execute.
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, nomecartellaftpinName, nomecartellaftpinIndex, nomecartellaftpinType,connection);
			final String nomefileregistroinName = "nomefileregistroin";
			final int nomefileregistroinType = java.sql.Types.VARCHAR;
			final int nomefileregistroinIndex = 3;
			hibStoreUtil.settingParameterOnStore(call, bean, bWrapper, nomefileregistroinName, nomefileregistroinIndex, nomefileregistroinType,connection);
			
			// Every output position above must be registered before this point, or its value
			// cannot be read afterwards.
			call.execute();
			
			if (StringUtils.isNotEmpty(subject.getUuidtransaction())){
					HibernateUtil.removeStatement(subject.getUuidtransaction());
			}
			
			// Copies outputs into the bean by property name and position, so each name must match
			// a property of the bean.
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, parameterOneName, indexParameter_1, typeParameter_1);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "mimetypeout", indexmimetypeout, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "flgrichfirmaout", indexflgrichfirmaout, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "errcontextout", indexerrcontextout, java.sql.Types.VARCHAR);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "errcodeout", indexerrcodeout, java.sql.Types.INTEGER);
			hibStoreUtil.settinParameterOnBean(call, bean, bWrapper, "errmsgout", indexerrmsgout, java.sql.Types.VARCHAR);
			
		}catch (Exception e){
			
			if (e instanceof SQLException){
		    	SQLException pSqlException = (SQLException) e;
		    	// Vendor code 1013 with SQL state 72000 becomes a new SQLException with the
		    	// message Chiusura forzata and no cause; everything else is wrapped below.
		    	if (pSqlException.getErrorCode() == 1013 &&
		        		    pSqlException.getSQLState().equals("72000"))
		        	throw new SQLException("Chiusura forzata");
			}	
			throw new SQLException(e);
		}finally{
			try{
				// Any error from close is ignored, including when prepareCall failed and call was
				// never set.
				call.close();
			}catch (Exception e2){}
		}
	}
}
