/*
 * Runs every WS…Client class against a local HTTPS SOAP server, which is started once on the port
 * named by service.port and stopped after all tests. The client classes are found by walking the
 * class-file root that holds WSLoginClient, then each one is loaded and called by reflection, so
 * the tests pick up new clients without edits. Plain calls must get back an answer that echoes the
 * request's fields. Attachment variants must send two files and save the two returned ones in
 * service.directory.temp without printing the password. A call to a port where nothing listens, or
 * to a socket that closes after one byte, must fail with a RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.apiauriga.request.ApiAurigaRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.converttopdf.request.ConvertToPdfRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.apiauriga.WSApiAurigaClient;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservice.client.login.WSLoginClient;
import standin.repository.RepositoryStandIn;

class RepositoryClientsTest {

	/**
	 * Read once: service.port sets where the server listens, and service.directory.temp is where
	 * saved attachments must land.
	 */
	static final AurigaProperties settings = new AurigaProperties();
	static RepositoryStandIn server;

	@BeforeAll
	static void start() throws Exception {
		// Plain callService calls pass no host or port, so the server has to listen on
		// service.port from these same properties.
		server = new RepositoryStandIn(Integer.parseInt(settings.getProperty("service.port")));
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	static Stream<String> clients() throws Exception {
		// If this location is a jar rather than a directory, the walk yields only the jar itself,
		// no name matches, and the count below fails.
		Path root = Paths.get(WSLoginClient.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root)) {
			// Each path becomes a dotted name, for example …/client/login/WSLoginClient.class
			// becomes it.eng….client.login.WSLoginClient.class. The pattern keeps only WS…Client
			// classes exactly one package below client, and it leaves out nested classes such as
			// WSLoginClient$1, because $ is not matched by \w.
			List<String> names = files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '.'))
					.filter(n -> n.matches("it\\.eng\\.auriga\\.repository2\\.jaxws\\.webservice\\.client\\.\\w+\\.WS\\w+Client\\.class"))
					.map(n -> n.replace(".class", "")).sorted().collect(Collectors.toList());
			// The names are collected into a list before the walk's stream is closed by
			// try-with-resources, so the returned stream does not depend on it.
			return names.stream();
		}
	}

	/** The clients with a SOAP-with-attachments variant. */
	static Stream<String> attachmentClients() {
		// Names are relative to the client package; the tests below prefix it before loading the
		// class.
		return Stream.of("addunitadoc.WSAddUdClient", "checkin.WSCheckInClient", "converttopdf.WSConvertToPdfClient",
				"extractone.WSExtractOneClient", "mergedocument.WSMergeDocumentClient", "newforumthread.WSNewForumThreadClient",
				"sendbyfax.WSSendByFaxClient", "updunitadoc.WSUpdUdClient");
	}

	private static ServiceRequest request(String service) {
		ServiceRequest request = new ServiceRequest();
		request.setCodApplicazione("AURIGA");
		request.setIstanzaApplicazione("3:2");
		request.setUserName("mrossi");
		request.setPassword("secret");
		// Putting the service name into the xml makes each client's expected answer distinct.
		request.setXml("<Richiesta servizio=\"" + service + "\"/>");
		request.setHash("9wbFRZ+UNKwWteSEZMo/6JGx1cI=");
		return request;
	}

	/**
	 * Expects the server's echo: the service name, " answered", then name=value for each field
	 * element in the order sent, so the test also fixes the order in which the clients write the
	 * fields.
	 */
	private static String answer(String service) {
		return service + " answered codApplicazione=AURIGA istanzaApplicazione=3:2 userName=mrossi password=secret xml=<Richiesta servizio=\""
				+ service + "\"/> hash=9wbFRZ+UNKwWteSEZMo/6JGx1cI=";
	}

	@Test
	void everyClientIsFound() throws Exception {
		// Fails as soon as a client class is added, removed or renamed out of the pattern.
		assertEquals(70, clients().count());
	}

	/** Each client's callService reaches its own service, which answers for the request sent. */
	@ParameterizedTest
	@MethodSource("clients")
	void callServiceReturnsTheAnswerOfItsService(String className) throws Exception {
		Class<?> type = Class.forName(className);
		// For example, WSLoginClient gives WSLogin, which is the endpoint suffix and the name the
		// answer starts with.
		String service = type.getSimpleName().replace("Client", "");
		Object client = type.getDeclaredConstructor().newInstance();
		// This client is called with its own request type instead of callService(ServiceRequest),
		// and an empty request must be answered with the bare prefix.
		if (client instanceof WSApiAurigaClient) {
			assertEquals("WSApiAuriga answered", ((WSApiAurigaClient) client).callApiAuriga(new ApiAurigaRequest()).getServiceReturn());
			return;
		}
		// The class is known only by name, so the call goes through reflection; an exception
		// thrown by the client arrives wrapped in InvocationTargetException.
		ServiceResponse response = (ServiceResponse) type.getMethod("callService", ServiceRequest.class).invoke(client, request(service));
		assertEquals(answer(service), response.getServiceReturn());
	}

	/** The SOAP-with-attachments variants send the files and save the ones returned. */
	@ParameterizedTest
	@MethodSource("attachmentClients")
	void attachmentsAreSentAndTheReturnedOnesSaved(String className, @TempDir Path dir) throws Exception {
		// Two files with different extensions and contents; the saved copies are compared with
		// them byte for byte below.
		File[] files = { dir.resolve("one.txt").toFile(), dir.resolve("two.xml").toFile() };
		Files.write(files[0].toPath(), "primo allegato".getBytes(StandardCharsets.UTF_8));
		Files.write(files[1].toPath(), "<secondo/>".getBytes(StandardCharsets.UTF_8));
		JAXWSAbstractBaseClient client = (JAXWSAbstractBaseClient) Class
				.forName("it.eng.auriga.repository2.jaxws.webservice.client." + className).getDeclaredConstructor().newInstance();
		String service = client.getClass().getSimpleName().replace("Client", "");

		Object result;
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured for the whole call and restored in finally, so even a
		// failing call leaves System.out as it was; the captured text is then checked for the
		// password.
		System.setOut(new PrintStream(printed, true));
		try {
			// There are three call shapes: WSMergeDocument takes only files, WSConvertToPdf takes
			// its own request plus files, and every other client takes a ServiceRequest plus
			// files.
			if (client.getClass().getSimpleName().equals("WSMergeDocumentClient")) {
				// The cast to Object passes the array as the one argument instead of letting
				// invoke spread it as varargs.
				result = client.getClass().getMethod("callService", File[].class).invoke(client, (Object) files);
			} else if (client.getClass().getSimpleName().equals("WSConvertToPdfClient")) {
				ConvertToPdfRequest request = new ConvertToPdfRequest();
				request.setUserName("mrossi");
				request.setPassword("secret");
				request.setExtension("docx");
				result = client.getClass().getMethod("callService", ConvertToPdfRequest.class, File[].class).invoke(client, request, files);
				// The response type of this client is not ServiceResponse here, so its
				// getServiceReturn is also called by reflection.
				result = result.getClass().getMethod("getServiceReturn").invoke(result);
			} else {
				result = ((ServiceResponse) client.getClass().getMethod("callService", ServiceRequest.class, File[].class).invoke(client,
						request(service), files)).getServiceReturn();
			}
		} finally {
			System.setOut(console);
		}
		assertFalse(printed.toString().contains("secret"), "the password went to standard output");
		assertNotNull(result);
		// For example, "WSAddUd answered … attachments=2"; the suffix shows that both files
		// reached the server as attachments.
		assertTrue(((String) result).startsWith(service + " answered"), (String) result);
		assertTrue(((String) result).endsWith(" attachments=2"), (String) result);
		// Saved files must match the sent ones index by index, so the order of the attachments is
		// kept; each file is deleted afterwards so runs for other clients start clean.
		File[] saved = client.getAllegatiResponse();
		assertEquals(2, saved.length);
		for (int i = 0; i < 2; i++) {
			assertEquals(new File(settings.getProperty("service.directory.temp")).getCanonicalFile(),
					saved[i].getParentFile().getCanonicalFile());
			assertArrayEquals(Files.readAllBytes(files[i].toPath()), Files.readAllBytes(saved[i].toPath()));
			Files.delete(saved[i].toPath());
		}
	}

	private static String freePort() throws Exception {
		// Port 0 lets the system pick a free port, and closing the socket frees it again, so
		// normally nothing listens there when the client connects.
		try (ServerSocket socket = new ServerSocket(0)) {
			return String.valueOf(socket.getLocalPort());
		}
	}

	@Test
	void anAddressWhereNothingListensThrows() throws Exception {
		String port = freePort();
		// The refused connection must surface as an unchecked exception, not as a null response.
		assertThrows(RuntimeException.class, () -> new WSLoginClient().callService(request("WSLogin"), "localhost", port));
	}

	/** The login request, credentials and all, travels over TLS: the first byte sent opens a TLS handshake. */
	@Test
	void theLoginRequestTravelsOverTls() throws Exception {
		Thread login;
		try (ServerSocket listener = new ServerSocket(0)) {
			// Ten seconds bounds the wait in accept if the client never connects.
			listener.setSoTimeout(10000);
			login = new Thread(() -> assertThrows(RuntimeException.class,
					() -> new WSLoginClient().callService(request("WSLogin"), "localhost", String.valueOf(listener.getLocalPort()))));
			login.start();
			try (Socket socket = listener.accept()) {
				// 0x16 is the TLS record type for a handshake, so this first byte shows the client
				// started TLS instead of sending plain HTTP.
				assertEquals(0x16, socket.getInputStream().read());
			}
		}
		// Waits for the client thread, which fails once the socket above is closed.
		login.join();
	}

	/** The attachment variants, too, throw where nothing listens, rather than answer null. */
	@ParameterizedTest
	@MethodSource("attachmentClients")
	void anAttachmentCallWhereNothingListensThrows(String className) throws Exception {
		Class<?> type = Class.forName("it.eng.auriga.repository2.jaxws.webservice.client." + className);
		// Picks the callService overload that takes a File[] and more than two parameters; its
		// last two arguments are filled below as host and port.
		Method call = Stream.of(type.getMethods())
				.filter(m -> m.getName().equals("callService") && List.of(m.getParameterTypes()).contains(File[].class) && m.getParameterCount() > 2)
				.findFirst().get();
		Object[] args = new Object[call.getParameterCount()];
		args[args.length - 2] = "localhost";
		args[args.length - 1] = freePort();
		// Four parameters mean a request, files, host and port, so the request is built with its
		// no-argument constructor while the files stay null; with three, only the files are left
		// null.
		if (args.length == 4) {
			args[0] = call.getParameterTypes()[0].getDeclaredConstructor().newInstance();
		}
		Object client = type.getDeclaredConstructor().newInstance();
		// invoke wraps whatever the client throws, so the cause is checked to be a
		// RuntimeException.
		InvocationTargetException thrown = assertThrows(InvocationTargetException.class, () -> call.invoke(client, args));
		assertTrue(thrown.getCause() instanceof RuntimeException, String.valueOf(thrown.getCause()));
	}
}
