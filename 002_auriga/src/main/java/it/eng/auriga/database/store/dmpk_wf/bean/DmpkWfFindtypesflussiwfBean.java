/*
 * Carries ten values in private fields, each reached only through its own get/set pair, with no
 * checks, conversion or links between fields. Callers may set and read them in any order. Every
 * field is a reference type and no constructor assigns them, so a field never set reads back as
 * null, not 0 or an empty string.
 */
package it.eng.auriga.database.store.dmpk_wf.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_WF.FINDTYPESFLUSSIWF, by the names its call class binds.
 */
public class DmpkWfFindtypesflussiwfBean {

	/**
	 * Unlike the field of the same name in the other beans shown, parametro_1 here is a String, so
	 * code passing an Integer to setParametro_1 will not compile against this class.
	 */
	private String parametro_1;
	private BigDecimal iddominioin;
	private String codapplownerin;
	private String codistapplownerin;
	/**
	 * flgrestrapplownerin is a BigDecimal while flgsolovldin and flgnopercfinalesunomein are
	 * Integer; BigDecimal.equals also compares scale, so 1 and 1.0 are unequal by equals though
	 * compareTo returns 0.
	 */
	private BigDecimal flgrestrapplownerin;
	private String citypeflussowfin;
	private String nometypeflussowfin;
	private Integer flgsolovldin;
	/**
	 * tsrifin is plain text; the bean does no date parsing or format check on it.
	 */
	private String tsrifin;
	private Integer flgnopercfinalesunomein;

	public String getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(String parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIddominioin() {
		return this.iddominioin;
	}

	public void setIddominioin(BigDecimal iddominioin) {
		this.iddominioin = iddominioin;
	}

	public String getCodapplownerin() {
		return this.codapplownerin;
	}

	public void setCodapplownerin(String codapplownerin) {
		this.codapplownerin = codapplownerin;
	}

	public String getCodistapplownerin() {
		return this.codistapplownerin;
	}

	public void setCodistapplownerin(String codistapplownerin) {
		this.codistapplownerin = codistapplownerin;
	}

	public BigDecimal getFlgrestrapplownerin() {
		return this.flgrestrapplownerin;
	}

	public void setFlgrestrapplownerin(BigDecimal flgrestrapplownerin) {
		this.flgrestrapplownerin = flgrestrapplownerin;
	}

	public String getCitypeflussowfin() {
		return this.citypeflussowfin;
	}

	public void setCitypeflussowfin(String citypeflussowfin) {
		this.citypeflussowfin = citypeflussowfin;
	}

	public String getNometypeflussowfin() {
		return this.nometypeflussowfin;
	}

	public void setNometypeflussowfin(String nometypeflussowfin) {
		this.nometypeflussowfin = nometypeflussowfin;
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

	public Integer getFlgnopercfinalesunomein() {
		return this.flgnopercfinalesunomein;
	}

	public void setFlgnopercfinalesunomein(Integer flgnopercfinalesunomein) {
		this.flgnopercfinalesunomein = flgnopercfinalesunomein;
	}
}
