/*
 * Stores the parameters of one stored-procedure call in private fields, each with a getter that
 * returns it and a setter that replaces it. The fields are independent and unchecked, and each
 * reads null until set because all are reference types. BigDecimal is used for the two numeric
 * identifier fields, Integer for the flag and code, and String for the list and error texts.
 */
package it.eng.auriga.database.store.dmpk_login.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_LOGIN.GETUSERPRIVS, by the names its call class binds.
 */
public class DmpkLoginGetuserprivsBean {

	private Integer parametro_1;
	/**
	 * Integer, so an unset value reads null instead of 0.
	 */
	private Integer flgtpdominioautin;
	/**
	 * Both identifier fields are BigDecimal, which keeps the exact value given without
	 * floating-point rounding and cannot be altered once stored.
	 */
	private BigDecimal iddominioautin;
	private BigDecimal iduserin;
	/**
	 * Kept as a single String; nothing here splits it or checks its format.
	 */
	private String privslistout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public Integer getFlgtpdominioautin() {
		return this.flgtpdominioautin;
	}

	public void setFlgtpdominioautin(Integer flgtpdominioautin) {
		this.flgtpdominioautin = flgtpdominioautin;
	}

	public BigDecimal getIddominioautin() {
		return this.iddominioautin;
	}

	public void setIddominioautin(BigDecimal iddominioautin) {
		this.iddominioautin = iddominioautin;
	}

	public BigDecimal getIduserin() {
		return this.iduserin;
	}

	public void setIduserin(BigDecimal iduserin) {
		this.iduserin = iduserin;
	}

	public String getPrivslistout() {
		return this.privslistout;
	}

	public void setPrivslistout(String privslistout) {
		this.privslistout = privslistout;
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
