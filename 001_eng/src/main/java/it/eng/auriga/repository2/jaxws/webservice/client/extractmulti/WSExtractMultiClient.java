/*
 * Sends one request to the multi-extraction SOAP service through a JAX-WS proxy and returns the
 * decoded ServiceResponse. It subclasses JAXWSAbstractBaseClient, overriding its single-argument
 * callService with a version that reads service.host and service.port from AurigaProperties. That
 * version then calls the overload taking an explicit host and port, so callers can target another
 * server without changing properties. Each call creates a new Service and port.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.extractmulti;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.extractmulti.WSIExtractMulti;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSExtractMultiClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSExtractMultiClient.class.getName());
	
	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
		// Host and port travel as strings and are checked only when the URL is parsed in the
		// overload.
		String serviceHostPort = (String) aurigaProperties.get("service.port");
		return callService(serviceRequest, serviceHost, serviceHostPort);
	}
	
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		try {
			URL url = new URL("https://" + serviceHost+":"+serviceHostPort + "/aurigarepository/jaxwsservices/WSExtractMulti");

			// JAX-WS locates the service by this exact namespace and local name in the description
			// read from the URL; a mismatch fails before any request is sent.
			QName qname = new QName("http://extractmulti.webservices.repository2.auriga.eng.it", "WSExtractMultiService");
			Service service = Service.create(url, qname);
			WSIExtractMulti servicePort = service.getPort(WSIExtractMulti.class);
			serviceResponse =  servicePort.serviceOperation(serviceRequest);
		} catch (Exception e) {
			// All failures surface as a RuntimeException carrying the original exception as its
			// cause.
			throw new RuntimeException(e);
		}		
		
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		return serviceResponse;
	}
	
	/**
	 * Runs one call with an empty request against the configured endpoint.
	 */
	public static void main(String[] args) {
		WSExtractMultiClient client = new WSExtractMultiClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		client.callService(serviceRequest);
	}
	
}
