/*
 * Calls the repository's WSSincronizzaEvento service over HTTPS through a JAX-WS port built from
 * WSISincronizzaEvento. The single-argument callService reads service.host and service.port from
 * AurigaProperties and delegates to the overload that takes them. That overload builds the
 * endpoint URL, creates the port and invokes serviceOperation; a failure is printed and then
 * rethrown as a RuntimeException carrying a fixed message.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.sincronizzaevento;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;
import it.eng.auriga.repository2.jaxws.webservice.client.common.AurigaProperties;
import it.eng.auriga.repository2.jaxws.webservice.client.common.JAXWSAbstractBaseClient;
import it.eng.auriga.repository2.jaxws.webservices.sincronizzaevento.WSISincronizzaEvento;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.apache.log4j.Logger;

public class WSSincronizzaEventoClient extends JAXWSAbstractBaseClient 
{	
	
	static Logger aLogger=Logger.getLogger(WSSincronizzaEventoClient.class.getName());
	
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
			URL endpoint=new URL("https://"+serviceHost+":"+serviceHostPort+"/aurigarepository/jaxwsservices/WSSincronizzaEvento");
			QName qname=new QName("http://sincronizzaevento.webservices.repository2.auriga.eng.it","WSSincronizzaEventoService");
			Service service=Service.create(endpoint, qname);
			WSISincronizzaEvento servicePort=service.getPort(WSISincronizzaEvento.class);
			serviceResponse=servicePort.serviceOperation(serviceRequest);
			
		}catch(Exception e)
		{
			// The stack trace goes to standard error before wrapping, so the failure shows even if
			// a caller swallows the RuntimeException.
			e.printStackTrace();
			throw new RuntimeException("WSSincronizzaEvento call failed", e);
		}
		aLogger.debug("serviceResponse: "+serviceResponse.getServiceReturn());
		return serviceResponse;
	} 
	
	
	/**
	 * Manual test entry point: sends an empty ServiceRequest to the default endpoint and discards
	 * the result.
	 */
	public static void main(String[] args) 
	{
		WSSincronizzaEventoClient clientWS=new WSSincronizzaEventoClient();
		ServiceRequest serviceRequest=new ServiceRequest();
		clientWS.callService(serviceRequest);
		
	}

}
