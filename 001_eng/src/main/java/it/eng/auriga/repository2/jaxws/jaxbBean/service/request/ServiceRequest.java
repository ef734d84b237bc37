/*
 * JAXB bean that every shown endpoint interface except the API one takes as its only input. Its
 * six string fields are bound by field access and emitted in propOrder order, from codApplicazione
 * through hash. The accessors do no validation, so a null field stays null, and JAXB leaves its
 * element out when marshalling.
 */
package it.eng.auriga.repository2.jaxws.jaxbBean.service.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request of a repository service: the calling application and its instance, the user, and the request's XML with its hash.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "codApplicazione", "istanzaApplicazione", "userName", "password", "xml", "hash" })
public class ServiceRequest {

	protected String codApplicazione;
	protected String istanzaApplicazione;
	protected String userName;
	protected String password;
	// Carries the request payload as text. The hash travels beside it, and nothing in this bean
	// computes the hash or compares it with the payload.
	protected String xml;
	protected String hash;

	public String getCodApplicazione() {
		return this.codApplicazione;
	}

	public void setCodApplicazione(String codApplicazione) {
		this.codApplicazione = codApplicazione;
	}

	public String getIstanzaApplicazione() {
		return this.istanzaApplicazione;
	}

	public void setIstanzaApplicazione(String istanzaApplicazione) {
		this.istanzaApplicazione = istanzaApplicazione;
	}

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

	public String getXml() {
		return this.xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public String getHash() {
		return this.hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}

}
