/*
 * Carries nine nullable values in private fields, each with a getter and setter that assign and
 * return directly. The class keeps no shared state and checks no value. It has no iduserlavoroin
 * field, so only the identifier and flags declared here travel through it. Until a setter runs,
 * its getter returns null.
 */
package it.eng.auriga.database.store.dmpk_repository_gui.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REPOSITORY_GUI.LOADSOGGESTDOC, by the names its call class binds.
 */
public class DmpkRepositoryGuiLoadsoggestdocBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * A BigDecimal kept exactly as given, including its scale.
	 */
	private BigDecimal iddocin;
	/**
	 * A free String with no check against allowed values. The empty string is stored as is.
	 */
	private String naturareldocvssoggin;
	/**
	 * An Integer flag. Null, 0 and any other int are all kept unchanged.
	 */
	private Integer flgescludiasssenzainvioin;
	private String soggettiesterniout;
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

	public BigDecimal getIddocin() {
		return this.iddocin;
	}

	public void setIddocin(BigDecimal iddocin) {
		this.iddocin = iddocin;
	}

	public String getNaturareldocvssoggin() {
		return this.naturareldocvssoggin;
	}

	public void setNaturareldocvssoggin(String naturareldocvssoggin) {
		this.naturareldocvssoggin = naturareldocvssoggin;
	}

	public Integer getFlgescludiasssenzainvioin() {
		return this.flgescludiasssenzainvioin;
	}

	public void setFlgescludiasssenzainvioin(Integer flgescludiasssenzainvioin) {
		this.flgescludiasssenzainvioin = flgescludiasssenzainvioin;
	}

	public String getSoggettiesterniout() {
		return this.soggettiesterniout;
	}

	public void setSoggettiesterniout(String soggettiesterniout) {
		this.soggettiesterniout = soggettiesterniout;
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
