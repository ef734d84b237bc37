/*
 * Invokes the remote WSLockFolder SOAP operation and returns its ServiceResponse. The overload
 * without endpoint arguments reads host and port from the configuration properties and delegates
 * to the one that takes them. That overload builds the HTTPS URL, creates a JAX-WS Service and a
 * WSILockFolder proxy, and calls serviceOperation. Exceptions raised in that exchange are logged
 * and rethrown wrapped in a RuntimeException. main drives the configured path with an empty
 * request.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.lockfolder;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.lockfolder.WSILockFolder;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSLockFolderClient extends JAXWSAbstractBaseClient {
	/**
	 * One static logger serves every instance.
	 */
	static Logger aLogger = Logger.getLogger(WSLockFolderClient.class.getName());

	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		AurigaProperties aurigaProperties = new AurigaProperties();
		// Cast to String; a non-String property value throws ClassCastException here, before the
		// try in the overload, so it is not logged there.
		String host = (String)aurigaProperties.get("service.host");
		// If service.port is absent the URL gets ":null" and the call fails inside the try, so the
		// caller gets a RuntimeException.
		String port = (String)aurigaProperties.get("service.port");
		
		serviceResponse = callService(serviceRequest, host, port);
		return serviceResponse;
	}
	
	public ServiceResponse callService(ServiceRequest serviceRequest, String hostname, String port) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		
		try{

	        URL url = new URL("https://" + hostname + ":" + port + "/aurigarepository/jaxwsservices/WSLockFolder");
	        QName serviceName = new QName("http://lockfolder.webservices.repository2.auriga.eng.it","WSLockFolderService");
	        // Service.create reads the WSDL from url, so the QName above must match the service
	        // declared there.
	        Service service = Service.create(url, serviceName);
	        WSILockFolder ws = service.getPort(WSILockFolder.class);
	        serviceResponse = ws.serviceOperation(serviceRequest);
	     
	    } catch (Exception e){
	        // Logs the failure with its stack trace before wrapping it, so the cause is recorded
	        // even if the caller swallows the exception.
	        aLogger.error("WSLockFolder call failed", e);
	        throw new RuntimeException(e);
	    }
		
		// Runs after the try, so an exception from this line is neither logged as a failure nor
		// wrapped.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		return serviceResponse;
	}
	public static void main(String[] args) {
		WSLockFolderClient  wsLockFolderClient = new WSLockFolderClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		// Command-line arguments are ignored; the request is empty and goes to the configured
		// endpoint.
		wsLockFolderClient.callService(serviceRequest);
	}
}
