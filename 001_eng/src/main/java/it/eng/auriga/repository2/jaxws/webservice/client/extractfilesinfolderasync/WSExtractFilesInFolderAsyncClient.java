/*
 * Invokes the asynchronous folder-extraction SOAP endpoint through a JAX-WS proxy and hands back
 * the ServiceResponse it returns. It extends JAXWSAbstractBaseClient and overrides its
 * one-argument callService. That override resolves host and port from AurigaProperties and
 * forwards them to the three-argument overload, which performs the actual call. Each invocation
 * builds its own Service and port, so calls share no connection state.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.extractfilesinfolderasync;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.extractfilesinfolderasync.WSIExtractFilesInFolderAsync;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSExtractFilesInFolderAsyncClient extends JAXWSAbstractBaseClient {

	static Logger aLogger = Logger.getLogger(WSExtractFilesInFolderAsyncClient.class.getName());
	
	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		AurigaProperties aurigaProperties = new AurigaProperties();
		// Both values are cast to String, so a non-String property value fails here with a
		// ClassCastException.
		String serviceHost = (String) aurigaProperties.get("service.host");
		String serviceHostPort = (String) aurigaProperties.get("service.port");
		return callService(serviceRequest, serviceHost, serviceHostPort);
	}
	
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		try {
			URL url = new URL("https://" + serviceHost+":"+serviceHostPort + "/aurigarepository/jaxwsservices/WSExtractFilesInFolderAsync");

			// The namespace and service name must match the published service description, or
			// Service.create cannot find the service.
			QName qname = new QName("http://extractfilesinfolderasync.webservices.repository2.auriga.eng.it", "WSExtractFilesInFolderAsyncService");
			Service service = Service.create(url, qname);
			WSIExtractFilesInFolderAsync servicePort = service.getPort(WSIExtractFilesInFolderAsync.class);
			// The proxy call blocks until the server answers; its result replaces the placeholder
			// response created above.
			serviceResponse =  servicePort.serviceOperation(serviceRequest);
		} catch (Exception e) {
			// Checked exceptions from URL building or the remote call are rethrown unchecked, so
			// callers need no throws clause.
			throw new RuntimeException(e);
		}		
		
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		return serviceResponse;
	}

	public static void main(String[] args) {
		WSExtractFilesInFolderAsyncClient client = new WSExtractFilesInFolderAsyncClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		client.callService(serviceRequest);
	}
	
}
