/*
 * Sends a deleteFolder request to the remote repository by building a JAX-WS proxy for
 * WSIDeleteFolder on each call. The overridden one-argument callService takes host and port from
 * AurigaProperties and passes them to the overload, which holds all the network logic. Callers
 * that already know the endpoint can call the overload directly and skip the properties lookup.
 * Failures are logged and rethrown unchecked.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.deletefolder;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.deletefolder.WSIDeleteFolder;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSDeleteFolderClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSDeleteFolderClient.class.getName());

	/**
	 * Metodo d'invocazione del servizio deleteFolder
	 * 
	 * @param serviceRequest
	 *            richiesta di invcocazione al servizio
	 * @return serviceResponse
	 */
	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();
		AurigaProperties aurigaProperties = new AurigaProperties();

		// The keys service.host and service.port are shared with the other repository clients, so
		// they all target the same server.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");
		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);

		return serviceResponse;
	}

	/**
	 * Metodo d'invocazione del servizio deleteFolder
	 * 
	 * @param serviceRequest
	 *            richiesta di invcocazione al servizio
	 * @return serviceResponse
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();
		try {
			// The HTTPS scheme and the path ending in WSDeleteFolder are fixed, and only host and
			// port vary. Service.create treats this address as the WSDL location.
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort + "/aurigarepository/jaxwsservices/WSDeleteFolder");

			// The QName identifies which service inside that WSDL to bind, so it must agree with
			// the WSDL's namespace and service name.
			javax.xml.namespace.QName qname = new QName("http://deletefolder.webservices.repository2.auriga.eng.it",
					"WSDeleteFolderService");

			javax.xml.ws.Service service = javax.xml.ws.Service.create(url, qname);
			// getPort returns a proxy typed to WSIDeleteFolder; its serviceOperation is the remote
			// call.
			WSIDeleteFolder servicePort = service.getPort(WSIDeleteFolder.class);

			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// On any exception the failure is logged and propagated to the caller.
			aLogger.error("deleteFolder service call failed", e);
			throw new RuntimeException(e);
		}
		// This line is reached only when the call returned without throwing.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		return serviceResponse;
	}

	/**
	 * Metodo main
	 * 
	 * @param args
	 *            argomenti
	 */
	public static void main(String[] args) {
		WSDeleteFolderClient client = new WSDeleteFolderClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		// Runs one call against the configured endpoint with a default-constructed request and
		// ignores the result.
		ServiceResponse serviceResponse = client.callService(serviceRequest);

	}

}
