/*
 * Holds nullable fields behind getters and setters that store and return references unchanged,
 * with no validation or defaults. Inputs are a token, a BigDecimal user id and two Strings; the
 * result fields are all text except the Integer errcodeout.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.bean;

import java.math.BigDecimal;

/**
 * Inputs and outputs of DMPK_REGISTRAZIONEDOC.GETETICHETTECONINDDEST, by the names its call class binds.
 */
public class DmpkRegistrazionedocGetetichetteconinddestBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	private BigDecimal iduserlavoroin;
	/**
	 * listaidudin and codmezzotrasmin are Strings, so listaidudin carries its whole content as one
	 * text value; nothing here splits or checks it.
	 */
	private String listaidudin;
	private String codmezzotrasmin;
	/**
	 * listaetichetteout is likewise one String with no parsing, and stays null until
	 * setListaetichetteout is called.
	 */
	private String listaetichetteout;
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

	public String getListaidudin() {
		return this.listaidudin;
	}

	public void setListaidudin(String listaidudin) {
		this.listaidudin = listaidudin;
	}

	public String getCodmezzotrasmin() {
		return this.codmezzotrasmin;
	}

	public void setCodmezzotrasmin(String codmezzotrasmin) {
		this.codmezzotrasmin = codmezzotrasmin;
	}

	public String getListaetichetteout() {
		return this.listaetichetteout;
	}

	public void setListaetichetteout(String listaetichetteout) {
		this.listaetichetteout = listaetichetteout;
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
