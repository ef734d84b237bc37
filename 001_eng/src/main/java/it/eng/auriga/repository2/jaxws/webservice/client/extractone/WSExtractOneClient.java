/*
 * Calls the single-file extraction SOAP service in two ways. The plain callService overloads go
 * through a JAX-WS proxy. The File[] overloads build the SOAP message by hand with SAAJ, attach
 * the given files, post the message, and save every returned attachment as a temporary file in the
 * inherited allegati array. The configured-endpoint variants read host and port from
 * AurigaProperties and delegate to the explicit-endpoint ones. After the attachment call, allegati
 * holds one file per response attachment, in iterator order.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.extractone;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.extractone.WSIExtractOne;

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

public class WSExtractOneClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSExtractOneClient.class.getName());
	
	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");
		return callService(serviceRequest, serviceHost, serviceHostPort);
	}
	
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {
		aLogger.debug("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		try {
			URL url = new URL("https://" + serviceHost+":"+serviceHostPort + "/aurigarepository/jaxwsservices/WSExtractOne");

			// This namespace differs in its package segments from the ones used by the other
			// clients here, and it must match the server's service description for Service.create
			// to succeed.
			QName qname = new QName("http://extractone.webservices.jaxws.repository2.auriga.eng.it", "WSExtractOneService");
			Service service = Service.create(url, qname);
			WSIExtractOne servicePort = service.getPort(WSIExtractOne.class);
			serviceResponse =  servicePort.serviceOperation(serviceRequest);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}		
		
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		return serviceResponse;
	}
	
	/**
	 * Same property lookup as the one-argument form, but it routes to the SAAJ variant so that
	 * files can travel as attachments.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest, File[] allegatiInput) {
		aLogger.debug("callService with serviceRequest, attachment and default endpoint");
		ServiceResponse serviceResponse=new ServiceResponse();
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");
		return callService(serviceRequest, allegatiInput, serviceHost, serviceHostPort);
	}
	
	/**
	 * Builds the envelope manually instead of using the proxy so that MIME attachments can be
	 * added to the request and read back from the response.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest, File[] allegatiInput, String serviceHost, String serviceHostPort) {
		try {
			aLogger.debug("callService with serviceRequest, attachment");

			// The connection sends one synchronous request-response exchange; call below blocks
			// until the reply arrives.
			SOAPConnectionFactory sfc = SOAPConnectionFactory.newInstance();
			SOAPConnection connection = sfc.createConnection();
			// Next, create the actual message

			MessageFactory messageFactory = MessageFactory.newInstance();
			SOAPMessage soapMessage = messageFactory.createMessage();
			// Create objects for the message parts 
			SOAPPart soapPart = soapMessage.getSOAPPart();
			// SOAP Envelope
			SOAPEnvelope soapEnvelope = soapPart.getEnvelope();
			// Binds the ext prefix on the envelope; the body element created with the name
			// ext:service depends on this declaration to resolve its namespace.
			soapEnvelope.addNamespaceDeclaration("ext", "http://extractone.webservices.jaxws.repository2.auriga.eng.it");
			// SOAP Body
			soapEnvelope.getHeader();
			SOAPBody soapBody = soapEnvelope.getBody();
			Name bodyName = soapEnvelope.createName("ext:service");
			SOAPBodyElement bodyElement = soapBody.addBodyElement(bodyName);
			// The six children are added unqualified in a fixed order: codApplicazione,
			// istanzaApplicazione, userName, password, xml, hash. The server receives them in that
			// order.
			SOAPElement soapElement = bodyElement.addChildElement(soapEnvelope.createName("codApplicazione"));
			soapElement.addTextNode(serviceRequest.getCodApplicazione());
			soapElement = bodyElement.addChildElement(soapEnvelope.createName("istanzaApplicazione"));
			soapElement.addTextNode(serviceRequest.getIstanzaApplicazione());
			soapElement = bodyElement.addChildElement(soapEnvelope.createName("userName"));
			soapElement.addTextNode(serviceRequest.getUserName());
			soapElement = bodyElement.addChildElement(soapEnvelope.createName("password"));
			soapElement.addTextNode(serviceRequest.getPassword());
			soapElement = bodyElement.addChildElement(soapEnvelope.createName("xml"));
			
			// The request XML is added as a text node, so the message escapes its markup rather
			// than embedding it as elements.
			soapElement.addTextNode(serviceRequest.getXml());
			soapElement = bodyElement.addChildElement(soapEnvelope.createName("hash"));
			soapElement.addTextNode(serviceRequest.getHash());
			
			// A null array sends no attachments. Otherwise each file is wrapped in a
			// FileDataSource and attached in array order; the file is read only when the message
			// is written.
			if(allegatiInput!=null) {
				for (int i = 0; i < allegatiInput.length; i++) {
					AttachmentPart attachmentPart = soapMessage.createAttachmentPart(new DataHandler(new FileDataSource(allegatiInput[i])));
					soapMessage.addAttachmentPart(attachmentPart);
				}
			}
			
			aLogger.debug("\n Soap Request WSExtractOne:\n");
			aLogger.debug(serviceRequest.getXml());
			AurigaProperties aurigaProperties = new AurigaProperties();
			URL endpoint = new URL("https://" + serviceHost+":"+serviceHostPort + "/aurigarepository/jaxwsservices/WSExtractOne");

			SOAPMessage response = connection.call(soapMessage, endpoint);
			aLogger.debug("\n Soap Response:\n");
			aLogger.debug(response.getSOAPBody().getTextContent());
			// The response attachments are read here; the array is sized from countAttachments, so
			// a response with no attachments leaves allegati as an empty array.
			Iterator it = response.getAttachments();
			// This path is prefixed directly to the file name with no separator, so it must end
			// with one. "/tmp/aur/" gives "/tmp/aur/attachWSExtractOne_T_0", where T is the
			// current time in milliseconds.
			String directoryTemp = (String) aurigaProperties.get("service.directory.temp");
			int nAtt = response.countAttachments();
			allegati = new File[nAtt];
			byte[] bufferAU = new byte[1024];
			int count = 0;
			int j = 0;
			InputStream inst = null;
			// each response attachment is saved to a temp file
			while (it.hasNext()) {
				AttachmentPart ap = (AttachmentPart) it.next();
				inst = ap.getDataHandler().getInputStream();
				// The index j keeps names distinct within one call, because several attachments
				// can be saved within the same millisecond.
				File tempFile = new File(directoryTemp + "attachWSExtractOne_" + new Date().getTime() + "_" + j);
				FileOutputStream fos = new FileOutputStream(tempFile);
				// read returns -1 at end of stream, which ends the copy; each pass writes only the
				// count bytes actually filled.
				while ((count = inst.read(bufferAU)) > 0) {
					fos.write(bufferAU, 0, count);
				}
				inst.close();
				fos.close();
				// j advances once per attachment, so allegati[j] matches the j-th attachment from
				// the iterator.
				allegati[j++] = tempFile;
			}
			ServiceResponse serviceResponse = new ServiceResponse();
			// getTextContent joins every text node in the body and drops the markup, so the caller
			// gets the reply's text but not its structure.
			serviceResponse.setServiceReturn(response.getSOAPBody().getTextContent());
			return serviceResponse;
		} catch (Exception e) {
			// The stack trace is printed before rethrowing, so failures appear on standard error
			// as well as in the caller's exception.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	public static void main(String[] args) {
		WSExtractOneClient client = new WSExtractOneClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		serviceRequest.setCodApplicazione("AURIGA");
		serviceRequest.setHash("<HASH>");
		// Requests the file with FlagPrimario 1 of the unit whose IdUD is 61.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><FileUDToExtract><EstremiXIdentificazioneUD><IdUD>61</IdUD></EstremiXIdentificazioneUD><EstremixIdentificazioneFileUD><FlagPrimario>1</FlagPrimario></EstremixIdentificazioneFileUD></FileUDToExtract>";
		serviceRequest.setXml(xml);
		serviceRequest.setUserName("");		
		serviceRequest.setIstanzaApplicazione("3:2");		
		serviceRequest.setPassword("#RESERVED_RDP");
		// Passing null for the File array skips the attachment loop, so the request carries no
		// attachments.
		client.callService(serviceRequest, (File []) null);
		client.getAllegatiResponse();
		System.out.println("fine");
	}
}
