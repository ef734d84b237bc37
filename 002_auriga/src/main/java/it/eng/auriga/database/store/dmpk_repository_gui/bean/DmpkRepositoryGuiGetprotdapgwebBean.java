/*
 * Stores eleven nullable values, each a private field exposed only through a getter and a setter
 * that copy the reference in and out unchanged. No value is computed, defaulted or validated.
 * There is no static or shared state, so separate instances never affect each other. Reading a
 * field before setting it yields null.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REPOSITORY_GUI.GETPROTDAPGWEB, by the names its call class binds.
 */
public class DmpkRepositoryGuiGetprotdapgwebBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * A String with no length or format check.
	 */
	private String siglaprotin;
	/**
	 * annoprotin, numprotin and subprotin are BigDecimal, so they may carry a fractional part or
	 * any scale. equals treats 5 and 5.0 as different, so comparisons that should ignore scale
	 * need compareTo.
	 */
	private BigDecimal annoprotin;
	private BigDecimal numprotin;
	private BigDecimal subprotin;
	/**
	 * Returned exactly as stored. The bean does not parse or split it.
	 */
	private String listaout;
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

	public String getSiglaprotin() {
		return this.siglaprotin;
	}

	public void setSiglaprotin(String siglaprotin) {
		this.siglaprotin = siglaprotin;
	}

	public BigDecimal getAnnoprotin() {
		return this.annoprotin;
	}

	public void setAnnoprotin(BigDecimal annoprotin) {
		this.annoprotin = annoprotin;
	}

	public BigDecimal getNumprotin() {
		return this.numprotin;
	}

	public void setNumprotin(BigDecimal numprotin) {
		this.numprotin = numprotin;
	}

	public BigDecimal getSubprotin() {
		return this.subprotin;
	}

	public void setSubprotin(BigDecimal subprotin) {
		this.subprotin = subprotin;
	}

	public String getListaout() {
		return this.listaout;
	}

	public void setListaout(String listaout) {
		this.listaout = listaout;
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
