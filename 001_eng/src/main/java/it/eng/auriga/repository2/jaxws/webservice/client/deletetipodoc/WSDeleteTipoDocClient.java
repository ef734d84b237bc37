/*
 * Sends a deleteTipoDoc request to the remote repository over SOAP. The proxy is built fresh on
 * every call rather than cached. The base-class entry point callService(ServiceRequest) looks up
 * host and port in AurigaProperties and hands them to the explicit overload. The overload
 * assembles the HTTPS URL and QName, calls Service.create and getPort for WSIDeleteTipoDoc, and
 * performs the single remote operation. The catch block wraps any exception in a RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.deletetipodoc;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.deletetipodoc.WSIDeleteTipoDoc;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSDeleteTipoDocClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSDeleteTipoDocClient.class.getName());

	/**
	 * Metodo d'invocazione del servizio deleteTipoDoc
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
		// Host and port come from the same two property keys as the sibling clients.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);

		return serviceResponse;
	}

	/**
	 * Metodo d'invocazione del servizio deleteTipoDoc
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
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort + "/aurigarepository/jaxwsservices/WSDeleteTipoDoc");

			// The namespace mirrors the package of the WSIDeleteTipoDoc interface and must equal
			// the one in the served WSDL.
			javax.xml.namespace.QName qname = new QName("http://deletetipodoc.webservices.repository2.auriga.eng.it",
					"WSDeleteTipoDocService");

			javax.xml.ws.Service service = javax.xml.ws.Service.create(url, qname);
			WSIDeleteTipoDoc servicePort = service.getPort(WSIDeleteTipoDoc.class);

			// The only remote step; everything before it prepares the proxy.
			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// Errors are rethrown unchecked, so the caller can tell a failure from an empty reply.
			throw new RuntimeException(e);
		}
		// Logs the service return only after a successful call.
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
		WSDeleteTipoDocClient client = new WSDeleteTipoDocClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		// A manual run against the configured endpoint with an empty request; the response is not
		// inspected.
		ServiceResponse serviceResponse = client.callService(serviceRequest);

	}

}
