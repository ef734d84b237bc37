/*
 * Holds the inputs and outputs of one DMPK_CREDENTIAL_VAULT.GETCONNTOKEN call in twelve private
 * fields, each with a getter returning it and a setter replacing it. It is the only bean in this
 * document with a codidconnectiontokenout field and without a codidconnectiontokenin field. Every
 * value is kept unchecked and starts null.
 */
package it.eng.auriga.database.store.dmpk_credential_vault.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CREDENTIAL_VAULT.GETCONNTOKEN, by the names its call class binds.
 */
public class DmpkCredentialVaultGetconntokenBean {

	private Integer parametro_1;
	private String usernamein;
	/**
	 * Stored and returned exactly as given, with no trimming, encoding or clearing in this class.
	 */
	private String passwordin;
	private BigDecimal iddominioautin;
	private String codapplicazioneestin;
	private String codistanzaapplestin;
	/**
	 * Both flags are Integer, so an unset flag is null rather than 0, and readers must decide how
	 * to treat null.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * A String like the codidconnectiontokenin field of every other bean in this document, so a
	 * token read here can be passed to their setters without conversion.
	 */
	private String codidconnectiontokenout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getUsernamein() {
		return this.usernamein;
	}

	public void setUsernamein(String usernamein) {
		this.usernamein = usernamein;
	}

	public String getPasswordin() {
		return this.passwordin;
	}

	public void setPasswordin(String passwordin) {
		this.passwordin = passwordin;
	}

	public BigDecimal getIddominioautin() {
		return this.iddominioautin;
	}

	public void setIddominioautin(BigDecimal iddominioautin) {
		this.iddominioautin = iddominioautin;
	}

	public String getCodapplicazioneestin() {
		return this.codapplicazioneestin;
	}

	public void setCodapplicazioneestin(String codapplicazioneestin) {
		this.codapplicazioneestin = codapplicazioneestin;
	}

	public String getCodistanzaapplestin() {
		return this.codistanzaapplestin;
	}

	public void setCodistanzaapplestin(String codistanzaapplestin) {
		this.codistanzaapplestin = codistanzaapplestin;
	}

	public Integer getFlgrollbckfullin() {
		return this.flgrollbckfullin;
	}

	public void setFlgrollbckfullin(Integer flgrollbckfullin) {
		this.flgrollbckfullin = flgrollbckfullin;
	}

	public Integer getFlgautocommitin() {
		return this.flgautocommitin;
	}

	public void setFlgautocommitin(Integer flgautocommitin) {
		this.flgautocommitin = flgautocommitin;
	}

	public String getCodidconnectiontokenout() {
		return this.codidconnectiontokenout;
	}

	public void setCodidconnectiontokenout(String codidconnectiontokenout) {
		this.codidconnectiontokenout = codidconnectiontokenout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	public Integer getErrcodeout() {
		return this.errcodeout;
	}

	public void setErrcodeout(Integer errcodeout) {
		this.errcodeout = errcodeout;
	}

	public String getErrmsgout() {
		return this.errmsgout;
	}

	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
