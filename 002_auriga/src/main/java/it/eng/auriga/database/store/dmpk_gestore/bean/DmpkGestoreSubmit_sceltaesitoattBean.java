/*
 * Holds a fixed set of named values as a mutable object, one private field per value with a getter
 * and setter that touch only that field, so fields may be set and read in any order. Fields are
 * String or Integer references, so any left unset read as null, and setters store what they
 * receive without checking it.
 */
package it.eng.auriga.database.store.dmpk_gestore.bean;

/**
 * Inputs and outputs of DMPK_GESTORE.SUBMIT_SCELTAESITOATT, by the names its call class binds.
 */
public class DmpkGestoreSubmit_sceltaesitoattBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private String codesitosceltoin;
	private String msgattin;
	private String noteprocin;
	/**
	 * Integer, not boolean: any int or null is stored, so nothing here limits it to 0 or 1.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String urltoredirecttoout;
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

	public String getCodesitosceltoin() {
		return this.codesitosceltoin;
	}

	public void setCodesitosceltoin(String codesitosceltoin) {
		this.codesitosceltoin = codesitosceltoin;
	}

	public String getMsgattin() {
		return this.msgattin;
	}

	public void setMsgattin(String msgattin) {
		this.msgattin = msgattin;
	}

	public String getNoteprocin() {
		return this.noteprocin;
	}

	public void setNoteprocin(String noteprocin) {
		this.noteprocin = noteprocin;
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

	/**
	 * Returns null until setUrltoredirecttoout is called; no URL format check is made on the
	 * stored String.
	 */
	public String getUrltoredirecttoout() {
		return this.urltoredirecttoout;
	}

	public void setUrltoredirecttoout(String urltoredirecttoout) {
		this.urltoredirecttoout = urltoredirecttoout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	/**
	 * Unboxing the returned Integer when it is null throws NullPointerException, so test for null
	 * before comparing it to a number.
	 */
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
