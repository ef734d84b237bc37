/*
 * Keeps eight values for one stored-procedure call, each behind a getter that returns the field as
 * stored and a setter that overwrites it. There is no validation or synchronization, and no
 * default other than null. Reusing one instance for a second call carries over any field that is
 * not set again.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.FINDEVENTTYPE, by the names its call class binds.
 */
public class DmpkUtilityFindeventtypeBean {

	private BigDecimal parametro_1;
	private BigDecimal idspaooin;
	private BigDecimal ideventtypein;
	private String deseventtypein;
	/**
	 * Integer, not int, so leaving the flag unset passes null rather than 0.
	 */
	private Integer flgsolovldin;
	/**
	 * Held as a plain String, with no parsing or format check in this class.
	 */
	private String tsrifin;
	private String codapplesternain;
	/**
	 * codistanzaapplestin and codapplesternain are independent fields; setting one neither fills
	 * nor clears the other.
	 */
	private String codistanzaapplestin;

	public BigDecimal getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(BigDecimal parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIdspaooin() {
		return this.idspaooin;
	}

	public void setIdspaooin(BigDecimal idspaooin) {
		this.idspaooin = idspaooin;
	}

	public BigDecimal getIdeventtypein() {
		return this.ideventtypein;
	}

	public void setIdeventtypein(BigDecimal ideventtypein) {
		this.ideventtypein = ideventtypein;
	}

	public String getDeseventtypein() {
		return this.deseventtypein;
	}

	public void setDeseventtypein(String deseventtypein) {
		this.deseventtypein = deseventtypein;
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

	public String getCodapplesternain() {
		return this.codapplesternain;
	}

	public void setCodapplesternain(String codapplesternain) {
		this.codapplesternain = codapplesternain;
	}

	public String getCodistanzaapplestin() {
		return this.codistanzaapplestin;
	}

	public void setCodistanzaapplestin(String codistanzaapplestin) {
		this.codistanzaapplestin = codistanzaapplestin;
	}
}
