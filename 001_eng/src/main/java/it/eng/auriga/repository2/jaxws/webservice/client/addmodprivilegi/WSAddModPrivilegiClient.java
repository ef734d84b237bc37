/*
 * Sends requests to the remote add/modify-privileges JAX-WS operation. There are three entry
 * points. The six-string callService packs its arguments into a ServiceRequest. The one-argument
 * form supplies host and port from AurigaProperties. The three-argument form builds the URL,
 * creates a Service and proxy, and makes the call. Each call goes down that chain once and builds
 * its own Service and proxy, so calls share only the static logger.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.addmodprivilegi;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.addmodprivilegi.WSIAddModPrivilegi;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

/**
 * Client JAXWS del web service <<WSAddModPrivilegi>>
 * 
 */
public class WSAddModPrivilegiClient extends JAXWSAbstractBaseClient{
	
	/**
	 * Static and shared by every instance; logs debug traces and logs errors before they are
	 * rethrown.
	 */
	static Logger aLogger = Logger.getLogger(WSAddModPrivilegiClient.class.getName());
	
	
	/**
	 * Reads the endpoint from the service.host and service.port keys of a new AurigaProperties,
	 * then delegates; the initial empty response is overwritten by the delegate's return.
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
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort + "/aurigarepository/jaxwsservices/WSAddModPrivilegi");
			QName serviceName = new QName("http://addmodprivilegi.webservices.repository2.auriga.eng.it", "WSAddModPrivilegiService");
		    Service service = Service.create(url, serviceName);
		    WSIAddModPrivilegi port = service.getPort(WSIAddModPrivilegi.class);
		    serviceResponse = port.serviceOperation(serviceRequest);
		
	    }catch (Exception e) {
			// Every checked or runtime failure in the try block is logged once here and rethrown
			// as a RuntimeException carrying the original cause.
			aLogger.error("callService failed", e);
			throw new RuntimeException(e);
		}
    	// Reached only after a successful call, so it logs the service's return value.
    	aLogger.debug("serviceResponse: "+serviceResponse.getServiceReturn());
		return serviceResponse;
	}

	/**
	 * Copies the six strings unchanged into a new request, sends it to the configured endpoint,
	 * and returns only the service's return string; any failure arrives as the RuntimeException
	 * thrown by the three-argument overload.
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
	 * Sends a request with no fields set to the configured endpoint and discards the response.
	 */
	public static void main(String args[]){
		WSAddModPrivilegiClient client = new WSAddModPrivilegiClient();
		ServiceRequest request = new ServiceRequest();
		client.callService(request);
	}

}
