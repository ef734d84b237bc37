/*
 * Keeps the values for one database call as plain fields, each with a getter and setter. It mixes
 * input, result and one field read and written through the same pair. The accessors do no checks,
 * and every field starts null.
 */
package it.eng.auriga.database.store.dmpk_corrispettivi.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORRISPETTIVI.ADDUPDFILEINV, by the names its call class binds.
 */
public class DmpkCorrispettiviAddupdfileinvBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * One field serves both before and after the call. A later set overwrites whatever was stored
	 * earlier, so a value put here before the call can be replaced by its result.
	 */
	private String idfileio;
	/**
	 * Integer flag, so null is possible. No range is enforced.
	 */
	private Integer flgannullaprecinvioin;
	/**
	 * An opaque String. This class never parses or checks it.
	 */
	private String attributiinvioxmlin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * A String result, separate from the field above. It stays null until set.
	 */
	private String idfileout;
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

	public String getIdfileio() {
		return this.idfileio;
	}

	public void setIdfileio(String idfileio) {
		this.idfileio = idfileio;
	}

	public Integer getFlgannullaprecinvioin() {
		return this.flgannullaprecinvioin;
	}

	public void setFlgannullaprecinvioin(Integer flgannullaprecinvioin) {
		this.flgannullaprecinvioin = flgannullaprecinvioin;
	}

	public String getAttributiinvioxmlin() {
		return this.attributiinvioxmlin;
	}

	public void setAttributiinvioxmlin(String attributiinvioxmlin) {
		this.attributiinvioxmlin = attributiinvioxmlin;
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

	public String getIdfileout() {
		return this.idfileout;
	}

	public void setIdfileout(String idfileout) {
		this.idfileout = idfileout;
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

	/**
	 * The final setter. It replaces the message with no check and touches no other field.
	 */
	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
