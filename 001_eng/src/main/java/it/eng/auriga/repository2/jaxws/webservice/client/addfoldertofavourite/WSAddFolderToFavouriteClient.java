/*
 * Sends a request to the remote add-folder-to-favourite JAX-WS operation and returns its response.
 * The one-argument callService reads host and port from AurigaProperties and passes them to the
 * three-argument overload. That overload builds the endpoint URL, creates a Service and a port
 * proxy, and sends the request. A new Service and proxy are made on every call, so nothing is
 * cached between calls.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.addfoldertofavourite;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.addfoldertofavourite.WSIAddFolderToFavourite;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

/**
 * Client JAXWS del web service <<WSAddFolderToFavourite>>
 * 
 */
public class WSAddFolderToFavouriteClient extends JAXWSAbstractBaseClient{
	
	/**
	 * Shared by all instances; logs the call trace and the returned value at debug level, and
	 * failures at error level.
	 */
	static Logger aLogger = Logger.getLogger(WSAddFolderToFavouriteClient.class.getName());
	
	
	/**
	 * Uses the endpoint set under the service.host and service.port keys, reading a new
	 * AurigaProperties on each call; the empty ServiceResponse made first is always replaced by
	 * the delegate's result.
	 */
	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
	    ServiceResponse serviceResponse = new ServiceResponse();
	    AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
	    String serviceHostPort = (String) aurigaProperties.get("service.port");
	    serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);
	    return serviceResponse;
	}
	
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
	    ServiceResponse serviceResponse = new ServiceResponse();
		try {
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort + "/aurigarepository/jaxwsservices/WSAddFolderToFavourite");
			QName serviceName = new QName("http://addfoldertofavourite.webservices.repository2.auriga.eng.it", "WSAddFolderToFavouriteService");
		    Service service = Service.create(url, serviceName);
		    WSIAddFolderToFavourite port = service.getPort(WSIAddFolderToFavourite.class);
		    serviceResponse = port.serviceOperation(serviceRequest);
		
	    }catch (Exception e) {
			// A malformed URL, an unreachable host and a remote fault all end here, wrapped
			// unchecked, so callers never get the empty response made above.
			aLogger.error("callService failed", e);
			throw new RuntimeException(e);
		}
    	// Runs only when the remote call succeeded; failures are rethrown above.
    	aLogger.debug("serviceResponse: "+serviceResponse.getServiceReturn());
		return serviceResponse;
	}

	/**
	 * Sends one sample request through the configured endpoint and prints the value the service
	 * returns.
	 */
	public static void main(String args[]){
		WSAddFolderToFavouriteClient client = new WSAddFolderToFavouriteClient();
		ServiceRequest request = new ServiceRequest();
		request.setCodApplicazione("EPRAXY");
		request.setIstanzaApplicazione("EPRAXY");
		request.setUserName("admin");
		request.setPassword("");
		request.setXml("<?xml version=\"1.0\"; encoding=\"UTF-8\"?>");
		request.setHash("HASH_PLACEHOLDER");
		ServiceResponse response = client.callService(request);
		System.out.println("response: "+response.getServiceReturn());
	}

}
