/*
 * Part of the STAND-INS of SOAP hosts that can't be had here (the document repository server and
 * the FileOperation server): a small HTTP or HTTPS server on localhost that serves, at each address
 * it knows, a WSDL on GET and answers the SOAP message of a POST; any other request gets 404.
 */
package standin.soap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPMessage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public abstract class SoapServer {

	private final HttpServer server;

	protected SoapServer(int port) throws IOException {
		this(port, null);
	}

	/** With a TLS context the server speaks HTTPS only, with that context's key and certificate. */
	protected SoapServer(int port, SSLContext tls) throws IOException {
		InetSocketAddress address = new InetSocketAddress("localhost", port);
		if (tls == null) {
			server = HttpServer.create(address, 0);
		} else {
			HttpsServer https = HttpsServer.create(address, 0);
			https.setHttpsConfigurator(new HttpsConfigurator(tls));
			server = https;
		}
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The service description of a WSDL served at path, or null where no service is. */
	protected abstract Wsdl describe(String path);

	/** The answer to a SOAP request sent to the service at path. */
	protected abstract SOAPMessage answer(String path, SOAPMessage request) throws Exception;

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			Wsdl wsdl = describe(path);
			if (wsdl == null) {
				send(exchange, 404, "text/plain", "no service at " + path);
			} else if ("GET".equals(exchange.getRequestMethod())) {
				String address = (server instanceof HttpsServer ? "https" : "http") + "://localhost:" + port() + path;
				send(exchange, 200, "text/xml;charset=utf-8", wsdl.toXml(address));
			} else if ("POST".equals(exchange.getRequestMethod())) {
				MimeHeaders headers = new MimeHeaders();
				for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
					for (String v : h.getValue()) {
						headers.addHeader(h.getKey(), v);
					}
				}
				SOAPMessage request = MessageFactory.newInstance().createMessage(headers, exchange.getRequestBody());
				SOAPMessage response = answer(path, request);
				response.saveChanges();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				response.writeTo(out);
				String[] type = response.getMimeHeaders().getHeader("Content-Type");
				send(exchange, 200, type == null ? "text/xml;charset=utf-8" : type[0], out.toByteArray());
			} else {
				send(exchange, 404, "text/plain", "no " + exchange.getRequestMethod() + " at " + path);
			}
		} catch (Exception e) {
			send(exchange, 500, "text/plain", String.valueOf(e));
		}
	}

	private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
		send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
