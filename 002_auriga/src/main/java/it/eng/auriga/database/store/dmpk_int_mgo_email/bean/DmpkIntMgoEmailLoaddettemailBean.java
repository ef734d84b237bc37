/*
 * Stores one call's values as nullable fields behind getters and setters that store and return
 * references with no validation, so an unset field always reads null.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_MGO_EMAIL.LOADDETTEMAIL, by the names its call class binds.
 */
public class DmpkIntMgoEmailLoaddettemailBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * This and idemailprecin are both plain Strings, set independently; the class does not require
	 * or compare them.
	 */
	private String idemailin;
	/**
	 * Integer, so null stays distinct from 0; the class accepts any int without restricting it to
	 * particular flag values.
	 */
	private Integer flgsoloabilitazioniin;
	private String idemailprecin;
	/**
	 * The result arrives as one XML String that this class neither parses nor validates.
	 */
	private String xmldatiemailout;
	private String errcontextout;
	/**
	 * Compare after a null check or with equals: == between Integer objects tests identity, and
	 * for values such as 500 two equal codes can be different objects.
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

	public BigDecimal getIduserlavoroin() {
		return this.iduserlavoroin;
	}

	public void setIduserlavoroin(BigDecimal iduserlavoroin) {
		this.iduserlavoroin = iduserlavoroin;
	}

	public String getIdemailin() {
		return this.idemailin;
	}

	public void setIdemailin(String idemailin) {
		this.idemailin = idemailin;
	}

	public Integer getFlgsoloabilitazioniin() {
		return this.flgsoloabilitazioniin;
	}

	public void setFlgsoloabilitazioniin(Integer flgsoloabilitazioniin) {
		this.flgsoloabilitazioniin = flgsoloabilitazioniin;
	}

	public String getIdemailprecin() {
		return this.idemailprecin;
	}

	public void setIdemailprecin(String idemailprecin) {
		this.idemailprecin = idemailprecin;
	}

	public String getXmldatiemailout() {
		return this.xmldatiemailout;
	}

	public void setXmldatiemailout(String xmldatiemailout) {
		this.xmldatiemailout = xmldatiemailout;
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
