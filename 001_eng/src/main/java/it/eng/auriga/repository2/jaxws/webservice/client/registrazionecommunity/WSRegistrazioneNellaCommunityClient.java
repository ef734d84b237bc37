/*
 * Forwards one request to the remote WSRegistrazioneNellaCommunity SOAP service and returns the
 * response. The endpoint comes either from the service.host and service.port properties or from
 * explicit arguments. Both paths meet in the three-argument callService. That method assembles an
 * https URL, creates a JAX-WS Service and calls serviceOperation on a
 * WSIRegistrazioneNellaCommunity proxy.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.registrazionecommunity;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.registrazionecommunity.WSIRegistrazioneNellaCommunity;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSRegistrazioneNellaCommunityClient extends JAXWSAbstractBaseClient{

	 static Logger aLogger = Logger.getLogger(WSRegistrazioneNellaCommunityClient.class.getName());
	 
	 /**
	  * Uses the endpoint configured in AurigaProperties and delegates all remote work to the
	  * three-argument overload below.
	  */
	 @Override
	 public ServiceResponse callService(ServiceRequest serviceRequest){

		 aLogger.debug("callService with serviceRequest and default endpoint");		 
		 System.out.println("callService with serviceRequest");
		 
		 ServiceResponse serviceResponse = new ServiceResponse();
		 
		 AurigaProperties aurigaProperties = new AurigaProperties();		 
		 String serviceHost = (String)aurigaProperties.get("service.host");
		 String serviceHostPort = (String)aurigaProperties.get("service.port");
		 return callService(serviceRequest, serviceHost, serviceHostPort);
	 }
	
	 
	 /**
	  * Every call repeats URL building, service creation and port lookup. A failure in any of
	  * them, or in the remote call, surfaces as an unchecked RuntimeException that wraps the
	  * cause.
	  */
	 public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort){

		 aLogger.debug("callService with serviceRequest");		 
		 System.out.println("callService with serviceRequest");
		 ServiceResponse serviceResponse = new ServiceResponse();
		 
		 try {
			 // The path segment is fixed for this service, and only host and port vary between
			 // callers.
			 URL url = new URL("https://"+serviceHost+":"+serviceHostPort+"/aurigarepository/jaxwsservices/WSRegistrazioneNellaCommunity");
			 
	        // Must equal the namespace and service name published in the WSDL at the URL above,
	        // because Service.create looks the service up by this QName.
	        QName qname = new QName("http://registrazionecommunity.webservices.repository2.auriga.eng.it",
	                "WSRegistrazioneNellaCommunityService");
			 
	        Service service = Service.create(url, qname);
	        WSIRegistrazioneNellaCommunity service_port = service.getPort(WSIRegistrazioneNellaCommunity.class);

	        // The proxy's return value replaces the empty placeholder response, which is returned
	        // as is only if this line is never reached.
	        serviceResponse = service_port.serviceOperation(serviceRequest );

		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
		 
		aLogger.debug("serviceResponse: "+ serviceResponse.getServiceReturn());
		 
		return serviceResponse;
	 }
	 
	 
	 public static void main(String[] args) {	//main solo per prova	
		WSRegistrazioneNellaCommunityClient cli = new WSRegistrazioneNellaCommunityClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		cli.callService(serviceRequest );
	 } 
}
