/*
 * Talks to the remote WSMergeDocument service in two ways. The ServiceRequest overloads work like
 * the other clients, going through a JAX-WS proxy for WSIMergeDocument. The File[] overloads
 * instead use SAAJ: they build a raw SOAP message with a mer:service body element and one MIME
 * attachment per input file, then post it over HTTPS with a SOAPConnection. Each attachment in the
 * reply is copied to a new file in the configured temporary directory and stored in allegati, and
 * the reply body's text is returned. Host and port come from AurigaProperties unless passed
 * explicitly.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.mergedocument;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.mergedocument.WSIMergeDocument;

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
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSMergeDocumentClient extends JAXWSAbstractBaseClient {

	static Logger aLogger  = Logger.getLogger(WSMergeDocumentClient.class.getName());

	/**
	 * Proxy-based variant with the configured host and port, forwarding to the explicit-endpoint
	 * overload.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();	

		AurigaProperties aurigaProperties = new AurigaProperties();
		// Leggo le proprietà del servizio
		String serviceHost = (String)aurigaProperties.get("service.host");
		String serviceHostPort = (String)aurigaProperties.get("service.port");
		return callService(serviceRequest, serviceHost, serviceHostPort);
	}

	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();	

		try {
			URL url = new URL("https://"+ serviceHost + ":" + serviceHostPort +  "/aurigarepository/jaxwsservices/WSMergeDocument");            
			QName qname = new QName("http://mergedocument.webservices.repository2.auriga.eng.it", "WSMergeDocumentService");

			// The URL is treated as the WSDL location, and the QName chooses the merge service
			// inside it.
			Service service = Service.create(url, qname);
			
			WSIMergeDocument servicePort = service.getPort(WSIMergeDocument.class);
			serviceResponse = servicePort.serviceOperation(serviceRequest);
		} catch(Exception e) {
			// Wrapped without logging, so the caller receives the original exception as the cause.
			throw new RuntimeException(e);
		}	

		// A null response from the port makes this line throw NullPointerException.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}	

	/**
	 * Attachment variant using the configured host and port; returns the response body text and
	 * throws on any failure.
	 */
	public String callService(File[] allegatiInput) {
		aLogger.debug("callService with serviceRequest, attachment and default endpoint");
		
		AurigaProperties aurigaProperties = new AurigaProperties();

		// Leggo le proprietà del servizio
		String serviceHost = (String)aurigaProperties.get("service.host");
		String serviceHostPort = (String)aurigaProperties.get("service.port");
		
		return callService(allegatiInput, serviceHost, serviceHostPort);
	}
	
	/**
	 * Builds and sends the SAAJ message, then saves the returned attachments and returns the reply
	 * body's text content; every exception is printed and rethrown as RuntimeException.
	 */
	public String callService(File[] allegatiInput, String serviceHost, String serviceHostPort) {
		
		try {
			aLogger.debug("callService with serviceRequest, attachment");
			
			DataHandler dhServiceResponse;    
			InputStream inst = null;
			
			SOAPConnectionFactory soapConnectionFactory = SOAPConnectionFactory.newInstance();
			SOAPConnection connection = soapConnectionFactory.createConnection();

			MessageFactory messageFactory = MessageFactory.newInstance();
			SOAPMessage soapMessage = messageFactory.createMessage();
			SOAPPart soapPart = soapMessage.getSOAPPart();

			// SOAP Envelope
			SOAPEnvelope soapEnvelope = soapPart.getEnvelope();
			// Declares the mer prefix on the envelope so the body element created below can use
			// it.
			soapEnvelope.addNamespaceDeclaration("mer", "http://mergedocument.webservices.repository2.auriga.eng.it");

			// SOAP Header
			soapEnvelope.getHeader();

			// SOAP Body
			SOAPBody soapBody = soapEnvelope.getBody();
			Name bodyName = soapEnvelope.createName("mer:service");
			soapBody.addBodyElement(bodyName);
			AttachmentPart att = null;

			// A null array sends the body element with no attachments; otherwise each file is
			// attached in array order and read when the message is written.
			if (allegatiInput!=null){
				for(int i=0;i<allegatiInput.length;i++){
					DataHandler dataHandler = new DataHandler(new FileDataSource(allegatiInput[i]));
					att = soapMessage.createAttachmentPart(dataHandler);
					soapMessage.addAttachmentPart(att);
				}
			}
			aLogger.debug("\n Soap Request WSMergeDocument:\n");
			// Prints the whole request, attachments included, to standard output before it is
			// sent.
			soapMessage.writeTo(System.out);

			AurigaProperties aurigaProperties = new AurigaProperties();

			URL endpoint = new URL("https://"+ serviceHost + ":" + serviceHostPort +  "/aurigarepository/jaxwsservices/WSMergeDocument");            
			
			// Blocks until the service replies; SOAP faults and transport errors end up in the
			// catch below.
			SOAPMessage response_ws = connection.call(soapMessage, endpoint);

			aLogger.debug("\n Soap Response:\n");
			aLogger.debug(response_ws.getSOAPBody().getTextContent());

			// recupera gli allegati ritornati
			Iterator itAttach = response_ws.getAttachments();

			int j=0;
			int count = 0;
			byte[] bufferAU = new byte[1024];
			File tempFile = null;

			// The directory is joined to the file name with no separator, so the setting must end
			// with one for the files to land inside it.
			String directoryTmp= (String)aurigaProperties.get("service.directory.temp");

			int nAtt = response_ws.countAttachments();
			// The array is sized from countAttachments and filled in iterator order, so j reaches
			// nAtt exactly when the loop ends.
			allegati = new File[nAtt];

			while (itAttach.hasNext()){    
				att = (AttachmentPart) itAttach.next();

				dhServiceResponse = att.getDataHandler ();
				inst = dhServiceResponse.getInputStream ();

				// the index keeps attachments saved in the same millisecond apart
				tempFile = new File(directoryTmp+"attachWSMergeDocument_"+(new Date()).getTime()+"_"+j);
				// Create each output file afresh; with directoryTmp /tmp/, time 1000 and j 0 the
				// path is /tmp/attachWSMergeDocument_1000_0.
				FileOutputStream fost = new FileOutputStream(tempFile);

				// Copies up to 1024 bytes per read until read signals end of stream with -1.
				while( (count = inst.read(bufferAU))>0 )
				{
					fost.write(bufferAU,0,count);
				}
				inst.close();

				fost.close();
				// The entry is recorded only after both streams are closed, so every file in
				// allegati is complete.
				allegati[j++] = tempFile;
			}

			// Only the body text is returned; callers get the saved attachment files through
			// allegati.
			return response_ws.getSOAPBody().getTextContent();
			
		}catch (Exception e) {
			// The stack trace goes to standard error as well as being wrapped in the exception
			// thrown to the caller.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		
	}


	/**
	 * Sends two local PDF files to the configured endpoint and prints the text of the reply body.
	 */
	public static void main(String[] args) {
		WSMergeDocumentClient client = new WSMergeDocumentClient();
		File[] allegati = new File[2];
		allegati[0] = new File("c:/temp2/FinalizedTicket.pdf");
		allegati[1] = new File("c:/temp2/25067740.pdf");
		String response = client.callService(allegati);
		System.out.println(response);
	
	}
}
