package it.eng.fileOperation.clientws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded">
 *         &lt;element ref="{verify.cryptoutil.eng.it}VerificationResultType"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "verificationResult" })
public class CertificateVerifierResponse {

	// Marked required, so marshalling always emits the element. The list may still be empty,
	// because the getter creates it on demand.
	@XmlElement(required = true)
	protected List<VerificationResultType> verificationResult;

	/**
	 * Gets the value of the verificationResult property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the verificationResult property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getVerificationResult().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link VerificationResultType }
	 * 
	 * 
	 */
	public List<VerificationResultType> getVerificationResult() {
		// The list is created lazily, so this getter never returns null and callers add items to
		// the returned list directly.
		if (verificationResult == null) {
			verificationResult = new ArrayList<VerificationResultType>();
		}
		// This returns the live list, so changes made through it go into the message.
		return this.verificationResult;
	}

}
