/*
 * Holds a set of values in a mutable bean: private fields, each with a getter that returns it and
 * a setter that replaces it. There is no validation, conversion or default between them. Every
 * field is a reference type, so each starts as null, and a null set later is kept as null.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_UTILITY.DDATOPOGRAFICO, by the names its call class binds.
 */
public class DmpkUtilityDdatopograficoBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * iduserlavoroin and idtoponimoin are BigDecimal. Because BigDecimal is immutable, the
	 * instance held by reference cannot change after it is set.
	 */
	private BigDecimal iduserlavoroin;
	private BigDecimal idtoponimoin;
	/**
	 * flgcancfisicain, flgrollbckfullin and flgautocommitin are Integer, not boolean. They accept
	 * any integer or null, and nothing here limits them to two values.
	 */
	private Integer flgcancfisicain;
	/**
	 * motiviin is free String text, with no length or content check in this bean.
	 */
	private String motiviin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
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

	public BigDecimal getIdtoponimoin() {
		return this.idtoponimoin;
	}

	public void setIdtoponimoin(BigDecimal idtoponimoin) {
		this.idtoponimoin = idtoponimoin;
	}

	public Integer getFlgcancfisicain() {
		return this.flgcancfisicain;
	}

	public void setFlgcancfisicain(Integer flgcancfisicain) {
		this.flgcancfisicain = flgcancfisicain;
	}

	public String getMotiviin() {
		return this.motiviin;
	}

	public void setMotiviin(String motiviin) {
		this.motiviin = motiviin;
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
