/*
 * Sends a ServiceRequest to the remote WSGetConfigurazione SOAP service through JAX-WS and returns
 * its ServiceResponse. The one-argument callService reads host and port from AurigaProperties and
 * passes them to the three-argument overload. That overload builds the HTTPS WSDL address, creates
 * a dynamic Service and typed port, and invokes serviceOperation once. Only the static logger is
 * shared between calls, and every failure reaches the caller as an unchecked RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.getconfigurazione;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.getconfigurazione.WSIGetConfigurazione;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSGetConfigurazioneClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSGetConfigurazioneClient.class.getName());
	
	/**
	 * Implements the base-class entry point with the endpoint taken from configuration; the
	 * response created below is replaced by the overload's result.
	 */
	@Override
	public ServiceResponse callService(final ServiceRequest serviceRequest) {

		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");

		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();
		// Both property values are cast to String, so a non-String value fails here with
		// ClassCastException, while a null one becomes the text null in the URL and fails inside
		// the overload.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);

		return serviceResponse;
	}

	public ServiceResponse callService(final ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");

		// This empty response is replaced by the service's; any step below that throws is rethrown.
		ServiceResponse serviceResponse = new ServiceResponse();

		try {
			URL wsdlURL = new URL("https://" + serviceHost + ":" + serviceHostPort
					+ "/aurigarepository/jaxwsservices/WSGetConfigurazione");
			// The namespace and local name must match the service declared in the WSDL, or
			// Service.create fails.
			QName SERVICE_NAME = new QName("http://getconfigurazione.webservices.repository2.auriga.eng.it",
					"WSGetConfigurazioneService");
			Service ss = Service.create(wsdlURL, SERVICE_NAME);
			WSIGetConfigurazione port = ss.getPort(WSIGetConfigurazione.class);
			serviceResponse = port.serviceOperation(serviceRequest);
		} catch (Exception ex) {
			// The exception is rethrown unchecked to the caller.
			throw new RuntimeException(ex);
		}

		// Reached only when serviceOperation returned normally, and it needs a non-null response.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}

	/**
	 * Manual entry point that sends an empty request to the configured endpoint and discards the
	 * response.
	 */
	public static void main(String[] args) {

		WSGetConfigurazioneClient wsPutContenutoFileClient = new WSGetConfigurazioneClient();

		ServiceRequest serviceRequest = new ServiceRequest();
	
		wsPutContenutoFileClient.callService(serviceRequest);
	}

}
