/*
 * Holds twelve values of one call as private fields, each with a getter and setter. Values pass
 * through unchanged, with no checks, defaults or links between fields.
 */
package it.eng.auriga.database.store.dmpk_wf.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_WF.AZIONESULISTADOCATTI, by the names its call class binds.
 */
public class DmpkWfAzionesulistadocattiBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private String azionein;
	/**
	 * The whole list travels in one String, and the bean has no collection type, so building or
	 * splitting the list happens outside it.
	 */
	private String listapropattiin;
	/**
	 * Stored as plain text, and nothing here parses it or checks that it is well formed.
	 */
	private String xmldettazionein;
	/**
	 * The Integer flags accept any value or null, and the bean does not restrict them to a fixed
	 * set.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * One String holds the whole outcome, and the bean does not split it into parts, so any
	 * per-entry reading is done by the caller.
	 */
	private String esitiout;
	private String errcontextout;
	private Integer errcodeout;
	/**
	 * Set independently of errcodeout, so the bean does not require a message whenever a code is
	 * present.
	 */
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

	public String getAzionein() {
		return this.azionein;
	}

	public void setAzionein(String azionein) {
		this.azionein = azionein;
	}

	public String getListapropattiin() {
		return this.listapropattiin;
	}

	public void setListapropattiin(String listapropattiin) {
		this.listapropattiin = listapropattiin;
	}

	public String getXmldettazionein() {
		return this.xmldettazionein;
	}

	public void setXmldettazionein(String xmldettazionein) {
		this.xmldettazionein = xmldettazionein;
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

	public String getEsitiout() {
		return this.esitiout;
	}

	public void setEsitiout(String esitiout) {
		this.esitiout = esitiout;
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
