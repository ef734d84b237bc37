/*
 * Calls the remote check-out web service through a JAX-WS dynamic proxy. The one-argument
 * callService reads host and port from AurigaProperties and passes them to the three-argument
 * form. That form builds the HTTPS endpoint, creates the Service from it and a fixed QName, and
 * invokes serviceOperation on the WSICheckOut port. main runs this path with an empty request.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.checkout;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.checkout.WSICheckOut;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSCheckOutClient extends JAXWSAbstractBaseClient {
	
	static Logger aLogger = Logger.getLogger(WSCheckOutClient.class.getName());
	
	/**
	 * Default-endpoint entry point: the ServiceResponse built here is replaced by whatever the
	 * explicit-endpoint overload returns, and that overload's errors reach the caller unchanged.
	 */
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

	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost,String serviceHostPort) {
		
		aLogger.debug("callService with serviceRequest");
		
		System.out.println("callService with serviceRequest");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		try {
			
			//Inserire l'url e il QName del servizio 
			URL aServiceURL = new URL("https://"+serviceHost+":"+serviceHostPort+"/aurigarepository/jaxwsservices/WSCheckOut");
		    QName qname = new QName("http://checkout.webservices.repository2.auriga.eng.it", "WSCheckOutService");
		    
		    Service aService = Service.create(aServiceURL, qname);		    
		    
		    WSICheckOut servicePort = aService.getPort(WSICheckOut.class);
		    
		    serviceResponse = servicePort.serviceOperation(serviceRequest);		  
						
		}
		catch (Exception e){
			aLogger.error("callService failed", e);
			throw new RuntimeException(e);
		}
		
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		
		return serviceResponse;

	}

	
	
	
	public static void main(String[] argv) {
		WSCheckOutClient client = new WSCheckOutClient();
		
		ServiceRequest serviceRequest = new ServiceRequest();
		
		//chiamo il metodo con il solo request
		client.callService(serviceRequest);
	}
	
	
}
