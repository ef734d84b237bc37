/*
 * Holds eleven values in private fields, each with a getter and setter, and does nothing beyond
 * storing and returning them. Every field starts null and keeps whatever the last setter call gave
 * it.
 */
package it.eng.auriga.database.store.dmpk_bmanager.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_BMANAGER.UPDRIGAFOGLIOXIMPORT, by the names its call class binds.
 */
public class DmpkBmanagerUpdrigafoglioximportBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * idfoglioin is a String, while nrorigain next to it is a BigDecimal, so code that builds one
	 * from the other must convert explicitly.
	 */
	private String idfoglioin;
	/**
	 * A BigDecimal can hold fractional values such as 3.5, and nothing here requires nrorigain to
	 * be a whole or positive number.
	 */
	private BigDecimal nrorigain;
	/**
	 * valcolonnein is one String for all its content, and this class does no splitting or
	 * escaping.
	 */
	private String valcolonnein;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String errcontextout;
	/**
	 * errcodeout is null until it is set, so check for null before unboxing it to int.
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

	public String getIdfoglioin() {
		return this.idfoglioin;
	}

	public void setIdfoglioin(String idfoglioin) {
		this.idfoglioin = idfoglioin;
	}

	public BigDecimal getNrorigain() {
		return this.nrorigain;
	}

	public void setNrorigain(BigDecimal nrorigain) {
		this.nrorigain = nrorigain;
	}

	public String getValcolonnein() {
		return this.valcolonnein;
	}

	public void setValcolonnein(String valcolonnein) {
		this.valcolonnein = valcolonnein;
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
