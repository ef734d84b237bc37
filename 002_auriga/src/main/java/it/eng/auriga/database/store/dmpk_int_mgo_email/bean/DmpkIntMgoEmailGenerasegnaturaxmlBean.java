/*
 * Holds one call's values in private fields that start null and change only through their setters,
 * which store each argument unchecked, while each getter returns the stored reference unchanged.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_MGO_EMAIL.GENERASEGNATURAXML, by the names its call class binds.
 */
public class DmpkIntMgoEmailGenerasegnaturaxmlBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Shares the BigDecimal type with iduserlavoroin; neither value is narrowed or range-checked
	 * by this class.
	 */
	private BigDecimal idudin;
	private String versionedtdin;
	/**
	 * Plain String: the text is stored whole, and this class never parses or validates it as XML.
	 */
	private String xmldatiinviomailin;
	/**
	 * No initializer, so getXmlsegnaturaout returns null until a setter has stored a value.
	 */
	private String xmlsegnaturaout;
	private String errcontextout;
	/**
	 * Boxed Integer: unboxing it into an int while it is null throws NullPointerException, so test
	 * for null before a numeric comparison.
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

	public BigDecimal getIdudin() {
		return this.idudin;
	}

	public void setIdudin(BigDecimal idudin) {
		this.idudin = idudin;
	}

	public String getVersionedtdin() {
		return this.versionedtdin;
	}

	public void setVersionedtdin(String versionedtdin) {
		this.versionedtdin = versionedtdin;
	}

	public String getXmldatiinviomailin() {
		return this.xmldatiinviomailin;
	}

	public void setXmldatiinviomailin(String xmldatiinviomailin) {
		this.xmldatiinviomailin = xmldatiinviomailin;
	}

	public String getXmlsegnaturaout() {
		return this.xmlsegnaturaout;
	}

	public void setXmlsegnaturaout(String xmlsegnaturaout) {
		this.xmlsegnaturaout = xmlsegnaturaout;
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
