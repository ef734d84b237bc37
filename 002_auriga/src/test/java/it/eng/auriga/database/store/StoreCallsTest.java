package it.eng.auriga.database.store;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.springframework.beans.BeanWrapperImpl;

import it.eng.auriga.database.store.dmpk_anagrafica.bean.DmpkAnagraficaDindluogosoggBean;
import it.eng.auriga.database.store.dmpk_anagrafica.store.impl.DindluogosoggImpl;
import it.eng.auriga.database.store.dmpk_core.bean.DmpkCoreSetacludBean;
import it.eng.auriga.database.store.dmpk_core.store.impl.SetacludImpl;
import it.eng.auriga.database.store.dmpk_login.store.GenericStore;
import it.eng.core.business.HibernateUtil;
import it.eng.core.business.subject.SubjectUtil;
import standin.oracle.OracleStandIn;
import standin.oracle.OracleStandIn.Call;

class StoreCallsTest {

	private final Connection connection = OracleStandIn.connect();

	@BeforeEach
	void reset() {
		OracleStandIn.reset();
	}

	@AfterEach
	void clearSubject() {
		SubjectUtil.subject.remove();
	}

	static Stream<String> impls() throws Exception {
		Path root = Paths.get(GenericStore.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root)) {
			// A path such as .../dmpk_core/store/impl/SetacludImpl.class becomes
			// ...dmpk_core.store.impl.SetacludImpl. The regex shuts out names with '$', and the
			// list is collected before returning because the walk stream closes with the try
			// block.
			return files.map(p -> root.relativize(p).toString())
					.filter(n -> n.matches(".*/store/impl/[^/$]+Impl\\.class")).map(n -> n.replace(File.separatorChar, '.').replace(".class", ""))
					.sorted().collect(Collectors.toList()).stream();
		}
	}

	@Test
	void everyImplOfTheFirstCommitIsFound() throws Exception {
		// The count is pinned, so an Impl added or lost fails here.
		assertEquals(368, impls().count());
	}

	/** Each Impl runs its procedure, and every output that the stand-in answered lands on its bean. */
	@ParameterizedTest
	@MethodSource("impls")
	void runsItsProcedureAndReadsBackTheAnswers(String implName) throws Exception {
		Object impl = Class.forName(implName).getDeclaredConstructor().newInstance();
		// The first public setBean found is used, and its parameter type gives the bean class,
		// which needs a no-arg constructor.
		Method setBean = Stream.of(impl.getClass().getMethods()).filter(m -> m.getName().equals("setBean")).findFirst().get();
		Object bean = setBean.getParameterTypes()[0].getDeclaredConstructor().newInstance();
		BeanWrapperImpl wrapper = new BeanWrapperImpl(bean);
		// n goes up by one for each writable property, whatever its type, so inputs are distinct:
		// the third writable property gets 103, or new Date(103000), or {"a103"}.
		int n = 100;
		for (PropertyDescriptor pd : wrapper.getPropertyDescriptors()) {
			if (pd.getWriteMethod() == null) {
				continue;
			}
			Class<?> type = pd.getPropertyType();
			n++;
			Object value = type == String.class ? "in-" + pd.getName() : type == Integer.class ? Integer.valueOf(n)
					: type == BigDecimal.class ? BigDecimal.valueOf(n) : type == Date.class ? new Date(n * 1000L) : new String[] { "a" + n };
			wrapper.setPropertyValue(pd.getName(), value);
		}
		Map<String, Object> before = values(wrapper);
		setBean.invoke(impl, bean);
		List<CallableStatement> prepared = new ArrayList<CallableStatement>();
		Connection tracking = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class }, (p, m, a) -> {
			Object result = m.invoke(connection, a);
			if (result instanceof CallableStatement) {
				prepared.add((CallableStatement) result);
			}
			return result;
		});
		impl.getClass().getMethod("execute", Connection.class).invoke(impl, tracking);
		for (CallableStatement statement : prepared) {
			assertTrue(statement.isClosed(), "statement left open");
		}

		List<Call> calls = OracleStandIn.calls();
		assertEquals(1, calls.size());
		// SetacludImpl gives .SETACLUD. Only the suffix is checked, since the package prefix is
		// not derived from the class name.
		String expectedProc = "." + implName.substring(implName.lastIndexOf('.') + 1).replace("Impl", "").toUpperCase();
		assertTrue(calls.get(0).procedure.endsWith(expectedProc), calls.get(0).procedure);
		if (wrapper.isReadableProperty("parametro_1")) {
			assertEquals("1", String.valueOf(wrapper.getPropertyValue("parametro_1")));
		}

		List<String> answered = new ArrayList<String>();
		// An output counts as answered only when its text differs from the input bound at the same
		// index, so IN OUT values echoed unchanged are left out.
		for (Map.Entry<Integer, Object> e : calls.get(0).outputs.entrySet()) {
			Map<Integer, Object> inputs = calls.get(0).inputs;
			if (!inputs.containsKey(e.getKey()) || !String.valueOf(inputs.get(e.getKey())).equals(String.valueOf(e.getValue()))) {
				answered.add(String.valueOf(e.getValue()));
			}
		}
		List<String> changed = new ArrayList<String>();
		Map<String, Object> after = values(wrapper);
		// An output answered NULL over a filled property shows up as "null" in both lists.
		for (String property : after.keySet()) {
			if (!String.valueOf(after.get(property)).equals(String.valueOf(before.get(property)))) {
				changed.add(String.valueOf(after.get(property)));
			}
		}
		Collections.sort(answered);
		Collections.sort(changed);
		// The sorted lists compare values, not which property took which, so the test fails if an
		// answered value is lost or an unanswered property changes.
		assertEquals(answered, changed, "outputs answered vs bean properties changed, " + calls.get(0));
	}

	private static Map<String, Object> values(BeanWrapperImpl wrapper) {
		Map<String, Object> values = new java.util.TreeMap<String, Object>();
		for (PropertyDescriptor pd : wrapper.getPropertyDescriptors()) {
			if (pd.getWriteMethod() != null) {
				Object v = wrapper.getPropertyValue(pd.getName());
				// Arrays are kept as their content text, because an array's own toString shows
				// only its identity.
				values.put(pd.getName(), v instanceof Object[] ? java.util.Arrays.toString((Object[]) v) : v);
			}
		}
		return values;
	}

	private DmpkAnagraficaDindluogosoggBean dindluogosogg() throws SQLException {
		DmpkAnagraficaDindluogosoggBean bean = new DmpkAnagraficaDindluogosoggBean();
		bean.setCodidconnectiontokenin("token");
		// The outputs are filled beforehand, so the tests can see that the call replaced them.
		bean.setErrcodeout(7);
		bean.setErrmsgout("old");
		DindluogosoggImpl impl = new DindluogosoggImpl();
		impl.setBean(bean);
		impl.execute(connection);
		return bean;
	}

	@Test
	void nullInputReachesTheProcedureAsNullAndNullOutputStaysNull() throws Exception {
		DmpkAnagraficaDindluogosoggBean bean = dindluogosogg();
		Map<Integer, Object> inputs = OracleStandIn.calls().get(0).inputs;
		// Index 1 is the function result, so the token is the first input, at 2. Index 3, whose
		// property was left null, is bound and recorded as null.
		assertEquals("token", inputs.get(2));
		assertTrue(inputs.containsKey(3));
		assertNull(inputs.get(3));
		// errcodeout is an INTEGER output answered NULL: it must not come back as 0
		assertNull(bean.getErrcodeout());
		assertEquals(OracleStandIn.calls().get(0).outputs.get(9), bean.getErrmsgout());
	}

	@Test
	void clobInputAndOutput() throws Exception {
		OracleStandIn.answer("DMPK_CORE.SETACLUD", 10, "<Lista><Riga>uri</Riga></Lista>");
		DmpkCoreSetacludBean bean = new DmpkCoreSetacludBean();
		bean.setAclxmlin("<Lista><Riga>acl</Riga></Lista>");
		SetacludImpl impl = new SetacludImpl();
		impl.setBean(bean);
		impl.execute(connection);
		assertEquals("<Lista><Riga>acl</Riga></Lista>", OracleStandIn.calls().get(0).inputs.get(9));
		assertEquals("<Lista><Riga>uri</Riga></Lista>", bean.getUrixmlout());
	}

	@Test
	void statementIsRegisteredUnderTheTransactionWhileItRunsAndRemovedAfter() throws Exception {
		SubjectUtil.subject.get().setUuidtransaction("tx-1");
		dindluogosogg();
		assertNull(HibernateUtil.getStatement("tx-1"));

		// From here on the procedure fails for good.
		OracleStandIn.fail("DMPK_ANAGRAFICA.DINDLUOGOSOGG", new SQLException("busy", "61000", 54));
		assertThrows(SQLException.class, this::dindluogosogg);
		assertNotNull(HibernateUtil.getStatement("tx-1"), "a failed call stays registered");
		// HibernateUtil's map is static, so the entry is removed here to keep it out of later
		// tests.
		HibernateUtil.removeStatement("tx-1");
	}

	@Test
	void cancelBecomesChiusuraForzataAndOtherFailuresAreWrapped() {
		OracleStandIn.fail("DMPK_ANAGRAFICA.DINDLUOGOSOGG", new SQLException("ORA-01013", "72000", 1013));
		// Vendor code 1013 is rethrown as a new SQLException with the message Chiusura forzata and
		// no cause. Any other SQLException becomes the cause of the one thrown.
		SQLException cancel = assertThrows(SQLException.class, this::dindluogosogg);
		assertEquals("Chiusura forzata", cancel.getMessage());
		assertNull(cancel.getCause());

		SQLException other = new SQLException("ORA-00942", "42000", 942);
		OracleStandIn.fail("DMPK_ANAGRAFICA.DINDLUOGOSOGG", other);
		SQLException wrapped = assertThrows(SQLException.class, this::dindluogosogg);
		assertSame(other, wrapped.getCause());
	}
}
