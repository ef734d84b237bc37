/*
 * Carries twelve values in private fields, each behind a plain get/set pair, with no constructor,
 * defaults or validation. Nothing links the fields, so each can be set or read independently, and
 * any left unset reads back as null. Stored values are immutable types, so the bean holds them
 * exactly as passed.
 */
package it.eng.auriga.database.store.dmpk_wf.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_WF.GETURLFROMNAMEATT, by the names its call class binds.
 */
public class DmpkWfGeturlfromnameattBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * iduserlavoroin and idprocessin are BigDecimal; intValue on a value above 2147483647 wraps
	 * silently, for example 2147483648 gives -2147483648, so prefer intValueExact or
	 * longValueExact.
	 */
	private BigDecimal idprocessin;
	private String activitynamein;
	private String urlfromnomeattout;
	/**
	 * idtyevtout is numeric while nometyevtout is its String counterpart; the bean keeps the two
	 * independently and never checks that they agree.
	 */
	private BigDecimal idtyevtout;
	private String nometyevtout;
	/**
	 * flgevtdurativoout is a boxed Integer, so a never-set null is distinct from 0 and throws
	 * NullPointerException if unboxed.
	 */
	private Integer flgevtdurativoout;
	private String errcontextout;
	/**
	 * As in the other beans shown, errcodeout is Integer while errcontextout and errmsgout are
	 * Strings; all three read back as null until set.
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

	public BigDecimal getIdprocessin() {
		return this.idprocessin;
	}

	public void setIdprocessin(BigDecimal idprocessin) {
		this.idprocessin = idprocessin;
	}

	public String getActivitynamein() {
		return this.activitynamein;
	}

	public void setActivitynamein(String activitynamein) {
		this.activitynamein = activitynamein;
	}

	public String getUrlfromnomeattout() {
		return this.urlfromnomeattout;
	}

	public void setUrlfromnomeattout(String urlfromnomeattout) {
		this.urlfromnomeattout = urlfromnomeattout;
	}

	public BigDecimal getIdtyevtout() {
		return this.idtyevtout;
	}

	public void setIdtyevtout(BigDecimal idtyevtout) {
		this.idtyevtout = idtyevtout;
	}

	public String getNometyevtout() {
		return this.nometyevtout;
	}

	public void setNometyevtout(String nometyevtout) {
		this.nometyevtout = nometyevtout;
	}

	public Integer getFlgevtdurativoout() {
		return this.flgevtdurativoout;
	}

	public void setFlgevtdurativoout(Integer flgevtdurativoout) {
		this.flgevtdurativoout = flgevtdurativoout;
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
