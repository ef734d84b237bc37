/*
 * Carries the values for one stored-procedure call as a plain mutable bean: each private field has
 * a getter that returns it and a setter that replaces it. Nothing here converts, validates or
 * copies a value, so a read gives back exactly the reference last stored. Every field is a
 * reference type, Integer, BigDecimal or String, so a field never set reads as null rather than 0
 * or an empty string. The class has no synchronisation, so an instance shared across threads needs
 * locking from outside.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_MGO_EMAIL.PREPARAINVIOFATTURAXEMAIL, by the names its call class binds.
 */
public class DmpkIntMgoEmailPreparainviofatturaxemailBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal keeps the exact decimal value it was given, so a large identifier avoids the
	 * rounding a double could introduce. BigDecimal is immutable, so the stored value cannot
	 * change after the setter runs.
	 */
	private BigDecimal iduserlavoroin;
	private BigDecimal idudin;
	/**
	 * Boxed Integer rather than int, so leaving this flag unset yields null instead of a silent 0.
	 */
	private Integer flginviopecin;
	private String finalitain;
	private String linguain;
	private String xmldatiinviomailout;
	private String errcontextout;
	/**
	 * Integer, so a null code and a code of 0 remain two distinct states when read back.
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

	public BigDecimal getIdudin() {
		return this.idudin;
	}

	public void setIdudin(BigDecimal idudin) {
		this.idudin = idudin;
	}

	public Integer getFlginviopecin() {
		return this.flginviopecin;
	}

	public void setFlginviopecin(Integer flginviopecin) {
		this.flginviopecin = flginviopecin;
	}

	public String getFinalitain() {
		return this.finalitain;
	}

	public void setFinalitain(String finalitain) {
		this.finalitain = finalitain;
	}

	public String getLinguain() {
		return this.linguain;
	}

	public void setLinguain(String linguain) {
		this.linguain = linguain;
	}

	public String getXmldatiinviomailout() {
		return this.xmldatiinviomailout;
	}

	public void setXmldatiinviomailout(String xmldatiinviomailout) {
		this.xmldatiinviomailout = xmldatiinviomailout;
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
