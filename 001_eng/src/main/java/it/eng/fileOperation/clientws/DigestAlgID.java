package it.eng.fileOperation.clientws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DigestAlgID: the digest algorithm, by its standard name.
 */
@XmlType(name = "DigestAlgID")
@XmlEnum
public enum DigestAlgID {

	/**
	 * The XML value keeps the hyphenated standard name, which a Java constant cannot hold; the two
	 * must stay paired.
	 */
	@XmlEnumValue("SHA-1")
	SHA_1("SHA-1"),
	@XmlEnumValue("SHA-256")
	SHA_256("SHA-256");

	private final String value;

	DigestAlgID(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

}
