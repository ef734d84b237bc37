/*
 * Carries values between Java code and a database call as a plain mutable holder of thirteen
 * private fields, each read and written only through its own getter and setter pair. No member
 * reads or changes another field, so setters may run in any order, and a getter reports whatever
 * was last stored, or null if nothing was. No constructor is declared, so the implicit no-argument
 * one leaves every field null.
 */
package it.eng.auriga.database.store.dmpk_process_types.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESS_TYPES.DEVENTTYPE, by the names its call class binds.
 */
public class DmpkProcessTypesDeventtypeBean {

	/**
	 * Every field uses a boxed type, so an unset value is null rather than zero, and a caller can
	 * tell an omitted value from an explicit 0.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Held as BigDecimal, so an identifier of any size or scale passes through without being
	 * narrowed to int.
	 */
	private BigDecimal ideventtypein;
	private Integer flgcancfisicain;
	private String motiviin;
	private Integer flgignorewarningin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * Strings are stored as received: the bean does not trim, parse or check the length of any of
	 * them.
	 */
	private String warningmsgout;
	private String errcontextout;
	/**
	 * This Integer may be null, and unboxing it into an int without a null check throws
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

	public BigDecimal getIdeventtypein() {
		return this.ideventtypein;
	}

	public void setIdeventtypein(BigDecimal ideventtypein) {
		this.ideventtypein = ideventtypein;
	}

	public Integer getFlgcancfisicain() {
		return this.flgcancfisicain;
	}

	public void setFlgcancfisicain(Integer flgcancfisicain) {
		this.flgcancfisicain = flgcancfisicain;
	}

	public String getMotiviin() {
		return this.motiviin;
	}

	public void setMotiviin(String motiviin) {
		this.motiviin = motiviin;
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
