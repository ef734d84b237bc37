/*
 * Invokes the remote WSTrovaDocFolder SOAP operation over HTTPS through a JAX-WS dynamic proxy and
 * returns the ServiceResponse it produces. A caller either supplies host and port to the
 * three-argument callService or uses the one-argument form, which takes them from
 * AurigaProperties. Control then runs from URL construction to service creation, port lookup and
 * the serviceOperation call. Errors are logged and rethrown unchecked, so the method either
 * returns a response or throws.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.trovadocfolder;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.trovadocfolder.WSITrovaDocFolder;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSTrovaDocFolderClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSTrovaDocFolderClient.class.getName());


	/**
	 * Looks up the endpoint in configuration on every call and delegates.
	 */
	@Override
	public ServiceResponse callService(final ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();
		// Absent keys yield null, which ends up as the text null inside the URL built by the
		// overload.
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
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort+ "/aurigarepository/jaxwsservices/WSTrovaDocFolder");
			QName qName = new QName("http://trovadocfolder.webservices.repository2.auriga.eng.it", "WSTrovaDocFolderService");
			// Creating the Service fetches and parses the WSDL at this address, so connection
			// problems surface here rather than at serviceOperation.
			Service jaxwsService = Service.create(url, qName);
			// The port proxy implements WSITrovaDocFolder, so the SOAP call below looks like a
			// plain method call.
			WSITrovaDocFolder servicePort = jaxwsService.getPort(WSITrovaDocFolder.class);

			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// Logging before rethrowing records the stack trace here even if a caller discards the
			// exception.
			aLogger.error("callService failed", e);
			throw new RuntimeException(e);

		}

		// Only reached after a successful call.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;
	}

	/**
	 * Sends an empty request to the configured endpoint for a manual check.
	 */
	public static void main(String[] args) {
		WSTrovaDocFolderClient client = new WSTrovaDocFolderClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		client.callService(serviceRequest);
	}

}
