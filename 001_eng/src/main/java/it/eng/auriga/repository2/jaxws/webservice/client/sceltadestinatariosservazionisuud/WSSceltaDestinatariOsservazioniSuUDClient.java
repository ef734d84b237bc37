/*
 * Sends a request to the remote WSSceltaDestinatariOsservazioniSuUD SOAP service and returns what
 * it answers. The single-argument callService looks up service.host and service.port in
 * AurigaProperties and forwards them. The three-argument callService turns host and port into an
 * https URL, creates a JAX-WS Service for a fixed QName and calls serviceOperation on a
 * WSISceltaDestinatariOsservazioniSuUD proxy. Only the static logger is shared between calls.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.sceltadestinatariosservazionisuud;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.sceltadestinatariosservazionisuud.WSISceltaDestinatariOsservazioniSuUD;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSSceltaDestinatariOsservazioniSuUDClient extends JAXWSAbstractBaseClient{

	 static Logger aLogger = Logger.getLogger(WSSceltaDestinatariOsservazioniSuUDClient.class.getName());
	 
	 /**
	  * Resolves host and port from a new AurigaProperties instance and passes them, with the
	  * request, to the explicit-endpoint overload.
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
	  * Builds the URL, service and proxy afresh on every call. Any exception thrown while doing
	  * so, or during the remote call, is rethrown as a RuntimeException wrapping the original.
	  */
	 public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort){

		 aLogger.debug("callService with serviceRequest");		 
		 System.out.println("callService with serviceRequest");
		 ServiceResponse serviceResponse = new ServiceResponse();
		 
		 try {
			 // Only host and port vary, while the service path is fixed.
			 URL url = new URL("https://"+serviceHost+":"+serviceHostPort+"/aurigarepository/jaxwsservices/WSSceltaDestinatariOsservazioniSuUD");
			 
	        // Service.create uses the URL as WSDL location and this QName to pick the service, so
	        // both must agree with the published WSDL.
	        QName qname = new QName("http://sceltadestinatariosservazionisuud.webservices.repository2.auriga.eng.it",
	                "WSSceltaDestinatariOsservazioniSuUDService");
			 
	        Service service = Service.create(url, qname);
	        WSISceltaDestinatariOsservazioniSuUD service_port = service.getPort(WSISceltaDestinatariOsservazioniSuUD.class);

	        // The port proxy turns this Java call into a SOAP exchange and returns the
	        // unmarshalled response.
	        serviceResponse = service_port.serviceOperation(serviceRequest );

		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
		 
		aLogger.debug("serviceResponse: "+ serviceResponse.getServiceReturn());
		 
		return serviceResponse;
	 }
	 
	 
	 /**
	  * Manual run that sends an empty request to the configured endpoint.
	  */
	 public static void main(String[] args) {	//main solo per prova	
		 WSSceltaDestinatariOsservazioniSuUDClient cli = new WSSceltaDestinatariOsservazioniSuUDClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		cli.callService(serviceRequest );
	 } 
}
