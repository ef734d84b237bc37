/*
 * Holds the values for one database call in nine private properties, each reached only through a
 * plain get/set pair. No constructor is declared, so the default one leaves every field null until
 * a caller sets it. Nothing here validates, copies or combines values, so a getter always returns
 * exactly what its setter last received.
 */
package it.eng.auriga.database.store.dmpk_def_security.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_DEF_SECURITY.GETIDNODO, by the names its call class binds.
 */
public class DmpkDefSecurityGetidnodoBean {

	/**
	 * Integer rather than int, so an unset value stays null and is distinct from 0; unboxing it
	 * into an int while it is null throws NullPointerException.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * For the BigDecimal ids, compare with compareTo, not equals: equals also checks scale, so 5
	 * and 5.0 are unequal under equals, while compareTo returns 0 for them.
	 */
	private BigDecimal iduoin;
	private BigDecimal idorganigrammain;
	private String idnodoout;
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

	public BigDecimal getIduoin() {
		return this.iduoin;
	}

	public void setIduoin(BigDecimal iduoin) {
		this.iduoin = iduoin;
	}

	public BigDecimal getIdorganigrammain() {
		return this.idorganigrammain;
	}

	public void setIdorganigrammain(BigDecimal idorganigrammain) {
		this.idorganigrammain = idorganigrammain;
	}

	public String getIdnodoout() {
		return this.idnodoout;
	}

	public void setIdnodoout(String idnodoout) {
		this.idnodoout = idnodoout;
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
