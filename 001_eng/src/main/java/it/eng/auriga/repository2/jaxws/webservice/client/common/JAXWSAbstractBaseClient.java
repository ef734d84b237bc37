/*
 * Base for web service clients. The six-string callService packs its arguments into a
 * ServiceRequest, passes it to the subclass's callService(ServiceRequest), and returns only the
 * response's return string. Subclasses supply the actual call and may put files in the allegati
 * array, which getAllegatiResponse exposes.
 */
package it.eng.auriga.repository2.jaxws.webservice.client.common;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;

import java.io.File;

import org.apache.log4j.Logger;

public abstract class JAXWSAbstractBaseClient {
	
		Logger aLogger = Logger.getLogger(getClass());
		
		/**
		 * Only subclasses assign this array. It stays null until one does, so callers of
		 * getAllegatiResponse get null before then.
		 */
		protected File[] allegati;
		
		public File[] getAllegatiResponse(){
			return allegati;
		}


		//chiamo il metodo con il solo request
		public String callService(String codApplicazione, 
								  String istanzaApplicazione,
								  String userName,
								  String password,
								  String xml,
								  String hash) {

			aLogger.debug("callService with (codApplicazione,istanzaApplicazione,userName, password,xml,hash)");
			
			ServiceRequest serviceRequest = new ServiceRequest();
			
			serviceRequest.setCodApplicazione(codApplicazione);
			serviceRequest.setIstanzaApplicazione(istanzaApplicazione);
			serviceRequest.setUserName(userName);
			serviceRequest.setPassword(password);
			serviceRequest.setXml(xml);
			serviceRequest.setHash(hash);
			
			// Resolves to the abstract overload.
			ServiceResponse serviceResponse = callService(serviceRequest);		

			return serviceResponse.getServiceReturn();
		}

	    abstract public ServiceResponse  callService(ServiceRequest serviceRequest);
	    
}
