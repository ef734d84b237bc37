/*
 * Stores nine values for one stored-procedure call through plain getters and setters. There is no
 * logic, so each getter returns exactly what the last setter stored, or null if none did.
 * parametro_1 and the two BigDecimal ids hold numbers of any size without overflow, whereas the
 * three Integer fields are bound to the int range.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.FINDTIPOREGNUMUD, by the names its call class binds.
 */
public class DmpkUtilityFindtiporegnumudBean {

	private BigDecimal parametro_1;
	private BigDecimal idspaooin;
	private BigDecimal idtiporegnumin;
	private String codcategoriain;
	/**
	 * siglain and codcategoriain are independent Strings; nothing here checks that they agree or
	 * that both are set.
	 */
	private String siglain;
	private String destiporegnumin;
	private Integer flgsolovldin;
	private String tsrifin;
	/**
	 * Integer, so leaving it unset keeps it null; unboxing it to int in that state throws
	 * NullPointerException.
	 */
	private Integer flgnopercfinalesudesin;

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

	public BigDecimal getIdtiporegnumin() {
		return this.idtiporegnumin;
	}

	public void setIdtiporegnumin(BigDecimal idtiporegnumin) {
		this.idtiporegnumin = idtiporegnumin;
	}

	public String getCodcategoriain() {
		return this.codcategoriain;
	}

	public void setCodcategoriain(String codcategoriain) {
		this.codcategoriain = codcategoriain;
	}

	public String getSiglain() {
		return this.siglain;
	}

	public void setSiglain(String siglain) {
		this.siglain = siglain;
	}

	public String getDestiporegnumin() {
		return this.destiporegnumin;
	}

	public void setDestiporegnumin(String destiporegnumin) {
		this.destiporegnumin = destiporegnumin;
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

	public Integer getFlgnopercfinalesudesin() {
		return this.flgnopercfinalesudesin;
	}

	public void setFlgnopercfinalesudesin(Integer flgnopercfinalesudesin) {
		this.flgnopercfinalesudesin = flgnopercfinalesudesin;
	}
}
