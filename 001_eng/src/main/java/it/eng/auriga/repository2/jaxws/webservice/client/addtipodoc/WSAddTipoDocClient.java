/*
 * Sends requests to the remote add-document-type JAX-WS operation. Callers can pass six strings,
 * which are copied into a ServiceRequest. They can pass a ready request, which goes to the host
 * and port from AurigaProperties. Or they can give the host and port directly. Only the
 * three-argument form contacts the service; the other two feed into it. A new Service and port
 * proxy are built per call.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.addtipodoc;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.addtipodoc.WSIAddTipoDoc;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

/**
 * Client JAXWS del web service <<WSAddTipoDoc>>
 * 
 */
public class WSAddTipoDocClient extends JAXWSAbstractBaseClient{
	
	/**
	 * One logger for the class; debug output traces each call and its returned value, and errors
	 * record the failure before rethrowing.
	 */
	static Logger aLogger = Logger.getLogger(WSAddTipoDocClient.class.getName());
	
	
	/**
	 * Host and port come from the service.host and service.port keys of a freshly built
	 * AurigaProperties on every call; the placeholder response made here is replaced by the
	 * delegate's result.
	 */
	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
	    ServiceResponse serviceResponse = new ServiceResponse();
	    AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String) aurigaProperties.get("service.host");
	    String serviceHostPort = (String) aurigaProperties.get("service.port");
	    serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);
	    return serviceResponse;
	}
	
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
	    ServiceResponse serviceResponse = new ServiceResponse();
		try {
			URL url = new URL("https://" + serviceHost + ":" + serviceHostPort + "/aurigarepository/jaxwsservices/WSAddTipoDoc");
			QName serviceName = new QName("http://addtipodoc.webservices.repository2.auriga.eng.it", "WSAddTipoDocService");
		    Service service = Service.create(url, serviceName);
		    WSIAddTipoDoc port = service.getPort(WSIAddTipoDoc.class);
		    serviceResponse = port.serviceOperation(serviceRequest);
		
	    }catch (Exception e) {
			// Failures from URL building, proxy creation or the remote call are logged and wrapped
			// in an unchecked exception, so no partial or empty response is ever returned.
			aLogger.error("callService failed", e);
			throw new RuntimeException(e);
		}
    	// Executes only after the call succeeded.
    	aLogger.debug("serviceResponse: "+serviceResponse.getServiceReturn());
		return serviceResponse;
	}

	/**
	 * Builds the request from the six strings as given, calls the configured endpoint, and hands
	 * back just the returned string rather than the whole response object.
	 */
	@Override
	public String callService(String codApplicazione,String istanzaApplicazione, String userName,String password, String xml, String hash) {	
		aLogger.debug("callService with (codApplicazione,istanzaApplicazione,userName, password,xml,hash)");
		ServiceRequest serviceRequest = new ServiceRequest();
		serviceRequest.setCodApplicazione(codApplicazione);
		serviceRequest.setIstanzaApplicazione(istanzaApplicazione);
		serviceRequest.setUserName(userName);
		serviceRequest.setPassword(password);
		serviceRequest.setXml(xml);
		serviceRequest.setHash(hash);
		ServiceResponse serviceResponse = this.callService(serviceRequest);
		return serviceResponse.getServiceReturn();
	}
	
	/**
	 * Calls the configured endpoint with an empty request and ignores the result.
	 */
	public static void main(String args[]){
		WSAddTipoDocClient client = new WSAddTipoDocClient();
		ServiceRequest request = new ServiceRequest();
		client.callService(request);
	}

}
