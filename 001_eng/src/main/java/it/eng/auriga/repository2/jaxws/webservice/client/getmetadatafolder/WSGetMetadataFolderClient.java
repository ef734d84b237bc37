/*
 * Passes a ServiceRequest to the remote WSGetMetadataFolder SOAP service via JAX-WS and returns
 * the ServiceResponse received. The one-argument callService reads host and port from
 * AurigaProperties and delegates to the three-argument overload. That overload builds the HTTPS
 * WSDL address, creates a dynamic Service, gets the typed port and calls serviceOperation once.
 * Calls share only the static logger, and a failure is logged at error level and rethrown as
 * RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.getmetadatafolder;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.getmetadatafolder.WSIGetMetadataFolder;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSGetMetadataFolderClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSGetMetadataFolderClient.class.getName());
	
	/**
	 * Entry point required by the base class, using the configured endpoint; the response created
	 * below is superseded by the overload's result.
	 */
	@Override
	public ServiceResponse callService(final ServiceRequest serviceRequest) {

		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");

		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();
		// A property of another type fails this String cast with ClassCastException, and a null
		// one becomes the text null in the URL, so the overload throws.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);

		return serviceResponse;
	}

	public ServiceResponse callService(final ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");

		// An exception in the try block is logged and rethrown to the caller.
		ServiceResponse serviceResponse = new ServiceResponse();

		try {
			URL wsdlURL = new URL("https://" + serviceHost + ":" + serviceHostPort
					+ "/aurigarepository/jaxwsservices/WSGetMetadataFolder");
			// These names must match the service element in the WSDL for Service.create to
			// succeed.
			QName SERVICE_NAME = new QName("http://getmetadatafolder.webservices.repository2.auriga.eng.it",
					"WSGetMetadataFolderService");
			Service ss = Service.create(wsdlURL, SERVICE_NAME);
			WSIGetMetadataFolder port = ss.getPort(WSIGetMetadataFolder.class);
			serviceResponse = port.serviceOperation(serviceRequest);
		} catch (Exception ex) {
			// The exception is logged and rethrown so the caller sees the failure.
			aLogger.error("callService failed", ex);
			// Wrapping keeps the original exception as the cause.
			throw new RuntimeException(ex);
		}

		// Runs only on a normal return from the remote call and needs the response to be non-null.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}

	/**
	 * Manual entry point that sends an empty request to the configured endpoint and ignores the
	 * response.
	 */
	public static void main(String[] args) {

		WSGetMetadataFolderClient wsPutContenutoFileClient = new WSGetMetadataFolderClient();

		ServiceRequest serviceRequest = new ServiceRequest();
	
		wsPutContenutoFileClient.callService(serviceRequest);
	}

}
