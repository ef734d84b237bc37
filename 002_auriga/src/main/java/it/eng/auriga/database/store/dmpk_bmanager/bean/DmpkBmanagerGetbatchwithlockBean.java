/*
 * Holds twelve private fields with one plain getter and setter each. Unlike the other bmanager
 * beans shown, it has neither codidconnectiontokenin nor iduserlavoroin, and its first field after
 * parametro_1 is the String batchcontaineridin. Nothing is validated, and every field is null
 * until set.
 */
package it.eng.auriga.database.store.dmpk_bmanager.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_BMANAGER.GETBATCHWITHLOCK, by the names its call class binds.
 */
public class DmpkBmanagerGetbatchwithlockBean {

	private Integer parametro_1;
	private String batchcontaineridin;
	/**
	 * iddominioin is a BigDecimal while nrojobtoextractin is an Integer, so the first can exceed
	 * 2147483647 and the second cannot.
	 */
	private BigDecimal iddominioin;
	/**
	 * tipojobin and statijobin are plain Strings, stored unparsed and unchecked.
	 */
	private String tipojobin;
	private String statijobin;
	/**
	 * An Integer with no bound enforced here, so zero or a negative value is stored just like a
	 * positive one.
	 */
	private Integer nrojobtoextractin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * listajobout is a single String, null until its setter runs; the bean builds no collection
	 * from it.
	 */
	private String listajobout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getBatchcontaineridin() {
		return this.batchcontaineridin;
	}

	public void setBatchcontaineridin(String batchcontaineridin) {
		this.batchcontaineridin = batchcontaineridin;
	}

	public BigDecimal getIddominioin() {
		return this.iddominioin;
	}

	public void setIddominioin(BigDecimal iddominioin) {
		this.iddominioin = iddominioin;
	}

	public String getTipojobin() {
		return this.tipojobin;
	}

	public void setTipojobin(String tipojobin) {
		this.tipojobin = tipojobin;
	}

	public String getStatijobin() {
		return this.statijobin;
	}

	public void setStatijobin(String statijobin) {
		this.statijobin = statijobin;
	}

	public Integer getNrojobtoextractin() {
		return this.nrojobtoextractin;
	}

	public void setNrojobtoextractin(Integer nrojobtoextractin) {
		this.nrojobtoextractin = nrojobtoextractin;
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

	public String getListajobout() {
		return this.listajobout;
	}

	public void setListajobout(String listajobout) {
		this.listajobout = listajobout;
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
