/*
 * Sends requests to the remote add-folder-type JAX-WS operation. The six-string callService wraps
 * its arguments in a ServiceRequest. The one-argument form adds host and port from
 * AurigaProperties. The three-argument form builds the URL, creates a Service and proxy, and makes
 * the actual call. Each call creates its own Service and proxy, so concurrent calls share only the
 * static logger.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.addtipofolder;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.addtipofolder.WSIAddTipoFolder;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

/**
 * Client JAXWS del web service <<WSAddTipoFolder>>
 * 
 */
public class WSAddTipoFolderClient extends JAXWSAbstractBaseClient{
	
	/**
	 * Class-wide logger used for debug traces of each call and for error reports of failed calls.
	 */
	static Logger aLogger = Logger.getLogger(WSAddTipoFolderClient.class.getName());
	
	
	/**
	 * Looks up service.host and service.port in a new AurigaProperties each time and forwards
	 * them; the response created first is discarded once the delegate returns.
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
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort + "/aurigarepository/jaxwsservices/WSAddTipoFolder");
			QName serviceName = new QName("http://addtipofolder.webservices.repository2.auriga.eng.it", "WSAddTipoFolderService");
		    Service service = Service.create(url, serviceName);
		    WSIAddTipoFolder port = service.getPort(WSIAddTipoFolder.class);
		    serviceResponse = port.serviceOperation(serviceRequest);
		
	    }catch (Exception e) {
			// Any exception in the try block is logged with its stack trace and rethrown as a
			// RuntimeException, so the caller sees the original cause and never receives the empty
			// response.
			aLogger.error("callService failed", e);
			throw new RuntimeException(e);
		}
    	// Reached only when the service call succeeded.
    	aLogger.debug("serviceResponse: "+serviceResponse.getServiceReturn());
		return serviceResponse;
	}

	/**
	 * Fills a new request with the six arguments exactly as passed, sends it to the configured
	 * endpoint, and returns only getServiceReturn of the reply.
	 */
	@Override
	public String callService(String codApplicazione,String istanzaApplicazione, String userName,String password, String xml, String hash) {	
		aLogger.debug("callService with (codApplicazione,istanzaApplicazione,userName, password,xml,hash)");
		ServiceRequest serviceRequest = new ServiceRequest();
		serviceRequest.setCodApplicazione(codApplicazione);
		serviceRequest.setIstanzaApplicazione(istanzaApplicazione);
		serviceRequest.setUserName(userName);
		serviceRequest.setPassword(password);
		serviceRequest.setXml(xml);
		serviceRequest.setHash(hash);
		ServiceResponse serviceResponse = this.callService(serviceRequest);
		return serviceResponse.getServiceReturn();
	}
	
	/**
	 * Sends an empty request to the configured endpoint; the response is not used.
	 */
	public static void main(String args[]){
		WSAddTipoFolderClient client = new WSAddTipoFolderClient();
		ServiceRequest request = new ServiceRequest();
		client.callService(request);
	}

}
