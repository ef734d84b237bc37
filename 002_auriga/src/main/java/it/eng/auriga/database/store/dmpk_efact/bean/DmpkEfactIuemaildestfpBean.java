/*
 * Bundles fifteen values into one mutable object with a getter and setter per field and no other
 * behaviour; the four String inputs from codapplistanzain to denominazionein are stored without
 * trimming, format checks or length limits.
 */
package it.eng.auriga.database.store.dmpk_efact.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_EFACT.IUEMAILDESTFP, by the names its call class binds.
 */
public class DmpkEfactIuemaildestfpBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * BigDecimal identifier: compare two of them with compareTo, not equals, because equals counts
	 * scale, so 7 and 7.00 differ under equals.
	 */
	private BigDecimal idrelazioneio;
	private String codapplistanzain;
	private String rifamministrazionein;
	/**
	 * No address syntax is checked here, so a malformed value reaches whoever reads the bean
	 * exactly as it was set.
	 */
	private String emaildestfpin;
	private String denominazionein;
	private Integer flgignorewarningin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String warningmsgout;
	private String errcontextout;
	/**
	 * Check for null before unboxing, or int c = getErrcodeout() throws NullPointerException when
	 * no code was stored.
	 */
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	/**
	 * Setters replace the field outright; nothing is merged or appended.
	 */
	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getCodidconnectiontokenin() {
		return this.codidconnectiontokenin;
	}

	public void setCodidconnectiontokenin(String codidconnectiontokenin) {
		this.codidconnectiontokenin = codidconnectiontokenin;
	}

	public BigDecimal getIduserlavoroin() {
		return this.iduserlavoroin;
	}

	public void setIduserlavoroin(BigDecimal iduserlavoroin) {
		this.iduserlavoroin = iduserlavoroin;
	}

	public BigDecimal getIdrelazioneio() {
		return this.idrelazioneio;
	}

	public void setIdrelazioneio(BigDecimal idrelazioneio) {
		this.idrelazioneio = idrelazioneio;
	}

	public String getCodapplistanzain() {
		return this.codapplistanzain;
	}

	public void setCodapplistanzain(String codapplistanzain) {
		this.codapplistanzain = codapplistanzain;
	}

	public String getRifamministrazionein() {
		return this.rifamministrazionein;
	}

	public void setRifamministrazionein(String rifamministrazionein) {
		this.rifamministrazionein = rifamministrazionein;
	}

	public String getEmaildestfpin() {
		return this.emaildestfpin;
	}

	public void setEmaildestfpin(String emaildestfpin) {
		this.emaildestfpin = emaildestfpin;
	}

	public String getDenominazionein() {
		return this.denominazionein;
	}

	public void setDenominazionein(String denominazionein) {
		this.denominazionein = denominazionein;
	}

	public Integer getFlgignorewarningin() {
		return this.flgignorewarningin;
	}

	public void setFlgignorewarningin(Integer flgignorewarningin) {
		this.flgignorewarningin = flgignorewarningin;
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

	public String getWarningmsgout() {
		return this.warningmsgout;
	}

	public void setWarningmsgout(String warningmsgout) {
		this.warningmsgout = warningmsgout;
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
