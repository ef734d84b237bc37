/*
 * Calls the remote WSTrovaGruppi SOAP service via JAX-WS and returns the response it sends back.
 * The one-argument callService pulls host and port from AurigaProperties and hands them to the
 * three-argument overload. The overload composes the HTTPS URL, creates a Service from the WSDL
 * found there, gets a WSITrovaGruppi proxy and calls serviceOperation. Unlike a plain
 * RuntimeException wrapper, failures here are rethrown as WebServiceException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.trovagruppi;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.trovagruppi.WSITrovaGruppi;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceException;

import org.apache.log4j.Logger;

public class WSTrovaGruppiClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSTrovaGruppiClient.class.getName());


	/**
	 * Uses the configured endpoint; the properties are read again on every invocation.
	 */
	@Override
	public ServiceResponse callService(final ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();
		// Null is returned for a missing key and is concatenated into the URL as the text null.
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
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort+ "/aurigarepository/jaxwsservices/WSTrovaGruppi");
			QName qName = new QName("http://trovagruppi.webservices.repository2.auriga.eng.it", "WSTrovaGruppiService");
			// The WSDL is fetched from the URL at this point, so the service must be reachable and
			// must declare the QName above.
			Service jaxwsService = Service.create(url, qName);
			WSITrovaGruppi servicePort = jaxwsService.getPort(WSITrovaGruppi.class);

			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// The error is logged with its stack trace before the rethrow, so the failure is
			// recorded even if the caller ignores it.
			aLogger.error("callService failed", e);
			// WebServiceException is unchecked and is the JAX-WS failure type, so callers catching
			// it also catch this; an existing WebServiceException from the proxy becomes the cause
			// of a new one.
			throw new WebServiceException(e);
		}

		// Runs only on success.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}

	/**
	 * Exercises the default endpoint with an empty request.
	 */
	public static void main(String[] args) {
		WSTrovaGruppiClient client = new WSTrovaGruppiClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		client.callService(serviceRequest);
	}

}
