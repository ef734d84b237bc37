/*
 * Holds ten nullable values in private fields, each with a getter and setter that pass the value
 * straight through. The class keeps no derived or static state and imposes no call order. Whatever
 * is read back is exactly what was last set, or null. The field types mix String, Integer and
 * BigDecimal, and a caller must use the declared type of each setter.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REPOSITORY_GUI.GETLOGUDFASCXGUIMODPROT, by the names its call class binds.
 */
public class DmpkRepositoryGuiGetlogudfascxguimodprotBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Unlike the Integer flag fields in this bean, flgfascudin is a String. An Integer value must
	 * be converted before it can be set.
	 */
	private String flgfascudin;
	/**
	 * A BigDecimal, stored with its exact value and scale. It is not checked for sign or range.
	 */
	private BigDecimal idobjloggedin;
	/**
	 * An Integer flag, so null is distinct from 0. No range check applies.
	 */
	private Integer flgincludiopfallitein;
	/**
	 * A single String. The bean neither parses it nor splits it into entries.
	 */
	private String listalogout;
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

	public String getFlgfascudin() {
		return this.flgfascudin;
	}

	public void setFlgfascudin(String flgfascudin) {
		this.flgfascudin = flgfascudin;
	}

	public BigDecimal getIdobjloggedin() {
		return this.idobjloggedin;
	}

	public void setIdobjloggedin(BigDecimal idobjloggedin) {
		this.idobjloggedin = idobjloggedin;
	}

	public Integer getFlgincludiopfallitein() {
		return this.flgincludiopfallitein;
	}

	public void setFlgincludiopfallitein(Integer flgincludiopfallitein) {
		this.flgincludiopfallitein = flgincludiopfallitein;
	}

	public String getListalogout() {
		return this.listalogout;
	}

	public void setListalogout(String listalogout) {
		this.listalogout = listalogout;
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
