/*
 * Holds eight private fields with a plain getter and setter each and no other behaviour. Unlike
 * DmpkAnagraficaDsoggettoBean it has no error fields, and its parametro_1 is a BigDecimal rather
 * than an Integer.
 */
package it.eng.auriga.database.store.dmpk_anagrafica.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_ANAGRAFICA.FINDGRUPPO, by the names its call class binds.
 */
public class DmpkAnagraficaFindgruppoBean {

	/**
	 * BigDecimal here, so code that handles parametro_1 as an Integer in the other beans needs a
	 * conversion such as intValue() before it can be reused for this one.
	 */
	private BigDecimal parametro_1;
	private BigDecimal idspaooin;
	private BigDecimal idgruppoin;
	private String nomegruppoin;
	private String codrapidoin;
	private Integer flgsolovldin;
	private String tsrifin;
	private Integer flgnopercfinalesunomein;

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

	public BigDecimal getIdgruppoin() {
		return this.idgruppoin;
	}

	public void setIdgruppoin(BigDecimal idgruppoin) {
		this.idgruppoin = idgruppoin;
	}

	public String getNomegruppoin() {
		return this.nomegruppoin;
	}

	public void setNomegruppoin(String nomegruppoin) {
		this.nomegruppoin = nomegruppoin;
	}

	public String getCodrapidoin() {
		return this.codrapidoin;
	}

	public void setCodrapidoin(String codrapidoin) {
		this.codrapidoin = codrapidoin;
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

	/**
	 * tsrifin is a String, not a date type; this class neither parses nor checks its format.
	 */
	public void setTsrifin(String tsrifin) {
		this.tsrifin = tsrifin;
	}

	public Integer getFlgnopercfinalesunomein() {
		return this.flgnopercfinalesunomein;
	}

	public void setFlgnopercfinalesunomein(Integer flgnopercfinalesunomein) {
		this.flgnopercfinalesunomein = flgnopercfinalesunomein;
	}
}
