package it.eng.auriga.repository2.jaxws.webservice.client.deleteversion;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.deleteversion.WSIDeleteVersion;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

/**
 * Client for the WSDeleteVersion endpoint. The one-argument call reads host and port from
 * AurigaProperties, and the three-argument call targets an explicit host.
 */
public class WSDeleteVersionClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSDeleteVersionClient.class.getName());

	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();

		// Keys "service.host" and "service.port" are read as strings. If either is absent, the
		// literal "null" ends up in the URL, URL construction or the connection fails, and the
		// caught error is rethrown.
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);
		
		return serviceResponse;
		
	}

	
	/**
	 * Any exception of the call is rethrown unchecked, so callers can tell a failed call from an
	 * empty reply.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {

		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();

		URL url;

		try {

			url = new URL("https://" + serviceHost + ":" + serviceHostPort + "/aurigarepository/jaxwsservices/WSDeleteVersion");
		
			// Namespace and local name must match the service QName declared in the published
			// WSDL, or Service.create rejects it.
			QName qname = new QName("http://deleteversion.webservices.repository2.auriga.eng.it", "WSDeleteVersionService");
			Service service = Service.create(url, qname);
			WSIDeleteVersion servicePort = service.getPort(WSIDeleteVersion.class);
			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		// Reached only after a successful call.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());

		return serviceResponse;

	}	

	public static void main(String args[]) {

		WSDeleteVersionClient _caller = new WSDeleteVersionClient();
		ServiceRequest serviceRequest = new ServiceRequest();

		_caller.callService(serviceRequest);

	}

}
