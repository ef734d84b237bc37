package it.eng.storeutil;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import org.springframework.beans.BeanWrapperImpl;

/**
 * Moves values between a bean's properties and the parameters of a stored-procedure call, by the
 * SQL type of each parameter.
 */
public class HibernateStoreUtil {

	/**
	 * Binds the bean property as the input at index: null as SQL NULL of the type, a CLOB as a
	 * Clob made from the connection.
	 */
	public void settingParameterOnStore(CallableStatement st, Object bean, BeanWrapperImpl wrapper, String property,
			int index, int sqlType, Connection connection) throws SQLException {
		Object value = wrapper.getPropertyValue(property);
		// Handled before the switch, so the casts below never see null.
		if (value == null) {
			st.setNull(index, sqlType);
			return;
		}
		switch (sqlType) {
		case Types.VARCHAR:
			st.setString(index, value.toString());
			break;
		// The Clob must come from the same connection the statement runs on.
		case Types.CLOB:
			Clob clob = connection.createClob();
			clob.setString(1, value.toString());
			st.setClob(index, clob);
			break;
		case Types.INTEGER:
			// intValue truncates: 3.9 binds as 3, and a Long beyond the int range wraps.
			st.setInt(index, ((Number) value).intValue());
			break;
		case Types.DECIMAL:
			// A DECIMAL input must already be a BigDecimal, or this cast throws
			// ClassCastException.
			st.setBigDecimal(index, (BigDecimal) value);
			break;
		case Types.TIMESTAMP:
			// Keeps the milliseconds of the Date.
			st.setTimestamp(index, new Timestamp(((Date) value).getTime()));
			break;
		default:
			st.setObject(index, value, sqlType);
		}
	}

	/**
	 * Reads the output at index by its type and sets it on the bean property: a NULL stays null,
	 * a CLOB comes back as its text.
	 */
	public void settinParameterOnBean(CallableStatement st, Object bean, BeanWrapperImpl wrapper, String property,
			int index, int sqlType) throws SQLException {
		Object value;
		switch (sqlType) {
		case Types.VARCHAR:
			value = st.getString(index);
			break;
		case Types.CLOB:
			Clob clob = st.getClob(index);
			// Clob positions start at 1, so this reads the whole text.
			value = clob == null ? null : clob.getSubString(1, (int) clob.length());
			break;
		case Types.INTEGER:
			int number = st.getInt(index);
			// getInt gives 0 for NULL. wasNull keeps a NULL output as null, which the tests check
			// on errcodeout.
			value = st.wasNull() ? null : Integer.valueOf(number);
			break;
		case Types.DECIMAL:
			value = st.getBigDecimal(index);
			break;
		case Types.TIMESTAMP:
			value = st.getTimestamp(index);
			break;
		case Types.ARRAY:
			Array array = st.getArray(index);
			// Sets the property to a Java array of the elements, not the JDBC Array.
			value = array == null ? null : array.getArray();
			break;
		default:
			value = st.getObject(index);
		}
		wrapper.setPropertyValue(property, value);
	}

}
