/*
 * Stores thirteen values in private fields with a getter and setter each and no other behaviour.
 * Unlike the search beans it has no count or result fields. Apart from parametro_1 and the three
 * error fields, every field name ends in in. Besides iduserlavoroin, idjobin is the only
 * BigDecimal field. Setters keep their argument as given, so null and unchecked values reach
 * whatever reads the bean.
 */
package it.eng.auriga.database.store.dmpk_bmanager.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_BMANAGER.UPDBATCH, by the names its call class binds.
 */
public class DmpkBmanagerUpdbatchBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * idjobin is a BigDecimal, so equals treats 7 and 7.00 as different values; use compareTo when
	 * matching ids that may differ in scale.
	 */
	private BigDecimal idjobin;
	/**
	 * statoin is a free String; this class enforces no set of allowed values.
	 */
	private String statoin;
	/**
	 * prioritain accepts any Integer, including null and negatives, and this class applies no
	 * ordering or range to it.
	 */
	private Integer prioritain;
	private Integer flgsoloxbassaoperin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * parametrixmlin is stored as one String and never parsed here, so badly formed content is
	 * only noticed by whatever consumes it.
	 */
	private String parametrixmlin;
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

	public BigDecimal getIduserlavoroin() {
		return this.iduserlavoroin;
	}

	public void setIduserlavoroin(BigDecimal iduserlavoroin) {
		this.iduserlavoroin = iduserlavoroin;
	}

	public BigDecimal getIdjobin() {
		return this.idjobin;
	}

	public void setIdjobin(BigDecimal idjobin) {
		this.idjobin = idjobin;
	}

	public String getStatoin() {
		return this.statoin;
	}

	public void setStatoin(String statoin) {
		this.statoin = statoin;
	}

	public Integer getPrioritain() {
		return this.prioritain;
	}

	public void setPrioritain(Integer prioritain) {
		this.prioritain = prioritain;
	}

	public Integer getFlgsoloxbassaoperin() {
		return this.flgsoloxbassaoperin;
	}

	public void setFlgsoloxbassaoperin(Integer flgsoloxbassaoperin) {
		this.flgsoloxbassaoperin = flgsoloxbassaoperin;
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

	public String getParametrixmlin() {
		return this.parametrixmlin;
	}

	public void setParametrixmlin(String parametrixmlin) {
		this.parametrixmlin = parametrixmlin;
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
