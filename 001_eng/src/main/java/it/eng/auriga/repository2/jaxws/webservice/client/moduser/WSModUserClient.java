/*
 * Calls the remote WSModUser SOAP operation through a JAX-WS dynamic proxy. The one-argument
 * callService takes the host and port from AurigaProperties and delegates to the three-argument
 * form. That form builds the https WSDL address, creates the Service, gets a WSIModUser port and
 * forwards the request as given. Every exception on that path comes back wrapped in a
 * RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.moduser;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.moduser.WSIModUser;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSModUserClient extends JAXWSAbstractBaseClient {

    static Logger aLogger = Logger.getLogger(WSModUserClient.class.getName());

    @Override
    public ServiceResponse callService(ServiceRequest serviceRequest) {

        aLogger.debug("callService with serviceRequest and default endpoint");
        System.out.println("callService with serviceRequest");
        
        ServiceResponse serviceResponse = new ServiceResponse();

        AurigaProperties prop = new AurigaProperties();
        String host = (String)prop.get("service.host");
        String port = (String)prop.get("service.port");

            return  callService(serviceRequest,host,port);
        }

    public ServiceResponse callService(ServiceRequest serviceRequest, String host, String port) {
        
        aLogger.debug("callService with serviceRequest");
        System.out.println("callService with serviceRequest");

        ServiceResponse serviceResponse = new ServiceResponse();

        try {
            URL wsdlLocation = new URL("https://" +host+":"+ port + "/aurigarepository/jaxwsservices/WSModUser");
            // Must name a service that the fetched WSDL declares, otherwise Service.create throws.
            QName serviceName = new QName("http://moduser.webservices.repository2.auriga.eng.it", "WSModUserService");
            Service service = Service.create(wsdlLocation, serviceName);
            
            // Proxy is chosen by interface type and rebuilt on each call.
            WSIModUser servicePort = service.getPort(WSIModUser.class);
            serviceResponse = servicePort.serviceOperation(serviceRequest);
            
        } catch (Exception e) {
            // Keeps the checked exceptions of URL building and the remote call out of the
            // signature.
            throw new RuntimeException(e);
        }
        
        // Only reached when the remote call returned without error.
        aLogger.debug( "serviceResponse: " + serviceResponse.getServiceReturn());
        return serviceResponse;
    }

    /**
     * Sends an empty request to the configured endpoint.
     */
    public static void main(String[] args) {
        WSModUserClient client = new WSModUserClient();
        
        ServiceRequest serviceRequest = new ServiceRequest();
        client.callService(serviceRequest);
        
        
    }
}
