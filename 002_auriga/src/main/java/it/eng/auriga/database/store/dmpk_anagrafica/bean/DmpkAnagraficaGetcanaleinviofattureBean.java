/*
 * Holds seven private fields, all String or Integer, with one plain getter and setter each; no
 * value is checked or converted, and each field is null until set.
 */
package it.eng.auriga.database.store.dmpk_anagrafica.bean;

/**
 * Inputs and outputs of DMPK_ANAGRAFICA.GETCANALEINVIOFATTURE, by the names its call class binds.
 */
public class DmpkAnagraficaGetcanaleinviofattureBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * cidclientein is a String, so a value with leading zeros such as 007 keeps them, which a
	 * numeric type would drop.
	 */
	private String cidclientein;
	/**
	 * Like every other field, codcanaleinvioout is null until something calls its setter; the bean
	 * itself never assigns it.
	 */
	private String codcanaleinvioout;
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

	public String getCidclientein() {
		return this.cidclientein;
	}

	public void setCidclientein(String cidclientein) {
		this.cidclientein = cidclientein;
	}

	public String getCodcanaleinvioout() {
		return this.codcanaleinvioout;
	}

	public void setCodcanaleinvioout(String codcanaleinvioout) {
		this.codcanaleinvioout = codcanaleinvioout;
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
