/*
 * Gives JAXB a no-argument factory method for each request, response and complex type of the
 * FileOperation and CertificateVerifier clients, so a JAXB context built on this package can
 * create each of them while unmarshalling.
 */
package it.eng.fileOperation.clientws;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The JAXB registry of the FileOperation and CertificateVerifier types.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * JAXB instantiates the registry itself, so it needs this public no-argument constructor.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each factory returns a new, empty object; any list inside it is created on its first get.
	 */
	public FileOperationRequest createFileOperationRequest() {
		return new FileOperationRequest();
	}

	public FileOperationResponse createFileOperationResponse() {
		return new FileOperationResponse();
	}

	public InputCodeDetectorType createInputCodeDetectorType() {
		return new InputCodeDetectorType();
	}

	public InputDigestType createInputDigestType() {
		return new InputDigestType();
	}

	public InputUnpackDigestType createInputUnpackDigestType() {
		return new InputUnpackDigestType();
	}

	public InputFileCompressType createInputFileCompressType() {
		return new InputFileCompressType();
	}

	public InputFormatRecognitionType createInputFormatRecognitionType() {
		return new InputFormatRecognitionType();
	}

	public CertificateVerifierRequest createCertificateVerifierRequest() {
		return new CertificateVerifierRequest();
	}

	public CertificateVerifierResponse createCertificateVerifierResponse() {
		return new CertificateVerifierResponse();
	}

	public VerificationResultType createVerificationResultType() {
		return new VerificationResultType();
	}

	public DnType createDnType() {
		return new DnType();
	}

}
