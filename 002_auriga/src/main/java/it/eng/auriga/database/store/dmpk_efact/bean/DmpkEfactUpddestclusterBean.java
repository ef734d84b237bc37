/*
 * Carries twelve values for one call in private fields: text codes and an address as String, an id
 * as BigDecimal, and flags and a code as Integer. Each field has a getter returning it and a
 * setter assigning it, with no checks and no links between fields, so a caller fills what it needs
 * in any order. The implicit constructor leaves every field null, and any field never set reads
 * back as null.
 */
package it.eng.auriga.database.store.dmpk_efact.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_EFACT.UPDDESTCLUSTER, by the names its call class binds.
 */
public class DmpkEfactUpddestclusterBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal equals counts scale, so 9 and 9.00 are not equals although compareTo returns 0
	 * for them.
	 */
	private BigDecimal iduserlavoroin;
	private String codclientedestin;
	/**
	 * Typed String, unlike the BigDecimal iduserlavoroin, so its value is kept exactly as set,
	 * leading zeros and letters included, and compares as text.
	 */
	private String iduoclusterin;
	private String codicecanaledestinatarioin;
	private String emaildestinatarioin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String errcontextout;
	/**
	 * Null until set; unboxing null into an int throws NullPointerException, and == between two
	 * boxed codes holds only within -128 to 127.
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

	public String getCodclientedestin() {
		return this.codclientedestin;
	}

	public void setCodclientedestin(String codclientedestin) {
		this.codclientedestin = codclientedestin;
	}

	public String getIduoclusterin() {
		return this.iduoclusterin;
	}

	public void setIduoclusterin(String iduoclusterin) {
		this.iduoclusterin = iduoclusterin;
	}

	public String getCodicecanaledestinatarioin() {
		return this.codicecanaledestinatarioin;
	}

	public void setCodicecanaledestinatarioin(String codicecanaledestinatarioin) {
		this.codicecanaledestinatarioin = codicecanaledestinatarioin;
	}

	public String getEmaildestinatarioin() {
		return this.emaildestinatarioin;
	}

	public void setEmaildestinatarioin(String emaildestinatarioin) {
		this.emaildestinatarioin = emaildestinatarioin;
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
