package it.eng.auriga.repository2.jaxws.webservices.modifyattrcustom;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Service endpoint interface of WSModifyAttrCustom: the request travels as the element "service" of the
 * service's namespace, the answer as "serviceResponse" holding serviceReturn.
 */
@WebService(name = "WSIModifyAttrCustom", targetNamespace = "http://modifyattrcustom.webservices.repository2.auriga.eng.it")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface WSIModifyAttrCustom {

	/**
	 * Callers locate this operation by the body element "service" in this namespace, not by the
	 * method name. The element name and namespace are therefore the values that must not drift
	 * from the published contract.
	 */
	@WebMethod
	@WebResult(name = "serviceResponse", targetNamespace = "http://modifyattrcustom.webservices.repository2.auriga.eng.it", partName = "serviceResponse")
	public ServiceResponse serviceOperation(
			@WebParam(name = "service", targetNamespace = "http://modifyattrcustom.webservices.repository2.auriga.eng.it", partName = "service") ServiceRequest serviceRequest);

}
