/*
 * Calls the remote WSIstanzaApplicazioneEsterna SOAP operation at the endpoint named by the
 * service.host and service.port properties. Its single callService reads that configuration,
 * builds the HTTPS URL and JAX-WS Service, obtains a WSIIstanzaApplicazioneEsterna proxy and calls
 * serviceOperation, all in one try block. Any failure in that block is logged and rethrown as a
 * RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.istanzaapplicazioneesterna;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.istanzaapplicazioneesterna.WSIIstanzaApplicazioneEsterna;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSIstanzaApplicazioneEsternaClient extends JAXWSAbstractBaseClient {
		
	/**
	 * Static logger shared by every instance of the client.
	 */
	static Logger aLogger = Logger.getLogger(WSIstanzaApplicazioneEsternaClient.class.getName());
		
	public ServiceResponse callService(ServiceRequest serviceRequest) {
		aLogger.debug("callService with serviceRequest");
		
		ServiceResponse serviceResponse = new ServiceResponse();
		
		try{

			// Reading the config inside the try means a failed property lookup or cast is also
			// logged and rethrown to the caller.
			AurigaProperties aurigaProperties = new AurigaProperties();
			// The cast throws ClassCastException if the property holds a non-String value.
			// Concatenating a null value puts the text null into the URL.
			String hostname = (String)aurigaProperties.get("service.host");
			String port = (String)aurigaProperties.get("service.port");
	        URL url = new URL("https://" + hostname + ":" + port + "/aurigarepository/jaxwsservices/WSIstanzaApplicazioneEsterna");
	        QName serviceName = new QName("http://istanzaapplicazioneesterna.webservices.repository2.auriga.eng.it","WSIstanzaApplicazioneEsternaService");
	        // The URL doubles as the WSDL location, so the QName must match the service declared
	        // in that WSDL or creation fails.
	        Service service = Service.create(url, serviceName);
	        WSIIstanzaApplicazioneEsterna ws = service.getPort(WSIIstanzaApplicazioneEsterna.class);
	        serviceResponse = ws.serviceOperation(serviceRequest);
	     
	    } catch (Exception e){
	        aLogger.error("callService failed", e);
	        throw new RuntimeException(e);
	    }
		
		// This line is outside the try, so an exception thrown while building the message is
		// neither logged as a failure nor wrapped.
		aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		return serviceResponse;
	}
	
	public static void main(String[] args) {
		WSIstanzaApplicazioneEsternaClient  istanzaApplicazioneEsternaClient = new WSIstanzaApplicazioneEsternaClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		// Sends an empty ServiceRequest to the configured endpoint; a failure ends main with the
		// RuntimeException.
		istanzaApplicazioneEsternaClient.callService(serviceRequest);
	}
}
