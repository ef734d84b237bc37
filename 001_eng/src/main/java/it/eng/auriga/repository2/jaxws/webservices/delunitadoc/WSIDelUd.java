package it.eng.auriga.repository2.jaxws.webservices.delunitadoc;

import it.eng.auriga.repository2.jaxws.jaxbBean.service.request.ServiceRequest;
import it.eng.auriga.repository2.jaxws.jaxbBean.service.response.ServiceResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Service endpoint interface of WSDelUd: the request travels as the element "service" of the
 * service's namespace, the answer as "serviceResponse" holding serviceReturn.
 */
@WebService(name = "WSIDelUd", targetNamespace = "http://delunitadoc.webservices.repository2.auriga.eng.it")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface WSIDelUd {

	/**
	 * The operation name comes from the method name, and the body elements come from "service" and
	 * "serviceResponse" in this namespace. Changing any of them changes what callers exchange.
	 */
	@WebMethod
	@WebResult(name = "serviceResponse", targetNamespace = "http://delunitadoc.webservices.repository2.auriga.eng.it", partName = "serviceResponse")
	public ServiceResponse serviceOperation(
			@WebParam(name = "service", targetNamespace = "http://delunitadoc.webservices.repository2.auriga.eng.it", partName = "service") ServiceRequest serviceRequest);

}
