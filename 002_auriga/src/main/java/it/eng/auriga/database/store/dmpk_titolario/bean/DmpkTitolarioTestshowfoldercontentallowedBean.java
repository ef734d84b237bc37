/*
 * Holds twelve values in private fields behind plain getters and setters, with nothing validated
 * or computed, so the reference a setter receives is the one its getter returns. Every field
 * starts null. The setters for result fields are as public as those for inputs, so any caller can
 * overwrite a result.
 */
package it.eng.auriga.database.store.dmpk_titolario.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_TITOLARIO.TESTSHOWFOLDERCONTENTALLOWED, by the names its call class binds.
 */
public class DmpkTitolarioTestshowfoldercontentallowedBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Two BigDecimal ids are declared next to each other. The type system cannot catch one value
	 * passed to the other's setter.
	 */
	private BigDecimal idclassificazionein;
	private BigDecimal idpianoclassifin;
	private String tsrifin;
	/**
	 * Integer with no range check, so any value, negatives included, is stored unchanged.
	 */
	private Integer flgsoloattivein;
	private String finalitain;
	/**
	 * Stays null until set. A condition such as getFlgshowcontentallowedout() == 1 unboxes the
	 * value and throws NullPointerException in that case.
	 */
	private Integer flgshowcontentallowedout;
	private String errcontextout;
	/**
	 * Boxed like the flag above, so it carries the same null-unboxing hazard when read into an
	 * int.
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

	public BigDecimal getIdclassificazionein() {
		return this.idclassificazionein;
	}

	public void setIdclassificazionein(BigDecimal idclassificazionein) {
		this.idclassificazionein = idclassificazionein;
	}

	public BigDecimal getIdpianoclassifin() {
		return this.idpianoclassifin;
	}

	public void setIdpianoclassifin(BigDecimal idpianoclassifin) {
		this.idpianoclassifin = idpianoclassifin;
	}

	public String getTsrifin() {
		return this.tsrifin;
	}

	public void setTsrifin(String tsrifin) {
		this.tsrifin = tsrifin;
	}

	public Integer getFlgsoloattivein() {
		return this.flgsoloattivein;
	}

	public void setFlgsoloattivein(Integer flgsoloattivein) {
		this.flgsoloattivein = flgsoloattivein;
	}

	public String getFinalitain() {
		return this.finalitain;
	}

	public void setFinalitain(String finalitain) {
		this.finalitain = finalitain;
	}

	public Integer getFlgshowcontentallowedout() {
		return this.flgshowcontentallowedout;
	}

	public void setFlgshowcontentallowedout(Integer flgshowcontentallowedout) {
		this.flgshowcontentallowedout = flgshowcontentallowedout;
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
