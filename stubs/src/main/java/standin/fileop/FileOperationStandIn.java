/*
 * STAND-IN of the FileOperation server, which can't be had here. It publishes on localhost the
 * FileOperation service (service FOImplService, port FOImplPort, at /FileopWar/business/soap/fileop)
 * and the certificate verifier (at /FileopWar/business/soap/verify), document/literal BARE, and
 * answers from the request: a digest operation returns the real digest of the file (JDK
 * MessageDigest) in the algorithm and encoding asked; a certificate check returns the subject's
 * name, CN, OU, O and C and whether the certificate is valid today. The other operations (format
 * recognition, code detection, compression, unpacking) are answered plainly by naming the
 * operation received, as their real work would outgrow the client.
 */
package standin.fileop;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import standin.soap.SoapServer;
import standin.soap.Wsdl;

public class FileOperationStandIn extends SoapServer {

	public static final String FILEOP_PATH = "/FileopWar/business/soap/fileop";
	public static final String VERIFY_PATH = "/FileopWar/business/soap/verify";
	private static final String FILEOP_NS = "it.eng.fileoperation.ws";
	private static final String VERIFY_NS = "verify.cryptoutil.eng.it";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	public FileOperationStandIn(int port) throws IOException {
		super(port);
	}

	@Override
	protected Wsdl describe(String path) {
		if (FILEOP_PATH.equals(path)) {
			return new Wsdl(FILEOP_NS, "FOImplService", "FOImplPort", "FileOperationWS", "execute", "FileOperationRequest",
					"FileOperationResponse");
		}
		if (VERIFY_PATH.equals(path)) {
			return new Wsdl(VERIFY_NS, "CertificateVerifierService", "CertificateVerifierPort", "CertificateVerifier", "check",
					"certificateVerifierRequest", "CertificateVerifierResponse");
		}
		return null;
	}

	@Override
	protected SOAPMessage answer(String path, SOAPMessage request) throws Exception {
		Element in = (Element) request.getSOAPBody().getElementsByTagNameNS("*", "*").item(0);
		SOAPMessage response = MessageFactory.newInstance().createMessage();
		if (FILEOP_PATH.equals(path)) {
			SOAPElement out = response.getSOAPBody().addChildElement("FileOperationResponse", "fo", FILEOP_NS);
			byte[] file = Base64.getMimeDecoder().decode(text(in, "file"));
			for (Element operation : children(in, "operation")) {
				out.addChildElement("result").addTextNode(run(operation, file));
			}
		} else {
			SOAPElement out = response.getSOAPBody().addChildElement("CertificateVerifierResponse", "cv", VERIFY_NS);
			for (Element certificate : children(in, "certificate")) {
				check(Base64.getMimeDecoder().decode(certificate.getTextContent().trim()),
						out.addChildElement("verificationResult"));
			}
		}
		return response;
	}

	private static String run(Element operation, byte[] file) throws Exception {
		String type = operation.getAttributeNS(XSI, "type");
		type = type.substring(type.indexOf(':') + 1);
		if (!type.equals("InputDigestType")) {
			return type + " received";
		}
		String algorithm = text(operation, "digestAlgId");
		byte[] digest = MessageDigest.getInstance(algorithm == null ? "SHA-256" : algorithm).digest(file);
		if ("BASE64".equals(text(operation, "encoding"))) {
			return Base64.getEncoder().encodeToString(digest);
		}
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) {
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}

	private static void check(byte[] der, SOAPElement result) throws Exception {
		X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(der));
		String name = certificate.getSubjectX500Principal().getName();
		SOAPElement subject = result.addChildElement("subject");
		subject.addChildElement("name").addTextNode(name);
		for (String part : new String[] { "CN", "OU", "O", "C" }) {
			for (Rdn rdn : new LdapName(name).getRdns()) {
				if (rdn.getType().equalsIgnoreCase(part)) {
					subject.addChildElement(part.toLowerCase()).addTextNode(rdn.getValue().toString());
				}
			}
		}
		boolean valid = true;
		try {
			certificate.checkValidity();
		} catch (CertificateExpiredException | CertificateNotYetValidException e) {
			valid = false;
		}
		result.addChildElement("valid").addTextNode(String.valueOf(valid));
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> found = new ArrayList<Element>();
		NodeList nodes = parent.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			if (node instanceof Element && name.equals(node.getLocalName())) {
				found.add((Element) node);
			}
		}
		return found;
	}

	private static String text(Element parent, String name) {
		List<Element> found = children(parent, name);
		return found.isEmpty() ? null : found.get(0).getTextContent().trim();
	}

	/** Starts the stand-in on the port given (8089 by default) and leaves it running. */
	public static void main(String[] args) throws IOException {
		FileOperationStandIn server = new FileOperationStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
		System.out.println("FileOperation stand-in at http://localhost:" + server.port() + FILEOP_PATH + "?wsdl and " + VERIFY_PATH + "?wsdl");
	}
}
