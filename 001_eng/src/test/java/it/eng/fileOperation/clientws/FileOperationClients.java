/*
 * Builds client proxies for the FileOperation and CertificateVerifier services from WSDL addresses
 * read once from a properties file, and offers a command-line run that digests a file and
 * optionally checks a certificate.
 */
package it.eng.fileOperation.clientws;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

/** The two FileOperation ports, reached at the addresses of fileoperation.properties. */
public class FileOperationClients {

	/**
	 * Shared with the tests, which read the server port from it; it is filled once, when the class
	 * is initialised.
	 */
	static final Properties settings = new Properties();

	static {
		// The file is looked up at the classpath root; if it is absent the stream is null, load
		// fails, and the class cannot initialise.
		try (InputStream in = FileOperationClients.class.getResourceAsStream("/fileoperation.properties")) {
			settings.load(in);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static FileOperationWS fileOperation() throws Exception {
		// A new service and port are built on every call; the QName must match the service
		// declared in the WSDL, or the lookup fails.
		return new FOImplService(new URL(settings.getProperty("fileoperation.wsdl")),
				new QName("it.eng.fileoperation.ws", "FOImplService")).getFOImplPort();
	}

	public static CertificateVerifier certificateVerifier() throws Exception {
		// Uses the generic Service.create with getPort by interface, so only the WSDL address and
		// the service QName have to match.
		return Service.create(new URL(settings.getProperty("certificateverifier.wsdl")),
				new QName("verify.cryptoutil.eng.it", "CertificateVerifierService")).getPort(CertificateVerifier.class);
	}

	/** Prints the SHA-256 of the file args[0] and, given a certificate file args[1], its check. */
	public static void main(String[] args) throws Exception {
		FileOperationRequest request = new FileOperationRequest();
		request.setFile(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(args[0])));
		InputDigestType digest = new InputDigestType();
		digest.setDigestAlgId(DigestAlgID.SHA_256);
		digest.setEncoding(DigestEncID.HEX);
		request.getOperation().add(digest);
		// The result list holds one entry, for the single digest operation added above.
		System.out.println("SHA-256 of " + args[0] + ": " + fileOperation().execute(request).getResult());
		if (args.length > 1) {
			CertificateVerifierRequest check = new CertificateVerifierRequest();
			// The file at args[1] must hold one X.509 certificate; its DER encoding is what the
			// request carries.
			java.security.cert.Certificate certificate = java.security.cert.CertificateFactory.getInstance("X.509")
					.generateCertificate(new java.io.FileInputStream(args[1]));
			check.getCertificate().add(certificate.getEncoded());
			for (VerificationResultType result : certificateVerifier().check(check).getVerificationResult()) {
				System.out.println("certificate " + result.getSubject().getName() + " valid: " + result.isValid());
			}
		}
	}
}
