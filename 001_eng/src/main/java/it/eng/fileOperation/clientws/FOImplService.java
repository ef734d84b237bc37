/*
 * JAX-WS client for a file operation service: the static initializer fixes a default WSDL
 * location, the constructors hand a location and service name to Service, and both getFOImplPort
 * methods return FileOperationWS proxies bound to port FOImplPort. Class initialization sets the
 * static field before any instance exists, so the no-argument constructor always sees its final
 * value.
 */
package it.eng.fileOperation.clientws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(targetNamespace = "it.eng.fileoperation.ws", wsdlLocation = "http://192.168.11.52:8080/FileopWar/business/soap/fileop?wsdl", name = "FOImplService")
public class FOImplService extends Service {

    /**
     * Null when the URL literal fails to parse, in which case the no-argument constructor passes
     * null to Service.
     */
    private final static URL FOIMPLSERVICE_WSDL_LOCATION;

    private final static Logger logger = Logger.getLogger(FOImplService.class
            .getName());
    
    static {
        URL url = null;
        try {
            URL baseUrl = FOImplService.class.getResource(".");
            // The spec is absolute, so it replaces baseUrl entirely and the class resource
            // location has no effect on the result.
            url = new URL(baseUrl, "http://192.168.11.52:8080/FileopWar/business/soap/fileop?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://192.168.11.52:8080/FileopWar/business/soap/fileop?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        FOIMPLSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets callers supply another WSDL copy or service name instead of the fixed default.
     */
    public FOImplService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public FOImplService() {
        super(FOIMPLSERVICE_WSDL_LOCATION, new QName("it.eng.fileoperation.ws", "FOImplService"));
    }

    /**
     *
     * @return returns FileOperationWS
     */
    @WebEndpoint(name = "FOImplPort")
    public FileOperationWS getFOImplPort() {
        return super.getPort(new QName("it.eng.fileoperation.ws", "FOImplPort"), FileOperationWS.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
     *            on the proxy. Supported features not in the
     *            <code>features</code> parameter will have their default values.
     * @return returns FileOperationWS
     */
    @WebEndpoint(name = "FOImplPort")
    public FileOperationWS getFOImplPort(WebServiceFeature... features) {
        return super.getPort(new QName("it.eng.fileoperation.ws", "FOImplPort"), FileOperationWS.class, features);
    }

}
