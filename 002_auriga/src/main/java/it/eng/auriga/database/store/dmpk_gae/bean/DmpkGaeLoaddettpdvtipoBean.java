/*
 * Carries eight values for one call in private fields, each with a getter and setter that pass the
 * value through unchanged. No field has an initial value, so unset fields read null, and nothing
 * checks or links one field to another.
 */
package it.eng.auriga.database.store.dmpk_gae.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_GAE.LOADDETTPDVTIPO, by the names its call class binds.
 */
public class DmpkGaeLoaddettpdvtipoBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * BigDecimal. Compare with compareTo, since equals also weighs scale, as with 9 versus 9.0.
	 */
	private BigDecimal iduserlavoroin;
	/**
	 * idpdvtipoin is a String and datipdvtipoout is a separate String. Setting one never changes
	 * the other, and neither is parsed here.
	 */
	private String idpdvtipoin;
	private String datipdvtipoout;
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

	public String getIdpdvtipoin() {
		return this.idpdvtipoin;
	}

	public void setIdpdvtipoin(String idpdvtipoin) {
		this.idpdvtipoin = idpdvtipoin;
	}

	public String getDatipdvtipoout() {
		return this.datipdvtipoout;
	}

	public void setDatipdvtipoout(String datipdvtipoout) {
		this.datipdvtipoout = datipdvtipoout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	public Integer getErrcodeout() {
		// Returns a nullable Integer. Unboxing null to int throws NullPointerException.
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
