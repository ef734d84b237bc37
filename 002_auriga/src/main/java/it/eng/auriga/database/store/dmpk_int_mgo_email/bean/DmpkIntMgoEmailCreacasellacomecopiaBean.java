/*
 * Carries sixteen values for one call, the most of any bean shown, each as a private field with a
 * matching getter and setter. Types differ by field: identeaooin is an Integer, while the
 * neighbouring id fields are String or BigDecimal. A caller must convert each value to its field's
 * type before setting it.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_MGO_EMAIL.CREACASELLACOMECOPIA, by the names its call class binds.
 */
public class DmpkIntMgoEmailCreacasellacomecopiaBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	private String idcaselladacopiarein;
	private String idfruitoreenteaooin;
	/**
	 * Integer caps at 2147483647, so a larger number cannot be stored here, unlike in the
	 * BigDecimal iduserlavoroin field.
	 */
	private Integer identeaooin;
	private String desenteaooin;
	private String accountcasellain;
	/**
	 * Held as plain text, with no parsing or validation in this class.
	 */
	private String xmlparametriin;
	/**
	 * Null, 0 and any other int are all accepted; reading the field into an int while it is null
	 * throws NullPointerException.
	 */
	private Integer flgattivascaricoin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * Starts null on a new instance and changes only when its setter is called.
	 */
	private String idcasellanewout;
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

	public String getIdcaselladacopiarein() {
		return this.idcaselladacopiarein;
	}

	public void setIdcaselladacopiarein(String idcaselladacopiarein) {
		this.idcaselladacopiarein = idcaselladacopiarein;
	}

	public String getIdfruitoreenteaooin() {
		return this.idfruitoreenteaooin;
	}

	public void setIdfruitoreenteaooin(String idfruitoreenteaooin) {
		this.idfruitoreenteaooin = idfruitoreenteaooin;
	}

	public Integer getIdenteaooin() {
		return this.identeaooin;
	}

	public void setIdenteaooin(Integer identeaooin) {
		this.identeaooin = identeaooin;
	}

	public String getDesenteaooin() {
		return this.desenteaooin;
	}

	public void setDesenteaooin(String desenteaooin) {
		this.desenteaooin = desenteaooin;
	}

	public String getAccountcasellain() {
		return this.accountcasellain;
	}

	public void setAccountcasellain(String accountcasellain) {
		this.accountcasellain = accountcasellain;
	}

	public String getXmlparametriin() {
		return this.xmlparametriin;
	}

	public void setXmlparametriin(String xmlparametriin) {
		this.xmlparametriin = xmlparametriin;
	}

	public Integer getFlgattivascaricoin() {
		return this.flgattivascaricoin;
	}

	public void setFlgattivascaricoin(Integer flgattivascaricoin) {
		this.flgattivascaricoin = flgattivascaricoin;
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

	public String getIdcasellanewout() {
		return this.idcasellanewout;
	}

	public void setIdcasellanewout(String idcasellanewout) {
		this.idcasellanewout = idcasellanewout;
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
