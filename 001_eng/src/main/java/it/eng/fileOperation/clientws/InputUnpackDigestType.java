package it.eng.fileOperation.clientws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InputUnpackDigestType complex type: the digest of the content unpacked from the
 * file, in the algorithm and encoding of InputDigestType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputUnpackDigestType")
public class InputUnpackDigestType extends InputDigestType {
}
