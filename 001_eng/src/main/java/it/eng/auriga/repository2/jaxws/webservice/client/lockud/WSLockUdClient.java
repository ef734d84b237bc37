/*
 * Sends one request to the remote WSLockUd SOAP operation through a JAX-WS dynamic proxy and
 * returns its response. The one-argument callService reads host and port from AurigaProperties and
 * hands them to the three-argument overload, which builds the HTTPS endpoint, creates the Service,
 * obtains the WSILockUd port and invokes serviceOperation. Errors from building or calling the
 * proxy are logged and rethrown unchecked.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.lockud;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.lockud.WSILockUd;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSLockUdClient extends JAXWSAbstractBaseClient {

	static Logger aLogger  = Logger.getLogger(WSLockUdClient.class.getName());

	/**
	 * Default-endpoint entry point; nothing is cached, so properties are read again on every call.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();	
		
		AurigaProperties aurigaProperties = new AurigaProperties();
		// Leggo le proprietà del servizio
		String serviceHost = (String)aurigaProperties.get("service.host");
		String serviceHostPort = (String)aurigaProperties.get("service.port");
		return callService(serviceRequest, serviceHost, serviceHostPort);
	}

	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();	

		try {
			URL url = new URL("https://"+ serviceHost + ":" + serviceHostPort +  "/aurigarepository/jaxwsservices/WSLockUd");            
			QName qname = new QName("http://lockud.webservices.repository2.auriga.eng.it", "WSLockUdService");

			// Service.create takes the URL as the WSDL location and uses the QName to pick the
			// service described there, so a new Service is built on every call.
			Service service = Service.create(url, qname);

			WSILockUd servicePort = service.getPort(WSILockUd.class);
			// Any failure is logged and passed on to the caller as an unchecked exception.
			serviceResponse = servicePort.serviceOperation(serviceRequest);
		} catch(Exception e) {
			aLogger.error("Error calling WSLockUd service", e);
			throw new RuntimeException(e);
		}	

		// Runs after the try block, so a null response from serviceOperation throws
		// NullPointerException here without being logged.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}	


	/**
	 * Sends an empty ServiceRequest to the configured endpoint and ignores the result.
	 */
	public static void main(String[] args) {
		WSLockUdClient client = new WSLockUdClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		client.callService(serviceRequest);
	}
}
