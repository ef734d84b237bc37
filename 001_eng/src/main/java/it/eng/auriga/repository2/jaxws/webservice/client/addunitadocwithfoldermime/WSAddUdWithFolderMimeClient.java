/*
 * Calls a remote SOAP operation through JAX-WS and hands back its ServiceResponse. The
 * one-argument callService looks up the default host and port in AurigaProperties and delegates to
 * the three-argument form. That form turns them into an HTTPS WSDL address, creates a Service for
 * a fixed namespace and service name, gets a typed port and invokes serviceOperation with the
 * request as given. main runs a single call with a newly built request.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.addunitadocwithfoldermime;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.addunitadocwithfoldermime.WSIAddUdWithFolderMime;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSAddUdWithFolderMimeClient extends JAXWSAbstractBaseClient {
	
	  static Logger aLogger = Logger.getLogger(WSAddUdWithFolderMimeClient.class.getName());
	
	  /**
	   * Both properties are cast to String on a new AurigaProperties created per call; a missing
	   * port becomes the text null in the address, the URL constructor rejects it in the delegate,
	   * and the caller gets a RuntimeException.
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

		    // Any failure, such as a bad URL, an unreachable WSDL or a service fault, is caught
		    // and printed, then rethrown as an unchecked exception so the caller does not
		    // receive an empty response.
		    try {
		      URL wsdlURL = new URL("https://"+host+":"+port+"/aurigarepository/jaxwsservices/WSAddUdWithFolderMime");
		      QName qname = new QName("http://addunitadocwithfoldermime.webservices.repository2.auriga.eng.it", "WSAddUdWithFolderMimeService");
		      Service service = Service.create(wsdlURL, qname);
		      // The port sends its operation to the address that the WSDL declares for it.
		      WSIAddUdWithFolderMime eif = service.getPort(WSIAddUdWithFolderMime.class);
		      serviceResponse = eif.serviceOperation(serviceRequest);
		    } catch (Exception e) {
		      e.printStackTrace();
		      throw new RuntimeException(e);
		    }
		    aLogger.debug("serviceResponse: " + serviceResponse.getServiceReturn());
		    return serviceResponse;
	  }
	  
	  public static void main(String[] args) {
		  WSAddUdWithFolderMimeClient client = new WSAddUdWithFolderMimeClient();
		    ServiceRequest serviceRequest = new ServiceRequest();
		    ServiceResponse serviceResponse = client.callService(serviceRequest);
		  }

}
