package it.eng.fileOperation.clientws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DigestEncID: how the digest is written.
 */
@XmlType(name = "DigestEncID")
@XmlEnum
public enum DigestEncID {

	/**
	 * The constant names are the XML values themselves, so renaming one changes the wire.
	 */
	HEX, BASE64

}
