/*
 * Sends requests to the remote WSConvertToPdf service in two ways. The ServiceRequest overloads
 * use a JAX-WS dynamic proxy, reading host and port from AurigaProperties when none are given. The
 * ConvertToPdfRequest overloads instead build a SAAJ SOAP message by hand, attach each input file
 * as a MIME part and post it over HTTPS. They then copy every attachment of the reply into the
 * temporary directory, record those files in allegati, and return the reply's body text. The
 * attachment overloads also fall back to the configured host and port.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.converttopdf;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.converttopdf.request.ConvertToPdfRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.converttopdf.response.ConvertToPdfResponse;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.converttopdf.WSIConvertToPdf;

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

public class WSConvertToPdfClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSConvertToPdfClient.class.getName());
	
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");
				
		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);
		
		return serviceResponse;
		
	}

	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost,String serviceHostPort) {
		
		aLogger.debug("callService with serviceRequest");
		
		System.out.println("callService with serviceRequest");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		
		try {
			
			//Inserire l'url e il QName del servizio 
			URL aServiceURL = new URL("https://"+serviceHost+":"+serviceHostPort+"/aurigarepository/jaxwsservices/WSConvertToPdf");  
			QName qname = new QName("http://converttopdf.webservices.repository2.auriga.eng.it", "WSConvertToPdfService");
		    
		    Service aService = Service.create(aServiceURL, qname);

		    WSIConvertToPdf servicePort = aService.getPort(WSIConvertToPdf.class);
		    
		    serviceResponse = servicePort.serviceOperation(serviceRequest);

		    
		    
		    
							
		}
		catch (Exception e){
			aLogger.error("Errore nella chiamata al servizio WSConvertToPdf", e);
			throw new RuntimeException(e);
		}
		
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		
		return serviceResponse;

	}
	
	
	/**
	 * Reads service.host and service.port from AurigaProperties and delegates to the
	 * explicit-endpoint attachment overload, returning its result unchanged.
	 */
	public ConvertToPdfResponse callService(ConvertToPdfRequest convertToPdfRequest, File[] allegatiInput) {
		
		aLogger.debug("callService with serviceRequest, attachment and default endpoint");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");
			
		return callService(convertToPdfRequest, allegatiInput, serviceHost, serviceHostPort);		
			
	}		
	
	
	public ConvertToPdfResponse callService(ConvertToPdfRequest convertToPdfRequest, File[] allegatiInput, String serviceHost,String serviceHostPort) {
				
		SOAPMessage response;

		try {
			aLogger.debug("callService with serviceRequest, attachment");

			// A raw SAAJ connection is used here instead of the JAX-WS proxy, so the message, its
			// body and its attachments are all assembled explicitly below.
			SOAPConnectionFactory sfc = SOAPConnectionFactory.newInstance();

			SOAPConnection connection = sfc.createConnection();

			// Create a message
			MessageFactory messageFactory = MessageFactory.newInstance();
			SOAPMessage message = messageFactory.createMessage();

			// Objects of the primary SOAP classes
			SOAPPart soapPart = message.getSOAPPart();
			SOAPEnvelope envelope = soapPart.getEnvelope();
			// Declares the con prefix on the envelope so that con:service below resolves to the
			// converttopdf namespace; the child fields are created without a prefix.
			envelope.addNamespaceDeclaration("con",
					"http://converttopdf.webservices.repository2.auriga.eng.it");
			envelope.getHeader();
			SOAPBody body = envelope.getBody();

			Name bodyName = envelope.createName("con:service");
			SOAPBodyElement bodyElement1 = body.addBodyElement(bodyName);

			SOAPElement element;
			Name name;

			// userName, password and extension are added in this order as children of con:service,
			// each holding the matching request value as text.
			name = envelope.createName("userName");
			element = bodyElement1.addChildElement(name);
			element.addTextNode(convertToPdfRequest.getUserName());

			name = envelope.createName("password");
			element = bodyElement1.addChildElement(name);
			element.addTextNode(convertToPdfRequest.getPassword());

			name = envelope.createName("extension");
			element = bodyElement1.addChildElement(name);
			element.addTextNode(convertToPdfRequest.getExtension());

			// A null array sends the request with no attachments. Otherwise each file becomes one
			// attachment part, in array order, with its content type taken from FileDataSource.
			if (allegatiInput != null)  {
				
				for (int i=0;i<allegatiInput.length;i++) {

					// Add the attachment
					AttachmentPart attachment = message.createAttachmentPart();

					DataHandler dh = new DataHandler(new FileDataSource(allegatiInput[i]));

					attachment.setDataHandler(dh);

					message.addAttachmentPart(attachment);
				}
			}

			aLogger.debug("\n Soap Request WSConvertToPdf:\n");

			// Same endpoint as the proxy path; connection.call is synchronous and returns the
			// reply message.
			URL endpoint = new URL("https://"+serviceHost+":"+serviceHostPort+"/aurigarepository/jaxwsservices/WSConvertToPdf");  
			response = connection.call(message, endpoint);
			aLogger.debug("\n Soap Response:\n");        

			aLogger.debug(response.getSOAPBody().getTextContent());			
			
			// Create the Attachment
			Iterator it = response.getAttachments();
			AurigaProperties aurigaProperties = new AurigaProperties();
			// The file path below is built by plain concatenation, so this directory value must
			// end with a path separator for the files to land inside it.
			String directoryTemp = (String) aurigaProperties.get("service.directory.temp");		
			
			// The array is sized from countAttachments, so save, which both indexes it and
			// suffixes each file name, runs from 0 to nAtt-1. With three attachments the files end
			// in _0, _1 and _2.
			int nAtt = response.countAttachments();
			allegati = new File[nAtt];
			File threadFile = null;
			int save = 0;
			byte buf[] = new byte[1024];   
			FileOutputStream fout = null;
			InputStream in = null;   
			int len = 0;
			while(it.hasNext()) {
				AttachmentPart attachment =  (AttachmentPart) it.next();
				
				in = attachment.getDataHandler().getInputStream();
	            
				// the index keeps attachments saved within the same millisecond apart
				threadFile = new File(directoryTemp + "attachWSConvertToPdf_" + new Date().getTime() + "_" + save);
				fout = new FileOutputStream(threadFile);
				// Copies in chunks of at most 1024 bytes until read returns no more data; a
				// 2500-byte attachment is written as 1024, 1024 and 452 bytes.
				while ( (len = in.read(buf)) > 0)
					fout.write(buf, 0, len);
	            
				in.close();
				fout.close();
       			allegati[save++] = threadFile;				
			}
			
			//Create ServiceResponse to correctly display the content 
			ConvertToPdfResponse aConvertToPdfResponse = new ConvertToPdfResponse();
			// Only the reply's body text, which is the concatenated text of all its elements, is
			// set on the response; the saved attachment files are not set on it.
			aConvertToPdfResponse.setServiceReturn(response.getSOAPBody().getTextContent());
			
			
			return aConvertToPdfResponse;
 
		} catch (Exception e) {			
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	
	}
}
