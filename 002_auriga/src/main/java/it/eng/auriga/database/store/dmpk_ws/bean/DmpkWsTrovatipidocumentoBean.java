/*
 * Holds the arguments and results of one call of the routine named in the class comment. Going in
 * are a connection token, an XML input and two integer flags; coming back are one XML string and
 * an error context, code and message. Each getter returns its field as last stored, and each
 * setter stores its argument unchecked, so every value is null until set.
 */
package it.eng.auriga.database.store.dmpk_ws.bean;

/**
 * Inputs and outputs of DMPK_WS.TROVATIPIDOCUMENTO, by the names its call class binds.
 */
public class DmpkWsTrovatipidocumentoBean {

	/**
	 * Boxed Integer, so null marks a value never set and stays distinct from 0.
	 */
	private Integer parametro_1;
	private String codidconnectiontokenin;
	private String xmlin;
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	/**
	 * The result is held as one raw string; nothing in this class parses it.
	 */
	private String xmlout;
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

	public String getXmlin() {
		return this.xmlin;
	}

	public void setXmlin(String xmlin) {
		this.xmlin = xmlin;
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

	public String getXmlout() {
		return this.xmlout;
	}

	public void setXmlout(String xmlout) {
		this.xmlout = xmlout;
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
