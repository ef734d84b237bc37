/*
 * Carries a set of values in private fields with plain getter and setter pairs. Setters replace
 * the value without checks, and getters return it as stored. No field is primitive, so each is
 * null until set.
 */
package it.eng.auriga.database.store.dmpk_utility.bean;

/**
 * Inputs and outputs of DMPK_UTILITY.CTRLDATISOGGINTERNO, by the names its call class binds.
 */
public class DmpkUtilityCtrldatisogginternoBean {

	private Integer parametro_1;
	private String codidconnectiontokenin;
	/**
	 * flgsoggperin is a String, while the other flg fields in this bean are Integer, so it takes
	 * text and not a number.
	 */
	private String flgsoggperin;
	/**
	 * datisoggxmlio keeps one slot for a name ending in io, so the value read back is whatever was
	 * set last.
	 */
	private String datisoggxmlio;
	private Integer flgnodecodificasoggin;
	private Integer flgcallbyguiin;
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

	public String getFlgsoggperin() {
		return this.flgsoggperin;
	}

	public void setFlgsoggperin(String flgsoggperin) {
		this.flgsoggperin = flgsoggperin;
	}

	public String getDatisoggxmlio() {
		return this.datisoggxmlio;
	}

	public void setDatisoggxmlio(String datisoggxmlio) {
		this.datisoggxmlio = datisoggxmlio;
	}

	public Integer getFlgnodecodificasoggin() {
		return this.flgnodecodificasoggin;
	}

	public void setFlgnodecodificasoggin(Integer flgnodecodificasoggin) {
		this.flgnodecodificasoggin = flgnodecodificasoggin;
	}

	public Integer getFlgcallbyguiin() {
		return this.flgcallbyguiin;
	}

	public void setFlgcallbyguiin(Integer flgcallbyguiin) {
		this.flgcallbyguiin = flgcallbyguiin;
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
