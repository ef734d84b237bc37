/*
 * Sends a request to the remote WSLoginMime SOAP operation by way of a JAX-WS dynamic proxy. The
 * configured-endpoint callService looks up host and port in AurigaProperties and forwards to the
 * explicit-endpoint overload. That overload forms the HTTPS address, creates a Service and a
 * WSILoginMime port, and invokes serviceOperation. Unlike the neighbouring clients, it rethrows
 * failures wrapped in a RuntimeException without logging them first.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.loginmime;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.loginmime.WSILoginMime;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSLoginMimeClient extends JAXWSAbstractBaseClient {

	static Logger aLogger  = Logger.getLogger(WSLoginMimeClient.class.getName());

	/**
	 * Reads the endpoint settings anew on every call and delegates all work to the three-argument
	 * overload.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();	
		
		AurigaProperties aurigaProperties = new AurigaProperties();
		// Leggo le proprietà del servizio
		String serviceHost = (String)aurigaProperties.get("service.host");
		// Missing settings arrive as null and are placed into the URL string as the word null.
		String serviceHostPort = (String)aurigaProperties.get("service.port");
		return callService(serviceRequest, serviceHost, serviceHostPort);
	}

	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();	

		try {
			URL url = new URL("https://"+ serviceHost + ":" + serviceHostPort +  "/aurigarepository/jaxwsservices/WSLoginMime");            
			// The service QName must match the WSDL exactly, otherwise Service.create throws and
			// the exception is rethrown.
			QName qname = new QName("http://loginmime.webservices.repository2.auriga.eng.it", "WSLoginMimeService");

			Service service = Service.create(url, qname);

			// The port is a proxy implementing WSILoginMime, so the call below is a remote SOAP
			// exchange.
			WSILoginMime servicePort = service.getPort(WSILoginMime.class);
			serviceResponse = servicePort.serviceOperation(serviceRequest);
		} catch(Exception e) {
			// The checked exception becomes the cause, so callers see the original error through
			// getCause.
			throw new RuntimeException(e);
		}	

		// If the service returns null this dereference throws NullPointerException outside the
		// try.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}	


	/**
	 * Issues a single call with an empty request against the configured endpoint.
	 */
	public static void main(String[] args) {
		WSLoginMimeClient client = new WSLoginMimeClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		client.callService(serviceRequest);
	}
}
