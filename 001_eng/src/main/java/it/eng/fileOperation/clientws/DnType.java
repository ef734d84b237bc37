package it.eng.fileOperation.clientws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for dnType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="dnType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ou" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="o" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="c" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dnType", propOrder = { "name", "cn", "ou", "o", "c" })
public class DnType {

	// Every element is optional (minOccurs 0), so any of these fields can be null after
	// unmarshalling.
	protected String name;
	// The getters return null rather than an empty string when the element was absent, so callers
	// must check for null.
	protected String cn;
	protected String ou;
	protected String o;
	// Field order follows propOrder in the class annotation; reordering the annotation changes the
	// serialized element order the schema expects.
	protected String c;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the cn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCn() {
		return this.cn;
	}

	/**
	 * Sets the value of the cn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCn(String value) {
		this.cn = value;
	}

	/**
	 * Gets the value of the ou property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOu() {
		return this.ou;
	}

	/**
	 * Sets the value of the ou property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOu(String value) {
		this.ou = value;
	}

	/**
	 * Gets the value of the o property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getO() {
		return this.o;
	}

	/**
	 * Sets the value of the o property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setO(String value) {
		this.o = value;
	}

	/**
	 * Gets the value of the c property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getC() {
		return this.c;
	}

	/**
	 * Sets the value of the c property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setC(String value) {
		this.c = value;
	}

}
