/*
 * Sends update requests to the WSUpdUd SOAP service in two ways. The overloads without files work
 * like the other clients: they take host and port from configuration, build a JAX-WS proxy from
 * the WSDL at the endpoint and call serviceOperation. The File[] overloads build a raw SAAJ
 * message by hand, add each file as an attachment and post it with SOAPConnection.call. They then
 * save every attachment of the reply under the configured temp directory, store those files in the
 * allegati array and return only the body text. main runs the attachment path with no input files.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.updunitadoc;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.updunitadoc.WSIUpdUd;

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

public class WSUpdUdClient extends JAXWSAbstractBaseClient{
	
	static Logger aLogger = Logger.getLogger(WSUpdUdClient.class.getName());

	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");	
		System.out.println("callService with serviceRequest");	
		ServiceResponse serviceResponse = new ServiceResponse();
		
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");
		
		// Host and port come from service.host and service.port, the same keys every client in
		// this package reads.
		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);
		return serviceResponse;
	}
	
	
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost,
			String serviceHostPort) {
		
		aLogger.debug("callService with serviceRequest");	
		System.out.println("callService with serviceRequest");	
		ServiceResponse serviceResponse = new ServiceResponse();
	
		try {
			
			URL url = new URL("https://" + serviceHost +":"+ serviceHostPort + "/" + "aurigarepository/" + "jaxwsservices/WSUpdUd");
			QName qname = new QName("http://updunitadoc.webservices.repository2.auriga.eng.it","WSUpdUdService");
			Service service = Service.create(url, qname);
			
			WSIUpdUd servicePort = service.getPort(WSIUpdUd.class);
			serviceResponse = servicePort.serviceOperation(serviceRequest);
	
		} catch (Exception e) {
			e.printStackTrace();
			// Every failure is wrapped in an unchecked RuntimeException after its stack trace is
			// printed.
			throw new RuntimeException(e);
		}
		aLogger.debug("serviceResponse: " +serviceResponse.getServiceReturn());	
		return serviceResponse;
	}
	
	/**
	 * Same as the two-argument form but carries files; a null array means no attachments are sent.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest, File[] allegati) {

		aLogger.debug("callService with serviceRequest and default endpoint");	
		System.out.println("callService with serviceRequest");	
		ServiceResponse serviceResponse = new ServiceResponse();
		
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");
		
		serviceResponse = callService(serviceRequest, allegati, serviceHost, serviceHostPort);
		return serviceResponse;
	}
	
	
	/**
	 * Builds the request with SAAJ instead of the JAX-WS proxy, which lets the files travel as
	 * attachment parts beside the body.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest, File[] allegatiInput, String serviceHost,
			String serviceHostPort) {

		try {

			aLogger.debug("callService with serviceRequest, attachment");

			// creo la connessione al webservice
			SOAPConnectionFactory sfc = SOAPConnectionFactory.newInstance();
			SOAPConnection connection = sfc.createConnection();

			// istanzio la factory per il messaggio SOAP
			MessageFactory messageFactory = MessageFactory.newInstance();

			// creo il messaggio
			SOAPMessage soapMessage = messageFactory.createMessage();

			// creo la parte ENVELOPE
			SOAPPart soapPart = soapMessage.getSOAPPart();

			// creo l'ENVELOPE del messaggio SOAP
			SOAPEnvelope envelope = soapPart.getEnvelope();
			// Declares the prefix upd for the service namespace, which the body element name
			// upd:service uses.
			envelope.addNamespaceDeclaration("upd", "http://updunitadoc.webservices.repository2.auriga.eng.it");

			// creo l'HEADER del messaggio SOAP
			envelope.getHeader();

			// BODY del messaggio SOAP
			SOAPBody soapBody = envelope.getBody();


			Name bodyName = envelope.createName("upd:service");
			SOAPBodyElement gltp = soapBody.addBodyElement(bodyName);
			// Children are added in a fixed order: codApplicazione, istanzaApplicazione, userName,
			// password, xml and then hash, each value written as a text node.
			SOAPElement soapBodyElem = gltp.addChildElement(envelope.createName("codApplicazione"));
			soapBodyElem.addTextNode(serviceRequest.getCodApplicazione());
			soapBodyElem = gltp.addChildElement(envelope.createName("istanzaApplicazione"));
			soapBodyElem.addTextNode(serviceRequest.getIstanzaApplicazione());
			soapBodyElem = gltp.addChildElement(envelope.createName("userName"));
			soapBodyElem.addTextNode(serviceRequest.getUserName());
			soapBodyElem = gltp.addChildElement(envelope.createName("password"));
			soapBodyElem.addTextNode(serviceRequest.getPassword());
			soapBodyElem = gltp.addChildElement(envelope.createName("xml"));
			soapBodyElem.addTextNode(serviceRequest.getXml());
			soapBodyElem = gltp.addChildElement(envelope.createName("hash"));
			soapBodyElem.addTextNode(serviceRequest.getHash());
			
			// Each file becomes one AttachmentPart, with its content supplied through a
			// FileDataSource.
			if (allegatiInput != null) {
				for (int i = 0; i < allegatiInput.length; i++) {
					AttachmentPart attachPart = soapMessage.createAttachmentPart(new DataHandler(new FileDataSource(allegatiInput[i])));
					soapMessage.addAttachmentPart(attachPart);
				}
			}
			// analizzo il messaggio SOAP creato
			aLogger.debug("\n Soap Request WSUpdUd:\n");
			aLogger.debug("allegati: " + soapMessage.countAttachments());

			// Here the properties are read only for service.directory.temp; host and port come
			// from the parameters.
			AurigaProperties aurigaProperties = new AurigaProperties();
			
			// istanzio la URL del WS da chiamare
			URL endpoint = new URL("https://" + serviceHost +":"+ serviceHostPort + "/" + "aurigarepository/" + "jaxwsservices/WSUpdUd");

			// effettuo la chiamata al servizio
			SOAPMessage response = connection.call(soapMessage, endpoint);

			aLogger.debug("\n Soap Response:\n");
			aLogger.debug(response.getSOAPBody().getTextContent());
			Iterator iter = response.getAttachments();

			// The directory is prefixed straight to the file name, so it needs a trailing
			// separator: with /tmp/ the first file is /tmp/attachWSUpdUd_<millis>_0.
			String directoryTemp = (String) aurigaProperties.get("service.directory.temp");

			int countAtachment = response.countAttachments();

			// Sized from the response's attachment count, and replaced on every call; with no
			// attachments it is an empty array, not null.
			allegati = new File[countAtachment];

			// Bytes are copied in 1 KB chunks; read returns -1 at end of stream, which ends the
			// inner loop.
			byte[] bufferAU = new byte[1024];

			int count = 0;
			int j = 0;
			InputStream is = null;
			while (iter.hasNext()) {
				AttachmentPart att2 = (AttachmentPart) iter.next();
				is = att2.getDataHandler().getInputStream();
				// l'indice evita che allegati salvati nello stesso millisecondo si sovrascrivano
				File tempFile = new File(directoryTemp + "attachWSUpdUd_" + new Date().getTime() + "_" + j);
				// Opening the stream creates the file or truncates an existing one.
				FileOutputStream out = new FileOutputStream(tempFile);
				// For example, a 2500-byte attachment is copied in reads of 1024, 1024 and 452
				// bytes.
				while ((count = is.read(bufferAU)) > 0) {
					out.write(bufferAU, 0, count);
				}
				is.close();
				out.close();
				// j is both the name suffix and the array index, so files keep the order in which
				// the response lists its attachments.
				allegati[j++] = tempFile;
			}

			ServiceResponse serviceResponse = new ServiceResponse();

			// Only the text content of the SOAP body is returned; the saved files reach the caller
			// through allegati, not through this response.
			serviceResponse.setServiceReturn(response.getSOAPBody().getTextContent());

			return serviceResponse;

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including I/O while saving attachments, surfaces as RuntimeException,
			// and files already written stay on disk.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Sends one request whose XML names IdUD 61 with FlagPrimario 1, sends no input files, then
	 * calls getAllegatiResponse and prints fine.
	 */
	public static void main(String[] args) {
		
		WSUpdUdClient client = new WSUpdUdClient();
		
		ServiceRequest serviceRequest = new ServiceRequest();
		
		serviceRequest.setCodApplicazione("AURIGA");
		String hash2 = "HASH_PLACEHOLDER";
		serviceRequest.setHash(hash2);
		String xml2 ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+
				"<FileUDToExtract>"+
				"<EstremiXIdentificazioneUD>"+
				"<IdUD>61</IdUD>"+
				"</EstremiXIdentificazioneUD>"+
				"<EstremixIdentificazioneFileUD>"+
				"<FlagPrimario>1</FlagPrimario>"+
				"</EstremixIdentificazioneFileUD>"+
				"</FileUDToExtract>"; 
		serviceRequest.setXml(xml2);
		serviceRequest.setUserName("");
		serviceRequest.setIstanzaApplicazione("3:2");
		serviceRequest.setPassword("#RESERVED_RDP");
		
		// The only two-argument overload takes File[], so null here selects the attachment path
		// and sends no attachments.
		client.callService(serviceRequest,null);
		client.getAllegatiResponse();
		System.out.println("fine");
		
	}

}
