/*
 * Holds the eighteen values named for DMPK_CORE.SETACLFOLDER in one mutable object made of private
 * fields and paired getters and setters. Nothing here links the fields. The bean does not check
 * that idfolderereditadain is set when flgereditarietaconsentitain is, and it does not parse
 * aclxmlin, so each value travels exactly as the caller stored it. Every field is null until set,
 * since no constructor or initializer is declared.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.SETACLFOLDER, by the names its call class binds.
 */
public class DmpkCoreSetaclfolderBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * BigDecimal ids stay exact at any size. BigDecimal.equals also compares scale, so 10 and 10.0
	 * differ under equals but not under compareTo.
	 */
	private BigDecimal idfolderin;
	/**
	 * The Integer flags here accept any int, or null, with no range check; null and 0 remain
	 * different values.
	 */
	private Integer flgereditarietaconsentitain;
	private BigDecimal idfolderereditadain;
	private Integer flgpropagazioneconsentitain;
	/**
	 * flgmodaclin is a String flag, unlike the Integer flags beside it, so the text "1" and the
	 * number 1 are not interchangeable here.
	 */
	private String flgmodaclin;
	/**
	 * aclxmlin is kept as plain text. The bean neither parses nor checks it as XML, so malformed
	 * text is stored unchanged.
	 */
	private String aclxmlin;
	private Integer flgignorewarningin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * flgcallbyguiin is another boxed Integer flag; autoboxing turns an int 1 into
	 * Integer.valueOf(1).
	 */
	private Integer flgcallbyguiin;
	private String urixaggcontainerout;
	/**
	 * warningmsgout and errmsgout are separate fields, and nothing here sets one from the other.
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

	public BigDecimal getIdfolderin() {
		return this.idfolderin;
	}

	public void setIdfolderin(BigDecimal idfolderin) {
		this.idfolderin = idfolderin;
	}

	public Integer getFlgereditarietaconsentitain() {
		return this.flgereditarietaconsentitain;
	}

	public void setFlgereditarietaconsentitain(Integer flgereditarietaconsentitain) {
		this.flgereditarietaconsentitain = flgereditarietaconsentitain;
	}

	public BigDecimal getIdfolderereditadain() {
		return this.idfolderereditadain;
	}

	public void setIdfolderereditadain(BigDecimal idfolderereditadain) {
		this.idfolderereditadain = idfolderereditadain;
	}

	public Integer getFlgpropagazioneconsentitain() {
		return this.flgpropagazioneconsentitain;
	}

	public void setFlgpropagazioneconsentitain(Integer flgpropagazioneconsentitain) {
		this.flgpropagazioneconsentitain = flgpropagazioneconsentitain;
	}

	public String getFlgmodaclin() {
		return this.flgmodaclin;
	}

	public void setFlgmodaclin(String flgmodaclin) {
		this.flgmodaclin = flgmodaclin;
	}

	public String getAclxmlin() {
		return this.aclxmlin;
	}

	public void setAclxmlin(String aclxmlin) {
		this.aclxmlin = aclxmlin;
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

	public Integer getFlgcallbyguiin() {
		return this.flgcallbyguiin;
	}

	public void setFlgcallbyguiin(Integer flgcallbyguiin) {
		this.flgcallbyguiin = flgcallbyguiin;
	}

	public String getUrixaggcontainerout() {
		return this.urixaggcontainerout;
	}

	public void setUrixaggcontainerout(String urixaggcontainerout) {
		this.urixaggcontainerout = urixaggcontainerout;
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
		// Last setter; like the rest, it assigns the argument directly, null included.
		this.errmsgout = errmsgout;
	}
}
