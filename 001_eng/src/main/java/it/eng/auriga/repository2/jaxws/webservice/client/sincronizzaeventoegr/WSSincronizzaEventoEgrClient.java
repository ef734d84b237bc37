/*
 * Sends a ServiceRequest to the remote WSSincronizzaEventoEgr SOAP service through JAX-WS and
 * returns its ServiceResponse. The one-argument callService reads host and port from
 * AurigaProperties and passes them to the three-argument overload. That overload builds the HTTPS
 * address, creates a dynamic Service, obtains a typed port proxy and invokes serviceOperation. The
 * client keeps no per-call state, so each call reloads the properties and builds a fresh service
 * and proxy.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.sincronizzaeventoegr;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.sincronizzaeventoegr.WSISincronizzaEventoEgr;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSSincronizzaEventoEgrClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSSincronizzaEventoEgrClient.class.getName());


	/**
	 * Default-endpoint entry point: the host and port come from configuration rather than from the
	 * caller.
	 */
	@Override
	public ServiceResponse callService(final ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();
		// A missing service.host or service.port key gives null, which string concatenation in the
		// overload writes into the URL as the text null.
		String serviceHost = (String)aurigaProperties.get("service.host");
		String serviceHostPort = (String)aurigaProperties.get("service.port");

		return callService(serviceRequest, serviceHost, serviceHostPort);
	}

	public ServiceResponse callService(final ServiceRequest serviceRequest, final String serviceHost, final String serviceHostPort) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse;

		serviceResponse = new ServiceResponse();

		try {
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort+ "/aurigarepository/jaxwsservices/WSSincronizzaEventoEgr");
			QName qName = new QName("http://sincronizzaeventoegr.webservices.repository2.auriga.eng.it", "WSSincronizzaEventoEgrService");
			// Service.create reads the WSDL from this URL, so the endpoint must already be
			// reachable here, before any request is sent; the QName must name a service declared
			// in that WSDL.
			Service jaxwsService = Service.create(url, qName);
			WSISincronizzaEventoEgr servicePort = jaxwsService.getPort(WSISincronizzaEventoEgr.class);

			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// Every exception from the try block, checked or unchecked, leaves wrapped in a
			// RuntimeException whose cause is the original error.
			throw new RuntimeException(e);

		}

		// Reached only when the remote call returned without throwing.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}

	/**
	 * Manual run against the configured endpoint with an empty request; a failure ends the program
	 * with the wrapped exception.
	 */
	public static void main(String[] args) {
		WSSincronizzaEventoEgrClient client = new WSSincronizzaEventoEgrClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		client.callService(serviceRequest);
	}

}
