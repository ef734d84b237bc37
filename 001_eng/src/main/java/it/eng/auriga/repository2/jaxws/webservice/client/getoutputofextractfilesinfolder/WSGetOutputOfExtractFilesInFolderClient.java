/*
 * Invokes the remote WSGetOutputOfExtractFilesInFolder SOAP operation with a ServiceRequest and
 * hands back the ServiceResponse. On each call, the short overload takes the endpoint host and
 * port from configuration properties and passes them to the long overload. The long overload
 * derives the HTTPS URL, builds a JAX-WS Service and a proxy for
 * WSIGetOutputOfExtractFilesInFolder, and calls serviceOperation. Errors in that sequence are
 * logged with their stack trace and rethrown unchecked. main runs the configured-endpoint path
 * with an empty request.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.getoutputofextractfilesinfolder;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.getoutputofextractfilesinfolder.WSIGetOutputOfExtractFilesInFolder;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSGetOutputOfExtractFilesInFolderClient extends JAXWSAbstractBaseClient {
	/**
	 * Static and shared by all instances; both overloads log through it.
	 */
	static Logger aLogger = Logger.getLogger(WSGetOutputOfExtractFilesInFolderClient.class.getName());

	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		// A new properties object is built on each call and not kept, so nothing about the
		// endpoint is cached between calls.
		AurigaProperties aurigaProperties = new AurigaProperties();
		String host = (String)aurigaProperties.get("service.host");
		String port = (String)aurigaProperties.get("service.port");
		
		serviceResponse = callService(serviceRequest, host, port);
		return serviceResponse;
	}
	
	public ServiceResponse callService(ServiceRequest serviceRequest, String hostname, String port) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		
		try{

	        // Service.create below reads the WSDL from this address, so the path must be where the
	        // service publishes it or creation fails.
	        URL url = new URL("https://" + hostname + ":" + port + "/aurigarepository/jaxwsservices/WSGetOutputOfExtractFilesInFolder");
	        QName serviceName = new QName("http://getoutputofextractfilesinfolder.webservices.repository2.auriga.eng.it","WSGetOutputOfExtractFilesInFolderService");
	        Service service = Service.create(url, serviceName);
	        WSIGetOutputOfExtractFilesInFolder ws = service.getPort(WSIGetOutputOfExtractFilesInFolder.class);
	        serviceResponse = ws.serviceOperation(serviceRequest);
	     
	    } catch (Exception e){
	        // Logging here keeps the stack trace in the log even if the caller discards the
	        // RuntimeException.
	        aLogger.error("callService failed", e);
	        throw new RuntimeException(e);
	    }
		
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		return serviceResponse;
	}
	
	/**
	 * Runs the configured-endpoint overload with an empty request; any failure ends main with the
	 * RuntimeException.
	 */
	public static void main(String[] args) {
		WSGetOutputOfExtractFilesInFolderClient  wsGetOutputOfExtractFilesInFolderClient = new WSGetOutputOfExtractFilesInFolderClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		wsGetOutputOfExtractFilesInFolderClient.callService(serviceRequest);
	}
}
