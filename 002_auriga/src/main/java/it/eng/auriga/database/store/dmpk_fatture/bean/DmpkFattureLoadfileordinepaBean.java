/*
 * Carries eleven values for one call in private fields, each with a getter and setter that pass
 * the value straight through. No field is initialised and none depends on another, so an unset
 * value reads null and fields can be filled in any order.
 */
package it.eng.auriga.database.store.dmpk_fatture.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_FATTURE.LOADFILEORDINEPA, by the names its call class binds.
 */
public class DmpkFattureLoadfileordinepaBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * iduserlavoroin and idudin are BigDecimal. equals treats 7 and 7.00 as different because of
	 * scale, while compareTo treats them as equal.
	 */
	private BigDecimal iduserlavoroin;
	private BigDecimal idudin;
	/**
	 * flgfilefatturain, flgricevutein and flgordiniin are Integer fields whose setters accept any
	 * Integer, null included, with no range check.
	 */
	private Integer flgfilefatturain;
	private Integer flgricevutein;
	private Integer flgordiniin;
	/**
	 * datiudxmlout is held as one String and is never parsed here.
	 */
	private String datiudxmlout;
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

	public BigDecimal getIdudin() {
		return this.idudin;
	}

	public void setIdudin(BigDecimal idudin) {
		this.idudin = idudin;
	}

	public Integer getFlgfilefatturain() {
		return this.flgfilefatturain;
	}

	public void setFlgfilefatturain(Integer flgfilefatturain) {
		this.flgfilefatturain = flgfilefatturain;
	}

	public Integer getFlgricevutein() {
		return this.flgricevutein;
	}

	public void setFlgricevutein(Integer flgricevutein) {
		this.flgricevutein = flgricevutein;
	}

	public Integer getFlgordiniin() {
		return this.flgordiniin;
	}

	public void setFlgordiniin(Integer flgordiniin) {
		this.flgordiniin = flgordiniin;
	}

	public String getDatiudxmlout() {
		return this.datiudxmlout;
	}

	public void setDatiudxmlout(String datiudxmlout) {
		this.datiudxmlout = datiudxmlout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	public Integer getErrcodeout() {
		// May return null when nothing set the value, so guard before unboxing to int.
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
