/*
 * JAX-WS endpoint interface with one SOAP operation, execute, mapping a file operation request to
 * a response; FOImplService returns proxies implementing it for port FOImplPort.
 */
package it.eng.fileOperation.clientws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Naming ObjectFactory lets JAXB load the element and subtype mappings used when marshalling the
 * bare request body.
 */
@WebService(targetNamespace = "it.eng.fileoperation.ws", name = "FileOperationWS")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface FileOperationWS {

    /**
     * @param fileOperationRequest
     * @return returns FileOperationResponse
     */
    @WebMethod
    @WebResult(name = "FileOperationResponse", targetNamespace = "it.eng.fileoperation.ws", partName = "FileOperationResponse")
    public FileOperationResponse execute(
            @WebParam(partName = "FileOperationRequest", name = "FileOperationRequest", targetNamespace = "it.eng.fileoperation.ws") FileOperationRequest fileOperationRequest);

}
