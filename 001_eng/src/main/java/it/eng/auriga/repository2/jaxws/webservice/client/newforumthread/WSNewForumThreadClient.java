/*
 * Sends new-forum-thread requests to the remote WSNewForumThread service in one of two ways.
 * Without files, the request goes through a JAX-WS proxy for WSINewForumThread, reaching the
 * endpoint either from AurigaProperties or from an explicit host and port. With files,
 * callService(request, files) resolves the endpoint and hands over to the four-argument form. That
 * form builds a SAAJ message by hand, attaches each file, posts it, and writes every returned
 * attachment to the configured temp directory, recording those files in the inherited allegati
 * array. Both ways wrap failures in a RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.newforumthread;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.newforumthread.WSINewForumThread;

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

public class WSNewForumThreadClient extends JAXWSAbstractBaseClient {

    static Logger aLogger = Logger.getLogger(WSNewForumThreadClient.class.getName());

    @Override
    public ServiceResponse callService(ServiceRequest serviceRequest) {

        aLogger.debug("callService with serviceRequest and default endpoint");
        System.out.println("callService with serviceRequest");
        
        ServiceResponse serviceResponse = new ServiceResponse();

        AurigaProperties prop = new AurigaProperties();
        String host = (String)prop.get("service.host");
        String port = (String)prop.get("service.port");

        return  callService(serviceRequest,host,port);
    }

    public ServiceResponse callService(ServiceRequest serviceRequest, String host, String port) {
        
        aLogger.debug("callService with serviceRequest");
        System.out.println("callService with serviceRequest");

        ServiceResponse serviceResponse = new ServiceResponse();

        try {
            URL wsdlLocation = new URL("https://" +host+":"+ port + "/aurigarepository/jaxwsservices/WSNewForumThread");
            QName serviceName = new QName("http://newforumthread.webservices.repository2.auriga.eng.it", "WSNewForumThreadService");
            Service service = Service.create(wsdlLocation, serviceName);
            
            WSINewForumThread servicePort = service.getPort(WSINewForumThread.class);
            serviceResponse = servicePort.serviceOperation(serviceRequest);
            
        } catch (Exception e) {
            // Any WSDL, proxy or remote error is wrapped unchecked.
            throw new RuntimeException(e);
        }
        
        aLogger.debug( "serviceResponse: " + serviceResponse.getServiceReturn());
        return serviceResponse;
    }
    
    /**
     * Attachment path with the default endpoint; a null array is accepted and sends no
     * attachments.
     */
    public ServiceResponse callService(ServiceRequest serviceRequest, File[] allegati) {
        aLogger.debug("callService with serviceRequest and default endpoint");
        System.out.println("callService with serviceRequest");
        
        ServiceResponse serviceResponse = new ServiceResponse();

        AurigaProperties prop = new AurigaProperties();
        String host = (String)prop.get("service.host");
        String port = (String)prop.get("service.port");

        return  callService(serviceRequest,allegati,host,port);  
	}
        
    /**
     * Bypasses the JAX-WS proxy so that files can travel as MIME attachments, which means the
     * request XML is written element by element here rather than marshalled from ServiceRequest.
     */
    public ServiceResponse callService(ServiceRequest serviceRequest, File[] allegatiInput, String host, String port) {        
        try {
            // First create the connection
            SOAPConnectionFactory soapConnFactory = SOAPConnectionFactory.newInstance();
            // The connection is created before the message but is only used by the call further
            // down.
            SOAPConnection connection = soapConnFactory.createConnection();
            // Next, create the actual message

            MessageFactory messageFactory = MessageFactory.newInstance();
            SOAPMessage message = messageFactory.createMessage();
            // Create objects for the message parts 
            SOAPPart soapPart = message.getSOAPPart();
            // Get the envelope
            SOAPEnvelope envelope = soapPart.getEnvelope();
            // Add a namespace declaration
            envelope.addNamespaceDeclaration("new", "http://newforumthread.webservices.repository2.auriga.eng.it");
            // Get the header
            envelope.getHeader();
            // Create and populate the body 
            SOAPBody body = envelope.getBody();
            // The service element is qualified with the new prefix declared on the envelope just
            // above, so the prefix must be declared first.
            Name bodyName = envelope.createName("new:service");
            SOAPBodyElement serviceElement = body.addBodyElement(bodyName);

            // Child elements are created without a prefix, so they are unqualified; they are added
            // in this fixed order: codApplicazione, istanzaApplicazione, userName, password, xml,
            // hash.
            SOAPElement requestElement = serviceElement.addChildElement(envelope.createName("codApplicazione"));
            requestElement.addTextNode(serviceRequest.getCodApplicazione());
            requestElement = serviceElement.addChildElement(envelope.createName("istanzaApplicazione"));
            requestElement.addTextNode(serviceRequest.getIstanzaApplicazione());
            requestElement = serviceElement.addChildElement(envelope.createName("userName"));
            requestElement.addTextNode(serviceRequest.getUserName());
            requestElement = serviceElement.addChildElement(envelope.createName("password"));
            requestElement.addTextNode(serviceRequest.getPassword());
            requestElement = serviceElement.addChildElement(envelope.createName("xml"));
            requestElement.addTextNode(serviceRequest.getXml());
            requestElement = serviceElement.addChildElement(envelope.createName("hash"));
            requestElement.addTextNode(serviceRequest.getHash());
            
            
            // Files are attached in array order, one AttachmentPart each, and the file contents
            // are read through FileDataSource when the message is sent.
            if(  allegatiInput != null ){
            	for (int i = 0; i < allegatiInput.length; i++) {
            		AttachmentPart attachmentPart = message.createAttachmentPart(new DataHandler(new FileDataSource(allegatiInput[i])));
            		message.addAttachmentPart(attachmentPart);
            	}
            }
            aLogger.debug( "\n Soap Request WSNewForumThread:\n" );
            aLogger.debug( "attachments: " + message.countAttachments() );
            // soap endpoint url
            URL endpoint = new URL("https://" +host+":"+ port + "/aurigarepository/jaxwsservices/WSNewForumThread");
            // Throw the message across the intertubes
            SOAPMessage response = connection.call(message, endpoint);
            
            // Only logged once connection.call has returned a response from the endpoint.
            aLogger.debug( "\n Soap Response:\n" );
            // getTextContent joins all text in the response body, so element structure is lost in
            // both the log and the returned value.
            aLogger.debug( response.getSOAPBody().getTextContent() );
            
            // Save the returned attachments to the temp directory
            Iterator it = response.getAttachments();
            AurigaProperties prop = new AurigaProperties();
            // Used as a plain string prefix, so the configured value must end with a path
            // separator; a value of /tmp/ gives /tmp/attachWSNewForumThread_12345_0.
            String percorsoTemp = (String)prop.get("service.directory.temp");
    		int nAtt = response.countAttachments();
    		// Sized from countAttachments, which equals the number of parts the iterator yields,
    		// so contat stays within bounds; each call replaces the earlier array.
    		allegati = new File[nAtt];
    		// Copies in 1024-byte chunks.
    		byte[] bufferAU = new byte[1024];
    		int readC = 0;
    		int contat = 0;
    		InputStream in = null;
    		while (it.hasNext()) {
    			AttachmentPart ap = (AttachmentPart) it.next();

    			in = ap.getDataHandler().getInputStream();
    		    // The counter suffix keeps file names distinct within one response even when
    		    // several are created in the same millisecond.
    		    File tempFile = new File(percorsoTemp+"attachWSNewForumThread_" + new Date().getTime() + "_" + contat);
    		    FileOutputStream fos = new FileOutputStream(tempFile);

    			// Stops when read returns -1 at end of stream.
    			while ((readC = in.read(bufferAU)) > 0) {
    				fos.write(bufferAU, 0, readC);
    			}
    			in.close();
    			fos.close();
    			// Received files are exposed only through allegati, not through the returned
    			// ServiceResponse.
    			allegati[contat++] =  tempFile; 
    		}  
            
            ServiceResponse serviceResponse = new ServiceResponse();
            // The return value carries the flattened body text, which is the same text the debug
            // log printed.
            serviceResponse.setServiceReturn( response.getSOAPBody().getTextContent() );
            return serviceResponse;
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace is printed before rethrowing, so the failure appears on the console
            // even if the caller discards the exception.
            throw new RuntimeException(e);
        }
    }
    

    /**
     * Sends one local file with fixed application, instance and user values to the configured
     * endpoint and prints the return text.
     */
    public static void main(String[] args) {
        WSNewForumThreadClient client = new WSNewForumThreadClient();
        
        ServiceRequest serviceRequest = new ServiceRequest();
        serviceRequest.setCodApplicazione("EPRAXY");
        serviceRequest.setIstanzaApplicazione("EPRAXY");
        serviceRequest.setUserName("admin");
        serviceRequest.setPassword("");
        serviceRequest.setXml("<?xml version=\"1.0\"; encoding=\"UTF-8\"?>");
        serviceRequest.setHash("3bBZZSKBhhbVAkAMGK4EqFqwNK4=");
        
        File[] allegati = new File[1];
        
        allegati[0] = new File("C:/temp2/FinalizedTicket.pdf");

        ServiceResponse response = client.callService(serviceRequest, allegati);
        System.out.println( "response: " + response.getServiceReturn());
    }
}
