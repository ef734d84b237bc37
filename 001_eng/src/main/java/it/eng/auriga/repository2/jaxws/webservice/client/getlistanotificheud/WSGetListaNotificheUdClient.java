/*
 * Invokes the remote WSGetListaNotificheUd SOAP service through JAX-WS with a ServiceRequest and
 * returns the ServiceResponse it sends back. The one-argument callService reads service.host and
 * service.port from AurigaProperties and delegates to the three-argument overload. That overload
 * builds the WSDL address, creates a dynamic Service, obtains a WSIGetListaNotificheUd port and
 * calls serviceOperation. Calls share only the static logger, and errors surface as
 * RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.getlistanotificheud;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.getlistanotificheud.WSIGetListaNotificheUd;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSGetListaNotificheUdClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSGetListaNotificheUdClient.class.getName());
	
	/**
	 * Overrides the base-class method using the configured endpoint; the ServiceResponse created
	 * below is discarded once the overload returns.
	 */
	@Override
	public ServiceResponse callService(final ServiceRequest serviceRequest) {

		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");

		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();
		// The casts to String fail with ClassCastException if a property holds another type, and a
		// null value ends up as the text null inside the URL built by the overload.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);

		return serviceResponse;
	}

	public ServiceResponse callService(final ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");

		// This empty response is replaced by the service's; anything in the try block that throws
		// is rethrown.
		ServiceResponse serviceResponse = new ServiceResponse();

		try {
			URL wsdlURL = new URL("https://" + serviceHost + ":" + serviceHostPort
					+ "/aurigarepository/jaxwsservices/WSGetListaNotificheUd");
			// This QName has to equal the service name in the WSDL for Service.create to succeed.
			QName SERVICE_NAME = new QName("http://getlistanotificheud.webservices.repository2.auriga.eng.it",
					"WSGetListaNotificheUdService");
			Service ss = Service.create(wsdlURL, SERVICE_NAME);
			WSIGetListaNotificheUd port = ss.getPort(WSIGetListaNotificheUd.class);
			serviceResponse = port.serviceOperation(serviceRequest);
		} catch (Exception ex) {
			// The exception is rethrown unchecked to the caller.
			throw new RuntimeException(ex);
		}

		// Runs only after a normal return from serviceOperation, and it assumes that response is
		// not null.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}

	/**
	 * Manual test run that sends an empty request to the configured endpoint and ignores the
	 * result.
	 */
	public static void main(String[] args) {

		WSGetListaNotificheUdClient wsPutContenutoFileClient = new WSGetListaNotificheUdClient();

		ServiceRequest serviceRequest = new ServiceRequest();
	
		wsPutContenutoFileClient.callService(serviceRequest);
	}

}
