/*
 * Sends a ServiceRequest to the remote WSGetMetadataUd SOAP service and returns its
 * ServiceResponse. The one-argument callService reads host and port from a fresh properties object
 * and passes them to the three-argument overload. That overload builds the HTTPS endpoint, creates
 * a JAX-WS Service from it and invokes serviceOperation on a dynamic proxy for WSIGetMetadataUd.
 * Failures inside that exchange reach the caller as a RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.getmetadataud;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.getmetadataud.WSIGetMetadataUd;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSGetMetadataUdClient extends JAXWSAbstractBaseClient {
		
	/**
	 * Static, so one logger is shared by every instance of the client.
	 */
	static Logger aLogger = Logger.getLogger(WSGetMetadataUdClient.class.getName());

	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		AurigaProperties aurigaProperties = new AurigaProperties();
		// Both values are cast to String, so a property holding any other type throws
		// ClassCastException here, before any network call is attempted.
		String host = (String)aurigaProperties.get("service.host");
		String port = (String)aurigaProperties.get("service.port");
		
		serviceResponse = callService(serviceRequest, host, port);
		return serviceResponse;
	}
	
	public ServiceResponse callService(ServiceRequest serviceRequest, String hostname, String port) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		
		try{

	        // Hostname and port are concatenated without checks. A non-numeric port makes the URL
	        // constructor throw, and that is wrapped below like any other failure.
	        URL url = new URL("https://" + hostname + ":" + port + "/aurigarepository/jaxwsservices/WSGetMetadataUd");
	        QName serviceName = new QName("http://getmetadataud.webservices.repository2.auriga.eng.it","WSGetMetadataUdService");
	        // The URL is used as the WSDL location, so creating the Service reads the WSDL from
	        // it, and the QName above must match the service declared there.
	        Service service = Service.create(url, serviceName);
	        WSIGetMetadataUd ws = service.getPort(WSIGetMetadataUd.class);
	        serviceResponse = ws.serviceOperation(serviceRequest);
	     
	    } catch (Exception e){
	        throw new RuntimeException(e);
	    }
		
		// This line runs outside the try, so an exception raised here is not wrapped.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		return serviceResponse;
	}
	
	public static void main(String[] args) {
		WSGetMetadataUdClient  wsGetMetadataUdClient = new WSGetMetadataUdClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		wsGetMetadataUdClient.callService(serviceRequest);
	}
}
