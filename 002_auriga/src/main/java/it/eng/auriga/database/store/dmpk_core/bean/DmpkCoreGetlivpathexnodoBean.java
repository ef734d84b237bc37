/*
 * Holds one call's values in private fields, with one getter and setter per field and no checks or
 * conversion. Its inputs idnodoin and flgfolderudin are Strings, which differs from the BigDecimal
 * ids and Integer flags used by the beans beside it, and the class does not convert between them.
 * Every field starts null.
 */
package it.eng.auriga.database.store.dmpk_core.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_CORE.GETLIVPATHEXNODO, by the names its call class binds.
 */
public class DmpkCoreGetlivpathexnodoBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * Compared as text, so "12" and "012" are different strings even though they read as the same
	 * number.
	 */
	private String idnodoin;
	/**
	 * A String flag, so comparing its value with another String needs equals and not ==.
	 */
	private String flgfolderudin;
	private String percorsoxmlout;
	/**
	 * Integer flag, so null and 0 remain distinct, and no range is checked.
	 */
	private Integer flgshowcontentallowedout;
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

	public String getIdnodoin() {
		return this.idnodoin;
	}

	public void setIdnodoin(String idnodoin) {
		this.idnodoin = idnodoin;
	}

	public String getFlgfolderudin() {
		return this.flgfolderudin;
	}

	public void setFlgfolderudin(String flgfolderudin) {
		this.flgfolderudin = flgfolderudin;
	}

	public String getPercorsoxmlout() {
		return this.percorsoxmlout;
	}

	public void setPercorsoxmlout(String percorsoxmlout) {
		this.percorsoxmlout = percorsoxmlout;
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
