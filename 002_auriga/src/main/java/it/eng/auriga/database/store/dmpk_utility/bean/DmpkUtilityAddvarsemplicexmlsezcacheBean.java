/*
 * Holds seven values in private fields behind getters and setters that do no checking, and all of
 * them are null on a new instance.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

/**
 * Inputs and outputs of DMPK_UTILITY.ADDVARSEMPLICEXMLSEZCACHE, by the names its call class binds.
 */
public class DmpkUtilityAddvarsemplicexmlsezcacheBean {

	private Integer parametro_1;
	/**
	 * One field is used in both directions. The getter returns the last text set, whether that
	 * came from the caller or from a later setter call.
	 */
	private String xmlsezionecacheio;
	private String nomevariabilein;
	/**
	 * Stored as a String whatever it represents. Any number or date must be formatted by the
	 * caller before it is set.
	 */
	private String valoresemplicein;
	private String errcontextout;
	/**
	 * Null until set, so comparing it to an int without a null check throws NullPointerException.
	 */
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getXmlsezionecacheio() {
		return this.xmlsezionecacheio;
	}

	public void setXmlsezionecacheio(String xmlsezionecacheio) {
		this.xmlsezionecacheio = xmlsezionecacheio;
	}

	public String getNomevariabilein() {
		return this.nomevariabilein;
	}

	public void setNomevariabilein(String nomevariabilein) {
		this.nomevariabilein = nomevariabilein;
	}

	public String getValoresemplicein() {
		return this.valoresemplicein;
	}

	public void setValoresemplicein(String valoresemplicein) {
		this.valoresemplicein = valoresemplicein;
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
