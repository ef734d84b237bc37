/*
 * Sends one request to the remote WSNotificaDocFolder SOAP service and returns its reply. The
 * one-argument callService reads host and port from AurigaProperties and passes them to the
 * three-argument variant. That variant builds the endpoint URL, creates a JAX-WS Service under a
 * fixed QName, gets a WSINotificaDocFolder proxy and calls serviceOperation.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.notificadocfolder;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.notificadocfolder.WSINotificaDocFolder;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSNotificaDocFolderClient extends JAXWSAbstractBaseClient{

	 static Logger aLogger = Logger.getLogger(WSNotificaDocFolderClient.class.getName());
	 
	 /**
	  * Overrides the base-class entry point and builds a new AurigaProperties on each call to pick
	  * up service.host and service.port.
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
	  * Creates a new Service and port on every call, so nothing is cached between requests. Any
	  * exception is rethrown as a RuntimeException that keeps the original as its cause.
	  */
	 public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort){

		 aLogger.debug("callService with serviceRequest");		 
		 System.out.println("callService with serviceRequest");
		 ServiceResponse serviceResponse = new ServiceResponse();
		 
		 try {
			 URL url = new URL("https://"+serviceHost+":"+serviceHostPort+"/aurigarepository/jaxwsservices/WSNotificaDocFolder");
			 
	        // The URL is the WSDL location given to Service.create, and this namespace and local
	        // name must match a service declared there or creation fails.
	        QName qname = new QName("http://notificadocfolder.webservices.repository2.auriga.eng.it",
	                "WSNotificaDocFolderService");
			 
	        Service service = Service.create(url, qname);
	        WSINotificaDocFolder service_port = service.getPort(WSINotificaDocFolder.class);

	        serviceResponse = service_port.serviceOperation(serviceRequest );

		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
		 
		aLogger.debug("serviceResponse: "+ serviceResponse.getServiceReturn());
		 
		return serviceResponse;
	 }
	 
	 
	 /**
	  * Sends an empty ServiceRequest through the property-based endpoint, so it needs those
	  * properties to point at a running service.
	  */
	 public static void main(String[] args) {	//main solo per prova	
		WSNotificaDocFolderClient cli = new WSNotificaDocFolderClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		cli.callService(serviceRequest );
	 } 
}
