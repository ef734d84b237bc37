/*
 * Holds the values for one database call in twelve private properties with plain getters and
 * setters and no logic. Unlike most beans shown in this package, it has no codidconnectiontokenin
 * field. A new instance has every field null, and each setter stores its argument unchanged.
 */
package it.eng.auriga.database.store.dmpk_def_security.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_DEF_SECURITY.REGISTRAZIONEUTENTECOMMUNITY, by the names its call class binds.
 */
public class DmpkDefSecurityRegistrazioneutentecommunityBean {

	private Integer parametro_1;
	/**
	 * The String inputs are stored exactly as set; nothing here trims them, checks their format,
	 * or treats an empty string differently from any other value.
	 */
	private String desuserin;
	private String emailin;
	private String usernamein;
	/**
	 * passwordin and confermapasswordin are two independent Strings. Nothing in this class
	 * compares them, and each getter returns its own value as set.
	 */
	private String passwordin;
	private String confermapasswordin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * BigDecimal, so it may be null until it is set; unboxing or arithmetic on it then throws
	 * NullPointerException.
	 */
	private BigDecimal iduserout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getDesuserin() {
		return this.desuserin;
	}

	public void setDesuserin(String desuserin) {
		this.desuserin = desuserin;
	}

	public String getEmailin() {
		return this.emailin;
	}

	public void setEmailin(String emailin) {
		this.emailin = emailin;
	}

	public String getUsernamein() {
		return this.usernamein;
	}

	public void setUsernamein(String usernamein) {
		this.usernamein = usernamein;
	}

	public String getPasswordin() {
		return this.passwordin;
	}

	public void setPasswordin(String passwordin) {
		this.passwordin = passwordin;
	}

	public String getConfermapasswordin() {
		return this.confermapasswordin;
	}

	public void setConfermapasswordin(String confermapasswordin) {
		this.confermapasswordin = confermapasswordin;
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

	public BigDecimal getIduserout() {
		return this.iduserout;
	}

	public void setIduserout(BigDecimal iduserout) {
		this.iduserout = iduserout;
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
