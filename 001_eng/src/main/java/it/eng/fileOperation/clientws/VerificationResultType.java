package it.eng.fileOperation.clientws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VerificationResultType: the result of checking one certificate, its subject and
 * whether it is valid.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerificationResultType", propOrder = { "subject", "valid" })
public class VerificationResultType {

	protected DnType subject;
	// A primitive: an answer that leaves valid out reads as false, never null, so a missing result
	// never looks valid.
	protected boolean valid;

	public DnType getSubject() {
		return this.subject;
	}

	public void setSubject(DnType value) {
		this.subject = value;
	}

	public boolean isValid() {
		return this.valid;
	}

	public void setValid(boolean value) {
		this.valid = value;
	}

}
