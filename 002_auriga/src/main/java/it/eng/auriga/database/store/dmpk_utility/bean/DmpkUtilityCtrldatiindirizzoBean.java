/*
 * A plain mutable bean holding related values in private fields, each with a getter that returns
 * the field and a setter that overwrites it. Nothing is validated or defaulted, so every field
 * stays null until set, and values of any size are accepted.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.CTRLDATIINDIRIZZO, by the names its call class binds.
 */
public class DmpkUtilityCtrldatiindirizzoBean {

	private Integer parametro_1;
	private BigDecimal iddominioin;
	/**
	 * datiindirizzoxmlio ends in io rather than in or out and has a single slot. Whatever was set
	 * last, before or after a call, is what the getter returns.
	 */
	private String datiindirizzoxmlio;
	/**
	 * tsvldin is kept as a String, so any format it must follow is up to the code that sets it.
	 */
	private String tsvldin;
	private Integer flgindobbligin;
	private Integer flgsoloindinviarioin;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIddominioin() {
		return this.iddominioin;
	}

	public void setIddominioin(BigDecimal iddominioin) {
		this.iddominioin = iddominioin;
	}

	public String getDatiindirizzoxmlio() {
		return this.datiindirizzoxmlio;
	}

	public void setDatiindirizzoxmlio(String datiindirizzoxmlio) {
		this.datiindirizzoxmlio = datiindirizzoxmlio;
	}

	public String getTsvldin() {
		return this.tsvldin;
	}

	public void setTsvldin(String tsvldin) {
		this.tsvldin = tsvldin;
	}

	public Integer getFlgindobbligin() {
		return this.flgindobbligin;
	}

	public void setFlgindobbligin(Integer flgindobbligin) {
		this.flgindobbligin = flgindobbligin;
	}

	public Integer getFlgsoloindinviarioin() {
		return this.flgsoloindinviarioin;
	}

	public void setFlgsoloindinviarioin(Integer flgsoloindinviarioin) {
		this.flgsoloindinviarioin = flgsoloindinviarioin;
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
