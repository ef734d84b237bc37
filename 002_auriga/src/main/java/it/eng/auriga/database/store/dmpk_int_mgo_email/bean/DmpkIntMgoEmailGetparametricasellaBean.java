/*
 * Holds one call's values in private nullable fields reached only through their getters and
 * setters, which store and return references with no check.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_MGO_EMAIL.GETPARAMETRICASELLA, by the names its call class binds.
 */
public class DmpkIntMgoEmailGetparametricasellaBean {

	/**
	 * Integer, so it reads null, not 0, until setParametro_1 is called.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Kept as a String, not a number, so the value is stored exactly as given.
	 */
	private String idcasellain;
	/**
	 * Whole XML text as one String; this class never parses it, so a malformed document is held as
	 * readily as a valid one.
	 */
	private String xmlparametriout;
	private String errcontextout;
	private Integer errcodeout;
	/**
	 * No default message: stays null unless setErrmsgout has stored one.
	 */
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

	public String getIdcasellain() {
		return this.idcasellain;
	}

	public void setIdcasellain(String idcasellain) {
		this.idcasellain = idcasellain;
	}

	public String getXmlparametriout() {
		return this.xmlparametriout;
	}

	public void setXmlparametriout(String xmlparametriout) {
		this.xmlparametriout = xmlparametriout;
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
