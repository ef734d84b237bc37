/*
 * Submits a ServiceRequest to the remote WSEstremiIstanzaApplEsterna SOAP service through JAX-WS
 * and returns the resulting ServiceResponse. The one-argument callService looks up host and port
 * in AurigaProperties and forwards them to the three-argument overload. The overload builds the
 * HTTPS URL, creates a Service bound to the WSDL at that URL, gets a WSIEstremiIstanzaApplEsterna
 * proxy and performs a single serviceOperation call. Every failure on that path surfaces as an
 * unchecked exception.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.estremiistanzaapplesterna;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.estremiistanzaapplesterna.WSIEstremiIstanzaApplEsterna;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSEstremiIstanzaApplEsternaClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSEstremiIstanzaApplEsternaClient.class.getName());

	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		// Serves only as an initial value, since the overload's return value replaces it.
		ServiceResponse serviceResponse = new ServiceResponse();

		// Absent "service.host" or "service.port" makes the URL contain "null", so the call fails
		// with an exception.
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);
		
		return serviceResponse;
		
	}

	
	/**
	 * Any exception of the call is rethrown unchecked, so failure does not look like an empty
	 * reply.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();

		URL url;

		try {

			url = new URL("https://" + serviceHost + ":" + serviceHostPort + "/aurigarepository/jaxwsservices/WSEstremiIstanzaApplEsterna");
		
			// Must match the service name and target namespace declared in that WSDL, or
			// Service.create fails.
			QName qname = new QName("http://estremiistanzaapplesterna.webservices.repository2.auriga.eng.it", "WSEstremiIstanzaApplEsternaService");
			Service service = Service.create(url, qname);
			// The proxy's operations go to the address taken from the WSDL port for this
			// interface.
			WSIEstremiIstanzaApplEsterna servicePort = service.getPort(WSIEstremiIstanzaApplEsterna.class);
			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// Covers a malformed URL, WSDL retrieval errors and remote faults alike.
			throw new RuntimeException(e);
		}

		// Reached only after a successful call.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;

	}	

	/**
	 * Sends a blank request to the configured endpoint as a quick manual check. The response is
	 * discarded.
	 */
	public static void main(String args[]) {

		WSEstremiIstanzaApplEsternaClient _caller = new WSEstremiIstanzaApplEsternaClient();
		ServiceRequest serviceRequest = new ServiceRequest();

		_caller.callService(serviceRequest);

	}

}
