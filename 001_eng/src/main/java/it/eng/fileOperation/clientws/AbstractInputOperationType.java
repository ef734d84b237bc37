package it.eng.fileOperation.clientws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AbstractInputOperationType complex type: one operation to run on the file of a
 * FileOperationRequest; each subtype names an operation, and travels with its xsi:type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractInputOperationType")
@XmlSeeAlso({ InputCodeDetectorType.class, InputDigestType.class, InputFileCompressType.class,
		InputFormatRecognitionType.class })
public abstract class AbstractInputOperationType {
}
