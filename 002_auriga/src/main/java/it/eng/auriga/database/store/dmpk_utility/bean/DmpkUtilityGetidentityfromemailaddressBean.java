/*
 * Holds fourteen values for one stored-procedure call; each getter returns what the setter stored,
 * and every field starts null. Most fields are Strings: only parametro_1, flgsolointerniin,
 * flagfisicaout and errcodeout are Integers, and only idsoggout is a BigDecimal, so numeric
 * handling is confined to those five.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.GETIDENTITYFROMEMAILADDRESS, by the names its call class binds.
 */
public class DmpkUtilityGetidentityfromemailaddressBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * Stored as given, with no trimming, case folding or format check, so two differently written
	 * strings stay different values here.
	 */
	private String emailaddressin;
	private Integer flgsolointerniin;
	/**
	 * flgtipoout is a String while flagfisicaout is an Integer, so the two are read and compared
	 * differently even though both names mark them as flags.
	 */
	private String flgtipoout;
	private BigDecimal idsoggout;
	private Integer flagfisicaout;
	/**
	 * The field name contains an underscore, so its accessors are getDenominazione_cognomeout and
	 * setDenominazione_cognomeout, and the JavaBeans introspection derives the property name with
	 * the underscore intact.
	 */
	private String denominazione_cognomeout;
	private String nomeout;
	private String codfiscaleout;
	private String partitaivaout;
	private String errcontextout;
	/**
	 * Integer, so check for null before comparing, since unboxing null throws
	 * NullPointerException.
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

	public String getEmailaddressin() {
		return this.emailaddressin;
	}

	public void setEmailaddressin(String emailaddressin) {
		this.emailaddressin = emailaddressin;
	}

	public Integer getFlgsolointerniin() {
		return this.flgsolointerniin;
	}

	public void setFlgsolointerniin(Integer flgsolointerniin) {
		this.flgsolointerniin = flgsolointerniin;
	}

	public String getFlgtipoout() {
		return this.flgtipoout;
	}

	public void setFlgtipoout(String flgtipoout) {
		this.flgtipoout = flgtipoout;
	}

	public BigDecimal getIdsoggout() {
		return this.idsoggout;
	}

	public void setIdsoggout(BigDecimal idsoggout) {
		this.idsoggout = idsoggout;
	}

	public Integer getFlagfisicaout() {
		return this.flagfisicaout;
	}

	public void setFlagfisicaout(Integer flagfisicaout) {
		this.flagfisicaout = flagfisicaout;
	}

	public String getDenominazione_cognomeout() {
		return this.denominazione_cognomeout;
	}

	public void setDenominazione_cognomeout(String denominazione_cognomeout) {
		this.denominazione_cognomeout = denominazione_cognomeout;
	}

	public String getNomeout() {
		return this.nomeout;
	}

	public void setNomeout(String nomeout) {
		this.nomeout = nomeout;
	}

	public String getCodfiscaleout() {
		return this.codfiscaleout;
	}

	public void setCodfiscaleout(String codfiscaleout) {
		this.codfiscaleout = codfiscaleout;
	}

	public String getPartitaivaout() {
		return this.partitaivaout;
	}

	public void setPartitaivaout(String partitaivaout) {
		this.partitaivaout = partitaivaout;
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
