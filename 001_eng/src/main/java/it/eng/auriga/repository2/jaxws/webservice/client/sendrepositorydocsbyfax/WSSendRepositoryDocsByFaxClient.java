/*
 * Calls the repository's WSSendRepositoryDocsByFax service over HTTPS through a JAX-WS port built
 * from WSISendRepositoryDocsByFax. The single-argument callService reads service.host and
 * service.port from AurigaProperties and delegates to the overload that takes them. That overload
 * builds the endpoint URL, creates the port and invokes serviceOperation, rethrowing any exception
 * wrapped in RuntimeException.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.sendrepositorydocsbyfax;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.sendrepositorydocsbyfax.WSISendRepositoryDocsByFax;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSSendRepositoryDocsByFaxClient extends JAXWSAbstractBaseClient 
{	
	
	static Logger aLogger=Logger.getLogger(WSSendRepositoryDocsByFaxClient.class.getName());
	
	/**
	 * The response created here is only a placeholder that the delegate's result replaces.
	 */
	@Override
	public ServiceResponse callService(ServiceRequest serviceRequest) 
	{
		aLogger.debug("callService with serviceRequest and default endpoint");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		AurigaProperties aurigaProperties = new AurigaProperties();
		String serviceHost = (String)aurigaProperties.get("service.host");
		String serviceHostPort = (String)aurigaProperties.get("service.port");
		serviceResponse = callService(serviceRequest,serviceHost,serviceHostPort);
		return serviceResponse;
	}
	
	public ServiceResponse callService(ServiceRequest serviceRequest,String serviceHost,String serviceHostPort) 
	{
		aLogger.debug("callService with serviceRequest");
		System.out.println("callService with serviceRequest");
		ServiceResponse serviceResponse=new ServiceResponse();
		try
		{
			URL endpoint=new URL("https://"+serviceHost+":"+serviceHostPort+"/aurigarepository/jaxwsservices/WSSendRepositoryDocsByFax");
			QName qname=new QName("http://sendrepositorydocsbyfax.webservices.repository2.auriga.eng.it","WSSendRepositoryDocsByFaxService");
			Service service=Service.create(endpoint, qname);
			WSISendRepositoryDocsByFax servicePort=service.getPort(WSISendRepositoryDocsByFax.class);
			serviceResponse=servicePort.serviceOperation(serviceRequest);
			
		}catch(Exception e)
		{
			throw new RuntimeException(e);
		}
		// Reached only on success, since every failure above has already been rethrown.
		aLogger.debug("serviceResponse: "+serviceResponse.getServiceReturn());
		return serviceResponse;
	} 
	
	/**
	 * Manual test entry point: sends an empty ServiceRequest to the default endpoint and discards
	 * the result.
	 */
	public static void main(String[] args) 
	{
		WSSendRepositoryDocsByFaxClient clientWS=new WSSendRepositoryDocsByFaxClient();
		ServiceRequest serviceRequest=new ServiceRequest();
		clientWS.callService(serviceRequest);
		
	}

}
