/*
 * Stores eight values for one stored-procedure call behind getters and setters with no logic
 * between them, and all fields begin null. Unlike most sibling beans it has iddominioautin and no
 * idspaooin field or accessor.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.FINDUSER, by the names its call class binds.
 */
public class DmpkUtilityFinduserBean {

	private BigDecimal parametro_1;
	private BigDecimal iddominioautin;
	private BigDecimal iduserin;
	/**
	 * desuserin, usernamein and nromatricolain are independent Strings: setting one leaves the
	 * others as they were, and nothing here checks that they agree.
	 */
	private String desuserin;
	private String usernamein;
	private String nromatricolain;
	/**
	 * Integer, so leaving it unset passes null rather than 0.
	 */
	private Integer flgsolovldin;
	private String tsrifin;

	public BigDecimal getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(BigDecimal parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIddominioautin() {
		return this.iddominioautin;
	}

	public void setIddominioautin(BigDecimal iddominioautin) {
		this.iddominioautin = iddominioautin;
	}

	public BigDecimal getIduserin() {
		return this.iduserin;
	}

	public void setIduserin(BigDecimal iduserin) {
		this.iduserin = iduserin;
	}

	public String getDesuserin() {
		return this.desuserin;
	}

	public void setDesuserin(String desuserin) {
		this.desuserin = desuserin;
	}

	public String getUsernamein() {
		return this.usernamein;
	}

	public void setUsernamein(String usernamein) {
		this.usernamein = usernamein;
	}

	public String getNromatricolain() {
		return this.nromatricolain;
	}

	public void setNromatricolain(String nromatricolain) {
		this.nromatricolain = nromatricolain;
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
}
