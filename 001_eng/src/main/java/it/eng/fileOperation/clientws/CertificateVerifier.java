/*
 * JAX-WS service endpoint interface with one SOAP operation, check, which sends a certificate
 * verification request and returns a response holding a list of verification results.
 */
package it.eng.fileOperation.clientws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare style makes the single request object the whole SOAP body part, so it maps straight to an
 * element in this namespace.
 */
@WebService(targetNamespace = "verify.cryptoutil.eng.it", name = "CertificateVerifier")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface CertificateVerifier {

    /**
     * @param certificateVerifierRequest
     * @return returns CertificateVerifierResponse
     */
    @WebMethod
    @WebResult(name = "CertificateVerifierResponse", targetNamespace = "verify.cryptoutil.eng.it", partName = "CertificateVerifierResponse")
    public CertificateVerifierResponse check(
            @WebParam(partName = "certificateVerifierRequest", name = "certificateVerifierRequest", targetNamespace = "verify.cryptoutil.eng.it") CertificateVerifierRequest certificateVerifierRequest);

}
