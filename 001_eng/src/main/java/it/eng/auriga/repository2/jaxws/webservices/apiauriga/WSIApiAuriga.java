package it.eng.auriga.repository2.jaxws.webservices.apiauriga;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.apiauriga.request.ApiAurigaRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.apiauriga.response.ApiAurigaResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Service endpoint interface of WSApiAuriga: the request travels as the element "service" of the
 * service's namespace, the answer as "serviceResponse" holding serviceReturn.
 */
@WebService(name = "WSIApiAuriga", targetNamespace = "http://apiauriga.webservices.repository2.auriga.eng.it")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface WSIApiAuriga {

	/**
	 * ApiAurigaRequest maps no fields, so nothing inside the "service" element reaches the
	 * implementation. The reply is still the "serviceResponse" element, read through
	 * ApiAurigaResponse's serviceReturn.
	 */
	@WebMethod
	@WebResult(name = "serviceResponse", targetNamespace = "http://apiauriga.webservices.repository2.auriga.eng.it", partName = "serviceResponse")
	public ApiAurigaResponse serviceOperation(
			@WebParam(name = "service", targetNamespace = "http://apiauriga.webservices.repository2.auriga.eng.it", partName = "service") ApiAurigaRequest serviceRequest);

}
