/*
 * Sends a ServiceRequest to the remote WSLock SOAP service and returns its response. callService
 * without endpoint arguments looks up service.host and service.port and forwards them to the
 * overload that takes hostname and port. That overload forms the HTTPS URL, creates a JAX-WS
 * Service and a WSILock proxy, and invokes serviceOperation. A failure there is logged and
 * rethrown as a RuntimeException with a fixed message, so callers need no checked-exception
 * handling.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.lock;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.lock.WSILock;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSLockClient extends JAXWSAbstractBaseClient {
	/**
	 * Static, so all instances write to one logger.
	 */
	static Logger aLogger = Logger.getLogger(WSLockClient.class.getName());

	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		AurigaProperties aurigaProperties = new AurigaProperties();
		String host = (String)aurigaProperties.get("service.host");
		String port = (String)aurigaProperties.get("service.port");
		
		// Delegating means both entry points share one path for URL building and error handling.
		serviceResponse = callService(serviceRequest, host, port);
		return serviceResponse;
	}
	
	public ServiceResponse callService(ServiceRequest serviceRequest, String hostname, String port) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		
		try{

	        // Neither argument is validated. A bad port surfaces as a MalformedURLException from
	        // the URL constructor and is wrapped below.
	        URL url = new URL("https://" + hostname + ":" + port + "/aurigarepository/jaxwsservices/WSLock");
	        QName serviceName = new QName("http://lock.webservices.repository2.auriga.eng.it","WSLockService");
	        Service service = Service.create(url, serviceName);
	        WSILock ws = service.getPort(WSILock.class);
	        serviceResponse = ws.serviceOperation(serviceRequest);
	     
	    } catch (Exception e){
	        aLogger.error("WSLock service call failed", e);
	        // The fixed message names the service, and the original exception stays available as
	        // the cause.
	        throw new RuntimeException("WSLock service call failed", e);
	    }
		
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		return serviceResponse;
	}
	
	public static void main(String[] args) {
		WSLockClient  wsLockClient = new WSLockClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		wsLockClient.callService(serviceRequest);
	}
}
