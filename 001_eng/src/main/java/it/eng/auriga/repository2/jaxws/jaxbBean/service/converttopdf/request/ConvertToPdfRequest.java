/*
 * JAXB bean whose three string fields are bound directly and written in the order userName,
 * password, extension, as propOrder fixes; with field access, JAXB bypasses the getters and
 * setters, which serve only Java callers.
 */
package it.eng.auriga.repository2.jaxws.jaxbBean.service.converttopdf.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request of WSConvertToPdf: the user, and the extension of the attached file to convert.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "userName", "password", "extension" })
public class ConvertToPdfRequest {

	protected String userName;
	protected String password;
	// Stored exactly as given: the setter does not check case, a leading dot or an empty value.
	protected String extension;

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getExtension() {
		return this.extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

}
