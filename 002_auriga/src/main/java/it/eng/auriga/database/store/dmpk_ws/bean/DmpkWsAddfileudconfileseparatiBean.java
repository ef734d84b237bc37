/*
 * Carries nine values behind get/set pairs that only store and return references. No field is
 * derived from another, no call order is required, and an unset field reads back as null.
 */
package it.eng.auriga.database.store.dmpk_ws.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_WS.ADDFILEUDCONFILESEPARATI, by the names its call class binds.
 */
public class DmpkWsAddfileudconfileseparatiBean {

	private Integer parametro_1;
	/**
	 * idudin is a BigDecimal and indicefilein a String, so the two keys use different types and
	 * comparison rules; BigDecimal equality also weighs scale.
	 */
	private BigDecimal idudin;
	private String indicefilein;
	private String infofilexmin;
	/**
	 * flgrollbckfullin and flgautocommitin are boxed Integers, so null, meaning never set, stays
	 * distinct from 0 and fails if unboxed to int.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String errcontextout;
	private Integer errcodeout;
	/**
	 * errmsgout is only stored and returned; the bean neither builds it from errcodeout nor checks
	 * that the two agree.
	 */
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIdudin() {
		return this.idudin;
	}

	public void setIdudin(BigDecimal idudin) {
		this.idudin = idudin;
	}

	public String getIndicefilein() {
		return this.indicefilein;
	}

	public void setIndicefilein(String indicefilein) {
		this.indicefilein = indicefilein;
	}

	public String getInfofilexmin() {
		return this.infofilexmin;
	}

	public void setInfofilexmin(String infofilexmin) {
		this.infofilexmin = infofilexmin;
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
