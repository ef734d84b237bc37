/*
 * Holds the inputs and outputs of one DMPK_CREDENTIAL_VAULT.REGISTRAZIONECREDENZIALI call in
 * eleven private fields with plain getters and setters. It imports nothing because every field is
 * an Integer or a String. Apart from the three err fields, it has no field whose name ends in out.
 */
package it.eng.auriga.database.store.dmpk_credential_vault.bean;

/**
 * Inputs and outputs of DMPK_CREDENTIAL_VAULT.REGISTRAZIONECREDENZIALI, by the names its call class binds.
 */
public class DmpkCredentialVaultRegistrazionecredenzialiBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private String codsistemaesternoin;
	private String codistsistemaesternoin;
	/**
	 * Username and password are independent Strings stored as given; this class does not check
	 * that both are set or that either is non-empty.
	 */
	private String usernamein;
	private String passwordin;
	/**
	 * Integer flags, null when unset; the same pair appears in GETCONNTOKEN and in each
	 * DMPK_DEF_SECURITY bean here.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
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
