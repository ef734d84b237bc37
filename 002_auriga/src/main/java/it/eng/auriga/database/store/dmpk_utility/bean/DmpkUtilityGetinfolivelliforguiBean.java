/*
 * Carries ten values for one stored-procedure call in plain fields with getters and setters, no
 * checks and null defaults. livellistrin and idpianoclassifin have the same names and types as in
 * DmpkUtilityFindclassificazioniBean. separatoreout and livelliout are Strings that are stored and
 * returned without splitting or parsing.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.GETINFOLIVELLIFORGUI, by the names its call class binds.
 */
public class DmpkUtilityGetinfolivelliforguiBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private String targetin;
	private String livellistrin;
	private BigDecimal idpianoclassifin;
	/**
	 * Kept as a String rather than a char, so it may be empty or longer than one character;
	 * nothing here checks its length.
	 */
	private String separatoreout;
	/**
	 * This class does not split or parse it; the getter returns the exact String that was last
	 * set.
	 */
	private String livelliout;
	private String errcontextout;
	/**
	 * Integer and null until set; unboxing it then throws NullPointerException.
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

	public String getTargetin() {
		return this.targetin;
	}

	public void setTargetin(String targetin) {
		this.targetin = targetin;
	}

	public String getLivellistrin() {
		return this.livellistrin;
	}

	public void setLivellistrin(String livellistrin) {
		this.livellistrin = livellistrin;
	}

	public BigDecimal getIdpianoclassifin() {
		return this.idpianoclassifin;
	}

	public void setIdpianoclassifin(BigDecimal idpianoclassifin) {
		this.idpianoclassifin = idpianoclassifin;
	}

	public String getSeparatoreout() {
		return this.separatoreout;
	}

	public void setSeparatoreout(String separatoreout) {
		this.separatoreout = separatoreout;
	}

	public String getLivelliout() {
		return this.livelliout;
	}

	public void setLivelliout(String livelliout) {
		this.livelliout = livelliout;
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
