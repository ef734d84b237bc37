/*
 * Sends a ServiceRequest to the remote WSDelPrivilegi SOAP endpoint through JAX-WS and returns its
 * ServiceResponse. The one-argument callService reads host and port from AurigaProperties and
 * passes them to the three-argument overload. That overload builds the HTTPS URL, creates a
 * Service from the WSDL found there, gets a WSIDelPrivilegi proxy and invokes serviceOperation. A
 * new Service and proxy are made on every call, so calls share only the static logger.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.delprivilegi;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.delprivilegi.WSIDelPrivilegi;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSDelPrivilegiClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSDelPrivilegiClient.class.getName());

	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		// This placeholder is always replaced by the overload's result, or dropped when the
		// overload throws.
		ServiceResponse serviceResponse = new ServiceResponse();

		// Keys "service.host" and "service.port" are read as strings. If either is absent, the
		// text "null" enters the URL and the call fails with an exception.
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);
		
		return serviceResponse;
		
	}

	
	/**
	 * Exceptions of the call are rethrown unchecked, so callers can tell failure from an empty
	 * reply.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();

		URL url;

		try {

			url = new URL("https://" + serviceHost + ":" + serviceHostPort + "/aurigarepository/jaxwsservices/WSDelPrivilegi");
		
			// The namespace and local name must match a service declared in the fetched WSDL, or
			// Service.create throws.
			QName qname = new QName("http://delprivilegi.webservices.repository2.auriga.eng.it", "WSDelPrivilegiService");
			Service service = Service.create(url, qname);
			WSIDelPrivilegi servicePort = service.getPort(WSIDelPrivilegi.class);
			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// Wraps both a MalformedURLException from building the URL and runtime web-service
			// errors from the remote call.
			throw new RuntimeException(e);
		}

		// Reached only after a successful call.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;

	}	

	public static void main(String args[]) {

		WSDelPrivilegiClient _caller = new WSDelPrivilegiClient();
		ServiceRequest serviceRequest = new ServiceRequest();

		_caller.callService(serviceRequest);

	}

}
