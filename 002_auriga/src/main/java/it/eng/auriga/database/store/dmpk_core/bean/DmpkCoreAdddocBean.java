/*
 * Keeps twelve values in private fields with one getter and one setter each and no other code. Two
 * BigDecimal fields, idudout and iddocout, sit beside urixmlout and the error fields. Each is set
 * on its own, so nothing ties one to another or checks that they are filled together.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.ADDDOC, by the names its call class binds.
 */
public class DmpkCoreAdddocBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * attributiuddocxmlin is a single String kept as set; its content is not parsed or validated
	 * here.
	 */
	private String attributiuddocxmlin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * idudout and iddocout are separate fields. Setting one leaves the other unchanged, and both
	 * stay null until their own setters run.
	 */
	private BigDecimal idudout;
	private BigDecimal iddocout;
	/**
	 * urixmlout is a String, not a URI object, so no syntax check happens when it is set.
	 */
	private String urixmlout;
	private String errcontextout;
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

	public String getAttributiuddocxmlin() {
		return this.attributiuddocxmlin;
	}

	public void setAttributiuddocxmlin(String attributiuddocxmlin) {
		this.attributiuddocxmlin = attributiuddocxmlin;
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

	public BigDecimal getIdudout() {
		return this.idudout;
	}

	public void setIdudout(BigDecimal idudout) {
		this.idudout = idudout;
	}

	public BigDecimal getIddocout() {
		return this.iddocout;
	}

	public void setIddocout(BigDecimal iddocout) {
		this.iddocout = iddocout;
	}

	public String getUrixmlout() {
		return this.urixmlout;
	}

	public void setUrixmlout(String urixmlout) {
		this.urixmlout = urixmlout;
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
