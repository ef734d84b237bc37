/*
 * Groups twelve nullable values, each a private field with a plain getter and setter and no other
 * behavior. Two Integer flags go in. Two Strings and one Integer flag come out, next to the three
 * err fields, and the bean does not relate any of them. Each getter returns the last stored
 * reference, or null if its setter never ran, so the order of calls is left entirely to callers.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REPOSITORY_GUI.LOADDETTFASCXGUIMODPROT, by the names its call class binds.
 */
public class DmpkRepositoryGuiLoaddettfascxguimodprotBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * A BigDecimal, stored as given, with no check for sign or scale.
	 */
	private BigDecimal idfolderin;
	/**
	 * flgsoloabilazioniin and flgfascincreazionein are independent Integer flags. The bean accepts
	 * any combination, including both null.
	 */
	private Integer flgsoloabilazioniin;
	private Integer flgfascincreazionein;
	/**
	 * datifascxmlout and attributiaddout are separate Strings. Neither is parsed, and the bean
	 * does not check one against the other.
	 */
	private String datifascxmlout;
	private String attributiaddout;
	/**
	 * An Integer, so null is distinct from 0. Unboxing it while null throws a
	 * NullPointerException.
	 */
	private Integer flgmostraaltriattrout;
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

	public BigDecimal getIdfolderin() {
		return this.idfolderin;
	}

	public void setIdfolderin(BigDecimal idfolderin) {
		this.idfolderin = idfolderin;
	}

	public Integer getFlgsoloabilazioniin() {
		return this.flgsoloabilazioniin;
	}

	public void setFlgsoloabilazioniin(Integer flgsoloabilazioniin) {
		this.flgsoloabilazioniin = flgsoloabilazioniin;
	}

	public Integer getFlgfascincreazionein() {
		return this.flgfascincreazionein;
	}

	public void setFlgfascincreazionein(Integer flgfascincreazionein) {
		this.flgfascincreazionein = flgfascincreazionein;
	}

	public String getDatifascxmlout() {
		return this.datifascxmlout;
	}

	public void setDatifascxmlout(String datifascxmlout) {
		this.datifascxmlout = datifascxmlout;
	}

	public String getAttributiaddout() {
		return this.attributiaddout;
	}

	public void setAttributiaddout(String attributiaddout) {
		this.attributiaddout = attributiaddout;
	}

	public Integer getFlgmostraaltriattrout() {
		return this.flgmostraaltriattrout;
	}

	public void setFlgmostraaltriattrout(Integer flgmostraaltriattrout) {
		this.flgmostraaltriattrout = flgmostraaltriattrout;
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
