/*
 * Queries the remote WSTrovaRichTrasmissioneFax SOAP service over HTTPS through JAX-WS and returns
 * its ServiceResponse. Callers pick the endpoint by passing host and port to the three-argument
 * callService, or use the one-argument form, which reads service.host and service.port from
 * AurigaProperties and delegates. The call path builds the URL, creates a Service from the WSDL
 * there, obtains a WSITrovaRichTrasmissioneFax proxy and invokes serviceOperation. Failures are
 * logged under the service name and rethrown as RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.trovarichtrasmissionefax;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.trovarichtrasmissionefax.WSITrovaRichTrasmissioneFax;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSTrovaRichTrasmissioneFaxClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSTrovaRichTrasmissioneFaxClient.class.getName());


	/**
	 * Resolves the endpoint from configuration on each call; no client state is cached.
	 */
	@Override
	public ServiceResponse callService(final ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String)aurigaProperties.get("service.host");
		// A missing property is null and appears as the literal text null in the URL built by the
		// overload.
		String serviceHostPort = (String)aurigaProperties.get("service.port");

		return callService(serviceRequest, serviceHost, serviceHostPort);
	}

	public ServiceResponse callService(final ServiceRequest serviceRequest, final String serviceHost, final String serviceHostPort) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse;

		serviceResponse = new ServiceResponse();

		try {
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort+ "/aurigarepository/jaxwsservices/WSTrovaRichTrasmissioneFax");
			QName qName = new QName("http://trovarichtrasmissionefax.webservices.repository2.auriga.eng.it", "WSTrovaRichTrasmissioneFaxService");
			// The WSDL is read from the URL here, so the remote service must be reachable before
			// the request is even built; the QName has to match its declared service name.
			Service jaxwsService = Service.create(url, qName);
			WSITrovaRichTrasmissioneFax servicePort = jaxwsService.getPort(WSITrovaRichTrasmissioneFax.class);

			// Blocks until the reply arrives or the JAX-WS runtime throws.
			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// The message names the service, so failures from this client can be told apart in a
			// shared log.
			aLogger.error("Error calling WSTrovaRichTrasmissioneFax", e);
			// Any exception, checked or not, is rethrown wrapped, with the original kept as the
			// cause.
			throw new RuntimeException(e);
		}

		// Executed only after a successful call.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}

	/**
	 * Calls the configured endpoint with an empty request; a failure terminates the program with
	 * the wrapped exception.
	 */
	public static void main(String[] args) {
		WSTrovaRichTrasmissioneFaxClient client = new WSTrovaRichTrasmissioneFaxClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		client.callService(serviceRequest);
	}

}
