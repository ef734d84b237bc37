/*
 * Calls a remote SOAP operation that takes an ApiAurigaRequest and answers with an
 * ApiAurigaResponse, using JAX-WS. callApiAuriga reads host and port from AurigaProperties, builds
 * the HTTPS WSDL address, and creates the Service and a WSIApiAuriga port. It returns the result
 * of serviceOperation, and any failure leaves as a RuntimeException. main sends one empty request.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.apiauriga;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.apiauriga.request.ApiAurigaRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.apiauriga.response.ApiAurigaResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservices.apiauriga.WSIApiAuriga;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSApiAurigaClient{
	
	  static Logger aLogger = Logger.getLogger(WSApiAurigaClient.class.getName());
	
	  public ApiAurigaResponse callApiAuriga(ApiAurigaRequest apiAurigaRequest) {
		  aLogger.debug("callApiAuriga with serviceRequest");
		    ApiAurigaResponse apiAurigaResponse = new ApiAurigaResponse();      

		    // Properties are read inside the try, so a missing configuration is also rethrown
		    // unchecked to the caller.
		    try {
		      AurigaProperties aurigaProperties = new AurigaProperties();
		      String host = (String) aurigaProperties.get("service.host");
			  String port = (String) aurigaProperties.get("service.port");		      
		      URL wsdlURL = new URL("https://"+host+":"+port+"/aurigarepository/jaxwsservices/WSApiAuriga");
		      // The local name here is WSApiAuriga itself and must equal the service name in the
		      // WSDL, or Service.create throws.
		      QName qname = new QName("http://apiauriga.webservices.repository2.auriga.eng.it", "WSApiAuriga");
		      Service service = Service.create(wsdlURL, qname);
		      WSIApiAuriga eif = service.getPort(WSIApiAuriga.class);		      
		      apiAurigaResponse = eif.serviceOperation(apiAurigaRequest);
		    } catch (Exception e) {
		      throw new RuntimeException(e);
		    }
		    // Reached only when serviceOperation returned, so the logged value is the service's
		    // own reply.
		    aLogger.debug("serviceResponse: " + apiAurigaResponse.getServiceReturn());
		    return apiAurigaResponse;
	  }
	  
	  public static void main(String[] args) {
		    WSApiAurigaClient client = new WSApiAurigaClient();
		    ApiAurigaRequest apiAurigaRequest = new ApiAurigaRequest();
		    ApiAurigaResponse serviceResponse = client.callApiAuriga(apiAurigaRequest);
		  }

}
