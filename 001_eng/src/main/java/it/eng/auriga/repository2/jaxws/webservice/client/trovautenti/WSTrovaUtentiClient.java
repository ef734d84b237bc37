/*
 * Sends a ServiceRequest to the remote user lookup through a JAX-WS proxy and returns the
 * ServiceResponse it gets back. The one-argument callService takes host and port from a properties
 * object and delegates to the three-argument overload. That overload derives the WSDL URL from
 * host and port, binds the service by its QName, then calls serviceOperation on the port proxy.
 * Each call builds its own Service and proxy. The return value is also written to standard output.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.trovautenti;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.trovautenti.WSITrovaUtenti;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

/**
 * Client per il WebService di TrovaUtenti
 *
 */
public class WSTrovaUtentiClient extends JAXWSAbstractBaseClient{

	static Logger aLogger = Logger.getLogger(WSTrovaUtentiClient.class.getName());
   
	public ServiceResponse callService(ServiceRequest serviceRequest){
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		
       	ServiceResponse serviceResponse = new ServiceResponse();
       	       	
    	AurigaProperties aurigaProperties = new AurigaProperties();
    	
		// The key names "service.host" and "service.port" are the same ones the other clients in
		// this package family read.
		String serviceHost = (String)aurigaProperties.get("service.host");
  		String serviceHostPort = (String)aurigaProperties.get("service.port");
       	
		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);
		
		return serviceResponse;		
		
	}	
	
	/**
	 * Any failure is rethrown unchecked, so callers get either the service's response or an
	 * exception.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {
		aLogger.debug("callService with serviceRequest");
    	System.out.println("callService with serviceRequest");
       	ServiceResponse serviceResponse = new ServiceResponse();
		try {
			URL wsdlURL = new URL( "https://" +serviceHost +":" +serviceHostPort +"/aurigarepository/jaxwsservices/WSTrovaUtenti");
			QName SERVICE_NAME = new QName("http://trovautenti.webservices.repository2.auriga.eng.it", "WSTrovaUtentiService");
			Service service = Service.create(wsdlURL, SERVICE_NAME);
			
			WSITrovaUtenti servicePort = service.getPort(WSITrovaUtenti.class);
			
			// A SOAP fault or transport error from the remote side surfaces as an exception here
			// and is wrapped by the catch below.
			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// The original exception is kept as the cause, so its stack trace stays available to
			// callers.
			throw new RuntimeException(e);    
		}
		
   		aLogger.debug("serviceResponse: " +serviceResponse.getServiceReturn());
    	// getServiceReturn is evaluated after the remote call and written both to the debug log
    	// and to standard output.
    	System.out.println("serviceResponse: " +serviceResponse.getServiceReturn()); 		
		
		return serviceResponse;		
	}	
	
    /**
     * Runs one call with an empty request against the configured endpoint. Any failure ends the
     * program with the wrapped exception.
     */
    public static void main(String[] args) {
    	
    	WSTrovaUtentiClient client = new WSTrovaUtentiClient();
       	ServiceRequest serviceRequest = new ServiceRequest();
       	client.callService(serviceRequest);
    }
    
}
