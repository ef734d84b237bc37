/*
 * Stores eight values for one stored-procedure call behind getters and setters that pass
 * references in and out with nothing in between, and a fresh instance has all eight null. The
 * BigDecimal fields can be shared between beans because BigDecimal is immutable.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.FINDDOCTYPE_J, by the names its call class binds.
 */
public class DmpkUtilityFinddoctype_jBean {

	/**
	 * BigDecimal here, like the other ids in this bean, rather than the Integer that some sibling
	 * beans use for the same field name.
	 */
	private BigDecimal parametro_1;
	private BigDecimal idspaooin;
	private BigDecimal iddoctypein;
	private String nomedoctypein;
	private Integer flgsolovldin;
	private String tsrifin;
	private String provcidoctypein;
	/**
	 * iddoctypeout is set through its setter like any other field; a null here only means that
	 * nothing has stored a value yet.
	 */
	private BigDecimal iddoctypeout;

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

	public BigDecimal getIddoctypein() {
		return this.iddoctypein;
	}

	public void setIddoctypein(BigDecimal iddoctypein) {
		this.iddoctypein = iddoctypein;
	}

	public String getNomedoctypein() {
		return this.nomedoctypein;
	}

	public void setNomedoctypein(String nomedoctypein) {
		this.nomedoctypein = nomedoctypein;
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

	public String getProvcidoctypein() {
		return this.provcidoctypein;
	}

	public void setProvcidoctypein(String provcidoctypein) {
		this.provcidoctypein = provcidoctypein;
	}

	public BigDecimal getIddoctypeout() {
		return this.iddoctypeout;
	}

	public void setIddoctypeout(BigDecimal iddoctypeout) {
		this.iddoctypeout = iddoctypeout;
	}
}
