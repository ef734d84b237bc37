/*
 * Calls the remote WSRemoveFolderFromFavourite SOAP operation with a caller-supplied request and
 * hands back the service's response. The no-endpoint callService pulls service.host and
 * service.port from a fresh AurigaProperties and delegates. The three-argument callService builds
 * the https endpoint, creates a JAX-WS Service for a fixed QName and invokes serviceOperation
 * through a WSIRemoveFolderFromFavourite port.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.removefolderfromfavourite;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.removefolderfromfavourite.WSIRemoveFolderFromFavourite;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSRemoveFolderFromFavouriteClient extends JAXWSAbstractBaseClient{

	 static Logger aLogger = Logger.getLogger(WSRemoveFolderFromFavouriteClient.class.getName());
	 
	 /**
	  * Endpoint values are read as Strings from service.host and service.port each time this runs,
	  * then passed on unchanged.
	  */
	 @Override
	 public ServiceResponse callService(ServiceRequest serviceRequest){

		 aLogger.debug("callService with serviceRequest and default endpoint");		 
		 System.out.println("callService with serviceRequest");
		 
		 ServiceResponse serviceResponse = new ServiceResponse();
		 
		 AurigaProperties aurigaProperties = new AurigaProperties();		 
		 String serviceHost = (String)aurigaProperties.get("service.host");
		 String serviceHostPort = (String)aurigaProperties.get("service.port");
		 return callService(serviceRequest, serviceHost, serviceHostPort);
	 }
	
	 
	 /**
	  * Holds no state between calls: a new Service and proxy are made per invocation. All checked
	  * and unchecked exceptions are converted to RuntimeException.
	  */
	 public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort){

		 aLogger.debug("callService with serviceRequest");		 
		 System.out.println("callService with serviceRequest");
		 ServiceResponse serviceResponse = new ServiceResponse();
		 
		 try {
			 // The string form is host followed by a colon, the port and the fixed path, so a port
			 // is taken as text, not validated here.
			 URL url = new URL("https://"+serviceHost+":"+serviceHostPort+"/aurigarepository/jaxwsservices/WSRemoveFolderFromFavourite");
			 
	        QName qname = new QName("http://removefolderfromfavourite.webservices.repository2.auriga.eng.it",
	                "WSRemoveFolderFromFavouriteService");
			 
	        // Service.create reads the WSDL from the URL, and getPort then returns a proxy bound
	        // to the port that implements WSIRemoveFolderFromFavourite.
	        Service service = Service.create(url, qname);
	        WSIRemoveFolderFromFavourite service_port = service.getPort(WSIRemoveFolderFromFavourite.class);

	        serviceResponse = service_port.serviceOperation(serviceRequest );

		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
		 
		aLogger.debug("serviceResponse: "+ serviceResponse.getServiceReturn());
		 
		return serviceResponse;
	 }
	 
	 
	 /**
	  * Manual check that sends an empty request using the configured host and port.
	  */
	 public static void main(String[] args) {	//main solo per prova	
		WSRemoveFolderFromFavouriteClient cli = new WSRemoveFolderFromFavouriteClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		cli.callService(serviceRequest );
	 } 
}
