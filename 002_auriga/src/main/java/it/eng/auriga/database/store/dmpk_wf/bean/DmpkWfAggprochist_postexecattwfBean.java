/*
 * Holds ten values of one call as private fields with a getter and setter each. Apart from the
 * three err fields, no field name ends in out.
 */
package it.eng.auriga.database.store.dmpk_wf.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_WF.AGGPROCHIST_POSTEXECATTWF, by the names its call class binds.
 */
public class DmpkWfAggprochist_postexecattwfBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * Both ids are BigDecimal, which keeps any precision. Compare them with compareTo, since
	 * equals also weighs scale and treats 7 and 7.00 as different.
	 */
	private BigDecimal iduserlavoroin;
	private BigDecimal idprocessin;
	private String activitynamein;
	/**
	 * The two flags are separate Integer fields, so setting one leaves the other untouched, and
	 * any integer or null is accepted.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String errcontextout;
	/**
	 * Null until set, so callers reading the result should check for null before treating the code
	 * as a number.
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

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public String getActivitynamein() {
		return this.activitynamein;
	}

	public void setActivitynamein(String activitynamein) {
		this.activitynamein = activitynamein;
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
