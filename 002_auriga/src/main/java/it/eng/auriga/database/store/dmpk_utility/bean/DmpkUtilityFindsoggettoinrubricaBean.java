/*
 * Holds fourteen values for one stored-procedure call and does nothing but store and return them.
 * Every field starts null and stays null until its setter runs, so a caller sees exactly which
 * parameters it filled. The flags mix types: flginorganigrammain is a String while the other flg
 * fields are Integers, so they cannot all be filled from one shared variable.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.FINDSOGGETTOINRUBRICA, by the names its call class binds.
 */
public class DmpkUtilityFindsoggettoinrubricaBean {

	private Integer parametro_1;
	private BigDecimal iddominioin;
	/**
	 * Kept as one String with no parsing, escaping or length limit in this class; its content
	 * passes through exactly as set.
	 */
	private String datisoggxmlio;
	private Integer flgsolovldin;
	private String tsrifin;
	private Integer flgcompletadatidarubrin;
	private String flginorganigrammain;
	private BigDecimal iduserlavoroin;
	private String finalitain;
	/**
	 * idudin, like the other ids here, is a BigDecimal, so values with any number of digits fit
	 * without overflow.
	 */
	private BigDecimal idudin;
	/**
	 * Starts null like every other field; reading it before the setter has been called yields
	 * null, not zero.
	 */
	private BigDecimal idsogginrubricaout;
	private String errcontextout;
	/**
	 * An Integer error code beside two String fields; unboxing it to int while it is null throws
	 * NullPointerException.
	 */
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIddominioin() {
		return this.iddominioin;
	}

	public void setIddominioin(BigDecimal iddominioin) {
		this.iddominioin = iddominioin;
	}

	public String getDatisoggxmlio() {
		return this.datisoggxmlio;
	}

	public void setDatisoggxmlio(String datisoggxmlio) {
		this.datisoggxmlio = datisoggxmlio;
	}

	public Integer getFlgsolovldin() {
		return this.flgsolovldin;
	}

	public void setFlgsolovldin(Integer flgsolovldin) {
		this.flgsolovldin = flgsolovldin;
	}

	public String getTsrifin() {
		return this.tsrifin;
	}

	public void setTsrifin(String tsrifin) {
		this.tsrifin = tsrifin;
	}

	public Integer getFlgcompletadatidarubrin() {
		return this.flgcompletadatidarubrin;
	}

	public void setFlgcompletadatidarubrin(Integer flgcompletadatidarubrin) {
		this.flgcompletadatidarubrin = flgcompletadatidarubrin;
	}

	public String getFlginorganigrammain() {
		return this.flginorganigrammain;
	}

	public void setFlginorganigrammain(String flginorganigrammain) {
		this.flginorganigrammain = flginorganigrammain;
	}

	public BigDecimal getIduserlavoroin() {
		return this.iduserlavoroin;
	}

	public void setIduserlavoroin(BigDecimal iduserlavoroin) {
		this.iduserlavoroin = iduserlavoroin;
	}

	public String getFinalitain() {
		return this.finalitain;
	}

	public void setFinalitain(String finalitain) {
		this.finalitain = finalitain;
	}

	public BigDecimal getIdudin() {
		return this.idudin;
	}

	public void setIdudin(BigDecimal idudin) {
		this.idudin = idudin;
	}

	public BigDecimal getIdsogginrubricaout() {
		return this.idsogginrubricaout;
	}

	public void setIdsogginrubricaout(BigDecimal idsogginrubricaout) {
		this.idsogginrubricaout = idsogginrubricaout;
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
