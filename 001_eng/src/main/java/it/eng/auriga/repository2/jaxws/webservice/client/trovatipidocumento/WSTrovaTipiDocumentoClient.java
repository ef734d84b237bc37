/*
 * Calls a remote SOAP operation through a JAX-WS dynamic proxy and returns its ServiceResponse.
 * The one-argument callService reads host and port from a properties object and passes them to the
 * three-argument overload. That overload builds the WSDL address, creates the Service, gets a port
 * proxy and invokes serviceOperation. Apart from the static logger, nothing is kept between calls:
 * each call builds its Service and proxy afresh.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.trovatipidocumento;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.trovatipidocumento.WSITrovaTipiDocumento;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

/**
 * Client per il WebService di TrovaTipiDocumento
 * 
 *
 */
public class WSTrovaTipiDocumentoClient extends JAXWSAbstractBaseClient{

	static Logger aLogger = Logger.getLogger(WSTrovaTipiDocumentoClient.class.getName());

	public ServiceResponse callService(ServiceRequest serviceRequest){
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");

		ServiceResponse serviceResponse = new ServiceResponse();

		AurigaProperties aurigaProperties = new AurigaProperties();

		// Both values are cast to String, so a non-String entry under either key fails here with a
		// ClassCastException.
		String serviceHost = (String)aurigaProperties.get("service.host");
		String serviceHostPort = (String)aurigaProperties.get("service.port");

		serviceResponse = callService(serviceRequest, serviceHost, serviceHostPort);

		return serviceResponse;
	}	

	/**
	 * Any failure is rethrown unchecked, so callers get either the service's response or an
	 * exception.
	 */
	public ServiceResponse callService(ServiceRequest serviceRequest, String serviceHost, String serviceHostPort) {
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse = new ServiceResponse();
		try {
			URL wsdlURL = new URL( "https://" +serviceHost +":" +serviceHostPort +"/aurigarepository/jaxwsservices/WSTrovaTipiDocumento");
			// The namespace and local name must match the service declared in the WSDL read from
			// wsdlURL, or Service.create fails.
			QName SERVICE_NAME = new QName("http://trovatipidocumento.webservices.repository2.auriga.eng.it", "WSTrovaTipiDocumentoService");
			Service service = Service.create(wsdlURL, SERVICE_NAME);

			WSITrovaTipiDocumento servicePort = service.getPort(WSITrovaTipiDocumento.class);

			serviceResponse = servicePort.serviceOperation(serviceRequest);

		} catch (Exception e) {
			throw new RuntimeException(e);    
		}

		aLogger.debug("serviceResponse: " +serviceResponse.getServiceReturn());

		return serviceResponse;
	}	

	/**
	 * Sends an empty request to the endpoint named in the properties and discards the response.
	 */
	public static void main(String[] args) {

		WSTrovaTipiDocumentoClient client = new WSTrovaTipiDocumentoClient();
		ServiceRequest serviceRequest = new ServiceRequest();
		client.callService(serviceRequest);
	}

}
