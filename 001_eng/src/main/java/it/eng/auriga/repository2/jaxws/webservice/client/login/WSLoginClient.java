/*
 * Invokes the remote WSLogin SOAP operation through a JAX-WS dynamic proxy. The short callService
 * gets service.host and service.port from AurigaProperties and delegates to the overload that
 * accepts them explicitly; that overload composes the HTTPS URL, builds a Service from it and the
 * login QName, asks for a WSILogin port and passes the request through. Any exception is logged
 * and wrapped, with an Italian message, in a RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.login;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.login.WSILogin;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSLoginClient extends JAXWSAbstractBaseClient {

	static Logger aLogger  = Logger.getLogger(WSLoginClient.class.getName());

	/**
	 * Properties are loaded from a fresh AurigaProperties on each call, so configuration changes
	 * are picked up without restarting.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();	
		
		AurigaProperties aurigaProperties = new AurigaProperties();
		// Leggo le proprietà del servizio
		String serviceHost = (String)aurigaProperties.get("service.host");
		// Both values are cast to String; a null entry passes the cast and ends up as null in the
		// endpoint text.
		String serviceHostPort = (String)aurigaProperties.get("service.port");
		return callService(serviceRequest, serviceHost, serviceHostPort);
	}

	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();	

		try {
			URL url = new URL("https://"+ serviceHost + ":" + serviceHostPort +  "/aurigarepository/jaxwsservices/WSLogin");            
			QName qname = new QName("http://login.webservices.repository2.auriga.eng.it", "WSLoginService");

			// The URL is used as the WSDL location, and the namespace and local name in the QName
			// pick out the login service inside it.
			Service service = Service.create(url, qname);

			WSILogin servicePort = service.getPort(WSILogin.class);
			// On any exception the caught error is logged and rethrown to the caller.
			serviceResponse = servicePort.serviceOperation(serviceRequest);
		} catch(Exception e) {
			aLogger.error("Errore nella chiamata al servizio WSLogin", e);
			throw new RuntimeException("Errore nella chiamata al servizio WSLogin", e);
		}	

		// A null return from the port is not caught here and surfaces as a NullPointerException.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}	


	/**
	 * Calls the login service once with an empty request on the configured endpoint.
	 */
	public static void main(String[] args) {
		WSLoginClient client = new WSLoginClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		client.callService(serviceRequest);
	}
}
