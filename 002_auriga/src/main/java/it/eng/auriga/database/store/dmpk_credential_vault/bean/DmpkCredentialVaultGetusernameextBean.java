/*
 * Holds the inputs and outputs of one DMPK_CREDENTIAL_VAULT.GETUSERNAMEEXT call in ten private
 * fields behind getter and setter pairs. Each value is stored as given with no checks, and every
 * field starts null.
 */
package it.eng.auriga.database.store.dmpk_credential_vault.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CREDENTIAL_VAULT.GETUSERNAMEEXT, by the names its call class binds.
 */
public class DmpkCredentialVaultGetusernameextBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * Named iduserin rather than the iduserlavoroin used by most beans in this document, though it
	 * has the same BigDecimal type.
	 */
	private BigDecimal iduserin;
	/**
	 * iduserin and usernamelocin are independent fields; nothing here requires either one or
	 * checks that they agree.
	 */
	private String usernamelocin;
	/**
	 * The two external-system codes share their names and String type with the
	 * REGISTRAZIONECREDENZIALI bean, so values move between them without conversion.
	 */
	private String codsistemaesternoin;
	private String codistsistemaesternoin;
	private String usernameextout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getCodidconnectiontokenin() {
		return this.codidconnectiontokenin;
	}

	public void setCodidconnectiontokenin(String codidconnectiontokenin) {
		this.codidconnectiontokenin = codidconnectiontokenin;
	}

	public BigDecimal getIduserin() {
		return this.iduserin;
	}

	public void setIduserin(BigDecimal iduserin) {
		this.iduserin = iduserin;
	}

	public String getUsernamelocin() {
		return this.usernamelocin;
	}

	public void setUsernamelocin(String usernamelocin) {
		this.usernamelocin = usernamelocin;
	}

	public String getCodsistemaesternoin() {
		return this.codsistemaesternoin;
	}

	public void setCodsistemaesternoin(String codsistemaesternoin) {
		this.codsistemaesternoin = codsistemaesternoin;
	}

	public String getCodistsistemaesternoin() {
		return this.codistsistemaesternoin;
	}

	public void setCodistsistemaesternoin(String codistsistemaesternoin) {
		this.codistsistemaesternoin = codistsistemaesternoin;
	}

	public String getUsernameextout() {
		return this.usernameextout;
	}

	public void setUsernameextout(String usernameextout) {
		this.usernameextout = usernameextout;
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
