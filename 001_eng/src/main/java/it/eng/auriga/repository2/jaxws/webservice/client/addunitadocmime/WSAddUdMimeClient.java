/*
 * Sends a request to the WSAddUdMime SOAP service through a JAX-WS dynamic proxy and returns its
 * reply. The one-argument callService reads host and port from AurigaProperties and delegates to
 * the three-argument form. That form builds the HTTPS WSDL URL, creates the Service for a fixed
 * namespace and service name, and invokes serviceOperation on the WSIAddUdMime port. Any failure
 * is rethrown wrapped in a RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.addunitadocmime;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.addunitadocmime.WSIAddUdMime;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSAddUdMimeClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSAddUdMimeClient.class.getName());

	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");

		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();

		// Looked up again on each call, since a new AurigaProperties is built every time.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost,
				serviceHostPort);

		return serviceResponse;

	}

	public ServiceResponse callService(ServiceRequest serviceRequest,
			String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");

		ServiceResponse serviceResponse = new ServiceResponse();

		try {
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort
					+ "/aurigarepository/jaxwsservices/WSAddUdMime");
			// Must match the WSDL's service element, or creating the Service fails.
			QName qname = new QName(
					"http://addunitadocmime.webservices.repository2.auriga.eng.it",
					"WSAddUdMimeService");

			Service service = Service.create(url, qname);

			WSIAddUdMime port = service.getPort(WSIAddUdMime.class);

			serviceResponse = port.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// Wraps every failure, so the debug line below runs only after a successful call.
			throw new RuntimeException(e);
		}

		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}

	/**
	 * Sends an empty request to the configured endpoint and discards the reply.
	 */
	public static void main(String[] args) {

		WSAddUdMimeClient wsAddUdMimeClient = new WSAddUdMimeClient();

		ServiceRequest serviceRequest = new ServiceRequest();

		wsAddUdMimeClient.callService(serviceRequest);

	}

}
