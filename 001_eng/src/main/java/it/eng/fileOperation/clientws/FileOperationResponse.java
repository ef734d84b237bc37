package it.eng.fileOperation.clientws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for the response of FileOperationWS.execute: one result per operation of the
 * request, in the same order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "result" })
public class FileOperationResponse {

	protected List<String> result;

	/**
	 * The live list of results, created on first use.
	 */
	public List<String> getResult() {
		// This never returns null: an answer with no result elements yields an empty list, created
		// here.
		if (result == null) {
			result = new ArrayList<String>();
		}
		return this.result;
	}

}
