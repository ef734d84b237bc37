/*
 * Calls a remote SOAP operation through a JAX-WS proxy and returns its ServiceResponse. The
 * one-argument callService reads the host and port from AurigaProperties and hands them to the
 * three-argument form. That form builds an HTTPS URL, creates a Service for a fixed QName, gets a
 * WSIExtractFilesInFolder port and invokes serviceOperation once. No state is kept between calls:
 * every call creates a fresh Service and port.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.extractfilesinfolder;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservices.extractfilesinfolder.WSIExtractFilesInFolder;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSExtractFilesInFolderClient {

	static Logger aLogger = Logger.getLogger(WSExtractFilesInFolderClient.class.getName());
	
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		AurigaProperties aurigaProperties = new AurigaProperties();
		// If a property is absent, the value is null and string concatenation then writes the text
		// "null" into the URL as host or port.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");
		return callService(serviceRequest, serviceHost, serviceHostPort);
	}
	
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		try {
			URL url = new URL("https://" + serviceHost+":"+serviceHostPort + "/aurigarepository/jaxwsservices/WSExtractFilesInFolder");

			// Service.create reads the service description at the URL and looks the service up by
			// this namespace and local name, so both must match what the server publishes.
			QName qname = new QName("http://extractfilesinfolder.webservices.repository2.auriga.eng.it", "WSExtractFilesInFolderService");
			Service service = Service.create(url, qname);
			WSIExtractFilesInFolder servicePort = service.getPort(WSIExtractFilesInFolder.class);
			serviceResponse =  servicePort.serviceOperation(serviceRequest);
		} catch (Exception e) {
			// Any failure, from a malformed URL to a remote fault, reaches the caller as an
			// unchecked RuntimeException that wraps the cause.
			throw new RuntimeException(e);
		}		
		
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		return serviceResponse;
	}

	public static void main(String[] args) {
		WSExtractFilesInFolderClient client = new WSExtractFilesInFolderClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		client.callService(serviceRequest);
	}
	
}
