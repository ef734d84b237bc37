/*
 * Sends check-in requests to a remote SOAP service in two ways. The JAX-WS overloads build a
 * Service from the WSDL address and call serviceOperation on a WSICheckIn port. The overloads
 * taking File arrays instead build a SAAJ message by hand, with the request fields as body
 * children and each file as a MIME attachment, and post it to the same HTTPS address. They save
 * every attachment of the reply under the configured temp directory into the allegati field and
 * return the reply body's text. Overloads without host and port read them from AurigaProperties
 * first, and failures inside the calls are rethrown as RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.checkin;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.checkin.WSICheckIn;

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

public class WSCheckInClient extends JAXWSAbstractBaseClient {
	
	  static Logger aLogger = Logger.getLogger(WSCheckInClient.class.getName());
	
	  /**
	   * Default endpoint: host and port come from service.host and service.port on a new
	   * AurigaProperties; a missing port becomes the text null and makes the URL constructor throw
	   * in the delegate.
	   */
	  @Override
	  public ServiceResponse callService(ServiceRequest serviceRequest) {
		  aLogger.debug("callService with serviceRequest and default endpoint");
		  System.out.println("callService with serviceRequest");
		    ServiceResponse serviceResponse = new ServiceResponse();
		    AurigaProperties aurigaProperties = new AurigaProperties();
		    String host = (String) aurigaProperties.get("service.host");
			String port = (String) aurigaProperties.get("service.port");		
			return (callService(serviceRequest,host,port)); 
		    
	  }
	  
	  /**
	   * Only a successful serviceOperation reaches the log line, since every exception is
	   * rethrown.
	   */
	  public ServiceResponse callService(ServiceRequest serviceRequest, String host, String port) {
		  aLogger.debug("callService with serviceRequest");
		  System.out.println("callService with serviceRequest");
		    ServiceResponse serviceResponse = new ServiceResponse();      

		    try {
		      URL wsdlURL = new URL("https://"+host+":"+port+"/aurigarepository/jaxwsservices/WSCheckIn");
		      QName qname = new QName("http://checkin.webservices.repository2.auriga.eng.it", "WSCheckInService");
		      Service service = Service.create(wsdlURL, qname);
		      WSICheckIn eif = service.getPort(WSICheckIn.class);
		      serviceResponse = eif.serviceOperation(serviceRequest);
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		    aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		    return serviceResponse;
	  }
	  
	  /**
	   * Same default-endpoint lookup as the single-argument overload, then delegates to the
	   * attachment form; a null array sends no attachments.
	   */
	  public ServiceResponse callService(ServiceRequest serviceRequest, File[] allegatiInput) {
		  aLogger.debug("callService with serviceRequest, attachment and default endpoint");
		    ServiceResponse serviceResponse = new ServiceResponse();
		    AurigaProperties aurigaProperties = new AurigaProperties();
		    String host = (String) aurigaProperties.get("service.host");
			String port = (String) aurigaProperties.get("service.port");		
			return callService(serviceRequest,allegatiInput,host,port);
	  }
	  
	  /**
	   * Like the JAX-WS overloads, this throws on any failure.
	   */
	  public ServiceResponse callService(ServiceRequest serviceRequest, File[] allegatiInput, String host, String port) {
		  try {
			  aLogger.debug("callService with serviceRequest, attachment");
			  SOAPConnectionFactory soapConnectionFactory = SOAPConnectionFactory.newInstance();
			  SOAPConnection soapConnection = soapConnectionFactory.createConnection();
		  
			  // Create a message from the message factory.
			  SOAPMessage soapMessage = MessageFactory.newInstance().createMessage();
			
			  SOAPPart soapPart = soapMessage.getSOAPPart();
			
			  // SOAP Envelope
			  SOAPEnvelope envelope = soapPart.getEnvelope();
			
			  // definizione del namespace
			  envelope.addNamespaceDeclaration("chec", "http://checkin.webservices.repository2.auriga.eng.it");
			
			  // SOAP Header
			  envelope.getHeader();
			
			  // SOAP Body
			  SOAPBody soapBody = envelope.getBody();
			  // The operation element wraps the request fields, added as unprefixed children in a
			  // fixed order: codApplicazione, istanzaApplicazione, userName, password, xml, hash.
			  Name bodyName = envelope.createName("chec:service");
			  SOAPBodyElement bodyElement = soapBody.addBodyElement(bodyName);
			
			  // inserimento parametri  
			  SOAPElement bodyElementRequest = bodyElement.addChildElement(envelope.createName("codApplicazione"));
			  bodyElementRequest.addTextNode(serviceRequest.getCodApplicazione());
			  bodyElementRequest = bodyElement.addChildElement(envelope.createName("istanzaApplicazione"));
			  bodyElementRequest.addTextNode(serviceRequest.getIstanzaApplicazione());
			  bodyElementRequest = bodyElement.addChildElement(envelope.createName("userName"));
			  bodyElementRequest.addTextNode(serviceRequest.getUserName());
			  bodyElementRequest = bodyElement.addChildElement(envelope.createName("password"));
			  bodyElementRequest.addTextNode(serviceRequest.getPassword());
			  bodyElementRequest = bodyElement.addChildElement(envelope.createName("xml"));
			  bodyElementRequest.addTextNode(serviceRequest.getXml());
			  bodyElementRequest = bodyElement.addChildElement(envelope.createName("hash"));
			  bodyElementRequest.addTextNode(serviceRequest.getHash());
			  // A null array skips this step and sends the body alone; each file becomes its own
			  // attachment part backed by a FileDataSource, so its content is read from disk when
			  // the message is sent.
			  if (allegatiInput != null) {
				  for (int i=0; i< allegatiInput.length; i++) {
					soapMessage.addAttachmentPart(soapMessage.createAttachmentPart(new DataHandler(new FileDataSource(allegatiInput[i]))));  
				  }			
			  }		  
			  aLogger.debug("\n Soap Request WSCheckIn:\n");
			  // Only the attachment count is logged; the request content is not written out.
			  aLogger.debug("attachments: " + soapMessage.countAttachments());
			
			  // Chiamata SOAP
			  AurigaProperties aurigaProperties = new AurigaProperties();
			  // Unlike the JAX-WS path, the message is posted straight to this address rather than
			  // through a WSDL.
			  URL endpoint = new URL("https://"+host+":"+port+"/aurigarepository/jaxwsservices/WSCheckIn");
			  // Blocks until the reply message arrives; a connection or HTTP-level error throws
			  // and is rethrown unchecked below.
			  SOAPMessage soapResponse = soapConnection.call(soapMessage, endpoint);
			  aLogger.debug("\n Soap Response:\n");
			  aLogger.debug(soapResponse.getSOAPBody().getTextContent());
			  
			  Iterator iterator = soapResponse.getAttachments(); 
			  // estrazione allegati
			  String dirTemp = (String)aurigaProperties.get("service.directory.temp");
			  // file temporaneo
			  File threadFile;
			  // FileOutputStream per salvataggio 
		      FileOutputStream fileOutputStream = null;
		      // The array is sized from the attachment count and filled in iterator order, so
		      // index i holds the i-th attachment of the reply; with no attachments it is empty,
		      // not null.
		      int nAtt = soapResponse.countAttachments();
		      allegati = new File[nAtt];
		      byte[] buffer = new byte[1024];
		      int length = 0;
		      int count = 0;
		      InputStream inputStream = null;
		      while(iterator.hasNext()) {
		    	  AttachmentPart attachmentPart = (AttachmentPart)iterator.next();
		    	  inputStream = attachmentPart.getDataHandler().getInputStream();
		    	  // creo un file temporaneo con timestamp e indice dell'allegato
		    	  threadFile = new File(dirTemp + "attachWSWSCheckIn_" + new Date().getTime() + "_" + count);
		    	  fileOutputStream = new FileOutputStream(threadFile);
		    	  // read returns -1 at end of stream, ending the copy; each chunk of up to 1024
		    	  // bytes is written as soon as it is read.
		    	  while ((length = inputStream.read(buffer)) > 0) {
		    		  fileOutputStream.write(buffer, 0, length);
		    	  } 
		    	  inputStream.close();
		    	  fileOutputStream.close();
		    	  // count advances only after the file is fully written and both streams are
		    	  // closed.
		    	  allegati[count++] = threadFile;
		      }
					
			  ServiceResponse serviceResponse = new ServiceResponse();
			  // The result carries only the reply body's concatenated text, not its XML; the saved
			  // attachments are reachable through the allegati field.
			  serviceResponse.setServiceReturn(soapResponse.getSOAPBody().getTextContent());
			  return serviceResponse;
		  } catch (Exception e) {
		      e.printStackTrace();
		      throw new RuntimeException(e);
		    }
	  }
	  
	  /**
	   * Sends a sample request without attachments to the configured endpoint, then fetches the
	   * response files with getAllegatiResponse.
	   */
	  public static void main(String[] args) {
		    WSCheckInClient client = new WSCheckInClient();
		    ServiceRequest serviceRequest = new ServiceRequest();
		    serviceRequest.setCodApplicazione("AURIGA");
		    serviceRequest.setHash("9wbFRZ+UNKwWteSEZMo/6JGx1cI=");
		    String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><FileUDToExtract><EstremiXIdentificazioneUD><IdUD>61</IdUD></EstremiXIdentificazioneUD><EstremixIdentificazioneFileUD><FlagPrimario>1</FlagPrimario></EstremixIdentificazioneFileUD></FileUDToExtract>";
		    serviceRequest.setXml("<?xml version=\"1.0\" encoding=\"UTF-8\"?><FileUDToExtract><EstremiXIdentificazioneUD><IdUD>61</IdUD></EstremiXIdentificazioneUD><EstremixIdentificazioneFileUD><FlagPrimario>1</FlagPrimario></EstremixIdentificazioneFileUD></FileUDToExtract>");
		    serviceRequest.setUserName("");
		    serviceRequest.setIstanzaApplicazione("3:2");
		    serviceRequest.setPassword("#RESERVED_RDP");		    		    
		    ServiceResponse serviceResponse = client.callService(serviceRequest, null);
		    File[] allegati = client.getAllegatiResponse();
		    
		    System.out.println("fine");
		  }

}
