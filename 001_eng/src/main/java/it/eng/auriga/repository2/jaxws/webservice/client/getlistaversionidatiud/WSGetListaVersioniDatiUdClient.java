/*
 * Forwards a ServiceRequest to the remote WSGetListaVersioniDatiUd SOAP service via JAX-WS and
 * returns its ServiceResponse. The one-argument callService takes host and port from
 * AurigaProperties and passes them to the three-argument overload. That overload composes the
 * HTTPS WSDL address, creates a dynamic Service, gets the typed port and performs one
 * serviceOperation call. Nothing but the static logger is shared between calls, and a failure is
 * logged at error level before being rethrown unchecked.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.getlistaversionidatiud;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.getlistaversionidatiud.WSIGetListaVersioniDatiUd;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSGetListaVersioniDatiUdClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSGetListaVersioniDatiUdClient.class.getName());
	
	/**
	 * Base-class entry point bound to the configured endpoint; the response instance below is
	 * overwritten by the overload's return value.
	 */
	@Override
	public ServiceResponse callService(final ServiceRequest serviceRequest) {

		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");

		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();
		// A property that is not a String fails this cast with ClassCastException, and a null host
		// or port appears as the text null in the URL, making the overload throw.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);

		return serviceResponse;
	}

	public ServiceResponse callService(final ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");

		// This empty response is replaced by the remote result; a failure of the call or its setup is thrown.
		ServiceResponse serviceResponse = new ServiceResponse();

		try {
			URL wsdlURL = new URL("https://" + serviceHost + ":" + serviceHostPort
					+ "/aurigarepository/jaxwsservices/WSGetListaVersioniDatiUd");
			// Service.create fails unless this namespace and local name match the service in the
			// WSDL.
			QName SERVICE_NAME = new QName("http://getlistaversionidatiud.webservices.repository2.auriga.eng.it",
					"WSGetListaVersioniDatiUdService");
			Service ss = Service.create(wsdlURL, SERVICE_NAME);
			WSIGetListaVersioniDatiUd port = ss.getPort(WSIGetListaVersioniDatiUd.class);
			serviceResponse = port.serviceOperation(serviceRequest);
		} catch (Exception ex) {
			// The exception is logged and passed on to the caller.
			aLogger.error("callService failed", ex);
			// The original exception is kept as the cause, so the caller can still inspect it.
			throw new RuntimeException(ex);
		}

		// Executed only when the remote call completed normally, and the response must be
		// non-null.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}

	/**
	 * Manual entry point that calls the configured endpoint with an empty request and drops the
	 * response.
	 */
	public static void main(String[] args) {

		WSGetListaVersioniDatiUdClient wsPutContenutoFileClient = new WSGetListaVersioniDatiUdClient();

		ServiceRequest serviceRequest = new ServiceRequest();
	
		wsPutContenutoFileClient.callService(serviceRequest);
	}

}
