/*
 * Calls the add-document-unit service in two ways. Without files, callService goes through a
 * JAX-WS proxy: host and port come from AurigaProperties unless given, then serviceOperation is
 * invoked on the WSAddUd port. With a File array it uses SAAJ instead. It builds the SOAP body by
 * hand, adds each file as an attachment and posts the message to the same endpoint. It then writes
 * every attachment of the reply into the configured temporary directory, stores those files in the
 * allegati field and returns the reply body's text as serviceReturn. Every path wraps failures in
 * RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.addunitadoc;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.addunitadoc.WSIAddUd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;
import java.util.Iterator;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.namespace.QName;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSAddUdClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSAddUdClient.class.getName());

	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {

		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");

		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();

		// Read again on each call, since a new AurigaProperties is built every time.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost,
				serviceHostPort);
		return serviceResponse;
	}

	public ServiceResponse callService(ServiceRequest serviceRequest,
			String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");

		ServiceResponse serviceResponse = new ServiceResponse();

		try {
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort
					+ "/aurigarepository/jaxwsservices/WSAddUd");
			// Must match the namespace and service name in the WSDL for the port lookup to
			// succeed.
			QName qname = new QName(
					"http://addunitadoc.webservices.repository2.auriga.eng.it",
					"WSAddUdService");

			Service service = Service.create(url, qname);

			WSIAddUd port = service.getPort(WSIAddUd.class);

			serviceResponse = port.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// Any failure, checked or not, is rethrown wrapped, so the debug line below runs only
			// on success.
			throw new RuntimeException(e);

		}

		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}

	/**
	 * A null file array is accepted and means no attachments are sent.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest,
			File[] allegatiInput) {

		aLogger.debug("callService with serviceRequest, attachment and default endpoint");

		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, allegatiInput,
				serviceHost, serviceHostPort);

		return serviceResponse;
	}

	/**
	 * The body is built by hand because the files travel as SOAP attachments. The child element
	 * names and their order must match what the service expects inside add:service. Throws on any
	 * failure.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest,
			File[] allegatiInput, String serviceHost, String serviceHostPort) {
		try {

			aLogger.debug("callService with serviceRequest, attachment");

			/* costruzione del SOAP message */
			SOAPConnectionFactory soapConnectionFactory = SOAPConnectionFactory
					.newInstance();
			SOAPConnection soapConnection = soapConnectionFactory
					.createConnection();

			MessageFactory messageFactory = MessageFactory.newInstance();

			SOAPMessage soapMessage = messageFactory.createMessage();

			/* Recupero dell’oggetto SOAPPart */
			SOAPPart soapPart = soapMessage.getSOAPPart();

			/* Recupero dell’oggetto SOAPEnvelope */
			SOAPEnvelope soapEnvelope = soapPart.getEnvelope();
			// The body element name below spells the add prefix out literally, so the prefix must
			// be declared here to bind it to the service namespace.
			soapEnvelope
					.addNamespaceDeclaration("add",
							"http://addunitadoc.webservices.repository2.auriga.eng.it");
			soapEnvelope.getHeader();

			/* Recupero dell’oggetto SOAPBody */
			SOAPBody soapBody = soapEnvelope.getBody();
			Name bodyName = soapEnvelope.createName("add:service");
			SOAPBodyElement bodyElement = soapBody.addBodyElement(bodyName);

			// The children are created without a prefix, each holding the text of the matching
			// request field.
			SOAPElement soapElement_codApplicazione = bodyElement
					.addChildElement(soapEnvelope
							.createName("codApplicazione"));
			soapElement_codApplicazione.addTextNode(serviceRequest
					.getCodApplicazione());

			SOAPElement soapElement_istanzaApplicazione = bodyElement
					.addChildElement(soapEnvelope
							.createName("istanzaApplicazione"));
			soapElement_istanzaApplicazione.addTextNode(serviceRequest
					.getIstanzaApplicazione());

			SOAPElement soapElement_userName = bodyElement
					.addChildElement(soapEnvelope.createName("userName"));
			soapElement_userName.addTextNode(serviceRequest.getUserName());

			SOAPElement soapElement_password = bodyElement
					.addChildElement(soapEnvelope.createName("password"));
			soapElement_password.addTextNode(serviceRequest.getPassword());

			SOAPElement soapElement_xml = bodyElement.addChildElement(soapEnvelope
					.createName("xml"));
			soapElement_xml.addTextNode(serviceRequest.getXml());

			SOAPElement soapElement_hash = bodyElement.addChildElement(soapEnvelope
					.createName("hash"));
			soapElement_hash.addTextNode(serviceRequest.getHash());
			
			/* inserimento degli allegati */
			if (allegatiInput != null) {
				// Each file becomes one attachment, added in array order; its bytes are read
				// through FileDataSource when the message is written.
				for (int i = 0; i < allegatiInput.length; i++) {
					AttachmentPart soapAttachment = soapMessage
							.createAttachmentPart(new DataHandler(
									new FileDataSource(allegatiInput[i])));
					soapMessage.addAttachmentPart(soapAttachment);
				}
			}

			aLogger.debug("\n Soap Request WSAddUd:\n");
			// The request is logged without the password field.
			aLogger.debug("codApplicazione: " + serviceRequest.getCodApplicazione()
					+ ", istanzaApplicazione: " + serviceRequest.getIstanzaApplicazione()
					+ ", userName: " + serviceRequest.getUserName()
					+ ", allegati: " + soapMessage.countAttachments());

			/* chiamata Web Service */
			AurigaProperties aurigaProperties = new AurigaProperties();
			// Same path as the proxy-based call, but here the URL is the endpoint that receives
			// the POST rather than a WSDL location.
			URL endpoint = new URL("https://" + serviceHost + ":"
					+ serviceHostPort
					+ "/aurigarepository/jaxwsservices/WSAddUd");
			// Blocks until the service answers; a SOAP-level failure surfaces as an exception
			// caught below.
			SOAPMessage soapMessageRet = soapConnection.call(soapMessage,
					endpoint);

			aLogger.debug("\n Soap Response:\n");
			aLogger.debug(soapMessageRet.getSOAPBody().getTextContent());
			Iterator it = soapMessageRet.getAttachments();
			// The directory value is joined to the file name with no separator, so it must end
			// with one; "/tmp/" gives /tmp/attachWSAddUd_<millis>_0.
			String directoryTemp = (String) aurigaProperties.get("service.directory.temp");
			int nAtt = soapMessageRet.countAttachments();
			// Sized from the reply's attachment count, so the loop fills it exactly; a reply
			// without attachments leaves an empty array, not null.
			allegati = new File[nAtt];
			// Copies in 1 KB chunks; read returns -1 at end of stream, which ends the inner loop.
			byte[] bufferAU = new byte[1024];
			int count = 0;
			int i = 0;
			InputStream not = null;
			while (it.hasNext()) {
				AttachmentPart aPart = (AttachmentPart) it.next();
				not = aPart.getDataHandler().getInputStream();
				// the index keeps attachments saved in the same millisecond apart
				File tempFile = new File(directoryTemp + "attachWSAddUd_"
						+ (new Date()).getTime() + "_" + i);
				FileOutputStream fos = new FileOutputStream(tempFile);
				while ((count = not.read(bufferAU)) > 0)
					fos.write(bufferAU, 0, count);
				not.close();
				fos.close();
				// The same counter numbers the file name and picks the array slot, so both stay in
				// the order the reply lists its attachments.
				allegati[i++] = tempFile;
			}

			ServiceResponse serviceResponse = new ServiceResponse();
			// getTextContent joins all text inside the body, so a body holding
			// <r><a>x</a><b>y</b></r> yields "xy" rather than a single field.
			serviceResponse.setServiceReturn(soapMessageRet.getSOAPBody()
					.getTextContent());

			return serviceResponse;
		} catch (Exception e) {
			// The trace is printed to standard error before the wrapped exception reaches the
			// caller.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends a sample request with a null file array, so no attachments go out, to the configured
	 * endpoint, then calls getAllegatiResponse and discards its result.
	 */
	public static void main(String[] args) {

		WSAddUdClient wsAddUdClient = new WSAddUdClient();

		ServiceRequest serviceRequest = new ServiceRequest();

		serviceRequest.setCodApplicazione("AURIGA");
		serviceRequest.setHash("9wbFRZ+UNKwWteSEZMo/6JGx1cI=");
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><FileUDToExtract><EstremiXIdentificazioneUD><IdUD>61</IdUD></EstremiXIdentificazioneUD><EstremixIdentificazioneFileUD><FlagPrimario>1</FlagPrimario></EstremixIdentificazioneFileUD></FileUDToExtract>";
		serviceRequest.setXml("<?xml version=\"1.0\" encoding=\"UTF-8\"?><FileUDToExtract><EstremiXIdentificazioneUD><IdUD>61</IdUD></EstremiXIdentificazioneUD><EstremixIdentificazioneFileUD><FlagPrimario>1</FlagPrimario></EstremixIdentificazioneFileUD></FileUDToExtract>");
		serviceRequest.setUserName("");
		serviceRequest.setIstanzaApplicazione("3:2");
		serviceRequest.setPassword("#RESERVED_RDP");

		wsAddUdClient.callService(serviceRequest, null);

		wsAddUdClient.getAllegatiResponse();

		System.out.println("fine");

	}

}
