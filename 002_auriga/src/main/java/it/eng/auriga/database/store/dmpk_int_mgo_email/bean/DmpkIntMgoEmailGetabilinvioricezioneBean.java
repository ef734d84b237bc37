/*
 * Stores one call's values as nullable fields, each with its own getter and setter; no method
 * reads or changes any field but its own, so the order of setter calls makes no difference.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_MGO_EMAIL.GETABILINVIORICEZIONE, by the names its call class binds.
 */
public class DmpkIntMgoEmailGetabilinvioricezioneBean {

	private Integer parametro_1;
	/**
	 * Stored exactly as passed, with no trimming, length limit or null check.
	 */
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * This and the three fields after it are separate Integer values: setting one leaves the
	 * others as they were, and any never set stay null.
	 */
	private Integer flgabilricezionepecout;
	private Integer flgabilricezionepeoout;
	/**
	 * Any int value is accepted; the class does not restrict it to particular codes, so a reader
	 * must handle values it does not expect.
	 */
	private Integer flgabilinviopecout;
	private Integer flgabilinviopeoout;
	private String errcontextout;
	private Integer errcodeout;
	/**
	 * Null until set; an error text may be absent even when errcodeout holds a value, since the
	 * two are never kept in step here.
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

	public Integer getFlgabilricezionepecout() {
		return this.flgabilricezionepecout;
	}

	public void setFlgabilricezionepecout(Integer flgabilricezionepecout) {
		this.flgabilricezionepecout = flgabilricezionepecout;
	}

	public Integer getFlgabilricezionepeoout() {
		return this.flgabilricezionepeoout;
	}

	public void setFlgabilricezionepeoout(Integer flgabilricezionepeoout) {
		this.flgabilricezionepeoout = flgabilricezionepeoout;
	}

	public Integer getFlgabilinviopecout() {
		return this.flgabilinviopecout;
	}

	public void setFlgabilinviopecout(Integer flgabilinviopecout) {
		this.flgabilinviopecout = flgabilinviopecout;
	}

	public Integer getFlgabilinviopeoout() {
		return this.flgabilinviopeoout;
	}

	public void setFlgabilinviopeoout(Integer flgabilinviopeoout) {
		this.flgabilinviopeoout = flgabilinviopeoout;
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
