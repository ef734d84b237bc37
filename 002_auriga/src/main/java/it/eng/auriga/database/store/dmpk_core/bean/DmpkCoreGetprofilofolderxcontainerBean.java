/*
 * Holds one call's values in private fields, with a getter and setter for each and no other logic.
 * Its fields usernameout, passwordout and profiloxmlout are plain Strings, filled only through
 * their setters. Each field starts null, and every setter overwrites the old value without
 * merging.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.GETPROFILOFOLDERXCONTAINER, by the names its call class binds.
 */
public class DmpkCoreGetprofilofolderxcontainerBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * No allowed-value check applies, so the setter stores whatever String it receives, null
	 * included.
	 */
	private String containertypein;
	/**
	 * Independent of containertypein, and nothing here checks that the two belong together.
	 */
	private String containeraliasin;
	/**
	 * Narrowing with intValue() silently wraps large ids, so 3000000000 becomes -1294967296, while
	 * longValue() or intValueExact() avoids that.
	 */
	private BigDecimal idfolderin;
	/**
	 * Integer flag, so null stays apart from 0, and no range is enforced.
	 */
	private Integer flgprofnotneededin;
	private String usernameout;
	/**
	 * No toString override exists, so this value shows up in a log only if code reads it through
	 * the getter.
	 */
	private String passwordout;
	private String profiloxmlout;
	private String errcontextout;
	/**
	 * Auto-unboxing a null here into an int throws NullPointerException.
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

	public String getContainertypein() {
		return this.containertypein;
	}

	public void setContainertypein(String containertypein) {
		this.containertypein = containertypein;
	}

	public String getContaineraliasin() {
		return this.containeraliasin;
	}

	public void setContaineraliasin(String containeraliasin) {
		this.containeraliasin = containeraliasin;
	}

	public BigDecimal getIdfolderin() {
		return this.idfolderin;
	}

	public void setIdfolderin(BigDecimal idfolderin) {
		this.idfolderin = idfolderin;
	}

	public Integer getFlgprofnotneededin() {
		return this.flgprofnotneededin;
	}

	public void setFlgprofnotneededin(Integer flgprofnotneededin) {
		this.flgprofnotneededin = flgprofnotneededin;
	}

	public String getUsernameout() {
		return this.usernameout;
	}

	public void setUsernameout(String usernameout) {
		this.usernameout = usernameout;
	}

	public String getPasswordout() {
		return this.passwordout;
	}

	public void setPasswordout(String passwordout) {
		this.passwordout = passwordout;
	}

	public String getProfiloxmlout() {
		return this.profiloxmlout;
	}

	public void setProfiloxmlout(String profiloxmlout) {
		this.profiloxmlout = profiloxmlout;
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
