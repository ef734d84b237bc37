/*
 * Sends a ServiceRequest to a remote SOAP service over JAX-WS and returns the ServiceResponse it
 * gets back. callService without an endpoint reads service.host and service.port from
 * AurigaProperties and passes them to the overload taking host and port. That overload builds the
 * WSDL URL, creates the Service, obtains a WSIAddUser port and calls serviceOperation. main makes
 * one call with an empty request.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.adduser;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.adduser.WSIAddUser;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSAddUserClient extends JAXWSAbstractBaseClient {
	
	  static Logger aLogger = Logger.getLogger(WSAddUserClient.class.getName());
	
	  /**
	   * Default endpoint: host and port are read from a new AurigaProperties created on each call,
	   * then handed to the explicit-endpoint overload.
	   */
	  @Override
	  public ServiceResponse callService(ServiceRequest serviceRequest) {
		  aLogger.debug("callService with serviceRequest and default endpoint");
		  System.out.println("callService with serviceRequest");
		    ServiceResponse serviceResponse = new ServiceResponse();
		    AurigaProperties aurigaProperties = new AurigaProperties();
		    String host = (String) aurigaProperties.get("service.host");
			String port = (String) aurigaProperties.get("service.port");		
			return (callService(serviceRequest,host,port)); 
		    
	  }
	  
	  public ServiceResponse callService(ServiceRequest serviceRequest, String host, String port) {
		  aLogger.debug("callService with serviceRequest");
		  System.out.println("callService with serviceRequest");
		    ServiceResponse serviceResponse = new ServiceResponse();      

		    // Exceptions are rethrown unchecked, so the line below logs only a service's answer.
		    try {
		      URL wsdlURL = new URL("https://"+host+":"+port+"/aurigarepository/jaxwsservices/WSAddUser");
		      // Namespace and local name must match the service declared in the WSDL, otherwise
		      // Service.create fails.
		      QName qname = new QName("http://adduser.webservices.repository2.auriga.eng.it", "WSAddUserService");
		      Service service = Service.create(wsdlURL, qname);
		      WSIAddUser eif = service.getPort(WSIAddUser.class);
		      serviceResponse = eif.serviceOperation(serviceRequest);
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		    aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		    return serviceResponse;
	  }
	  
	  public static void main(String[] args) {
		    WSAddUserClient client = new WSAddUserClient();
		    ServiceRequest serviceRequest = new ServiceRequest();
		    ServiceResponse serviceResponse = client.callService(serviceRequest);
		  }

}
