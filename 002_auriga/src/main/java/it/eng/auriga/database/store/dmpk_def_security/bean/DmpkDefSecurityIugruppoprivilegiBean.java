/*
 * Holds the values for one database call in fifteen private properties, each with a plain getter
 * and setter. The bean has no constructor of its own, no validation and no other methods, so every
 * field stays null until it is set. The stored references are handed back unchanged, and no field
 * depends on any other.
 */
package it.eng.auriga.database.store.dmpk_def_security.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_DEF_SECURITY.IUGRUPPOPRIVILEGI, by the names its call class binds.
 */
public class DmpkDefSecurityIugruppoprivilegiBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * As a BigDecimal the id keeps its scale: a value created with new BigDecimal("7.0") is not
	 * equal under equals to one created from 7, though compareTo returns 0.
	 */
	private BigDecimal idgruppoprivio;
	private String nomegruppoprivin;
	private String notegruppoprivin;
	private String ciprovgruppoprivin;
	/**
	 * An Integer flag can hold null or any int; nothing here limits its range.
	 */
	private Integer flglockedin;
	/**
	 * A String flag, unlike flglockedin above it, which is an Integer; nothing in the bean
	 * converts between the two forms.
	 */
	private String flgmodprivilegiin;
	/**
	 * Markup text is kept as a plain String; nothing here parses it or checks that it is well
	 * formed.
	 */
	private String xmlprivilegiin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * The same three err fields close every bean shown in this package, with the same types:
	 * String, Integer, String.
	 */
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

	public BigDecimal getIdgruppoprivio() {
		return this.idgruppoprivio;
	}

	public void setIdgruppoprivio(BigDecimal idgruppoprivio) {
		this.idgruppoprivio = idgruppoprivio;
	}

	public String getNomegruppoprivin() {
		return this.nomegruppoprivin;
	}

	public void setNomegruppoprivin(String nomegruppoprivin) {
		this.nomegruppoprivin = nomegruppoprivin;
	}

	public String getNotegruppoprivin() {
		return this.notegruppoprivin;
	}

	public void setNotegruppoprivin(String notegruppoprivin) {
		this.notegruppoprivin = notegruppoprivin;
	}

	public String getCiprovgruppoprivin() {
		return this.ciprovgruppoprivin;
	}

	public void setCiprovgruppoprivin(String ciprovgruppoprivin) {
		this.ciprovgruppoprivin = ciprovgruppoprivin;
	}

	public Integer getFlglockedin() {
		return this.flglockedin;
	}

	public void setFlglockedin(Integer flglockedin) {
		this.flglockedin = flglockedin;
	}

	public String getFlgmodprivilegiin() {
		return this.flgmodprivilegiin;
	}

	public void setFlgmodprivilegiin(String flgmodprivilegiin) {
		this.flgmodprivilegiin = flgmodprivilegiin;
	}

	public String getXmlprivilegiin() {
		return this.xmlprivilegiin;
	}

	public void setXmlprivilegiin(String xmlprivilegiin) {
		this.xmlprivilegiin = xmlprivilegiin;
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
