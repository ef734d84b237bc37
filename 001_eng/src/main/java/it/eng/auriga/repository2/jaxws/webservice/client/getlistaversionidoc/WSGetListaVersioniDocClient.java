/*
 * Calls the remote WSGetListaVersioniDoc SOAP service through JAX-WS with a ServiceRequest and
 * returns the resulting ServiceResponse. The one-argument callService looks up service.host and
 * service.port in AurigaProperties and hands them to the three-argument overload. That overload
 * forms the WSDL address, creates a dynamic Service, obtains a WSIGetListaVersioniDoc port and
 * invokes serviceOperation. Only the static logger is shared, and any failure reaches the caller
 * as RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.getlistaversionidoc;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.getlistaversionidoc.WSIGetListaVersioniDoc;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSGetListaVersioniDocClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSGetListaVersioniDocClient.class.getName());
	
	/**
	 * Overrides the base-class method with the endpoint from configuration; the ServiceResponse
	 * made below is replaced by what the overload returns.
	 */
	@Override
	public ServiceResponse callService(final ServiceRequest serviceRequest) {

		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");

		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();
		// Casting a non-String property throws ClassCastException here, and a null value turns
		// into the text null within the URL, which then fails in the overload.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);

		return serviceResponse;
	}

	public ServiceResponse callService(final ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");

		// This empty response is replaced by the service's; any step in the try block that throws
		// is rethrown.
		ServiceResponse serviceResponse = new ServiceResponse();

		try {
			URL wsdlURL = new URL("https://" + serviceHost + ":" + serviceHostPort
					+ "/aurigarepository/jaxwsservices/WSGetListaVersioniDoc");
			// The QName must match the service declared in the WSDL, otherwise Service.create
			// throws.
			QName SERVICE_NAME = new QName("http://getlistaversionidoc.webservices.repository2.auriga.eng.it",
					"WSGetListaVersioniDocService");
			Service ss = Service.create(wsdlURL, SERVICE_NAME);
			WSIGetListaVersioniDoc port = ss.getPort(WSIGetListaVersioniDoc.class);
			serviceResponse = port.serviceOperation(serviceRequest);
		} catch (Exception ex) {
			// The exception is rethrown unchecked to the caller.
			throw new RuntimeException(ex);
		}

		// Only reached after serviceOperation returned normally, and it relies on a non-null
		// response.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}

	/**
	 * Manual run that sends an empty request to the configured endpoint and discards the answer.
	 */
	public static void main(String[] args) {

		WSGetListaVersioniDocClient wsPutContenutoFileClient = new WSGetListaVersioniDocClient();

		ServiceRequest serviceRequest = new ServiceRequest();
	
		wsPutContenutoFileClient.callService(serviceRequest);
	}

}
