/*
 * Invokes the remote WSDelUd service, under the delunitadoc namespace, through a WSIDelUd proxy,
 * and returns its ServiceResponse. The single-argument callService takes host and port from
 * AurigaProperties and delegates to the explicit-endpoint overload. That overload creates the URL,
 * Service and proxy anew on each call, then runs serviceOperation and hands back its result.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.deluser;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.delunitadoc.WSIDelUd;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSDelUdClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSDelUdClient.class.getName());

	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		// Overwritten by the delegated call's result, which is what gets returned.
		ServiceResponse serviceResponse = new ServiceResponse();

		// A missing "service.host" or "service.port" yields "null" in the URL, so the call fails
		// with an exception.
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);
		
		return serviceResponse;
		
	}

	
	/**
	 * Exceptions of the call are rethrown unchecked.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();

		URL url;

		try {

			url = new URL("https://" + serviceHost + ":" + serviceHostPort + "/aurigarepository/jaxwsservices/WSDelUd");
		
			QName qname = new QName("http://delunitadoc.webservices.repository2.auriga.eng.it", "WSDelUdService");
			Service service = Service.create(url, qname);
			// Returns a dynamic proxy for the interface, whose address comes from the matching
			// port in the WSDL.
			WSIDelUd servicePort = service.getPort(WSIDelUd.class);
			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			// The cause keeps the original exception, so callers can unwrap it to tell URL errors
			// from service faults.
			throw new RuntimeException(e);
		}

		// Runs only after a successful call.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;

	}	

	/**
	 * Runs one call against the configured endpoint with an empty request and ignores the reply.
	 */
	public static void main(String args[]) {

		WSDelUdClient _caller = new WSDelUdClient();
		ServiceRequest serviceRequest = new ServiceRequest();

		_caller.callService(serviceRequest);

	}

}
