/*
 * Sends a request to the add-to-favourite SOAP service through a JAX-WS dynamic proxy and hands
 * back its reply. The one-argument callService reads host and port from AurigaProperties and
 * passes them to the three-argument form. That form builds the HTTPS URL, creates the Service for
 * a fixed namespace and service name, and invokes serviceOperation on the WSIAddUdToFavourite
 * port. The six-string overload packs its arguments into a ServiceRequest, takes the
 * default-endpoint path and returns only the serviceReturn text.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.addudtofavourite;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.addudtofavourite.WSIAddUdToFavourite;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSAddUdToFavouriteClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSAddUdToFavouriteClient.class
			.getName());

	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");

		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();
		// A new AurigaProperties is made on every call, so host and port are looked up again each
		// time.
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
			URL url = new URL(
					"https://"
							+ serviceHost
							+ ":"
							+ serviceHostPort
							+ "/aurigarepository/jaxwsservices/WSAddUdToFavourite");
			// Namespace and local name must match the service element of the WSDL, or creating the
			// Service fails.
			QName qname = new QName(
					"http://addudtofavourite.webservices.repository2.auriga.eng.it",
					"WSAddUdToFavouriteService");
			Service service = Service.create(url, qname);

			WSIAddUdToFavourite port = service
					.getPort(WSIAddUdToFavourite.class);
			serviceResponse = port.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// Checked and unchecked failures alike reach the caller as a RuntimeException, so the
			// debug line below runs only after a successful call.
			throw new RuntimeException(e);
		}

		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		
		return serviceResponse;
	}

	@Override
	public String callService(String codApplicazione,
			String istanzaApplicazione, String userName, String password,
			String xml, String hash) {

		aLogger.debug("callService with (codApplicazione,istanzaApplicazione,userName, password,xml,hash)");

		// Each of the six arguments maps to the same-named field of the request.
		ServiceRequest serviceRequest = new ServiceRequest();

		serviceRequest.setCodApplicazione(codApplicazione);
		serviceRequest.setIstanzaApplicazione(istanzaApplicazione);
		serviceRequest.setUserName(userName);
		serviceRequest.setPassword(password);
		serviceRequest.setXml(xml);
		serviceRequest.setHash(hash);

		ServiceResponse serviceResponse = new ServiceResponse();
		// A failed call throws, so a returned response always comes from the service.
		serviceResponse = callService(serviceRequest);

		return serviceResponse.getServiceReturn();

	}
	
	/**
	 * Sends an empty request to the configured endpoint and discards the reply.
	 */
	public static void main(String[] args) {

		WSAddUdToFavouriteClient wsAddUdToFavouriteClient = new WSAddUdToFavouriteClient();

		ServiceRequest serviceRequest = new ServiceRequest();

		wsAddUdToFavouriteClient.callService(serviceRequest);
		
	}
}
