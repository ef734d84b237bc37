/*
 * Invokes the remote deleteIstanzaApplEsterna operation through a JAX-WS proxy created for each
 * call. The public one-argument callService fills in host and port from AurigaProperties and
 * delegates to the overload that takes them explicitly. The overload builds the HTTPS endpoint and
 * service QName, creates the Service, obtains a WSIDeleteIstanzaApplEsterna port and forwards the
 * request unchanged. Unlike the logging clients, the catch block here writes nothing to the log
 * before rethrowing.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.deleteistanzaapplesterna;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.deleteistanzaapplesterna.WSIDeleteIstanzaApplEsterna;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSDeleteIstanzaApplEsternaClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSDeleteIstanzaApplEsternaClient.class.getName());

	/**
	 * Metodo d'invocazione del servizio deleteIstanzaApplEsterna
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
		// Both lookups are cast to String, so a value of any other type raises a
		// ClassCastException before the URL is built.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);

		return serviceResponse;
	}

	/**
	 * Metodo d'invocazione del servizio deleteIstanzaApplEsterna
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
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort + "/aurigarepository/jaxwsservices/WSDeleteIstanzaApplEsterna");

			// This namespace and service name must match the WSDL served at the URL above for
			// Service.create to succeed.
			javax.xml.namespace.QName qname = new QName("http://deleteistanzaapplesterna.webservices.repository2.auriga.eng.it",
					"WSDeleteIstanzaApplEsternaService");

			javax.xml.ws.Service service = javax.xml.ws.Service.create(url, qname);
			WSIDeleteIstanzaApplEsterna servicePort = service.getPort(WSIDeleteIstanzaApplEsterna.class);

			// The request object is sent as given; no fields are set or checked here.
			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// Exceptions are rethrown unchecked to the caller.
			throw new RuntimeException(e);
		}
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
		WSDeleteIstanzaApplEsternaClient client = new WSDeleteIstanzaApplEsternaClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		// Exercises the default path: properties lookup, proxy creation and a call with an empty
		// request, whose response is dropped.
		ServiceResponse serviceResponse = client.callService(serviceRequest);

	}

}
