/*
 * Sends a deleteDoc request to the remote repository through a JAX-WS dynamic proxy. The
 * one-argument callService reads host and port from AurigaProperties and delegates to the
 * three-argument form. That form builds the HTTPS address, creates the Service from it and the
 * service QName, obtains a WSIDeleteDoc port and returns what the port returns. Any exception on
 * that path surfaces as an unchecked RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.deletedoc;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.deletedoc.WSIDeleteDoc;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSDeleteDocClient extends JAXWSAbstractBaseClient {
	
	static Logger aLogger = Logger.getLogger(WSDeleteDocClient.class.getName());

	/**
	 * Metodo d'invocazione del servizio deleteDoc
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

		// The casts run before any network work, so a property value that is not a String fails
		// here with a ClassCastException.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");
		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);

		return serviceResponse;
	}

	/**
	 * Metodo d'invocazione del servizio deleteDoc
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
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort + 
					"/aurigarepository/jaxwsservices/WSDeleteDoc");

			// Namespace and local name must match the service declared in the WSDL at that
			// address, or Service.create fails.
			javax.xml.namespace.QName qname = new QName(
					"http://deletedoc.webservices.repository2.auriga.eng.it", "WSDeleteDocService");
 
			javax.xml.ws.Service service = javax.xml.ws.Service.create(url, qname);
			WSIDeleteDoc servicePort= service.getPort(WSIDeleteDoc.class);
			
			// This is the only statement that sends the request, and its result replaces the
			// response built before the try.
			serviceResponse = servicePort.serviceOperation(serviceRequest);
	 
		} catch (Exception e) {
			// Any failure, including a bad URL or an unreachable host, is logged and passed on to
			// the caller.
			aLogger.error("deleteDoc service call failed", e);
			throw new RuntimeException("deleteDoc service call failed", e);
		}
		aLogger.debug("serviceResponse: " +serviceResponse.getServiceReturn());
		return serviceResponse;
	}
	
	/**
	 * Metodo main
	 * 
	 * @param args
	 *            argomenti
	 */
	public static void main(String[] args) {
		WSDeleteDocClient client = new WSDeleteDocClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		// The request is empty and the response is discarded, so a run only shows whether the call
		// completes or throws.
		ServiceResponse serviceResponse = client.callService(serviceRequest);
	}
	
}
