/*
 * Holds the values for one database call in seventeen private properties, each with a JavaBeans
 * getter and setter. No constructor is declared, so everything starts null. The setters do no
 * checking or copying, and they do not depend on one another. Any combination of fields can be set
 * in any order, and the last value set is the one returned.
 */
package it.eng.auriga.database.store.dmpk_def_security.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_DEF_SECURITY.PROFILA, by the names its call class binds.
 */
public class DmpkDefSecurityProfilaBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * A String flag, while flgignorewarningin, flgrollbckfullin and flgautocommitin are Integers;
	 * callers must use the type each getter returns.
	 */
	private String flgtpsoggdaprofilarein;
	/**
	 * BigDecimal holds exact decimal values. Compare these ids with compareTo, since equals also
	 * compares scale, so 3 and 3.0 differ under equals.
	 */
	private BigDecimal idsoggettodaprofilarein;
	private BigDecimal idprofiloin;
	private String nomeprofiloin;
	/**
	 * xmldatiprofiloin and xmlgruppiprivin are plain Strings; nothing here parses them or checks
	 * that they are well formed.
	 */
	private String xmldatiprofiloin;
	private String flgmodgruppiprivin;
	private String xmlgruppiprivin;
	/**
	 * Integer flags keep null distinct from 0 and accept any int; nothing here limits the values
	 * they can take.
	 */
	private Integer flgignorewarningin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * warningmsgout is separate from the three err fields, so a bean can carry both a warning and
	 * an error text at once; nothing here clears either one.
	 */
	private String warningmsgout;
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

	public String getFlgtpsoggdaprofilarein() {
		return this.flgtpsoggdaprofilarein;
	}

	public void setFlgtpsoggdaprofilarein(String flgtpsoggdaprofilarein) {
		this.flgtpsoggdaprofilarein = flgtpsoggdaprofilarein;
	}

	public BigDecimal getIdsoggettodaprofilarein() {
		return this.idsoggettodaprofilarein;
	}

	public void setIdsoggettodaprofilarein(BigDecimal idsoggettodaprofilarein) {
		this.idsoggettodaprofilarein = idsoggettodaprofilarein;
	}

	public BigDecimal getIdprofiloin() {
		return this.idprofiloin;
	}

	public void setIdprofiloin(BigDecimal idprofiloin) {
		this.idprofiloin = idprofiloin;
	}

	public String getNomeprofiloin() {
		return this.nomeprofiloin;
	}

	public void setNomeprofiloin(String nomeprofiloin) {
		this.nomeprofiloin = nomeprofiloin;
	}

	public String getXmldatiprofiloin() {
		return this.xmldatiprofiloin;
	}

	public void setXmldatiprofiloin(String xmldatiprofiloin) {
		this.xmldatiprofiloin = xmldatiprofiloin;
	}

	public String getFlgmodgruppiprivin() {
		return this.flgmodgruppiprivin;
	}

	public void setFlgmodgruppiprivin(String flgmodgruppiprivin) {
		this.flgmodgruppiprivin = flgmodgruppiprivin;
	}

	public String getXmlgruppiprivin() {
		return this.xmlgruppiprivin;
	}

	public void setXmlgruppiprivin(String xmlgruppiprivin) {
		this.xmlgruppiprivin = xmlgruppiprivin;
	}

	public Integer getFlgignorewarningin() {
		return this.flgignorewarningin;
	}

	public void setFlgignorewarningin(Integer flgignorewarningin) {
		this.flgignorewarningin = flgignorewarningin;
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

	public String getWarningmsgout() {
		return this.warningmsgout;
	}

	public void setWarningmsgout(String warningmsgout) {
		this.warningmsgout = warningmsgout;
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
