/*
 * Keeps one call's values as nullable fields with one getter and setter each, so several result
 * values sit side by side and each is read on its own.
 */
package it.eng.auriga.database.store.dmpk_int_mgo_email.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_INT_MGO_EMAIL.GETSOGGCONPROFILIVSCASELLA, by the names its call class binds.
 */
public class DmpkIntMgoEmailGetsoggconprofilivscasellaBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Text, not a number, and stored exactly as passed.
	 */
	private String idcasellain;
	/**
	 * Typed String although identeaooout below is an Integer, so the two values are held in
	 * different forms and never compared or synced here.
	 */
	private String idfruitoreenteaooout;
	/**
	 * Boxed Integer: it reads null until set, and unboxing that null into an int throws
	 * NullPointerException.
	 */
	private Integer identeaooout;
	/**
	 * Plain text kept as given, with no length limit in this class.
	 */
	private String desenteaooout;
	/**
	 * This and xmlutentiprofout are two separate XML texts; setting one never fills or clears the
	 * other, and neither is parsed here.
	 */
	private String xmlfruitoriprofout;
	private String xmlutentiprofout;
	private String errcontextout;
	private Integer errcodeout;
	/**
	 * Stays null until setErrmsgout runs, independently of errcodeout and errcontextout.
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

	public String getIdfruitoreenteaooout() {
		return this.idfruitoreenteaooout;
	}

	public void setIdfruitoreenteaooout(String idfruitoreenteaooout) {
		this.idfruitoreenteaooout = idfruitoreenteaooout;
	}

	public Integer getIdenteaooout() {
		return this.identeaooout;
	}

	public void setIdenteaooout(Integer identeaooout) {
		this.identeaooout = identeaooout;
	}

	public String getDesenteaooout() {
		return this.desenteaooout;
	}

	public void setDesenteaooout(String desenteaooout) {
		this.desenteaooout = desenteaooout;
	}

	public String getXmlfruitoriprofout() {
		return this.xmlfruitoriprofout;
	}

	public void setXmlfruitoriprofout(String xmlfruitoriprofout) {
		this.xmlfruitoriprofout = xmlfruitoriprofout;
	}

	public String getXmlutentiprofout() {
		return this.xmlutentiprofout;
	}

	public void setXmlutentiprofout(String xmlutentiprofout) {
		this.xmlutentiprofout = xmlutentiprofout;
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
