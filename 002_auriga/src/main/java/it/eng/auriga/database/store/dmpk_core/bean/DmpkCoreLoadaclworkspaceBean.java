/*
 * Holds one call's values in private fields, with plain getter and setter pairs and no other
 * behaviour. Apart from the shared parametro_1, codidconnectiontokenin and iduserlavoroin, the
 * only field ending in in is idworkspacein, and the rest end in out. Nothing enforces when any
 * field is set or read.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.LOADACLWORKSPACE, by the names its call class binds.
 */
public class DmpkCoreLoadaclworkspaceBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * BigDecimal equality includes scale, so compareTo treats 7 and 7.00 as equal where equals
	 * does not.
	 */
	private BigDecimal idworkspacein;
	/**
	 * Integer, so a caller can tell an unset null from 0.
	 */
	private Integer flgpropagazioneconsentitaout;
	/**
	 * Stored as a single String, and the bean does not parse it.
	 */
	private String aclxmlout;
	/**
	 * Test for null before unboxing, because an unset value throws NullPointerException when read
	 * into an int.
	 */
	private Integer flgabilupdout;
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

	public BigDecimal getIdworkspacein() {
		return this.idworkspacein;
	}

	public void setIdworkspacein(BigDecimal idworkspacein) {
		this.idworkspacein = idworkspacein;
	}

	public Integer getFlgpropagazioneconsentitaout() {
		return this.flgpropagazioneconsentitaout;
	}

	public void setFlgpropagazioneconsentitaout(Integer flgpropagazioneconsentitaout) {
		this.flgpropagazioneconsentitaout = flgpropagazioneconsentitaout;
	}

	public String getAclxmlout() {
		return this.aclxmlout;
	}

	public void setAclxmlout(String aclxmlout) {
		this.aclxmlout = aclxmlout;
	}

	public Integer getFlgabilupdout() {
		return this.flgabilupdout;
	}

	public void setFlgabilupdout(Integer flgabilupdout) {
		this.flgabilupdout = flgabilupdout;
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
