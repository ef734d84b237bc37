/*
 * Groups the values a login needs: a username and password, a numeric domain id, and two
 * application codes. Every property is a plain field with an unchecked getter and setter, so each
 * one is null until it is set.
 */
package it.eng.auriga.module.business.beans;

import java.math.BigDecimal;

/**
 * Who logs in, and from which external application: what login passes on to
 * DMPK_CREDENTIAL_VAULT.GETCONNTOKEN.
 */
public class AurigaLoginBean {

	private String username;
	private String password;
	/**
	 * BigDecimal, so an id of any length fits. BigDecimal is immutable, so the stored reference
	 * cannot be altered through a holder of it.
	 */
	private BigDecimal idDominio;
	/**
	 * The two application codes are separate strings; nothing here requires either one to be set.
	 */
	private String codApplicazione;
	private String codIdIstanzaApplicazione;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public BigDecimal getIdDominio() {
		return idDominio;
	}

	public void setIdDominio(BigDecimal idDominio) {
		this.idDominio = idDominio;
	}

	public String getCodApplicazione() {
		return codApplicazione;
	}

	public void setCodApplicazione(String codApplicazione) {
		this.codApplicazione = codApplicazione;
	}

	public String getCodIdIstanzaApplicazione() {
		return codIdIstanzaApplicazione;
	}

	public void setCodIdIstanzaApplicazione(String codIdIstanzaApplicazione) {
		this.codIdIstanzaApplicazione = codIdIstanzaApplicazione;
	}

}
