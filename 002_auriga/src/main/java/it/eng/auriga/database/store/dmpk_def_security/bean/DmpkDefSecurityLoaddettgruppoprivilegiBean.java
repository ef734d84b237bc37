/*
 * Holds the values for one database call in fourteen private properties, each with its own get/set
 * pair and no extra logic. Every field starts null because no constructor is declared, and setters
 * overwrite values without checks. The bean has no equals or toString, so it compares by identity
 * and prints as the default Object form.
 */
package it.eng.auriga.database.store.dmpk_def_security.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_DEF_SECURITY.LOADDETTGRUPPOPRIVILEGI, by the names its call class binds.
 */
public class DmpkDefSecurityLoaddettgruppoprivilegiBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * idgruppoprivio and nomegruppoprivio both end in io. Each keeps only the value last set, and
	 * setting one neither updates nor clears the other.
	 */
	private BigDecimal idgruppoprivio;
	private String nomegruppoprivio;
	/**
	 * Integer, so it can be null as well as any int value.
	 */
	private Integer flgnolistaprivsin;
	private String notegruppoprivout;
	private String ciprovgruppoprivout;
	private Integer flglockedout;
	/**
	 * Stored as one String, whose length is bounded only by what a Java String can hold; nothing
	 * here parses its content.
	 */
	private String xmlprivilegiout;
	/**
	 * bachsizeout is an Integer and may be null. Code that unboxes it, as in int n =
	 * bean.getBachsizeout(), throws NullPointerException if the value was never set.
	 */
	private Integer bachsizeout;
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

	public String getNomegruppoprivio() {
		return this.nomegruppoprivio;
	}

	public void setNomegruppoprivio(String nomegruppoprivio) {
		this.nomegruppoprivio = nomegruppoprivio;
	}

	public Integer getFlgnolistaprivsin() {
		return this.flgnolistaprivsin;
	}

	public void setFlgnolistaprivsin(Integer flgnolistaprivsin) {
		this.flgnolistaprivsin = flgnolistaprivsin;
	}

	public String getNotegruppoprivout() {
		return this.notegruppoprivout;
	}

	public void setNotegruppoprivout(String notegruppoprivout) {
		this.notegruppoprivout = notegruppoprivout;
	}

	public String getCiprovgruppoprivout() {
		return this.ciprovgruppoprivout;
	}

	public void setCiprovgruppoprivout(String ciprovgruppoprivout) {
		this.ciprovgruppoprivout = ciprovgruppoprivout;
	}

	public Integer getFlglockedout() {
		return this.flglockedout;
	}

	public void setFlglockedout(Integer flglockedout) {
		this.flglockedout = flglockedout;
	}

	public String getXmlprivilegiout() {
		return this.xmlprivilegiout;
	}

	public void setXmlprivilegiout(String xmlprivilegiout) {
		this.xmlprivilegiout = xmlprivilegiout;
	}

	public Integer getBachsizeout() {
		return this.bachsizeout;
	}

	public void setBachsizeout(Integer bachsizeout) {
		this.bachsizeout = bachsizeout;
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
