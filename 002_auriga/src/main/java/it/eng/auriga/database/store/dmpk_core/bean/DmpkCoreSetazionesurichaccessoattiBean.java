/*
 * Keeps the values for one database call in mutable fields. Each setter stores its argument
 * unchanged and each getter returns it, with no validation, default or derived value. Every field
 * is a boxed or reference type, so each reads null until it is set. Nothing here enforces an order
 * between setting inputs and reading results.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.SETAZIONESURICHACCESSOATTI, by the names its call class binds.
 */
public class DmpkCoreSetazionesurichaccessoattiBean {

	/**
	 * Held as Integer rather than int, so null is a legal value. No member of this class reads or
	 * derives it.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private String codoperazionein;
	/**
	 * Several values packed into one String. This class never splits, trims or checks the items,
	 * so an empty or malformed list is stored as given.
	 */
	private String listaidudin;
	private String datioperazionein;
	private String motiviin;
	/**
	 * Both flags are Integer, so null is possible alongside any number. No range is enforced here,
	 * and the value is passed on exactly as set.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * Starts null and stays null until its setter runs. A read before that yields null, not an
	 * empty string.
	 */
	private String esitiout;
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

	public String getCodoperazionein() {
		return this.codoperazionein;
	}

	public void setCodoperazionein(String codoperazionein) {
		this.codoperazionein = codoperazionein;
	}

	public String getListaidudin() {
		return this.listaidudin;
	}

	public void setListaidudin(String listaidudin) {
		this.listaidudin = listaidudin;
	}

	public String getDatioperazionein() {
		return this.datioperazionein;
	}

	public void setDatioperazionein(String datioperazionein) {
		this.datioperazionein = datioperazionein;
	}

	public String getMotiviin() {
		return this.motiviin;
	}

	public void setMotiviin(String motiviin) {
		this.motiviin = motiviin;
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

	public String getEsitiout() {
		return this.esitiout;
	}

	public void setEsitiout(String esitiout) {
		this.esitiout = esitiout;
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
	 * Each setter overwrites the previous value, so calling it twice keeps only the second
	 * argument.
	 */
	public void setErrmsgout(String errmsgout) {
		this.errmsgout = errmsgout;
	}
}
