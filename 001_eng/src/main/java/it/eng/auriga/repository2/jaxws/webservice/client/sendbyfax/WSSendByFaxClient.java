/*
 * Sends a fax request to the repository's WSSendByFax service over HTTPS in one of two ways.
 * Without files, the request goes through a JAX-WS port built from the WSISendByFax interface.
 * With files, a SOAP message is assembled by hand with SAAJ, each file is added as a MIME
 * attachment, and any attachments in the reply are written to the configured temp directory. Each
 * overload that takes no host and port reads service.host and service.port from AurigaProperties
 * and delegates to the matching overload that takes them. Any failure reaches the caller as a
 * RuntimeException wrapping the cause.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.sendbyfax;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.sendbyfax.WSISendByFax;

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

public class WSSendByFaxClient extends JAXWSAbstractBaseClient 
{	
	
	/**
	 * Shared by all instances; debug output goes through log4j, while some methods also print to
	 * standard output.
	 */
	static Logger aLogger=Logger.getLogger(WSSendByFaxClient.class.getName());
	
	/**
	 * Default-endpoint variant: host and port come from the service.host and service.port
	 * properties. The response created here is only a placeholder that the delegate's result
	 * replaces.
	 */
	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) 
	{
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String)aurigaProperties.get("service.host");
		String serviceHostPort = (String)aurigaProperties.get("service.port");
		serviceResponse = callService(serviceRequest,serviceHost,serviceHostPort);
		return serviceResponse;
	}
	
	public ServiceResponse callService(ServiceRequest serviceRequest,String serviceHost,String serviceHostPort) 
	{
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		try
		{
			URL endpoint=new URL("https://"+serviceHost+":"+serviceHostPort+"/aurigarepository/jaxwsservices/WSSendByFax");
			// Service.create treats the URL as the WSDL location and uses this qualified name to
			// pick the service out of that document.
			QName qname=new QName("http://sendbyfax.webservices.repository2.auriga.eng.it","WSSendByFaxService");
			Service service=Service.create(endpoint, qname);
			WSISendByFax servicePort=service.getPort(WSISendByFax.class);
			serviceResponse=servicePort.serviceOperation(serviceRequest);
			
		}catch(Exception e)
		{
			throw new RuntimeException(e);
		}
		aLogger.debug("serviceResponse: "+serviceResponse.getServiceReturn());
		return serviceResponse;
	} 
	
	/**
	 * Attachment variant with the default endpoint: reads host and port from AurigaProperties like
	 * the single-argument overload, then hands the files to the four-argument overload.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest,File[] allegati)
	{
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String)aurigaProperties.get("service.host");
		String serviceHostPort = (String)aurigaProperties.get("service.port");
		serviceResponse = callService(serviceRequest,allegati,serviceHost,serviceHostPort);
		return serviceResponse;
	}
	
	/**
	 * Bypasses the JAX-WS port so that files can travel as SOAP attachments. The body holds one
	 * send:service element whose children carry the six request fields in a fixed order. Each file
	 * is then attached, the message is posted synchronously to the same endpoint path the
	 * port-based overload uses, and the text of the reply body becomes serviceReturn.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest,File[] allegatiInput,String serviceHost,String serviceHostPort) 
	{
		ServiceResponse serviceResponse=new ServiceResponse();
		
		try{
				SOAPConnectionFactory soapConnectionFactory = SOAPConnectionFactory.newInstance();
				SOAPConnection soapConnection = soapConnectionFactory.createConnection();
		        MessageFactory messageFactory = MessageFactory.newInstance();
		        SOAPMessage soapMessage = messageFactory.createMessage();
		        SOAPPart soapPart = soapMessage.getSOAPPart();
		        
		        //creo la struttura xml                          
		        SOAPEnvelope soapEnvelope = soapPart.getEnvelope();
		                                
		        //creo la dichiarazione di namespace
		        soapEnvelope.addNamespaceDeclaration("send","http://sendbyfax.webservices.repository2.auriga.eng.it");
		        
		        //creo l'header
		        soapEnvelope.getHeader();
		        
		        //creo il body
		        SOAPBody soapBody = soapEnvelope.getBody();
		        Name bodyName = soapEnvelope.createName("send:service");
		        SOAPBodyElement bodyElement = soapBody.addBodyElement(bodyName);                
		 
		        SOAPElement idTagElement = bodyElement.addChildElement(soapEnvelope.createName("codApplicazione"));
		        idTagElement.addTextNode(serviceRequest.getCodApplicazione());
		 
		        SOAPElement typeTagElement = bodyElement.addChildElement(soapEnvelope.createName("istanzaApplicazione"));
		        typeTagElement.addTextNode(serviceRequest.getIstanzaApplicazione());
		 
		        SOAPElement userTagElement = bodyElement.addChildElement(soapEnvelope.createName("userName"));
		        userTagElement.addTextNode(serviceRequest.getUserName());
		        
		        SOAPElement psswordTagElement = bodyElement.addChildElement(soapEnvelope.createName("password"));
		        psswordTagElement.addTextNode(serviceRequest.getPassword());
		        
		        SOAPElement xmlTagElement = bodyElement.addChildElement(soapEnvelope.createName("xml"));
		        xmlTagElement.addTextNode(serviceRequest.getXml());
		        
		        SOAPElement hashTagElement = bodyElement.addChildElement(soapEnvelope.createName("hash"));
		        hashTagElement.addTextNode(serviceRequest.getHash());
		        
		        //aggiungo gli attchment
		        if(allegatiInput!=null){
		        	// Create attachment
		            for(int i=0; i<allegatiInput.length;i++){
			            // The attachment's content type comes from FileDataSource's type map,
			            // which guesses it from the file name; the file's bytes are read only when
			            // the message is sent.
			            FileDataSource fds = new FileDataSource(allegatiInput[i]);
			            DataHandler dh = new DataHandler(fds);
			    
			            AttachmentPart attachmentPart = soapMessage.createAttachmentPart(dh);
			            soapMessage.addAttachmentPart(attachmentPart);
		            }
		        }
		        
		        aLogger.debug("\n Soap Request WSSendByFax:\n");
		        
		        // Log the message attachments count (the body carries credentials)
		        aLogger.debug("attachments: " + soapMessage.countAttachments());
		        
		        // Same URL scheme as the port-based overload; SAAJ posts straight to it and
		        // fetches no WSDL.
		        URL endpoint=new URL("https://"+serviceHost+":"+serviceHostPort+"/aurigarepository/jaxwsservices/WSSendByFax");
		        //Send the message and get a reply
		        SOAPMessage soapResponse = soapConnection.call(soapMessage, endpoint);
		        aLogger.debug("\n Soap Response:\n");
		        aLogger.debug(soapResponse.getSOAPBody().getTextContent());
		        // getTextContent joins all text inside the reply body, so serviceReturn holds that
		        // text with the element tags stripped, not the XML itself.
		        serviceResponse.setServiceReturn(soapResponse.getSOAPBody().getTextContent());
		        //recupero i files allegati
		        Iterator it = soapResponse.getAttachments();
		        AurigaProperties aurigaProps = new AurigaProperties();     
				// The temp path is prefixed to the file name with no separator added, so the
				// property value must end with one for files to land inside that directory; for
				// example, "/tmp/" gives /tmp/attachWSWSSendByFax_<millis>_0.
				String tempDir = (String)aurigaProps.get("service.directory.temp");

				int nAtt = soapResponse.countAttachments(); 
				// The allegati array, which this class does not declare, is sized to the reply's
				// attachment count and replaced on every call. The saved files are not placed in
				// serviceResponse.
				allegati = new File[nAtt];
				
				byte[] buf = new byte[1024];
				int len = 0;
				int i = 0;
				InputStream in = null;
				// Each attachment is copied in chunks of up to 1024 bytes; a 2500-byte attachment
				// is read as 1024, 1024 and 452 bytes, then read returns -1 and the loop ends.
				while(it.hasNext()){
					AttachmentPart att = (AttachmentPart)it.next();
					in = att.getDataHandler().getInputStream();
					// Names differ by the millisecond timestamp and by the running index i, which
					// is also the attachment's slot in allegati.
					File file = new File(tempDir + "attachWSWSSendByFax_" + (new Date()).getTime() + "_" + i);
					FileOutputStream fileOut = new FileOutputStream(file);
					while ((len = in.read(buf)) > 0)
					{
						fileOut.write(buf, 0, len);
					}
					in.close();
					fileOut.close();
					// i is incremented after the store, so slots 0 to nAtt-1 are filled in
					// iterator order.
					allegati[i++] = file; 
				}
		        
		        return serviceResponse;
		}catch(Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Manual test entry point: builds a sample request, sends one local PDF through the
	 * default-endpoint attachment overload and prints the service's return text.
	 */
	public static void main(String[] args) 
	{
		WSSendByFaxClient clientWS=new WSSendByFaxClient();
		ServiceRequest serviceRequest=new ServiceRequest();
		serviceRequest.setCodApplicazione("EPRAXY");
		serviceRequest.setIstanzaApplicazione("EPRAXY");
		serviceRequest.setUserName("admin");
		serviceRequest.setPassword("");
		serviceRequest.setXml("<?xml version=\"1.0\"; encoding=\"UTF-8\"?>");
		serviceRequest.setHash("3bBZZSKBhhbVAkAMGK4EqFqwNK4=");
		
		File[] f = new File[1];
		f[0] = new File("C:/temp2/FinalizedTicket.pdf");
		
		ServiceResponse response=clientWS.callService(serviceRequest,f);
		System.out.println("response: "+response.getServiceReturn());
		
	}

}
