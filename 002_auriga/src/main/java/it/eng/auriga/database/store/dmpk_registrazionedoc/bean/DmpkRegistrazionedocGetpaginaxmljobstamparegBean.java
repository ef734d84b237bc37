/*
 * Holds nullable fields for one call, behind getters and setters that store values unchanged. Its
 * inputs are only a BigDecimal and an Integer, with one text result and the usual three error
 * fields.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REGISTRAZIONEDOC.GETPAGINAXMLJOBSTAMPAREG, by the names its call class binds.
 */
public class DmpkRegistrazionedocGetpaginaxmljobstamparegBean {

	private Integer parametro_1;
	/**
	 * This is the only bean in this document without a codidconnectiontokenin field; besides
	 * parametro_1, idjobin and nropaginain are its only in-suffixed fields.
	 */
	private BigDecimal idjobin;
	/**
	 * nropaginain has no range check, so 0 or a negative value is stored as given.
	 */
	private Integer nropaginain;
	private String paginaxmlout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public BigDecimal getIdjobin() {
		return this.idjobin;
	}

	public void setIdjobin(BigDecimal idjobin) {
		this.idjobin = idjobin;
	}

	public Integer getNropaginain() {
		return this.nropaginain;
	}

	public void setNropaginain(Integer nropaginain) {
		this.nropaginain = nropaginain;
	}

	public String getPaginaxmlout() {
		return this.paginaxmlout;
	}

	public void setPaginaxmlout(String paginaxmlout) {
		this.paginaxmlout = paginaxmlout;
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
