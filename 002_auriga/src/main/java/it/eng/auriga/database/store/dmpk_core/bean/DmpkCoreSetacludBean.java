/*
 * Carries the eighteen values named for DMPK_CORE.SETACLUD in a plain bean whose only behaviour is
 * storing and returning references. flgtipooggereditadain and idoggereditadain are separate fields
 * that the bean never relates. flgmodaclin, aclxmlin and the flags pass through untouched. Fields
 * start null because the class declares no constructor.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.SETACLUD, by the names its call class binds.
 */
public class DmpkCoreSetacludBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * idudin is a BigDecimal, exact at any size; for example, 12345678901234567890 is beyond the
	 * long range but fits here.
	 */
	private BigDecimal idudin;
	private Integer flgereditarietaconsentitain;
	/**
	 * A free String with no list of allowed values here; empty and null are both kept as given.
	 */
	private String flgtipooggereditadain;
	/**
	 * BigDecimal, and equals includes scale, so 8 and 8.0 are unequal, while compareTo returns 0
	 * for them.
	 */
	private BigDecimal idoggereditadain;
	private String flgmodaclin;
	/**
	 * aclxmlin is text only; nothing in this class checks that it is well-formed XML.
	 */
	private String aclxmlin;
	/**
	 * Boxed Integer: an unset value is null, and unboxing it into an int throws
	 * NullPointerException.
	 */
	private Integer flgignorewarningin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private Integer flgcallbyguiin;
	/**
	 * urixmlout, warningmsgout and the three err fields are stored and read back like any input;
	 * the bean does not treat them differently.
	 */
	private String urixmlout;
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

	public BigDecimal getIdudin() {
		return this.idudin;
	}

	public void setIdudin(BigDecimal idudin) {
		this.idudin = idudin;
	}

	public Integer getFlgereditarietaconsentitain() {
		return this.flgereditarietaconsentitain;
	}

	public void setFlgereditarietaconsentitain(Integer flgereditarietaconsentitain) {
		this.flgereditarietaconsentitain = flgereditarietaconsentitain;
	}

	public String getFlgtipooggereditadain() {
		return this.flgtipooggereditadain;
	}

	public void setFlgtipooggereditadain(String flgtipooggereditadain) {
		this.flgtipooggereditadain = flgtipooggereditadain;
	}

	public BigDecimal getIdoggereditadain() {
		return this.idoggereditadain;
	}

	public void setIdoggereditadain(BigDecimal idoggereditadain) {
		this.idoggereditadain = idoggereditadain;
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

	public String getUrixmlout() {
		return this.urixmlout;
	}

	/**
	 * Assigns the String as given. String is immutable, so the stored value cannot be changed
	 * through another reference.
	 */
	public void setUrixmlout(String urixmlout) {
		this.urixmlout = urixmlout;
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
		// No check or conversion: null is stored and returned as null.
		this.errmsgout = errmsgout;
	}
}
