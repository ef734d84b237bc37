/*
 * Invokes deleteTipoFolder on the remote repository with a JAX-WS proxy. The one-argument
 * callService required by JAXWSAbstractBaseClient resolves the endpoint from AurigaProperties. The
 * three-argument overload does the work, building a URL used as the WSDL location, a QName naming
 * the service and a WSIDeleteTipoFolder port, then returning the port's response. Because no
 * Service or port is kept in fields, each call repeats the whole setup.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.deletetipofolder;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.deletetipofolder.WSIDeleteTipoFolder;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSDeleteTipoFolderClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSDeleteTipoFolderClient.class.getName());

	/**
	 * Metodo d'invocazione del servizio deleteTipoFolder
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
		// A property value that is not a String makes this cast throw ClassCastException, so
		// nothing reaches the network.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);

		return serviceResponse;
	}

	/**
	 * Metodo d'invocazione del servizio deleteTipoFolder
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
			// The URL is HTTPS with the fixed path
			// /aurigarepository/jaxwsservices/WSDeleteTipoFolder after host and port.
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort + "/aurigarepository/jaxwsservices/WSDeleteTipoFolder");

			// Service.create reads the WSDL at the URL and looks up this service name in it, so
			// both parts must match the server's description.
			javax.xml.namespace.QName qname = new QName("http://deletetipofolder.webservices.repository2.auriga.eng.it",
					"WSDeleteTipoFolderService");

			javax.xml.ws.Service service = javax.xml.ws.Service.create(url, qname);
			// The proxy implements WSIDeleteTipoFolder, and its serviceOperation sends the SOAP
			// request.
			WSIDeleteTipoFolder servicePort = service.getPort(WSIDeleteTipoFolder.class);

			// The port's result replaces the default response created before the try.
			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// Any exception is rethrown unchecked to the caller.
			throw new RuntimeException(e);
		}
		// Reached only when no exception occurred, since the catch always throws.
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
		WSDeleteTipoFolderClient client = new WSDeleteTipoFolderClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		// Performs one call with a default-constructed request to the configured endpoint,
		// discarding the response.
		ServiceResponse serviceResponse = client.callService(serviceRequest);

	}

}
