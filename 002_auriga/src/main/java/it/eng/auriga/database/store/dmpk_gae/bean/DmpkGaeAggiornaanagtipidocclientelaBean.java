/*
 * Carries eight values for one call in private fields with pass-through accessors and no
 * validation, and every field starts null. Its fields match
 * DmpkGaeAggiornaanagrafetipologiedocBean exactly in name, type and order, but the two classes are
 * unrelated types, so neither can stand in for the other without copying each field.
 */
package it.eng.auriga.database.store.dmpk_gae.bean;

/**
 * Inputs and outputs of DMPK_GAE.AGGIORNAANAGTIPIDOCCLIENTELA, by the names its call class binds.
 */
public class DmpkGaeAggiornaanagtipidocclientelaBean {

	private Integer parametro_1;
	/**
	 * xmlrequestin and xmlresponseout are plain Strings. The bean neither builds nor parses their
	 * content.
	 */
	private String xmlrequestin;
	/**
	 * Integer rather than int, so an unset value stays null instead of defaulting to 0.
	 */
	private Integer flgrollbckfullin;
	private Integer flgautocommitin;
	private String xmlresponseout;
	private String errcontextout;
	private Integer errcodeout;
	private String errmsgout;

	public Integer getParametro_1() {
		return this.parametro_1;
	}

	public void setParametro_1(Integer parametro_1) {
		this.parametro_1 = parametro_1;
	}

	public String getXmlrequestin() {
		return this.xmlrequestin;
	}

	public void setXmlrequestin(String xmlrequestin) {
		this.xmlrequestin = xmlrequestin;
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

	public String getXmlresponseout() {
		return this.xmlresponseout;
	}

	public void setXmlresponseout(String xmlresponseout) {
		this.xmlresponseout = xmlresponseout;
	}

	public String getErrcontextout() {
		return this.errcontextout;
	}

	public void setErrcontextout(String errcontextout) {
		this.errcontextout = errcontextout;
	}

	public Integer getErrcodeout() {
		// May return null if never set. Check for null before unboxing.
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
