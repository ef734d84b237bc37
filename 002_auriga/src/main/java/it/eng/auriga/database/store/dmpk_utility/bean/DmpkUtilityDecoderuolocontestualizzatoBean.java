/*
 * Keeps related values as plain mutable state in private fields with getter and setter pairs, with
 * no checks or defaults. Unlike most beans in this package, it has no errcontextout, errcodeout or
 * errmsgout fields. Its parametro_1 is a String.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.DECODERUOLOCONTESTUALIZZATO, by the names its call class binds.
 */
public class DmpkUtilityDecoderuolocontestualizzatoBean {

	private String parametro_1;
	private BigDecimal idruoloammin;
	private BigDecimal idspaooin;
	/**
	 * idruoloammin, idspaooin, vslivellosoin and vsiduoin are BigDecimal, which is immutable, so
	 * keeping the caller's instance cannot let the stored value change later.
	 */
	private BigDecimal vslivellosoin;
	private String vscodtipouoin;
	private BigDecimal vsiduoin;
	private Integer flginclsottouoin;
	/**
	 * tsrifin is held as a String, and any format it needs is left to the code that sets it.
	 */
	private String tsrifin;

	public String getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(String parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIdruoloammin() {
		return this.idruoloammin;
	}

	public void setIdruoloammin(BigDecimal idruoloammin) {
		this.idruoloammin = idruoloammin;
	}

	public BigDecimal getIdspaooin() {
		return this.idspaooin;
	}

	public void setIdspaooin(BigDecimal idspaooin) {
		this.idspaooin = idspaooin;
	}

	public BigDecimal getVslivellosoin() {
		return this.vslivellosoin;
	}

	public void setVslivellosoin(BigDecimal vslivellosoin) {
		this.vslivellosoin = vslivellosoin;
	}

	public String getVscodtipouoin() {
		return this.vscodtipouoin;
	}

	public void setVscodtipouoin(String vscodtipouoin) {
		this.vscodtipouoin = vscodtipouoin;
	}

	public BigDecimal getVsiduoin() {
		return this.vsiduoin;
	}

	public void setVsiduoin(BigDecimal vsiduoin) {
		this.vsiduoin = vsiduoin;
	}

	public Integer getFlginclsottouoin() {
		return this.flginclsottouoin;
	}

	public void setFlginclsottouoin(Integer flginclsottouoin) {
		this.flginclsottouoin = flginclsottouoin;
	}

	public String getTsrifin() {
		return this.tsrifin;
	}

	public void setTsrifin(String tsrifin) {
		this.tsrifin = tsrifin;
	}
}
