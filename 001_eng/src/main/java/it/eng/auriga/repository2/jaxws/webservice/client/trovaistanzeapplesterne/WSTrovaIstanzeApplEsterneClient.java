/*
 * Fetches results from the remote WSTrovaIstanzeApplEsterne SOAP service by sending a
 * ServiceRequest through a JAX-WS port proxy. The default callService takes host and port from
 * AurigaProperties and forwards to the overload that accepts them explicitly. That overload builds
 * the HTTPS URL, creates the Service, gets the WSITrovaIstanzeApplEsterne port and calls
 * serviceOperation. Any failure is logged and rethrown unchecked, and nothing is kept between
 * calls.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.trovaistanzeapplesterne;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.trovaistanzeapplesterne.WSITrovaIstanzeApplEsterne;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSTrovaIstanzeApplEsterneClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSTrovaIstanzeApplEsterneClient.class.getName());


	/**
	 * Convenience form for the configured endpoint; it performs a fresh property lookup each time.
	 */
	@Override
	public ServiceResponse callService(final ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String)aurigaProperties.get("service.host");
		// If either key is absent the value is null, and the overload puts the text null into the
		// URL.
		String serviceHostPort = (String)aurigaProperties.get("service.port");

		return callService(serviceRequest, serviceHost, serviceHostPort);
	}

	public ServiceResponse callService(final ServiceRequest serviceRequest, final String serviceHost, final String serviceHostPort) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse;

		serviceResponse = new ServiceResponse();

		try {
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort+ "/aurigarepository/jaxwsservices/WSTrovaIstanzeApplEsterne");
			QName qName = new QName("http://trovaistanzeapplesterne.webservices.repository2.auriga.eng.it", "WSTrovaIstanzeApplEsterneService");
			// Service.create downloads the WSDL from this URL, so network or certificate errors
			// are raised here, inside the try block.
			Service jaxwsService = Service.create(url, qName);
			WSITrovaIstanzeApplEsterne servicePort = jaxwsService.getPort(WSITrovaIstanzeApplEsterne.class);

			// The remote call blocks until the service replies or the proxy throws.
			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// The stack trace is logged before rethrowing so the error is recorded at this level
			// as well.
			aLogger.error("callService failed", e);
			// Both checked and unchecked exceptions are wrapped, so the caller receives a
			// RuntimeException whose cause is the original.
			throw new RuntimeException(e);
		}

		// Only reached when serviceOperation returned normally.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}

	/**
	 * Manual smoke run with an empty request against the configured endpoint.
	 */
	public static void main(String[] args) {
		WSTrovaIstanzeApplEsterneClient client = new WSTrovaIstanzeApplEsterneClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		client.callService(serviceRequest);
	}

}
