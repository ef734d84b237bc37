/*
 * Holds nullable Integer and String fields behind getters and setters that pass references through
 * unchanged. Since no field is BigDecimal, this file has no java.math import. One XML text input
 * leads to an Integer flag and an XML text result.
 */
package it.eng.auriga.database.store.dmpk_registrazionedoc.bean;

/**
 * Inputs and outputs of DMPK_REGISTRAZIONEDOC.GETXMLPROTPRATICASPORTELLO, by the names its call class binds.
 */
public class DmpkRegistrazionedocGetxmlprotpraticasportelloBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * eventosuapxmlin is one unparsed String and the only in-suffixed field besides
	 * codidconnectiontokenin; there is no iduserlavoroin field.
	 */
	private String eventosuapxmlin;
	/**
	 * flgtrovatoprotocolloout is an Integer, so reading it as an int when it was never set throws
	 * NullPointerException on unboxing; protocolloxmlout is separate text set on its own.
	 */
	private Integer flgtrovatoprotocolloout;
	private String protocolloxmlout;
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

	public String getEventosuapxmlin() {
		return this.eventosuapxmlin;
	}

	public void setEventosuapxmlin(String eventosuapxmlin) {
		this.eventosuapxmlin = eventosuapxmlin;
	}

	public Integer getFlgtrovatoprotocolloout() {
		return this.flgtrovatoprotocolloout;
	}

	public void setFlgtrovatoprotocolloout(Integer flgtrovatoprotocolloout) {
		this.flgtrovatoprotocolloout = flgtrovatoprotocolloout;
	}

	public String getProtocolloxmlout() {
		return this.protocolloxmlout;
	}

	public void setProtocolloxmlout(String protocolloxmlout) {
		this.protocolloxmlout = protocolloxmlout;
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
