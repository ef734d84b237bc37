/*
 * Bundles twelve nullable values, each a private field behind a plain getter and setter. Five
 * names end in in and seven in out, but the class treats them identically: any field can be set or
 * read at any time. Nothing is derived here. Counts that come with the text in emendamentiout are
 * stored beside it rather than computed from it, so they agree only if whoever fills the bean
 * makes them agree.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REPOSITORY_GUI.GETLISTAEMENDAMENTI, by the names its call class binds.
 */
public class DmpkRepositoryGuiGetlistaemendamentiBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private BigDecimal idudin;
	/**
	 * An Integer flag with no validation, so null, 0, 1 or any other int is kept as given.
	 */
	private Integer flginclsubin;
	/**
	 * A single String. The bean does not parse it, so an empty or malformed value is returned
	 * exactly as stored.
	 */
	private String emendamentiout;
	/**
	 * nroemendamentiout and nrosubemendamentiout are separate Integer counts. The bean checks
	 * neither against the other, and it derives no total from them.
	 */
	private Integer nroemendamentiout;
	private Integer nrosubemendamentiout;
	/**
	 * An Integer, so null stays distinguishable from 0. Callers that unbox it must handle null
	 * first.
	 */
	private Integer flgbloccoriordautoout;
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

	public Integer getFlginclsubin() {
		return this.flginclsubin;
	}

	public void setFlginclsubin(Integer flginclsubin) {
		this.flginclsubin = flginclsubin;
	}

	public String getEmendamentiout() {
		return this.emendamentiout;
	}

	public void setEmendamentiout(String emendamentiout) {
		this.emendamentiout = emendamentiout;
	}

	public Integer getNroemendamentiout() {
		return this.nroemendamentiout;
	}

	public void setNroemendamentiout(Integer nroemendamentiout) {
		this.nroemendamentiout = nroemendamentiout;
	}

	public Integer getNrosubemendamentiout() {
		return this.nrosubemendamentiout;
	}

	public void setNrosubemendamentiout(Integer nrosubemendamentiout) {
		this.nrosubemendamentiout = nrosubemendamentiout;
	}

	public Integer getFlgbloccoriordautoout() {
		return this.flgbloccoriordautoout;
	}

	public void setFlgbloccoriordautoout(Integer flgbloccoriordautoout) {
		this.flgbloccoriordautoout = flgbloccoriordautoout;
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
