/*
 * Invokes the remote WSRemoveUdFromFavourite SOAP service once per call and returns its
 * ServiceResponse. Callers either rely on the service.host and service.port entries in
 * AurigaProperties or give host and port directly. Either way, control reaches the three-argument
 * callService. There the URL and QName are built, a JAX-WS Service and WSIRemoveUdFromFavourite
 * proxy are created, and serviceOperation performs the call.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.removeudfromfavourite;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.removeudfromfavourite.WSIRemoveUdFromFavourite;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSRemoveUdFromFavouriteClient extends JAXWSAbstractBaseClient{

	 static Logger aLogger = Logger.getLogger(WSRemoveUdFromFavouriteClient.class.getName());
	 
	 /**
	  * Entry point required by the base class, resolving the endpoint from configuration before
	  * delegating.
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
	  * Nothing is reused across calls, so each request pays for fetching the WSDL and building a
	  * proxy. Exceptions are wrapped in RuntimeException with the original kept as cause.
	  */
	 public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort){

		 aLogger.debug("callService with serviceRequest");		 
		 System.out.println("callService with serviceRequest");
		 ServiceResponse serviceResponse = new ServiceResponse();
		 
		 try {
			 // The host and port strings are concatenated without checks, so a malformed pair
			 // fails inside the URL constructor and ends up in the catch below.
			 URL url = new URL("https://"+serviceHost+":"+serviceHostPort+"/aurigarepository/jaxwsservices/WSRemoveUdFromFavourite");
			 
	        // Namespace and local name identify the service inside the fetched WSDL and must match
	        // it exactly.
	        QName qname = new QName("http://removeudfromfavourite.webservices.repository2.auriga.eng.it",
	                "WSRemoveUdFromFavouriteService");
			 
	        Service service = Service.create(url, qname);
	        WSIRemoveUdFromFavourite service_port = service.getPort(WSIRemoveUdFromFavourite.class);

	        serviceResponse = service_port.serviceOperation(serviceRequest );

		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
		 
		aLogger.debug("serviceResponse: "+ serviceResponse.getServiceReturn());
		 
		return serviceResponse;
	 }
	 
	 
	 /**
	  * Runs one empty request against the configured endpoint.
	  */
	 public static void main(String[] args) {	//main solo per prova	
		WSRemoveUdFromFavouriteClient cli = new WSRemoveUdFromFavouriteClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		cli.callService(serviceRequest );
	 } 
}
