package it.eng.fileOperation.clientws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for the request of FileOperationWS.execute: the file, and the operations to run on
 * it, in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "file", "operation" })
public class FileOperationRequest {

	@XmlElement(required = true)
	protected byte[] file;
	// Results come back one per operation, in the same order, so an operation's position here is
	// its index in FileOperationResponse.
	@XmlElement(required = true)
	protected List<AbstractInputOperationType> operation;

	public byte[] getFile() {
		return this.file;
	}

	public void setFile(byte[] value) {
		this.file = value;
	}

	/**
	 * The live list of operations, created on first use.
	 */
	public List<AbstractInputOperationType> getOperation() {
		// There is no setter, so callers add operations to the list returned here.
		if (operation == null) {
			operation = new ArrayList<AbstractInputOperationType>();
		}
		return this.operation;
	}

}
