/*
 * Holds fourteen values for one procedure call in private fields, with a getter and setter for
 * each that pass references through unchanged. Ten fields are Strings, so most values arrive as
 * text with no parsing here. Only one identifier is numeric, a BigDecimal, and every field starts
 * null.
 */
package it.eng.auriga.database.store.dmpk_process_types.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_PROCESS_TYPES.CTRLSTARTENDSCAD, by the names its call class binds.
 */
public class DmpkProcessTypesCtrlstartendscadBean {

	/**
	 * Boxed Integer: unboxing a null returned by the getter throws NullPointerException.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * The only BigDecimal; equals compares scale, so use compareTo when 12 and 12.0 must match.
	 */
	private BigDecimal idprocesstypein;
	private String flgscadpuntualeperiodoin;
	private String flgstartendin;
	private String flgtipoin;
	/**
	 * Kept as raw text whatever it represents; no number or date conversion happens here.
	 */
	private String valorein;
	/**
	 * Held as a String, like dettaglio2in below it, with no link between the two enforced by this
	 * class.
	 */
	private String dettaglio1in;
	private String dettaglio2in;
	/**
	 * One String, however many items it carries; nothing here splits or checks it.
	 */
	private String listaesitiin;
	private String desstartendout;
	private String errcontextout;
	/**
	 * Null until set, distinct from 0.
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

	public BigDecimal getIdprocesstypein() {
		return this.idprocesstypein;
	}

	public void setIdprocesstypein(BigDecimal idprocesstypein) {
		this.idprocesstypein = idprocesstypein;
	}

	public String getFlgscadpuntualeperiodoin() {
		return this.flgscadpuntualeperiodoin;
	}

	public void setFlgscadpuntualeperiodoin(String flgscadpuntualeperiodoin) {
		this.flgscadpuntualeperiodoin = flgscadpuntualeperiodoin;
	}

	public String getFlgstartendin() {
		return this.flgstartendin;
	}

	public void setFlgstartendin(String flgstartendin) {
		this.flgstartendin = flgstartendin;
	}

	public String getFlgtipoin() {
		return this.flgtipoin;
	}

	public void setFlgtipoin(String flgtipoin) {
		this.flgtipoin = flgtipoin;
	}

	public String getValorein() {
		return this.valorein;
	}

	public void setValorein(String valorein) {
		this.valorein = valorein;
	}

	public String getDettaglio1in() {
		return this.dettaglio1in;
	}

	public void setDettaglio1in(String dettaglio1in) {
		this.dettaglio1in = dettaglio1in;
	}

	public String getDettaglio2in() {
		return this.dettaglio2in;
	}

	public void setDettaglio2in(String dettaglio2in) {
		this.dettaglio2in = dettaglio2in;
	}

	public String getListaesitiin() {
		return this.listaesitiin;
	}

	public void setListaesitiin(String listaesitiin) {
		this.listaesitiin = listaesitiin;
	}

	public String getDesstartendout() {
		return this.desstartendout;
	}

	public void setDesstartendout(String desstartendout) {
		this.desstartendout = desstartendout;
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
