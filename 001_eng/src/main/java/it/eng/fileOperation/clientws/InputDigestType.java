package it.eng.fileOperation.clientws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InputDigestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="InputDigestType">
 *   &lt;complexContent>
 *     &lt;extension base="{it.eng.fileoperation.ws}AbstractInputOperationType">
 *       &lt;sequence>
 *         &lt;element name="digestAlgId" type="{it.eng.fileoperation.ws}DigestAlgID" minOccurs="0"/>
 *         &lt;element name="encoding" type="{it.eng.fileoperation.ws}DigestEncID" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputDigestType", propOrder = { "digestAlgId", "encoding" })
@XmlSeeAlso({ InputUnpackDigestType.class })
public class InputDigestType extends AbstractInputOperationType {

    // Both elements are optional, so either field may be null when the service or caller omits it.
    protected DigestAlgID digestAlgId;
    // InputUnpackDigestType extends this type and inherits both fields, so changes here also
    // affect it.
    protected DigestEncID encoding;

    /**
     * Gets the value of the digestAlgId property.
     * 
     * @return possible object is {@link DigestAlgID }
     * 
     */
    public DigestAlgID getDigestAlgId() {
        return this.digestAlgId;
    }

    /**
     * Sets the value of the digestAlgId property.
     * 
     * @param value
     *            allowed object is {@link DigestAlgID }
     * 
     */
    public void setDigestAlgId(DigestAlgID value) {
        this.digestAlgId = value;
    }

    /**
     * Gets the value of the encoding property.
     * 
     * @return possible object is {@link DigestEncID }
     * 
     */
    public DigestEncID getEncoding() {
        return this.encoding;
    }

    /**
     * Sets the value of the encoding property.
     * 
     * @param value
     *            allowed object is {@link DigestEncID }
     * 
     */
    public void setEncoding(DigestEncID value) {
        this.encoding = value;
    }

}
