package it.eng.fileOperation.clientws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for the request of CertificateVerifier.check: the certificates to check, each in its
 * DER encoding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "certificate" })
public class CertificateVerifierRequest {

	@XmlElement(required = true)
	protected List<byte[]> certificate;

	/**
	 * The live list of certificates, created on first use.
	 */
	public List<byte[]> getCertificate() {
		// There is no setter, so callers add certificates to the list returned here; JAXB fills
		// the field directly because access is by field.
		if (certificate == null) {
			certificate = new ArrayList<byte[]>();
		}
		return this.certificate;
	}

}
