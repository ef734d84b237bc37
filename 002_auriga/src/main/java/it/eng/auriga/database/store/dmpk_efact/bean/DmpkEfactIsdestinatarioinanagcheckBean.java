/*
 * Holds the inputs and the Integer result of a recipient check as plain fields, each stored and
 * returned unchanged. Every field starts as null and no call order is enforced.
 */
package it.eng.auriga.database.store.dmpk_efact.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_EFACT.ISDESTINATARIOINANAGCHECK, by the names its call class binds.
 */
public class DmpkEfactIsdestinatarioinanagcheckBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * A String identifier with no numeric check, so text such as "007" keeps its leading zeros.
	 */
	private String iddestinatarioin;
	/**
	 * Stored exactly as set; the bean applies no trimming, case change or length check.
	 */
	private String cfpivadestinatarioin;
	/**
	 * Kept as a raw Integer, not a boolean, so null, 0, 1 or any other number reaches the reader
	 * unchanged. Unboxing it while still null throws NullPointerException.
	 */
	private Integer trovatoout;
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

	public String getIddestinatarioin() {
		return this.iddestinatarioin;
	}

	public void setIddestinatarioin(String iddestinatarioin) {
		this.iddestinatarioin = iddestinatarioin;
	}

	public String getCfpivadestinatarioin() {
		return this.cfpivadestinatarioin;
	}

	public void setCfpivadestinatarioin(String cfpivadestinatarioin) {
		this.cfpivadestinatarioin = cfpivadestinatarioin;
	}

	public Integer getTrovatoout() {
		return this.trovatoout;
	}

	public void setTrovatoout(Integer trovatoout) {
		this.trovatoout = trovatoout;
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
