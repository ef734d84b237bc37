/*
 * Holds the values for one DMPK_TITOLARIO.CREAFOLDERPIANOCLASSIF call. Unlike the other beans
 * shown alongside it, it has no connection-token or working-user field. It holds only two ids, two
 * Integer flags and the error fields, all null until set.
 */
package it.eng.auriga.database.store.dmpk_titolario.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_TITOLARIO.CREAFOLDERPIANOCLASSIF, by the names its call class binds.
 */
public class DmpkTitolarioCreafolderpianoclassifBean {

	private Integer parametro_1;
	/**
	 * BigDecimal ids keep their scale, so 4 and 4.00 differ under equals; compare them with
	 * compareTo.
	 */
	private BigDecimal idpianoclassifin;
	private BigDecimal idspaooin;
	/**
	 * Integer wrappers: an unset flag stays null, and unboxing it to int throws
	 * NullPointerException.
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

	public BigDecimal getIdpianoclassifin() {
		return this.idpianoclassifin;
	}

	public void setIdpianoclassifin(BigDecimal idpianoclassifin) {
		this.idpianoclassifin = idpianoclassifin;
	}

	public BigDecimal getIdspaooin() {
		return this.idspaooin;
	}

	public void setIdspaooin(BigDecimal idspaooin) {
		this.idspaooin = idspaooin;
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
