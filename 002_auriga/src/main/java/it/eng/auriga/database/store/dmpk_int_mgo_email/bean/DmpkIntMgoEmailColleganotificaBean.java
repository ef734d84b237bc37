/*
 * Keeps eleven values for one call: each setter assigns its argument to the matching field, and
 * each getter hands that same reference back. No member reads or writes any field outside its own
 * accessor pair, so members share no state beyond the object itself.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_MGO_EMAIL.COLLEGANOTIFICA, by the names its call class binds.
 */
public class DmpkIntMgoEmailColleganotificaBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Two separate String ids are stored side by side here; nothing checks that they are set
	 * together or relate to each other.
	 */
	private String idemailricevutain;
	private String iddestemailinviatain;
	/**
	 * Free text of any length, including null, passes through untouched.
	 */
	private String notein;
	/**
	 * A null flag stays null on read; the class substitutes no default such as 0.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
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

	public String getIdemailricevutain() {
		return this.idemailricevutain;
	}

	public void setIdemailricevutain(String idemailricevutain) {
		this.idemailricevutain = idemailricevutain;
	}

	public String getIddestemailinviatain() {
		return this.iddestemailinviatain;
	}

	public void setIddestemailinviatain(String iddestemailinviatain) {
		this.iddestemailinviatain = iddestemailinviatain;
	}

	public String getNotein() {
		return this.notein;
	}

	public void setNotein(String notein) {
		this.notein = notein;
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
