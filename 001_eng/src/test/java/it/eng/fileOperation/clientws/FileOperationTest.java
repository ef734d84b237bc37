/*
 * Tests both clients end to end against a server started on the port from the shared settings,
 * before all tests and stopped after them. One test sends a file with three operations and expects
 * one result per operation in request order. The other creates a fresh key pair with keytool,
 * sends its certificate, and checks the subject fields and validity that come back.
 */
package it.eng.fileOperation.clientws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.fileop.FileOperationStandIn;

class FileOperationTest {

	static FileOperationStandIn server;

	@BeforeAll
	static void start() throws Exception {
		// The port must agree with the addresses in the WSDL settings, or the clients reach
		// nothing.
		server = new FileOperationStandIn(Integer.parseInt(FileOperationClients.settings.getProperty("fileoperation.port")));
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	@Test
	void executeReturnsTheDigestOfTheFileAndOneResultPerOperation() throws Exception {
		FileOperationRequest request = new FileOperationRequest();
		request.setFile("hello".getBytes(StandardCharsets.US_ASCII));
		InputDigestType hex = new InputDigestType();
		hex.setDigestAlgId(DigestAlgID.SHA_256);
		hex.setEncoding(DigestEncID.HEX);
		InputDigestType base64 = new InputDigestType();
		base64.setDigestAlgId(DigestAlgID.SHA_256);
		base64.setEncoding(DigestEncID.BASE64);
		// Two digests differing only in encoding plus a format recognition, so the response must
		// keep order and count.
		request.getOperation().addAll(Arrays.asList(hex, base64, new InputFormatRecognitionType()));

		List<String> results = FileOperationClients.fileOperation().execute(request).getResult();

		// Three expected strings, one per operation and in the order they were added; the third is
		// the text the server gives back for a format recognition.
		assertEquals(Arrays.asList("2cf24dba5fb0a30e26e83b2ac5b9e29e1b161e5c1fa7425e73043362938b9824",
				"LPJNul+wow4m6DsqxbninhsWHlwfp0JecwQzYpOLmCQ=", "InputFormatRecognitionType received"), results);
	}

	@Test
	void checkReturnsTheSubjectAndValidityOfTheCertificate(@TempDir Path dir) throws Exception {
		Path store = dir.resolve("test.p12");
		// Uses keytool from the running Java home to write a new self-signed RSA certificate into
		// a PKCS12 store in the temporary folder; a validity of thirty days keeps it valid while
		// the test runs.
		Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
				"-alias", "test", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname",
				"CN=Mario Rossi, OU=Protocollo, O=Comune di Prova, C=IT", "-keystore", store.toString(), "-storetype", "PKCS12",
				"-storepass", "changeit").inheritIO().start();
		// A non-zero exit means no store was written, so the test stops here rather than failing
		// later on load.
		assertEquals(0, keytool.waitFor());
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(store.toFile())) {
			keyStore.load(in, "changeit".toCharArray());
		}
		CertificateVerifierRequest request = new CertificateVerifierRequest();
		request.getCertificate().add(keyStore.getCertificate("test").getEncoded());

		List<VerificationResultType> results = FileOperationClients.certificateVerifier().check(request).getVerificationResult();

		assertEquals(1, results.size());
		DnType subject = results.get(0).getSubject();
		// The expected name has no spaces after the commas, unlike the name given to keytool, so
		// the test fixes the form in which the subject returns.
		assertEquals("CN=Mario Rossi,OU=Protocollo,O=Comune di Prova,C=IT", subject.getName());
		assertEquals("Mario Rossi", subject.getCn());
		assertEquals("Protocollo", subject.getOu());
		assertEquals("Comune di Prova", subject.getO());
		assertEquals("IT", subject.getC());
		// The certificate was just created, so it is within its validity period.
		assertTrue(results.get(0).isValid());
	}
}
