/*
 * STAND-IN of the Oracle database that holds the DMPK_* packages, which can't be had here and
 * whose procedures would outgrow all their callers. It is not a database: it takes the call escape
 * "{? = call PKG.PROC(?,...)}" through a java.sql.Connection (also opened by DriverManager at
 * jdbc:standin:oracle), checks the binding as Oracle's driver does, logs each call, and answers:
 * 1 as the function result, an IN OUT parameter with its input, an OUT-only VARCHAR or CLOB with a
 * text naming the procedure and the inputs it received, any other OUT-only parameter with NULL.
 * A test may set the answer of one output of one procedure, or make a procedure fail.
 */
package standin.oracle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleStandIn implements Driver {

	public static final String URL = "jdbc:standin:oracle";

	private static final Pattern CALL = Pattern.compile("\\{\\s*(\\?\\s*=\\s*)?call\\s+([\\w.$#]+)\\s*\\(([?,\\s]*)\\)\\s*\\}",
			Pattern.CASE_INSENSITIVE);

	/** One call that the stand-in ran: the procedure, its inputs and its answered outputs by index. */
	public static class Call {
		public final String procedure;
		public final Map<Integer, Object> inputs;
		public final Map<Integer, Object> outputs = new TreeMap<Integer, Object>();

		Call(String procedure, Map<Integer, Object> inputs) {
			this.procedure = procedure;
			this.inputs = inputs;
		}

		@Override
		public String toString() {
			return procedure + " inputs " + inputs + " outputs " + outputs;
		}
	}

	private static final List<Call> log = Collections.synchronizedList(new ArrayList<Call>());
	private static final Map<String, Object> answers = new ConcurrentHashMap<String, Object>();
	private static final Map<String, SQLException> failures = new ConcurrentHashMap<String, SQLException>();

	static {
		try {
			DriverManager.registerDriver(new OracleStandIn());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** A new connection to the stand-in. */
	public static Connection connect() {
		return (Connection) proxy(Connection.class, new ConnectionHandler());
	}

	/** The calls run so far, oldest first. */
	public static List<Call> calls() {
		synchronized (log) {
			return new ArrayList<Call>(log);
		}
	}

	/** Sets what the output at index of the procedure answers (null for NULL). */
	public static void answer(String procedure, int index, Object value) {
		answers.put(procedure.toUpperCase() + "#" + index, value == null ? NULL : value);
	}

	/** Makes every later call of the procedure fail with the exception. */
	public static void fail(String procedure, SQLException exception) {
		failures.put(procedure.toUpperCase(), exception);
	}

	/** Forgets the log, the answers and the failures. */
	public static void reset() {
		log.clear();
		answers.clear();
		failures.clear();
	}

	private static final Object NULL = new Object();

	private static Object proxy(Class<?> type, InvocationHandler handler) {
		return Proxy.newProxyInstance(OracleStandIn.class.getClassLoader(), new Class<?>[] { type }, handler);
	}

	private static SQLException unsupported(Method method) {
		return new SQLFeatureNotSupportedException("stand-in does not support " + method.getName());
	}

	private static class ConnectionHandler implements InvocationHandler {
		private boolean closed;

		public Object invoke(Object self, Method method, Object[] args) throws Throwable {
			switch (method.getName()) {
			case "prepareCall":
				if (closed) {
					throw new SQLException("Closed Connection");
				}
				return proxy(CallableStatement.class, new StatementHandler((String) args[0]));
			case "createClob":
				return clob("");
			case "close":
				// Closing the connection here leaves its statements open, while JDBC and Oracle's
				// driver close the statements of a closed connection.
				closed = true;
				return null;
			case "isClosed":
				return closed;
			default:
				// Other Connection methods, such as commit, rollback and setAutoCommit, throw
				// SQLFeatureNotSupportedException here, though Oracle's driver implements them.
				return objectMethod(self, method, args);
			}
		}
	}

	private static Object objectMethod(Object self, Method method, Object[] args) throws SQLException {
		switch (method.getName()) {
		case "hashCode":
			return System.identityHashCode(self);
		case "equals":
			return self == args[0];
		case "toString":
			return "stand-in " + method.getDeclaringClass().getSimpleName();
		default:
			throw unsupported(method);
		}
	}

	private static class StatementHandler implements InvocationHandler {
		private final String procedure;
		private final boolean function;
		private final int count;
		private final Map<Integer, Object> bound = new TreeMap<Integer, Object>();
		private final Map<Integer, Integer> registered = new TreeMap<Integer, Integer>();
		private Map<Integer, Object> results;
		private boolean wasNull;
		private boolean closed;

		StatementHandler(String sql) throws SQLException {
			Matcher m = CALL.matcher(sql.trim());
			if (!m.matches()) {
				throw new SQLException("ORA-06550: stand-in takes only {? = call PKG.PROC(?,...)}: " + sql);
			}
			function = m.group(1) != null;
			procedure = m.group(2).toUpperCase();
			String params = m.group(3).replaceAll("[\\s,]", "");
			count = (function ? 1 : 0) + params.length();
		}

		private void check(int index) throws SQLException {
			if (index < 1 || index > count) {
				throw new SQLException("Invalid column index: " + index, "99999", 17003);
			}
		}

		public Object invoke(Object self, Method method, Object[] args) throws Throwable {
			String name = method.getName();
			if (closed && !name.equals("close") && !name.equals("isClosed")) {
				throw new SQLException("Closed Statement");
			}
			if (name.equals("registerOutParameter")) {
				int index = (Integer) args[0];
				check(index);
				registered.put(index, (Integer) args[1]);
				return null;
			}
			if (name.equals("setNull")) {
				int index = (Integer) args[0];
				check(index);
				// The SQL type given to setNull is ignored here, while Oracle's driver binds a
				// NULL of that type.
				bound.put(index, NULL);
				return null;
			}
			if (name.startsWith("set") && args != null && args.length >= 2 && args[0] instanceof Integer) {
				int index = (Integer) args[0];
				check(index);
				Object value = args[1];
				if (value instanceof Clob) {
					Clob clob = (Clob) value;
					value = clob.getSubString(1, (int) clob.length());
				}
				bound.put(index, value == null ? NULL : value);
				return null;
			}
			if (name.equals("execute") || name.equals("executeUpdate")) {
				execute();
				return name.equals("execute") ? Boolean.FALSE : Integer.valueOf(0);
			}
			if (name.startsWith("get") && args != null && args.length == 1 && args[0] instanceof Integer) {
				return get(method, (Integer) args[0]);
			}
			switch (name) {
			case "wasNull":
				return wasNull;
			case "close":
				closed = true;
				return null;
			case "isClosed":
				return closed;
			case "clearParameters":
				bound.clear();
				return null;
			default:
				return objectMethod(self, method, args);
			}
		}

		private void execute() throws SQLException {
			for (int i = 1; i <= count; i++) {
				if (!bound.containsKey(i) && !registered.containsKey(i)) {
					throw new SQLException("Missing IN or OUT parameter at index: " + i, "99999", 17041);
				}
			}
			if (function && !registered.containsKey(1)) {
				throw new SQLException("ORA-06550: the function result at index 1 is not registered as OUT", "65000", 6550);
			}
			Map<Integer, Object> inputs = new TreeMap<Integer, Object>();
			for (Map.Entry<Integer, Object> e : bound.entrySet()) {
				inputs.put(e.getKey(), e.getValue() == NULL ? null : e.getValue());
			}
			Call call = new Call(procedure, inputs);
			log.add(call);
			SQLException failure = failures.get(procedure);
			if (failure != null) {
				throw failure;
			}
			results = new TreeMap<Integer, Object>();
			for (Map.Entry<Integer, Integer> e : registered.entrySet()) {
				int index = e.getKey();
				int type = e.getValue();
				Object value;
				Object set = answers.get(procedure + "#" + index);
				if (set != null) {
					value = set == NULL ? null : set;
				} else if (function && index == 1) {
					value = 1;
				} else if (inputs.containsKey(index)) {
					value = inputs.get(index);
				} else if (type == Types.VARCHAR || type == Types.CLOB) {
					value = procedure + " out " + index + " for " + inputs;
				} else {
					value = null;
				}
				results.put(index, value);
				call.outputs.put(index, value);
			}
		}

		private Object get(Method method, int index) throws SQLException {
			check(index);
			if (results == null) {
				throw new SQLException("No results: the call at index " + index + " was not executed");
			}
			if (!registered.containsKey(index)) {
				throw new SQLException("Parameter at index " + index + " was not registered as OUT", "99999", 17079);
			}
			Object value = results.get(index);
			wasNull = value == null;
			Class<?> type = method.getReturnType();
			if (value == null) {
				return type.isPrimitive() ? (Object) 0 : null;
			}
			if (type == String.class) {
				return value.toString();
			}
			if (type == int.class) {
				return ((Number) value).intValue();
			}
			if (type == long.class) {
				return ((Number) value).longValue();
			}
			if (type == BigDecimal.class) {
				return value instanceof BigDecimal ? value : new BigDecimal(value.toString());
			}
			if (type == Clob.class) {
				return clob(value.toString());
			}
			if (type == Timestamp.class) {
				return value instanceof Timestamp ? value : new Timestamp(((java.util.Date) value).getTime());
			}
			if (type == Array.class) {
				final Object items = value;
				return proxy(Array.class, (p, m, a) -> m.getName().equals("getArray") ? items : objectMethod(p, m, a));
			}
			if (type == Object.class) {
				return value;
			}
			// Getters not listed here, such as getDouble or getDate, throw in this stub, while
			// Oracle's driver supports them.
			throw unsupported(method);
		}
	}

	static Clob clob(String initial) {
		final StringBuilder text = new StringBuilder(initial);
		return (Clob) proxy(Clob.class, (self, method, args) -> {
			switch (method.getName()) {
			case "length":
				return (long) text.length();
			case "getSubString":
				int from = (int) (long) (Long) args[0] - 1;
				return text.substring(from, Math.min(text.length(), from + (Integer) args[1]));
			case "setString":
				int at = (int) (long) (Long) args[0] - 1;
				String s = (String) args[1];
				text.replace(at, Math.min(text.length(), at + s.length()), s);
				return s.length();
			case "free":
				return null;
			default:
				return objectMethod(self, method, args);
			}
		});
	}

	// java.sql.Driver, for code that opens its connection from a JDBC URL.

	public Connection connect(String url, Properties info) {
		return acceptsURL(url) ? connect() : null;
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(URL);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
